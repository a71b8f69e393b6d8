package com.google.android.material.textfield

import android.view.View
import app.certificate2.AbstractResidentNumberFragment
import io.teltadex.myd.ui.report.medical.ItemMoveHandler
import io.teltadex.myd.ui.report.medical.MedicalRecordFragment
import medicalrecord.MedicalRecordSearchDialog

/**
 * Click listener shared by several screens (a leaked name of the minified build): `a` picks the
 * branch and `b` must be of the type that branch expects.
 */
class t_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (a) {
            11 -> {
                // The resident-number screen's refresh icon clears the rear part of the number.
                val viewModel = (b as AbstractResidentNumberFragment).viewModel
                viewModel.rearPart.value = ""
                viewModel.updateResult()
            }
            13 -> {
                // Opens the period search over the record list's range; a search reloads the list.
                val fragment = b as MedicalRecordFragment
                val dialog = MedicalRecordSearchDialog()
                dialog.startDateInstant = fragment.viewModel.startDate2.value!!
                dialog.endDateInstant = fragment.viewModel.endDate2.value!!
                dialog.onDateRangeChanged = ItemMoveHandler(fragment)
                dialog.show(fragment.childFragmentManager, fragment.tag)
            }
        }
    }
}
