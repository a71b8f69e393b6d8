package io.teltadex.myd.ui.transaction

import transaction.dialog.TransactionSortDialog

/** The sort sheet with [sortType] chosen; [onSortSelected] gets the code the user picks. */
fun SingleChoiceDialog(sortType: String, onSortSelected: (String) -> Unit) = TransactionSortDialog().apply {
    this.sortType = sortType
    this.onSortSelected = onSortSelected
}
