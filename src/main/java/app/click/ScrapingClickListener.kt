/*
 * Handles three kinds of clicks: ad list paging, health-data simple authentication, and
 * question-type picking. Each uses a fixed action and three untyped payloads whose meaning depends
 * on that action. The authentication branch gathers name, birthdate and phone from the fragment's
 * view model and binding, and picks an auth type. It then resets, fills and starts the usecase's
 * client. The second constructor builds the question-type case from typed arguments, so its
 * payloads match that branch's casts.
 */
package app.click

import android.view.View
import android.widget.TextView
import app.api.MedicalCheckupSimpleAuthRequest
import app.api.MedicalRecordSimpleAuthRequest
import app.databinding.SimpleAuthBindingBase
import com.google.android.gms.internal.measurement.AppLogger
import com.tnkfactory.ad.basic.TnkAdListPageControlCps
import torberio.auth.TorberioJob
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthFragment
import io.teltadex.myd.ui.servicecenter.QuestionTypeSelectSheet
import servicecenter.QuestionType

/**
 * 스크래핑 관련 View.OnClickListener 통합
 *
 * 1. TnkAdListPageControlCps 클릭
 * 2. 건강정보 간편인증 접속 버튼 클릭
 * 3. 질문 유형 선택 아이템 클릭
 */
class ScrapingClickListener : View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches. Action 2 and every other value run the question-type
     * branch.
     */
    val action: Int
    /**
     * For action 1, target holds the connect code string, view the SimpleAuthFragment, and extra
     * its binding. For action 0, view and extra are the two TextViews.
     */
    val target: Any?
    val view: Any?
    val extra: Any?

    constructor(action: Int, target: Any?, view: Any?, extra: Any?) {
        this.action = action
        this.target = target
        this.view = view
        this.extra = extra
    }

    // 3. 질문 유형 선택 아이템 클릭
    constructor(target: QuestionTypeSelectSheet, content: QuestionType, view: TextView) {
        this.action = 2
        this.target = target
        this.view = view
        this.extra = content
    }

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val contentView: TextView = view as TextView
                val adTitle: TextView = extra as TextView
                (target as TnkAdListPageControlCps).onNextClick(contentView, adTitle, v!!)
            }

            1 -> {
                val connectCode: String = target as String
                val view: SimpleAuthFragment = this.view as SimpleAuthFragment
                val content: SimpleAuthBindingBase = extra as SimpleAuthBindingBase

                with (view) {
                    // A missing birthdate or name becomes an empty string.
                    val birthdate: String = viewModel.birthdateState.value ?: ""

                    val name: String = viewModel.nameState.value ?: ""

                    // The telecom spinner's selected item is placed directly before the phone
                    // digits, with no separator.
                    val phoneNumber: String = "${content.telecomSpinner.selectedItem}${viewModel.phoneState.value}"

                    var authType: String = "1"
                    // Kakaotalk wins when both boxes are checked. Kakaotalk true gives "1";
                    // otherwise naver true gives "6"; otherwise "8". The initial "1" is always
                    // overwritten.
                    if (viewModel.kakaotalkCheckedState.value == true) {
                        authType = "1"
                    } else {
                        if (viewModel.naverCheckedState.value == true) {
                            authType = "6"
                        } else {
                            authType = "8"
                        }
                    }

                    if (connectCode == "0") {
                        val usecase = viewModel.dataConnectUsecase
                        val request = MedicalCheckupSimpleAuthRequest(
                            name,
                            birthdate,
                            phoneNumber,
                            authType
                        )
                        val client = usecase.torberioClient
                        // The client is reset before the job is added, so earlier jobs are
                        // cleared. start comes last, with the usecase's event callback.
                        client.reset()
                        client.addJob(TorberioJob(request, usecase.medicalCheckupResultHandler))
                        client.start(usecase.eventCallback)

                        viewModel.setLoading(true)
                        AppLogger.debug("medicalCheckupScrappingWithSimpleAuth, start")
                    } else {
                        // Only "0" and "1" start a scrape. Any other code leaves the client and
                        // the loading flag untouched.
                        if (connectCode == "1") {
                            val usecase = viewModel.dataConnectUsecase
                            val request = MedicalRecordSimpleAuthRequest(
                                name,
                                birthdate,
                                phoneNumber,
                                authType
                            )
                            val client = usecase.torberioClient
                            client.reset()
                            client.addJob(TorberioJob(request, usecase.medicalRecordResultHandler))
                            client.start(usecase.eventCallback)

                            viewModel.setLoading(true)
                            AppLogger.debug("medicalRecordScrappingWithSimpleAuth, start")
                        }
                    }
                }
            }

            else -> {
                val view: TextView = this.view as TextView
                val type: QuestionType = extra as QuestionType

                with (target as QuestionTypeSelectSheet) {
                    // The optional callback gets the type first. The text colours are then updated
                    // using the tapped view's id, and the sheet closes last.
                    onTypeSelected?.invoke(type)
                    updateTextColors(view.id)
                    dismiss()
                }
            }
        }
    }
}
