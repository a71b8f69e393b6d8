package zi

/** A native library's build id for one architecture, as crash reports carry it. */
class BuildIdMapping(val libraryName: String, val arch: String, val buildId: String) {
    class Builder {
        var libraryName: String? = null
        var arch: String? = null
        var buildId: String? = null

        fun build(): BuildIdMapping = BuildIdMapping(
            libraryName ?: throw IllegalStateException("Missing required properties: libraryName"),
            arch ?: throw IllegalStateException("Missing required properties: arch"),
            buildId ?: throw IllegalStateException("Missing required properties: buildId"),
        )
    }
}
