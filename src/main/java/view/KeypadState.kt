package view

/**
 * Something that can stand where a view's state is expected; it declares no members.
 */
interface KeypadState
