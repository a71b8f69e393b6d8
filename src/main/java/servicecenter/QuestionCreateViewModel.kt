/*
 * Holds the state of the question form (title, contents and chosen type) and derives from all
 * three whether submitting is allowed. createQuestion launches issue creation in viewModelScope,
 * and its result lands in createResult. attachLogFiles must be called from the caller's own
 * coroutine and fills attachLogResult. The helper classes write straight into this view model's
 * LiveData fields, so those fields are the state they share.
 */
package servicecenter

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import servicecenter.result.ItemListResult
import servicecenter.result.ItemResult
import app.usecase.ServiceCenterHolder

class QuestionCreateViewModel(val serviceCenterUsecase: ServiceCenterHolder) : ViewModel() {
    val title: MutableLiveData<String> = MutableLiveData("")
    val contents: MutableLiveData<String> = MutableLiveData("")
    val selectedCategory: MutableLiveData<QuestionType?> = MutableLiveData(null)

    /**
     * All three sources start with a value, so combine emits at once; for example, title "Hi",
     * contents "" and any type give false. The LiveData only collects while it is observed.
     */
    val buttonEnabled: LiveData<Boolean> = combine(
        title.asFlow(),
        contents.asFlow(),
        selectedCategory.asFlow(),
    ) { currentTitle, currentContents, category ->
        currentTitle.isNotEmpty() && currentContents.isNotEmpty() && category != null
    }.asLiveData()

    val attachedFiles = MutableLiveData<ArrayList<Uri>>()
    val attachedUris = ArrayList<Uri>()

    val createResult = MutableLiveData<ItemResult>()

    /**
     * Same object, exposed read-only, so observers see every write the helper makes to
     * createResult.
     */
    val createResultLive: LiveData<ItemResult> get() = createResult

    val attachLogResult = MutableLiveData<ItemListResult>()

    val isLoading = MutableLiveData(false)

    /**
     * Sends the title, contents and the chosen type's label; the outcome arrives in createResult.
     */
    fun createQuestion() {
        viewModelScope.launch {
            // Null fields become "" here, and buttonEnabled is not checked, so an empty form still
            // reaches the service.
            CreateIssueCoroutine(
                this@QuestionCreateViewModel,
                title.value ?: "",
                contents.value ?: "",
                selectedCategory.value?.label ?: ""
            ).execute()
        }
    }

    /**
     * Zips <filesDirPath>/logger and attaches it to the issue; the outcome arrives in
     * attachLogResult.
     */
    suspend fun attachLogFiles(issueKey: String, filesDirPath: String) {
        AttachLogFileCoroutine(filesDirPath, this, issueKey).attachLog()
    }
}
