package servicecenter

/**
 * Question types of the service center. code is the number JiraIssue.typeCode() gives for the
 * label that Jira stores in the type field.
 */
enum class QuestionType(val code: Int, val label: String) {
    QUESTION_TYPE_ALL(0, "전체"),
    QUESTION_TYPE_COMMON(1, "일반"),
    QUESTION_TYPE_ERROR(2, "오류 및 이용불편"),
    QUESTION_TYPE_INQUIRY(3, "이용문의"),
    QUESTION_TYPE_POINT(4, "적립"),
}
