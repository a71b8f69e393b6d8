package certificates

/** The certificate configuration the app module keeps one of (no caller reads a member of it). */
class ConfigFactory
