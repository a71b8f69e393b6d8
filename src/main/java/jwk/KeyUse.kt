package jwk

/** The intended use of a JSON web key's public key (its `use`). */
enum class KeyUse(val value: String) {
    SIGNATURE("sig"),
    ENCRYPTION("enc"),
}
