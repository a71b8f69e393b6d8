/*
 * Supplies a notice's priorityDate as the tie-breaking sort key.
 */
package notice

import app.notice.NoticeItem

object NoticeTitleSelector : (NoticeItem) -> Comparable<*> {
    override fun invoke(item: NoticeItem): Comparable<*> {
        return item.priorityDate
    }
}
