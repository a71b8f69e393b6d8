package io.teltadex.myd.ui.connection.medical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UpdateSuccessBinding
import app.picker.RequiredMainActivityFragment
import app.ui.TorberioCompletionHandler

/**
 * The end of a connection: what happened, and a button back to the connection list.
 */
abstract class ConnectionResultFragment(
    private val titleResId: Int,
    private val descriptionResId: Int,
) : RequiredMainActivityFragment() {
    lateinit var binding: UpdateSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(titleResId)
        binding.tvDescription.text = getString(descriptionResId)
        binding.btnCheck.setOnClickListener(TorberioCompletionHandler(this, TorberioCompletionHandler.CONNECTION_RESULT))
    }
}
