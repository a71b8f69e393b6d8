package mo

/**
 * The static route of the local server, filled by StaticRouteConfigurer: a the index file, b the
 * remote path, c the directory (or resource package when d is set), d whether c names bundled
 * resources instead of a directory on disk.
 */
class o_2 {
    var a: String? = null
    var b: String = "/"
    var c: String = ""
    var d: Boolean = false
}
