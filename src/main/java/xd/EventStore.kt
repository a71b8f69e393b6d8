package xd

/** The event store's query helpers (the transport library keeps them to itself). */
interface EventStore {
    /** Makes a result from a query's input. */
    interface Operation<T, U> {
        fun apply(input: T): U
    }
}
