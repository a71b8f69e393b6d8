/*
 * Binds the shared certificate import screen to the medical checkup flow by returning two R.id
 * navigation action constants for the base class to use.
 */
package io.teltadex.myd.ui.connection.medical.certificate.checkup

import app.certificate2.BaseCertificateImportFragment
import io.teltadex.myd.R

class MedicalCheckupCertificateImportFragment : BaseCertificateImportFragment() {
    override fun getTitleResId(): Int = R.id.action_medicalCheckupCertificateImportFragment_to_certificateGuideFragment
    override fun getNextDestinationId(): Int = R.id.action_medicalCheckupCertificateImportFragment_to_medicalCheckupCertificateSelectFragment
}
