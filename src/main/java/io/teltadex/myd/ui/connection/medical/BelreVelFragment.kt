package io.teltadex.myd.ui.connection.medical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ViewClickHandler
import app.picker.MainActivityFragment
import belrevel.BelreVelClickListener
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel

/**
 * How to connect a medical service ("medicalType" "0" checkup, "1" record): with a joint
 * certificate or by simple authentication. The arguments go on to the chosen steps.
 */
class BelreVelFragment : MainActivityFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_belre_vel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: Bundle()
        val medicalType = arguments.getString(SimpleAuthViewModel.medicalTypeKey) ?: "0"
        view.findViewById<View>(R.id.btn_certificate).setOnClickListener(BelreVelClickListener(medicalType, this, arguments))
        view.findViewById<View>(R.id.btn_simple_auth).setOnClickListener(ViewClickHandler(3, this, arguments))
    }
}
