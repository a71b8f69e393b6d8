package androidx.lifecycle

import android.app.Application

/**
 * Adds nothing to ViewModel beyond requiring an Application to construct.
 */
class b_2(application: Application) : ViewModel()
