package mo

import io.ktor.server.http.content.StaticContentConfig
import java.io.File

/**
 * Static content set-up for a directory on disk: a path that names no file gets the index file.
 */
class s_2(private val config: o_2) : (StaticContentConfig<File>) -> Unit {
    override fun invoke(p: StaticContentConfig<File>) {
        p.default(config.a)
    }
}
