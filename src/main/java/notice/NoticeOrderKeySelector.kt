/*
 * Supplies a notice's priority as the primary key for sorting notices.
 */
package notice

import app.notice.NoticeItem

object NoticeOrderKeySelector : (NoticeItem) -> Comparable<*> {
    override fun invoke(item: NoticeItem): Comparable<*> {
        return item.priority
    }
}
