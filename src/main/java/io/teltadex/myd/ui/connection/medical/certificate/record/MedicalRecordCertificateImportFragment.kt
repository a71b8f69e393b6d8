/*
 * Binds the shared certificate import screen to the medical record flow by returning two R.id
 * navigation action constants for the base class.
 */
package io.teltadex.myd.ui.connection.medical.certificate.record

import app.certificate2.BaseCertificateImportFragment
import io.teltadex.myd.R

class MedicalRecordCertificateImportFragment : BaseCertificateImportFragment() {
    override fun getTitleResId(): Int = R.id.action_medicalRecordCertificateImportFragment_to_certificateGuideFragment
    override fun getNextDestinationId(): Int = R.id.action_medicalRecordCertificateImportFragment_to_medicalRecordCertificateSelectFragment
}
