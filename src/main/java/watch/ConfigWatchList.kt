package watch

import java.io.File

/** The configuration files a logging context watches for changes. */
class ConfigWatchList {
    val files: MutableList<File> = ArrayList()
}
