/*
 * Serializable abstract base class, also reachable through the MyDataDto alias.
 */
package app.mydata.convert

import kotlinx.serialization.Serializable

@Serializable
abstract class MyDataRecord

typealias MyDataDto = MyDataRecord
