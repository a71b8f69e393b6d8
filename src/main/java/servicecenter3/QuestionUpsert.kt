/*
 * Function object on g_2 that merges one Question into the first ServiceCenter found. If a
 * question with the same id exists, its key, validity flag and timestamp are overwritten.
 * Otherwise the question is appended to that center, or, when no center exists, a new center
 * holding it goes to p with k_2.ALL. The return value depends on which branch runs.
 */
package servicecenter3

import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import up.g_2
import up.k_2

class QuestionUpsert(val question: Question) : (g_2) -> Any? {
    override fun invoke(writeScope: g_2): Any? {
        val serviceCenterResults = writeScope.a(ServiceCenter::class, "TRUEPREDICATE").a()
        val existingServiceCenter = serviceCenterResults.firstOrNull()
        val existingQuestion = existingServiceCenter?.questions?.firstOrNull { it.id == question.id }
        return if (existingQuestion != null) {
            existingQuestion.key = question.key
            existingQuestion.isValid = question.isValid
            existingQuestion.timestamp = question.timestamp
            existingQuestion
        } else if (existingServiceCenter != null) {
            existingServiceCenter.questions.add(question)
        } else {
            val newServiceCenter = ServiceCenter()
            newServiceCenter.questions.add(question)
            writeScope.p(newServiceCenter, k_2.ALL)
        }
    }
}
