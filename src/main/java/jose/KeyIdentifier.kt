package jose

/** The identifier of a JSON web key (its `kid`). */
data class KeyIdentifier(val value: String?)
