/*
 * Plugs the Koin-provided medical record password view model into the shared certificate password
 * screen and supplies its two navigation action ids.
 */
package io.teltadex.myd.ui.connection.medical.certificate.record

import app.certificate2.CertificatePasswordFragment
import app.certificate2.CertificatePasswordViewModel
import io.teltadex.myd.R
import viewmodel.certificate.MedicalRecordCertificatePasswordViewModel
import org.koin.android.ext.android.inject

class MedicalRecordCertificatePasswordFragment : CertificatePasswordFragment() {
    private val lazyService: MedicalRecordCertificatePasswordViewModel by inject()

    /**
     * The lazy wrapper defers the Koin lookup until the base class first reads viewModel.
     */
    override val viewModel: CertificatePasswordViewModel by lazy { lazyService }
    /**
     * This getter is evaluated on every read, while failedId is stored once at construction.
     */
    override val requestId: Int
        get() = R.id.action_medicalRecordCertificatePasswordFragment_to_medicalRecordConnectionDoneFragment
    override val failedId: Int = R.id.action_medicalRecordCertificatePasswordFragment_to_medicalRecordConnectionFailedFragment

}
