package io.teltadex.myd.ui.connection.medical

import io.teltadex.myd.R

class MedicalCheckupConnectionFailedFragment : ConnectionResultFragment(R.string.medical_checkup_connection_failed, R.string.medical_connection_failed_content)
