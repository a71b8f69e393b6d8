package persistence

/** The store of the client's delivery metrics. */
interface MetricsSource {
    /** Clears the metrics once they have been sent. */
    fun reset()
}
