/*
 * Points the shared certificate selection screen at medical checkup navigation; both overrides,
 * getLayoutResId included, return R.id action constants.
 */
package io.teltadex.myd.ui.connection.medical.certificate.checkup

import app.certificate2.CertificateSelectFragment
import io.teltadex.myd.R

class MedicalCheckupCertificateSelectFragment : CertificateSelectFragment() {
    override fun getLayoutResId(): Int = R.id.action_medicalCheckupCertificateSelectFragment_to_medicalCheckupCertificateImportFragment
    override fun getTitleResId(): Int = R.id.action_medicalCheckupCertificateSelectFragment_to_medicalCheckupCertificatePasswordFragment
}
