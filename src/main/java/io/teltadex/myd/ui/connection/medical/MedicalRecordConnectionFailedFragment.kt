package io.teltadex.myd.ui.connection.medical

import io.teltadex.myd.R

class MedicalRecordConnectionFailedFragment : ConnectionResultFragment(R.string.medical_record_connection_failed, R.string.medical_connection_failed_content)
