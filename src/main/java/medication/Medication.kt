/*
 * Realm model holding a medication code, name, nullable shownDate and a timestamp defaulting to
 * construction time.
 */
package medication

import io.realm.RealmObject
import java.util.Date

public open class Medication(
    public var code: String = "",
    public var name: String = "",
    public var shownDate: Date? = null,
    public var timestamp: Date = Date()
) : RealmObject()
