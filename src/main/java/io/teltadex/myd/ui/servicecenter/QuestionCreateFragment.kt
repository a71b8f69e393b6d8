/*
 * Presents a form for writing a service-desk question with a category, title, description and at
 * most three picked images. Text watchers and the picker push input into the view model's
 * LiveData, and observers redraw the category label, character counter, thumbnails, send button
 * and loading dialog. Sending calls createQuestion. When createResultLive reports success, each
 * picked image is decoded and written as a JPEG under the files directory, its path is collected
 * in attachedPaths, and then attachLogFiles runs. A successful attachLogResult deletes those
 * JPEGs, hides the loading dialog and pops the screen.
 */
package io.teltadex.myd.ui.servicecenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.picker.LoadingDialog
import app.picker.MainActivityFragment
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.AppLogger
import app.databinding.FragmentQuestionCreateBinding
import app.databinding.ItemImageBinding
import date.addDaysAndHours
import date.format2
import io.teltadex.myd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import servicecenter.result.ItemListResult
import servicecenter.result.ItemResult
import servicecenter.QuestionCreateViewModel
import servicecenter.QuestionType
import app.analytics.DimenUtils
import app.analytics.trackScreenView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

/**
 * Holds the view model and a reusable loading dialog. attachedPaths is filled on the IO dispatcher
 * after a successful create and read on the main thread once attaching succeeds.
 */
