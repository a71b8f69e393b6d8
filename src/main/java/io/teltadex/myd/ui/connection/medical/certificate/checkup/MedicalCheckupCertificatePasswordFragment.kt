/*
 * Plugs the medical checkup password view model from Koin into the shared certificate password
 * screen and supplies two navigation action ids, requestId and failedId.
 */
package io.teltadex.myd.ui.connection.medical.certificate.checkup

import app.certificate2.CertificatePasswordFragment
import app.certificate2.CertificatePasswordViewModel
import io.teltadex.myd.R
import viewmodel.MedicalCheckupCertificatePasswordViewModel
import org.koin.android.ext.android.inject

class MedicalCheckupCertificatePasswordFragment : CertificatePasswordFragment() {
    /**
     * Koin resolves this only when it is first read, not at construction.
     */
    private val lazyService: MedicalCheckupCertificatePasswordViewModel by inject()
    /**
     * The lazy wrapper defers that lookup until the base class first reads viewModel, and exposes
     * it through the base type.
     */
    override val viewModel: CertificatePasswordViewModel by lazy { lazyService }
    /**
     * Both ids are stored once, when the fragment is constructed.
     */
    override val requestId: Int = R.id.action_medicalCheckupCertificatePasswordFragment_to_medicalCheckupConnectionDoneFragment
    override val failedId: Int = R.id.action_medicalCheckupCertificatePasswordFragment_to_medicalCheckupConnectionFailedFragment
}
