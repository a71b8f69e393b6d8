package io.teltadex.myd.ui.report.medical

/** The medical record report's view model, under the name its coroutines use. */
typealias MedicalRecordViewModel = MedicalReportViewModel
