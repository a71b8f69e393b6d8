package preferences

/** The holder of the encrypted preference store, under the name its Koin module binds. */
typealias PreferenceStoreAccessor = PreferenceStoreHolder
