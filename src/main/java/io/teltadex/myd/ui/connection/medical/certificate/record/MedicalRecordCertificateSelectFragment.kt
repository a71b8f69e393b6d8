/*
 * Points the shared certificate selection screen at medical record navigation; both overrides,
 * getLayoutResId included, return R.id action constants.
 */
package io.teltadex.myd.ui.connection.medical.certificate.record

import app.certificate2.CertificateSelectFragment
import io.teltadex.myd.R

class MedicalRecordCertificateSelectFragment : CertificateSelectFragment() {
    override fun getLayoutResId(): Int = R.id.action_medicalRecordCertificateSelectFragment_to_medicalRecordCertificateImportFragment
    override fun getTitleResId(): Int = R.id.action_medicalRecordCertificateSelectFragment_to_medicalRecordCertificatePasswordFragment
}
