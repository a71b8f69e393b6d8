package app.crypto

/**
 * The Play Integrity attestation's serializer that AttestationDependencies carries; nothing in the
 * app calls it.
 */
class Serializer
