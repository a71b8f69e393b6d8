/*
 * Stores a NoticeReadingCheck with the given id and hidden flag in the notice repository's Realm.
 */
package app.notice.ui

import io.realm.kotlin.UpdatePolicy
import io.teltadex.odmpass.feature.model.entity.notice.NoticeReadingCheck

class SetReadCoroutine(
    private val viewModel: NoticeViewModel,
    private val period: Int,
    private val read: Boolean
) {
    private fun check(period: Int, read: Boolean) = NoticeReadingCheck().also {
        it.id = period
        it.hidden = read
    }

    suspend fun run() {
        val readingCheck = check(period, read)
        viewModel.noticeService.repository.dao.realm.write {
            // UpdatePolicy.ALL updates an object that collides on its primary key instead of
            // failing the write.
            copyToRealm(readingCheck, UpdatePolicy.ALL)
        }
    }
}
