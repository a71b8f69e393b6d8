/*
 * Holds a service center's id and its list of question DTOs as serialized; absent fields decode to
 * an empty id and an empty question list.
 */
package servicecenter.dto

import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.BaseDto

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.dto.servicecenter.ServiceCenterDto")
public data class ServiceCenterDto(
  @SerialName("id")
  public val id: String = "",
  @SerialName("questions")
  public val questions: List<QuestionDto> = emptyList(),
) : BaseDto<ServiceCenter>()
