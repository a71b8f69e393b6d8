package app.ui.callbacks

import persistence.MetricsSource

/** The event uploader as its guarded blocks see it: the metrics store they reset after an upload. */
class UploadCoordinator(@JvmField val metricsStore: MetricsSource)
