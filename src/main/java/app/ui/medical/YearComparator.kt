package app.ui.medical

import app.medical.vo.MedicalCheckupPreviewVo

/**
 * Orders checkups keyed by year, earliest year first.
 */
class YearComparator : Comparator<Pair<String, MedicalCheckupPreviewVo>> {
    override fun compare(a: Pair<String, MedicalCheckupPreviewVo>, b: Pair<String, MedicalCheckupPreviewVo>): Int =
        a.first.toInt().compareTo(b.first.toInt())
}
