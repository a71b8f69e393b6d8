/*
 * Lists service-center questions, filtered by question type, and lets the user open the create
 * screen or delete a question after confirming. onCreateView inflates the layout and builds the
 * binding, throwing if a required child view is missing; onViewCreated then starts a fetch when a
 * network is active, installs the adapter and observes the view model. Fetch results are written
 * to questions, and the questionsLive observer resets or reapplies the type filter, which feeds
 * the adapter. A confirmed delete runs DeleteQuestionCoroutine; success sets page to 1 and fetches
 * again. The loading flag drives the progress animation throughout.
 */
@file:OptIn(KoinInternalApi::class)

package io.teltadex.myd.ui.servicecenter

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics.trackScreenView
import app.databinding.MaterialCardBinding
import app.picker.ConfirmCancelDialog
import app.picker.MainActivityFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import servicecenter4.JiraIssue
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import servicecenter.DeleteQuestionCoroutine
import servicecenter.FetchQuestionsCoroutine
import servicecenter.QuestionType
import servicecenter.ServiceCenterViewModel
import ui.CenterQuestionAdapter

class ServiceCenterFragment : MainActivityFragment(){
    // Resolves the view model from this fragment's own store and DI scope
    val serviceCenterVM: ServiceCenterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so first access must not race; every access
        // shown is in a lifecycle callback or view listener.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            ServiceCenterViewModel::class,
            viewModelStore,
            null, extras,
            null,
            getKoinScope(),
            null
        )
    }
    /**
     * Set only by onCreateView, after every required child is found; later code reads it with !!,
     * so it assumes onCreateView has run.
     */
    private var binding: MaterialCardBinding? = null
    /**
     * Assigned in onViewCreated before any observer is registered, because the selectedType and
     * questionsLive observers call applyTypeFilter, which uses it.
     */
    lateinit var adapter: CenterQuestionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_service_center, null, false)
        // Holds the ID being checked, so the exception names the first missing view; if cv_type is
        // absent, the loop stops there and the message names cv_type.
        var missingId = R.id.btn_create_question
        val createButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_create_question)
        if (createButton != null) {
            missingId = R.id.cv_type
            val typeCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_type)
            if (typeCard != null) {
                missingId = R.id.fp_progress
                val progress = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.fp_progress)
                if (progress != null) {
                    missingId = R.id.iv_alert
                    // iv_alert must exist but is not passed to the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_alert) != null) {
                        missingId = R.id.layout_no_question
                        val noQuestionLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_no_question)
                        if (noQuestionLayout != null) {
                            missingId = R.id.rv_questions
                            val questionList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_questions)
                            if (questionList != null) {
                                missingId = R.id.tv_type
                                val typeText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_type)
                                if (typeText != null) {
                                    // Throws ClassCastException if the layout's root is not a
                                    // ConstraintLayout.
                                    val root = view as ConstraintLayout
                                    binding = MaterialCardBinding(
                                        root,
                                        createButton,
                                        typeCard,
                                        progress,
                                        noQuestionLayout,
                                        questionList,
                                        typeText
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        //ANALYTICS
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.analytics_my_service_desk_list))

        // No fetch starts without an active network, so loading stays unchanged and the list shows
        // whatever questionsLive already holds.
        if(
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null){
            serviceCenterVM.loading.value = true
            // Runs in the view model's scope; its result arrives through fetchResultLive, observed
            // further down.
            serviceCenterVM.viewModelScope.launch { FetchQuestionsCoroutine(serviceCenterVM).execute() }
        }
        

        // The callback gets the ID of the question to delete and checks the network again at click
        // time, not just when the view was created.
        adapter = CenterQuestionAdapter { id ->
            if((requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null){
                trackScreenView(getString(R.string.analytics_my_service_desk_delete))
                ConfirmCancelDialog.show(childFragmentManager,        
                    "ConfirmCancelDialog",
                    getString(R.string.notice),
                    getString(R.string.service_center_delete_question_content),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    {
                        // Only the confirm action starts the delete; cancelling the dialog does
                        // nothing here.
                        serviceCenterVM.loading.value = true
                        serviceCenterVM.viewModelScope.launch { DeleteQuestionCoroutine(serviceCenterVM, id).execute() }
                    }
                )
            }else{
                // With no active network, a fixed message is shown and nothing is deleted.
                Toast.makeText(requireContext(), "인터넷 연결상태를 확인하고 다시 실행해주세요", Toast.LENGTH_SHORT).show()
            }
        }

        val binding = this.binding!!
        binding.recyclerView.adapter = adapter

        
        val typeSelectListener = TypeSelectListener(this)
        // The when expression must cover every QuestionType, so adding a type requires adding its
        // label here; each change of type also refilters the list.
        serviceCenterVM.selectedType.observe(viewLifecycleOwner) {
            binding.textView.text = getText(
                when (it) {
                    QuestionType.QUESTION_TYPE_ALL -> R.string.service_center_type_all
                    QuestionType.QUESTION_TYPE_INQUIRY -> R.string.service_center_type_inquiry
                    QuestionType.QUESTION_TYPE_POINT -> R.string.service_center_type_point
                    QuestionType.QUESTION_TYPE_COMMON -> R.string.service_center_type_common
                    QuestionType.QUESTION_TYPE_ERROR -> R.string.service_center_type_error
                }
            )
            applyTypeFilter(it)
        }
        binding.materialCard.setOnClickListener {
            // The sheet marks the current type; the one picked goes to typeSelectListener, which
            // refilters the list.
            QuestionTypeSelectSheet().apply { selectedType = serviceCenterVM.selectedType.value; onTypeSelected = typeSelectListener }.show(childFragmentManager, tag)
        }
        binding.materialButton.setOnClickListener {
            // The detail screen gets an empty docId and type "CREATE", so it opens in create mode.
            findNavController().navigate(
                R.id.action_serviceCenterFragment_to_serviceCenterDetailFragment,
                Bundle().apply {
                    putString("docId", "")
                    putString("type", "CREATE")
                }
            )
        }
        
        serviceCenterVM.loading.observe(viewLifecycleOwner){
            binding.fpProgress.visibility = if (it) View.VISIBLE else View.GONE
        }

        serviceCenterVM.fetchResultLive.observe(viewLifecycleOwner){
            // On success, loading is cleared and the data is cast to a list of JiraIssue; null
            // data leaves questions unchanged.
            if (it.error == null) {
                serviceCenterVM.loading.value = false
                (it.data as List<JiraIssue>?)?.let { data ->
                    AppLogger.debug("ServiceCenterFragment::ServiceCenterViewModel.fetchQuestionResult:: data: " + data)
                    serviceCenterVM.questions.value = data
                }
            } else if (it.error != null) {
                // On error, only the progress animation is hidden; the current list stays.
                serviceCenterVM.loading.value = false
            }

        }

        serviceCenterVM.questionsLive.observe(viewLifecycleOwner) {
            // When page equals DEFAULT_STATE (0), the type resets to ALL, which fires the
            // selectedType observer and refilters through it.
            if (serviceCenterVM.page == DEFAULT_STATE) {
                serviceCenterVM.selectedType.value = QuestionType.QUESTION_TYPE_ALL
            }

            // On page 1, the empty state and the filter are reapplied with the current type; for
            // any other page value this observer changes nothing on screen.
            if(serviceCenterVM.page == 1){
                updateEmptyState(it)
                applyTypeFilter(serviceCenterVM.selectedType.value ?: QuestionType.QUESTION_TYPE_ALL)
            }
        }
        
        serviceCenterVM.deleteResultLive.observe(viewLifecycleOwner){
            if (it.error == null) {
                trackScreenView(getString(R.string.analytics_my_service_desk_delete_done))
                // Setting page to 1 makes the questionsLive observer refilter once the new fetch
                // writes its data.
                serviceCenterVM.page = 1
                serviceCenterVM.loading.value = true
                serviceCenterVM.viewModelScope.launch { FetchQuestionsCoroutine(serviceCenterVM).execute() }
                Toast.makeText(requireContext(), getString(R.string.service_center_delete_msg), Toast.LENGTH_SHORT).show()
            } else if (it.error != null) {
                // A failed delete only stops the progress animation; no message is shown.
                serviceCenterVM.loading.value = false
            }

        }

    }

    private fun updateEmptyState(serviceCenterList: List<JiraIssue>?) {
        // Null and empty are treated alike: the empty layout is shown and the list is hidden.
        if (serviceCenterList == null || serviceCenterList.isEmpty()) {
            binding!!.layoutNoQuestion.visibility = View.GONE
            binding!!.layoutNoQuestion.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            binding!!.layoutNoQuestion.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            // The list scrolls back to the top so a new filter result starts at its first item.
            binding!!.recyclerView.scrollToPosition(0)
        }
    }

    private fun applyTypeFilter(type: QuestionType) {
        val list = when (type) {
            QuestionType.QUESTION_TYPE_ALL -> {
                serviceCenterVM.questionsLive.value
            }

            else -> {
                // Keeps issues whose typeCode() equals the selected type's code; for ERROR, only
                // issues with QUESTION_TYPE_ERROR's code remain.
                serviceCenterVM.questionsLive.value?.filter { it.typeCode() == type.code }
            }
        }
        list?.forEach {
            // Items are changed in place, so each refilter collapses every row, including rows not
            // in the filtered result.
            it.isExpanded = false
            // Every "SVD-" in the key is removed: key "SVD-42" with summary "Login" gives "[42]
            // Login".
            it.svdNumSummary = "[${it.key.replace("SVD-", "")}] ${it.summary}"
        }
        AppLogger.debug("contactUsViewModel.selectedType type: $type")
        updateEmptyState(list)
        adapter.submitList(list)
    }

    /**
     * A function object given to the type sheet; writing selectedType triggers the observer in
     * onViewCreated, which updates the label and the list.
     */
    class TypeSelectListener(private val fragment: ServiceCenterFragment) : (QuestionType) -> Unit {
        override fun invoke(selectedType: QuestionType) {
            fragment.serviceCenterVM.selectedType.value = selectedType
        }
    }

    companion object {
        /**
         * Compared with the view model's page; a match resets the type filter to ALL.
         */
        private const val DEFAULT_STATE = 0
    }
}
