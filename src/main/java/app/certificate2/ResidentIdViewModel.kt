/*
 * Holds the two halves of a resident registration number, validates the joined 13 digits against a
 * birth-date pattern plus a 1–4 digit, and publishes the result. updateResult stores the joined
 * number in residentId and sets validState to 1, or sets it to -1 when the number is invalid. A
 * nested transformation method masks every character except the first.
 */
package app.certificate2

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResidentIdViewModel : ViewModel() {

    // 성공 플래그
    val validState: MutableLiveData<Int> = MutableLiveData(-1)

    // 주민등록번호
    var residentId: String = ""
            
    // 앞자리
    val frontPart: MutableLiveData<String> = MutableLiveData()
    // 뒷자리
    val rearPart: MutableLiveData<String> = MutableLiveData()

    // 마스킹 변환기
    val maskTransformation = MaskingTransformationMethod()

    class MaskingTransformationMethod: PasswordTransformationMethod() {

        override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            // source!! throws if the view passes null.
            return MaskedCharSequence(source!!)
        }

        // 첫 글자만 보여주고 나머지는 '*' 로 표시
        private inner class MaskedCharSequence(val source: CharSequence) : CharSequence {

            override val length: Int
                get() = source.length

            override fun get(index: Int): Char {
                return  if (index == 0) source[index] else '*'
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                // Building the result from get keeps copied ranges masked; for example, source
                // "9001011" with range 0 to 3 gives "9**".
                return String(CharArray(endIndex - startIndex) { get(startIndex + it) })
            }
        }

    }
    
    /**
     * For example, front "900101" and rear "1234567" join to 13 characters and match: month 01,
     * day 01, and the seventh digit is 1.
     */
    fun isValid(): Boolean {

        // 포멧 체크
        if (frontPart.value.isNullOrEmpty() || rearPart.value.isNullOrEmpty()) {
            return false
        }

        val resultText = frontPart.value + rearPart.value.orEmpty()

        // 길이 체크
        if (resultText.length != 13) {
            return false
        }

        // 주민번호 포멧 체크
        // ^\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|[3][01]) - 생년월일 (YYMMDD)
        // [1-4] - 성별, [0-9]{6} - 나머지 자리
        val regex = """^\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|[3][01])[1-4][0-9]{6}$""".toRegex()

        return regex.matches(resultText)
    }

    // 결과 갱신
    fun updateResult() {

        if (isValid()) {

            residentId = frontPart.value + rearPart.value.orEmpty()
            validState.value = 1

        } else {

            // On failure, residentId is not cleared and keeps its last valid value.
            validState.value = -1

        }
    }
}
