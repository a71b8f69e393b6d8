/*
 * Loads every stored checkup preview from the realm once, during construction, and turns each into
 * a display object. Previews with no checkup date are dropped, and the rest are indexed by
 * calendar year in the device's time zone. Because all of this runs in init, checkupsByYear does
 * not change for the life of the view model.
 */
package app.ui.medical

import androidx.lifecycle.ViewModel
import app.datetime.toInstant
import app.medical.vo.MedicalCheckupPreviewVo
import collections.CollectionUtils2
import collections.MapCapacity
import app.usecase.DataServices
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import query.QueryBuilder
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class MedicalCheckupListViewModel(
    usecase: DataServices
) :
    ViewModel() {
    /**
     * Keys are the year as a string, such as "2021", and each key holds at most one preview.
     */
    @JvmField
    val checkupsByYear: LinkedHashMap<String, MedicalCheckupPreviewVo>
    init {
        // No arguments and the TRUEPREDICATE query match every MedicalCheckupPreview object of the
        // class.
        val results = QueryBuilder.findAll(
            arrayOf<Any>(),
            0,
            usecase.medicalDataService.checkupRepository.dao.realm,
            MedicalCheckupPreview::class,
            "TRUEPREDICATE"
        )
        val previews = ArrayList<MedicalCheckupPreviewVo>(CollectionUtils2.sizeOrDefault(results, 10))
        val resultIterator = results.iterator()
        while (resultIterator.hasNext()) {
            val preview = resultIterator.next()
            // Default-valued instance; its result is not used
            MedicalCheckupPreviewVo()
            // Each field is copied across unchanged, except checkupDate, which becomes an Instant;
            // a missing date stays null through the safe call.
            previews.add(
                MedicalCheckupPreviewVo(
                    preview.checkupDate?.toInstant(),
                    preview.checkupPlace,
                    preview.height,
                    preview.weight,
                    preview.waist,
                    preview.bmi,
                    preview.leftSight,
                    preview.rightSight,
                    preview.leftHearing,
                    preview.rightHearing,
                    preview.highBloodPressure,
                    preview.lowBloodPressure,
                    preview.urinaryProtein,
                    preview.hemoglobin,
                    preview.fastingBloodGlucose,
                    preview.totalCholesterol,
                    preview.hdlCholesterol,
                    preview.ldlCholesterol,
                    preview.triglyceride,
                    preview.serumCreatinine,
                    preview.gfr,
                    preview.ast,
                    preview.alt,
                    preview.ygpt,
                    preview.tbChestDisease,
                    preview.osteoporosis,
                    preview.judgement
                )
            )
        }
        val datedPreviews = ArrayList<MedicalCheckupPreviewVo>()
        val previewIterator = previews.iterator()
        while (previewIterator.hasNext()) {
            val vo = previewIterator.next()
            // Only dated previews are kept, and the non-null assertion on checkupDate below
            // depends on this filter.
            if (vo.checkupDate != null) datedPreviews.add(vo)
        }
        val capacity = MapCapacity.forSize(CollectionUtils2.sizeOrDefault(datedPreviews, 10))
        // Capacity is raised to at least 16.
        val byYear = LinkedHashMap<String, MedicalCheckupPreviewVo>(if (capacity < 16) 16 else capacity)
        val datedIterator = datedPreviews.iterator()
        while (datedIterator.hasNext()) {
            val vo = datedIterator.next()
            // The year comes from the system default zone, so a checkup near New Year can land in
            // a different year on another device. A repeated year replaces the stored value but
            // keeps the key's first position: for previews from March 2020 and then November 2020,
            // key "2020" holds the November one.
            byYear.put(vo.checkupDate!!.toLocalDateTime(TimeZone.currentSystemDefault()).year.toString(), vo)
        }
        checkupsByYear = byYear
    }
}
