package mydata.writer

import servicecenter.dto.ServiceCenterDto
import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import up.g_2
import realm2.a

internal class ServiceCenterWriter(
    private val center: ServiceCenterDto
): (g_2) -> ServiceCenter {
    // Stores the entity in the write scope; a() turns the mapped list into the entity's list type.
    override fun invoke(scope: g_2): ServiceCenter = scope.p(
        ServiceCenter().apply {
            id = center.id
            // Questions keep the DTO's order, and an empty DTO list gives an empty question list.
            questions = center.questions.map { question ->
                question.toQuestion()
            }.a()
        }
    )


}
