package app.storage

/** A store of events read through cursors. */
interface EventStore {
    /** Makes a result from a query's cursor. */
    interface CursorFunction {
        fun apply(input: Any?): Any?
    }
}
