package zj

/** A library's name and version, as the user agent lists them. */
class LibraryVersion(val libraryName: String, val version: String)

/** The versions registered outside the component graph; one per process. */
class LibraryVersionRegistrar {
    companion object {
        @JvmStatic
        var instance: LibraryVersionRegistrar? = null
    }
}

/** Publishes the user agent made of the graph's library versions and the registered ones. */
class VersionPublisher(val versions: Set<LibraryVersion>, val registrar: LibraryVersionRegistrar?)
