package model

/** A sale as a shared message names it. */
interface Receipt {
    fun getTitle(): String
}
