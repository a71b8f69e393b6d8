// Stands in for Realm here: an object read without its model class, under its minified name.
@file:Suppress("ClassName")

package vp

open class a_2
