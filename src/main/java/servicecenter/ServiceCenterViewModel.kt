/*
 * Holds the state of the service-center list: the selected type, the search result and issue list,
 * the delete result and a loading flag. The fetch and delete helpers write fetchResult and
 * deleteResult directly, and the Live getters give observers read-only views of the same objects.
 */
package servicecenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import servicecenter4.JiraIssue
import servicecenter.result.BooleanResult
import servicecenter.result.SearchResult
import app.usecase.ServiceCenterHolder

class ServiceCenterViewModel(val serviceCenterUsecase: ServiceCenterHolder) : ViewModel() {
    var page = 0

    val selectedType: MutableLiveData<QuestionType> = MutableLiveData()

    // 이슈 목록 얻기
    val fetchResult = MutableLiveData<SearchResult>()
    /**
     * Returns fetchResult itself, upcast, so each value the fetch helper sets reaches observers of
     * this getter.
     */
    val fetchResultLive: LiveData<SearchResult> get() = fetchResult

    val questions = MutableLiveData<List<JiraIssue>>()

    val questionsLive: LiveData<List<JiraIssue>> get() = questions

    // 이슈 삭제. 해당 결과
    val deleteResult = MutableLiveData<BooleanResult>()
    /**
     * Same object as deleteResult, so observers see the delete helper's writes.
     */
    val deleteResultLive: LiveData<BooleanResult> get() = deleteResult

    val loading = MutableLiveData(false)
}
