package io.teltadex.myd.ui.connection.medical

import io.teltadex.myd.R

class MedicalRecordConnectionDoneFragment : ConnectionResultFragment(R.string.medical_record_connected, R.string.medical_connection_done_content)
