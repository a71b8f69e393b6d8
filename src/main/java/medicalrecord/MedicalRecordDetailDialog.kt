/*
 * Shows one medical record in a bottom sheet: a title date, the hospital, counts, and one row per
 * medicine. The record arrives through the constructor, is stored as JSON in the saved state, and
 * is decoded again in onViewCreated. After that, updateView copies its fields into the inflated
 * binding.
 */
package medicalrecord

import kotlinx.datetime.Clock
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ActionClickListener
import app.common.util.defaultJson
import app.common.util.format
import app.databinding.TextPairBindingBase as ItemMedicationBinding
import app.databinding.VisitBaseBinding
import app.medical.vo.MedicalRecordVo
import app.picker.ExpandedBottomSheetFragment
import io.teltadex.myd.R

class MedicalRecordDetailDialog(
    private var medicalRecordVo: MedicalRecordVo = MedicalRecordVo()
) : ExpandedBottomSheetFragment() {
    /**
     * Set in onCreateView; onViewCreated and updateView dereference it with !!, so they must run
     * after onCreateView.
     */
    private var binding: VisitBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VisitBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A saved record replaces the constructor value, because a recreated dialog is built
        // through the no-argument constructor and gets an empty MedicalRecordVo.
        savedInstanceState?.getString(RECORD)?.let { medicalRecordVo = defaultJson().decodeFromString(MedicalRecordVo.serializer(), it) }
        val currentBinding = binding!!
        currentBinding.cancelIcon.setOnClickListener(ActionClickListener(this, 15))
        updateView(currentBinding)
    }

    // The record is kept with the dialog's state, so a dialog the system recreates shows it again.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(RECORD, defaultJson().encodeToString(MedicalRecordVo.serializer(), medicalRecordVo))
    }

    private fun updateView(binding: VisitBaseBinding) {
        // A record with no treatment start date shows the current time in the title instead of
        // failing.
        val treatmentStartDate = medicalRecordVo.treatmentStartDate ?: Clock.System.now()
        binding.titleText.text = treatmentStartDate.format(getString(R.string.date_format_medical_record))
        // View names do not match their contents here: dateText gets the hospital,
        // prescriptionsLabel the prescription count and hospitalText the medication count.
        binding.dateText.text = medicalRecordVo.hospital
        binding.medicationDaysText.text = medicalRecordVo.visitDays.toString()
        binding.prescriptionsLabel.text = medicalRecordVo.numberOfPrescriptions.toString()
        binding.hospitalText.text = medicalRecordVo.numberOfMedications.toString()

        val medicationsLayout = binding.medicationsLayout
        // Clearing first keeps rows from piling up if updateView runs again on the same binding.
        medicationsLayout.removeAllViews()

        // With no medicines, the header and divider keep their current visibility and the list
        // stays empty.
        if (medicalRecordVo.medicines.isNotEmpty()) {
            binding.visitDaysText.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE

            for (index in medicalRecordVo.medicines.indices) {
                val itemBinding = ItemMedicationBinding.inflate(layoutInflater)
                itemBinding.textView2.text = medicalRecordVo.medicines[index].medicineName
                // The format string gets the medicine's effect first and its medication days
                // second.
                itemBinding.textView1.text = getString(R.string.medicine_effect_and_days, medicalRecordVo.medicines[index].medicineEffect, medicalRecordVo.medicines[index].medicationDays)
                medicationsLayout.addView(itemBinding.getRoot())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Bundle key under which the record's JSON is saved and then restored.
         */
        private const val RECORD = "record"
    }
}
