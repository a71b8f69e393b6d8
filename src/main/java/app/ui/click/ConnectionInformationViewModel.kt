package app.ui.click

/** The connection view model, under the name the connection information screen's module binds it by. */
typealias ConnectionInformationViewModel = ConnectionViewModel
