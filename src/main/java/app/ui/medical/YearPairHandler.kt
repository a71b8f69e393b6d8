/*
 * Stores the pair's first element as the fragment's lastIndex, then shows the checkup result keyed
 * by the second element's text.
 */
package app.ui.medical

import io.teltadex.myd.ui.report.medical.MedicalCheckupFragment

class YearPairHandler(private val fragment: MedicalCheckupFragment) : Function1<Pair<Int, Number>, Unit> {
    override fun invoke(year: Pair<Int, Number>) {
        fragment.lastIndex = year.first
        fragment.showCheckupResult(year.second.toString())
    }
}
