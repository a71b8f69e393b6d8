package sync

/** Runs blocks of work on a store while holding its lock. */
interface SyncGuard {

    /** A block run under the guard. */
    interface GuardedBlock {
        fun perform(): Any?
    }
}
