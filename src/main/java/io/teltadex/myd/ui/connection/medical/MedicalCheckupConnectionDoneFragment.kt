package io.teltadex.myd.ui.connection.medical

import io.teltadex.myd.R

class MedicalCheckupConnectionDoneFragment : ConnectionResultFragment(R.string.medical_checkup_connected, R.string.medical_connection_done_content)
