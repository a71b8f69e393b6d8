package app.resource

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

// The web bundle is brought up to date from the server's checksum list, file by file.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceUpdaterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun startDownloadsOnlyChangedFilesAndDropsRemovedOnes() = runBlocking {
        val files = tmp.newFolder("files")
        val web = File(files, "web").apply { mkdirs() }
        val local = tmp.newFolder("local")
        File(web, "index.html").writeText("<html>v1</html>")
        File(web, "app.js").writeText("let v = 2")
        File(web, "static/js").mkdirs()
        File(web, "static/js/main.js").writeText("main()")
        File(local, "index.html").writeText("<html>v1</html>")
        File(local, "app.js").writeText("let v = 1")
        File(local, "old.js").writeText("old")
        val checksums = ChecksumFileManager()
        checksums.wrapPair(web.path, "${tmp.root}/remote.sha384")
        File(tmp.root, "remote.sha384").copyTo(File(web, "checksum.sha384"))
        val localChecksum = "${tmp.root}/local.sha384"
        checksums.wrapPair(local.path, localChecksum)

        val server = StandInServer(port = 0, filesDir = files).start()
        try {
            val downloaded = mutableListOf<String>()
            var outcome = ""
            val observer = object : DownloadObserver {
                override fun onMessage(eventName: String) { outcome = eventName }
                override fun onStateChanged(state: DownloadException) { outcome = state.message.orEmpty() }
                override fun onProgress(isLoading: Boolean, fileName: String, downloadded: Long, total: Long, etaMs: Long, percentage: Int, speedBps: Int) {
                    if (isLoading) downloaded += fileName
                }
            }
            ResourceUpdater(localChecksum, "${local.path}/").start("${server.baseUrl}web/", observer)

            assertEquals("Total 2 files successfully updated", outcome)
            assertEquals(setOf("app.js", "static/js/main.js"), downloaded.toSet())
            assertEquals("let v = 2", File(local, "app.js").readText())
            assertEquals("main()", File(local, "static/js/main.js").readText())
            assertFalse(File(local, "old.js").exists())
            // The local list is rebuilt from the files and now equals the server's.
            assertEquals(
                checksums.wrapBytes(File(web, "checksum.sha384").readBytes()).getOrThrow(),
                checksums.wrapBytes(File(localChecksum).readBytes()).getOrThrow()
            )
        } finally {
            server.stop()
        }
    }

    @Test
    fun anEmptyNewFileIsDownloadedAndAStartRightAfterRunsToo() = runBlocking {
        val files = tmp.newFolder("files")
        val web = File(files, "web").apply { mkdirs() }
        val local = tmp.newFolder("local")
        File(web, "empty.css").writeText("")
        ChecksumFileManager().wrapPair(web.path, "${tmp.root}/remote.sha384")
        File(tmp.root, "remote.sha384").copyTo(File(web, "checksum.sha384"))
        val server = StandInServer(port = 0, filesDir = files).start()
        try {
            var outcome = ""
            val observer = object : DownloadObserver {
                override fun onMessage(eventName: String) { outcome = eventName }
                override fun onStateChanged(state: DownloadException) { outcome = state.message.orEmpty() }
                override fun onProgress(isLoading: Boolean, fileName: String, downloadded: Long, total: Long, etaMs: Long, percentage: Int, speedBps: Int) {}
            }
            val updater = ResourceUpdater("${tmp.root}/local.sha384", "${local.path}/")
            updater.start("${server.baseUrl}web/", observer)
            assertEquals("Total 1 files successfully updated", outcome)
            assertTrue(File(local, "empty.css").exists())
            File(web, "b.js").writeText("b()")
            ChecksumFileManager().wrapPair(web.path, "${tmp.root}/remote.sha384")
            File(tmp.root, "remote.sha384").copyTo(File(web, "checksum.sha384"), overwrite = true)
            updater.start("${server.baseUrl}web/", observer)
            assertEquals("b()", File(local, "b.js").readText())
        } finally {
            server.stop()
        }
    }
}
