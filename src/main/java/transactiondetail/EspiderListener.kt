package transactiondetail

/** What the detail screen does with a view clicked in one of its tabs. */
typealias EspiderListener = (Any?) -> Unit
