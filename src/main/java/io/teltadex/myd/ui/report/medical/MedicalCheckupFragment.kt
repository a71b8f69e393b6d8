/*
 * Shows one year's medical checkup results and lets the user step between years. On view creation,
 * the keys of checkupsByYear are parsed to years and sorted ascending. With no years, the scroll
 * view is hidden, an empty-state header is shown, and a separate analytics screen is logged.
 * Otherwise the newest year is shown, and lastIndex records its position; the click listener moves
 * and clamps lastIndex before calling showCheckupResult. The binding exists only between
 * onCreateView and onDestroyView.
 */
package io.teltadex.myd.ui.report.medical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.trackScreenView
import app.databinding.MedicalCheckupBaseBinding
import app.picker.MainActivityFragment
import app.ui.medical.MedicalCheckupListViewModel
import app.ui.medical.YearComparator
import io.teltadex.myd.R
import org.koin.android.ext.android.inject

class MedicalCheckupFragment : MainActivityFragment() {
    val viewModel: MedicalCheckupListViewModel by inject()
    var binding: MedicalCheckupBaseBinding? = null
    /**
     * Position in the sorted year list; the click listener reads it and moves it.
     */
    var lastIndex = DEFAULT_POSITION


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MedicalCheckupBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this runs, the binding!! calls in onViewCreated and showCheckupResult would throw
        // until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        // The final sortedBy orders the parsed years ascending whatever order YearComparator
        // gives. A key that is not a number makes toInt throw.
        val sortedYears = viewModel.checkupsByYear.toList().sortedWith(YearComparator())
            .map { it.first.toInt() }.sortedBy { it }
        // lastOrNull therefore yields the newest year, or null when there are no checkups.
        val latestYear = sortedYears.lastOrNull()
        val header = binding.contentTitle
        val scroll = binding.scrollView
        if (latestYear != null) {
            trackScreenView(getString(R.string.analytics_report_medical_checkup_result))
            scroll.visibility = View.VISIBLE
            header.layout.visibility = View.GONE
            // Initializes values
            this.lastIndex = sortedYears.lastIndex
            // The year goes back to a map key through Int.toString. A key such as "2023"
            // round-trips unchanged, while "02023" comes back as "2023", finds no entry and leaves
            // the checkup null.
            showCheckupResult(latestYear.toString())
            val listener = createClickListener(yearList = sortedYears)
            // Only next_icon is wired here; for any other view id the listener steps backwards.
            binding.nextIcon.setOnClickListener(listener)
        } else {
            scroll.visibility = View.GONE
            header.layout.visibility = View.VISIBLE
            trackScreenView(getString(R.string.analytics_report_medical_checkup_result_no_data))
        }
    }

    private fun createClickListener(yearList: List<Int>): View.OnClickListener =
        View.OnClickListener { view: View ->
            var index = when (view.id) {
                R.id.next_icon -> lastIndex++
                else -> lastIndex--
            }
            // The clamped value is written back to lastIndex, so repeated taps past either end
            // cannot drift further out of range.
            if (index < DEFAULT_POSITION) {
                index = DEFAULT_POSITION
                lastIndex = index
            } else if (index >= yearList.size) {
                index = yearList.lastIndex
                lastIndex = index
            }
            // yearList is not empty here because the listener is only created when a latest year
            // exists.
            val year = yearList[index]
            showCheckupResult(year.toString())
        }

    fun showCheckupResult(year: String?) {
        binding!!.apply {
            // With no entry for the year, checkup is null, and every nullable field below is
            // passed on as null.
            val checkup = viewModel.checkupsByYear[year]
            yearText.text = getString(R.string.report_year, year)
            detailText.text = getString(R.string.report_medical_checkup_detail, year)
            heightResult.text = getString(R.string.report_medical_checkup_height_result,
                checkup?.height)
            weightResult.text = getString(R.string.report_medical_checkup_weight_result,
                checkup?.weight)
            waistResult.text = getString(R.string.report_medical_checkup_waist_result,
                checkup?.waist)
            bmiResult.text = getString(R.string.report_medical_checkup_bmi_result,
                checkup?.bmi)
            // Sight is built here rather than from a resource. Each missing side becomes 0.0, so
            // 1.2 and null give "1.2 / 0.0".
            sightResult.text = "${checkup?.leftSight ?: 0.0} / ${checkup?.rightSight ?: 0.0}"
            hearingResult.text = getString(R.string.report_medical_checkup_hearing_result,
                checkup?.leftHearing, checkup?.rightHearing)
            bloodPressureResult.text = getString(R.string.report_medical_checkup_blood_pressure_result,
                checkup?.highBloodPressure, checkup?.lowBloodPressure)
            // This field and the last two are shown as raw strings without a format resource.
            urinaryProteinResult.text = checkup?.urinaryProtein
            hemoglobinResult.text = getString(R.string.report_medical_checkup_hemoglobin_result,
                checkup?.hemoglobin)
            bloodGlucoseResult.text = getString(R.string.report_medical_checkup_blood_glucose_result,
                checkup?.fastingBloodGlucose)
            totalCholesterolResult.text = getString(R.string.report_medical_checkup_total_cholesterol_result,
                checkup?.totalCholesterol)
            hdlCholesterolResult.text = getString(R.string.report_medical_checkup_hdl_cholesterol_result,
                checkup?.hdlCholesterol)
            ldlCholesterolResult.text = getString(R.string.report_medical_checkup_ldl_cholesterol_result,
                checkup?.ldlCholesterol)
            triglycerideResult.text = getString(R.string.report_medical_checkup_triglyceride_result,
                checkup?.triglyceride)
            serumCreatinineResult.text = getString(R.string.report_medical_checkup_serum_creatinine_result,
                checkup?.serumCreatinine)
            gfrResult.text = getString(R.string.report_medical_checkup_gfr_result,
                checkup?.gfr)
            astResult.text = getString(R.string.report_medical_checkup_ast_result,
                checkup?.ast)
            altResult.text = getString(R.string.report_medical_checkup_alt_result,
                checkup?.alt)
            yGtpResult.text = getString(R.string.report_medical_checkup_ygtp_result,
                checkup?.yGtp)
            tbChestDiseaseResult.text = checkup?.tbChestDisease
            osteoporosisResult.text = checkup?.osteoporosis
        }
    }

    companion object {
        /**
         * First index of the year list, used as the lower bound when clamping.
         */
        const val DEFAULT_POSITION = 0
    }

}
