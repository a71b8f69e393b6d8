/*
 * Gives the shared resident number screen one R.id navigation action constant through
 * getTitleResId.
 */
package io.teltadex.myd.ui.connection.medical.certificate.checkup

import app.certificate2.AbstractResidentNumberFragment
import io.teltadex.myd.R

class MedicalCheckupResidentNumberFragment : AbstractResidentNumberFragment() {
    override fun getTitleResId(): Int = R.id.action_medicalCheckupResidentNumberFragment_to_medicalCheckupCertificateSelectFragment
}
