package app.common.util

import java.io.File

object FileUtils {
    /** The path of [child] inside [dir]; a leading '/' on the child is taken as a separator. */
    fun resolve(dir: String, child: String): String = File(dir, child).path
}
