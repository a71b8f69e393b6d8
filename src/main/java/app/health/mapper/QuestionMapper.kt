/*
 * Maps each Question2 to a QuestionDto in input order, renaming isvalid to isValid and converting
 * timestamp with asKotlinInstant.
 */
package app.health.mapper

import date.asKotlinInstant
import question.Question2
import servicecenter.dto.QuestionDto

object QuestionMapper {
    fun mapQuestions(questions: List<Question2>) =
        questions.map { item ->
            QuestionDto(
                id = item.id,
                key = item.key,
                isValid = item.isvalid,
                timestamp = item.timestamp.asKotlinInstant()
            )
        }
}
