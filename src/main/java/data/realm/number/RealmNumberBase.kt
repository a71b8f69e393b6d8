/*
 * Declares RealmNumberBase as a member-less subtype of RealmAnyValue, which both holder interfaces
 * extend.
 */
package data.realm.number

interface RealmNumberBase : RealmAnyValue
