/*
 * Realm record of a user's contact details, carrier, connection information and installed app
 * names, with a timestamp.
 */
package data.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class UserDeviceProfile(
    var connectingInformation: String = "",
    var name: String = "",
    var age: Int = -1,
    var birthDate: Date = Date(),
    var regionOfResidence: String = "",
    var email: String = "",
    var phoneNumber: String = "",
    var mobileNetworkOperator: String = "",
    var timestamp: Date = Date(),
    var installedAppList: RealmList<String> = RealmList()
) : RealmObject()
