/*
 * Function object on g_2 that queries Question by id, binding questionId to the $0 placeholder. It
 * passes the first match, if there is one, to n, and ignores any later matches.
 */
package servicecenter3

import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import up.g_2

class QuestionByIdQuery(val questionId: String) : (g_2) -> Unit {
    // Deletes the question with the given id, if present.
    override fun invoke(writeScope: g_2) {
        val predicate = "id == \$0"
        val questionResults = writeScope.a(Question::class, predicate, questionId).a()
        val question = questionResults.firstOrNull()
        if (question != null) {
            writeScope.n(question)
        }
    }
}
