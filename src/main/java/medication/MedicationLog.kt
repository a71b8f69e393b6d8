/*
 * Realm model pairing an id, a date and a medicationCode string, with a timestamp defaulting to
 * construction time.
 */
package medication

import io.realm.RealmObject
import java.util.Date

public open class MedicationLog(
    public var id: Long = 0L,
    public var date: Date = Date(),
    public var medicationCode: String = "",
    public var timestamp: Date = Date()
) : RealmObject()
