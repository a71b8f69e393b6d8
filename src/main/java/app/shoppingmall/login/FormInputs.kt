package app.shoppingmall.login

import androidx.lifecycle.SavedStateHandle

/** The self-verification form of the login: each field is kept in [handle] under its name. */
class FormInputs(private val handle: SavedStateHandle) {

  fun field(name: String) = Field(name)

  inner class Field(private val name: String) {
    fun update(value: Any) {
      handle[name] = value
    }
  }
}
