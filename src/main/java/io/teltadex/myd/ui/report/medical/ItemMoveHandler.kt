package io.teltadex.myd.ui.report.medical

import kotlinx.datetime.Instant

/** Reloads the records for the period from [first] to [second]. */
class ItemMoveHandler(private val fragment: MedicalRecordFragment) : (Instant, Instant) -> Unit {
    override operator fun invoke(first: Instant, second: Instant) {
        with(fragment.viewModel) {
            // Records are set first because the recordItems observer counts from them.
            records = usecase.getRecordList(first, second)
            recordItems.value = groupByDate(records)
        }
    }
}