class QuestionCreateFragment : MainActivityFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` reads are only valid while the
     * view exists.
     */
    private var binding: FragmentQuestionCreateBinding? = null

    private val loadingDialog: LoadingDialog = LoadingDialog()

    private val attachedPaths : ArrayList<String> = ArrayList()

    val viewModel: QuestionCreateViewModel by viewModel()

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. The returned URI is appended to attachedUris, and that
     * same list object is posted to attachedFiles so observers redraw. A cancelled pick, or a
     * result with no data, leaves both untouched.
     */
    val pictureResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { viewModel.attachedUris.add(it) }
                viewModel.attachedFiles.value = viewModel.attachedUris
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionCreateBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references while the fragment instance may stay on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // analytics
        val screenName = getString(R.string.analytics_my_service_desk_write)
        trackScreenView(screenName)

        val views = binding!!

        // A null category shows the prompt text in gray_4, and any chosen type shows its label in
        // gray_7.
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            views.tvType.setTextColor(
                resources.getColor(
                    if (it == null) {
                        R.color.gray_4
                    } else {
                        R.color.gray_7
                    },
                    null
                )
            )
            when (it) {
                QuestionType.QUESTION_TYPE_POINT -> views.tvType.text = getText(R.string.service_center_type_point)
                QuestionType.QUESTION_TYPE_ERROR -> views.tvType.text = getText(R.string.service_center_type_error)
                QuestionType.QUESTION_TYPE_INQUIRY -> views.tvType.text =
                    getText(R.string.service_center_type_inquiry)

                QuestionType.QUESTION_TYPE_ALL -> views.tvType.text = getText(R.string.service_center_type_all)
                QuestionType.QUESTION_TYPE_COMMON -> views.tvType.text = getText(R.string.service_center_type_common)
                null -> views.tvType.text = getText(R.string.service_center_question_type)
            }
        }

        views.cvType.setOnClickListener {
            // The sheet opens in displayMode 1 with the current category preselected. Picking a
            // type runs TypeSelectHandler, which writes selectedCategory and so triggers the
            // observer above.
            QuestionTypeSelectSheet().apply { displayMode = 1; selectedType = viewModel.selectedCategory.value; onTypeSelected = TypeSelectHandler(this@QuestionCreateFragment) }.show(childFragmentManager, tag)
        }

        views.llFaq.setOnClickListener {
            findNavController().navigate(R.id.faqFragment)
        }

        views.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.contents.value = s.toString()
            }
        })

        views.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.title.value = s.toString()
            }
        })

        // The counter shows the description's character count, so typing "Hello" displays 5.
        viewModel.contents.observe(viewLifecycleOwner) {
            val cnt = it.length.toString()
            views.tvTextCount.text = cnt
        }

        views.ivAddImage.setOnClickListener {
            // ACTION_PICK with an image MIME filter lets a gallery app return one content URI,
            // delivered to pictureResultLauncher.
            val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
            pictureResultLauncher.launch(intent)
        }

        // A tapped thumbnail's URI is removed from attachedUris, and the list is re-posted so the
        // adapter redraws.
        val adapter = GalleryAdapter { uri ->
            viewModel.attachedUris.remove(uri)
            viewModel.attachedFiles.value = viewModel.attachedUris
        }

        views.rvImages.adapter = adapter
        // 10dp is converted to pixels and used by SpacingDecoration as each item's right offset.
        val spacingInPx = DimenUtils.dpToPx(requireContext(), 10)
        views.rvImages.addItemDecoration(SpacingDecoration(spacingInPx))

        viewModel.attachedFiles.observe(viewLifecycleOwner) {
            // The observed list is the same object as attachedUris, so this removal also drops the
            // URI from the view model. With three images attached, picking a fourth makes the size
            // 4, that fourth URI is removed, the toast appears, and three thumbnails remain.
            if (it.size >= 4) {
                it.remove(it[it.size - 1])
                Toast.makeText(
                    requireContext(),
                    getString(R.string.service_center_picture_noti),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // A copy is submitted because ListAdapter diffs against the list it last received, and
            // the same mutable instance would show no change.
            adapter.submitList(it.toList())
        }

        viewModel.buttonEnabled.observe(viewLifecycleOwner) {
            views.btnSend.isEnabled = it
        }

        views.btnSend.setOnClickListener {
            // The loading dialog stays up until createQuestion fails or the attach result arrives.
            viewModel.isLoading.value = true
            viewModel.createQuestion()
        }

        viewModel.createResultLive.observe(
            viewLifecycleOwner
        ) {
            val createQuestionResult = it
            when (createQuestionResult) {
                is ItemResult.Success -> {
                    val context = requireContext()
                    // The URIs and the files directory are read on the main thread before the
                    // coroutine starts. A missing key becomes an empty string and is still passed
                    // on.
                    val uris = viewModel.attachedFiles.value?.toList()
                    val path = context.filesDir.path
                    val issueKey = createQuestionResult.data?.key ?: ""
                    // Runs in viewModelScope, so the call outlives this view. The images are
                    // written on the IO dispatcher before attachLogFiles runs, and its outcome
                    // arrives through attachLogResult.
                    viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                    uris?.forEachIndexed { index, uri ->
                        var bitmap: Bitmap? = null
                        try {
                            // ImageDecoder is used from API 28, and older versions fall back to
                            // MediaStore.getBitmap. An IOException is logged and leaves bitmap
                            // null, so that image is skipped.
                            bitmap = if (Build.VERSION.SDK_INT >= 28) {
                                ImageDecoder.decodeBitmap(
                                    ImageDecoder.createSource(context.contentResolver, uri)
                                )
                            } else {
                                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                            }
                        } catch (e: IOException) {
                            AppLogger.error("QuestionCreateViewModel uriToBiemap : " + e.stackTraceToString())
                        }
                        bitmap?.let { bitmap ->
                            // pictures are stored as <filesDir>/logger/<date>_<index>.jpg
                            val dirPath = context.filesDir.path + "/logger"
                            // The index keeps images from one send apart, so the second image
                            // becomes "<date>_1.jpg".
                            val fileName = "/" + Date().addDaysAndHours().format2(
                                "yyyy-MM-dd"
                            ) + "_" + index + ".jpg"
                            val dir = File(dirPath)
                            if (!dir.exists()) {
                                // mkdirs also creates missing parent directories, and its result
                                // is not checked.
                                dir.mkdirs()
                            }
                            val file = File(dirPath + fileName)
                            var out: OutputStream? = null
                            try {
                                file.createNewFile()
                                out = FileOutputStream(file)
                                // Writes JPEG at quality 50 on a 0 to 100 scale.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                            } catch (e: Exception) {
                                AppLogger.error("QuestionCreateViewModel bitmapToFile : " + e.stackTraceToString())
                            } finally {
                                try {
                                    // Closing in finally releases the stream even when
                                    // createNewFile or compress throws.
                                    out?.close()
                                } catch (e: IOException) {
                                    AppLogger.error(
                                        "QuestionCreateViewModel bitmapToFile finally : " + e.stackTraceToString()
                                    )
                                }
                            }
                            // The path is recorded whenever a bitmap was decoded, and the later
                            // cleanup checks exists before deleting.
                            attachedPaths.add(file.path)
                        }
                    }
                    }
                        // Runs only after withContext returns, once every image has been written,
                        // and passes the files directory root.
                        viewModel.attachLogFiles(issueKey, path)
                    }

                    // analytics
                    val screenName = getString(R.string.analytics_my_service_desk_upload_done)
                    // Tracking and the toast happen immediately, while writing and attaching
                    // continue in the background with the loading dialog still shown.
                    trackScreenView(screenName)

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.service_center_register_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // 등록 실패
                is ItemResult.Error -> {
                    // On failure nothing is written, and hiding the dialog lets the user send
                    // again.
                    viewModel.isLoading.value = false
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.service_center_faild),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                // The isAdded checks stop the same dialog instance from being shown twice or
                // dismissed when it is not showing.
                if (!loadingDialog.isAdded) {
                    loadingDialog.show(childFragmentManager, tag)
                }
            } else {
                if (loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            }
        }

        viewModel.attachLogResult.observe(
            viewLifecycleOwner
        ) {
            val attadhLogsFileResult = it
            when (attadhLogsFileResult) {
                is ItemListResult.Success -> {
                    // Each recorded JPEG is deleted, and a failure is logged without stopping the
                    // remaining deletions.
                    attachedPaths.forEach { path ->
                        try {
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        } catch (e: Exception) {
                            AppLogger.error("QuestionCreateViewModel deleteFileJpg : " + e.stackTraceToString())
                        }
                    }
                    viewModel.isLoading.value = false
                    findNavController().popBackStack()
                }
                is ItemListResult.Error -> {
                    // On failure the written JPEGs stay on disk and the form stays open.
                    viewModel.isLoading.value = false
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.service_center_faild),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * An inner class so it can use the fragment's layoutInflater and requireContext.
     */
    inner class GalleryAdapter(
        val removeUriHandler: (Uri) -> Unit
    ) :
        ListAdapter<Uri, GalleryAdapter.GalleryViewHolder>(UriDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
            val view = layoutInflater.inflate(R.layout.item_gallery_picture, parent, false)
            val binding = ItemImageBinding.bind(view)
            return GalleryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
            val picture = holder.binding

            // Clips the thumbnail to its view outline, for example the shape of its background.
            picture.secondImage.clipToOutline = true

            val uri = getItem(position)
            Glide.with(requireContext())
                .load(uri)
                .into(picture.secondImage)

            // firstImage is the remove control, and it captures the URI bound at this position.
            picture.firstImage.setOnClickListener { removeUriHandler(uri) }
        }

        inner class GalleryViewHolder(
            val binding: ItemImageBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    class SpacingDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only a right offset is set, so the last item also gets trailing space.
            outRect.right = spacing.toInt()
        }
    }

    class UriDiffCallback : DiffUtil.ItemCallback<Uri>() {
        /**
         * Identity and contents both use Uri equality, so picking the same URI twice produces
         * items DiffUtil treats as equal.
         */
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean = oldItem == newItem
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
