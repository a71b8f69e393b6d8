package app.notice4

import database.UpdatePolicy
import database.WriteScope
import io.teltadex.odmpass.feature.model.entity.notice.NoticeReadingCheck

// Write block that stores the reading check, updating an existing entry.
class NoticeReadingCheckWriter(val readingCheck: NoticeReadingCheck) : (WriteScope) -> NoticeReadingCheck {
    /**
     * The result is whatever save returns, passed back to the caller of the write block.
     */
    override fun invoke(writeScope: WriteScope): NoticeReadingCheck = writeScope.copyToRealm(readingCheck, UpdatePolicy.ALL)
}
