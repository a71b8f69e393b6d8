/*
 * Declares RealmLongHolder as an empty subtype of RealmNumberBase, adding no members.
 */
package data.realm.number

interface RealmLongHolder : RealmNumberBase
