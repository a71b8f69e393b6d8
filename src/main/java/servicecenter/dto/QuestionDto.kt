/*
 * Carries one service-center question as read from serialized data and turns it into the Question
 * entity. Any field missing from the input falls back to its default: empty strings, false, and a
 * null timestamp.
 */
package servicecenter.dto

import kotlinx.datetime.Instant as Timestamp
import app.datetime.toRealmInstant
import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.BaseDto

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.dto.servicecenter.QuestionDto")
public data class QuestionDto(
  @SerialName("id")
  public val id: String = "",
  @SerialName("key")
  public val key: String = "",
  @SerialName("isValid")
  public val isValid: Boolean = false,
  @SerialName("timestamp")
  @Serializable(with = InstantSerializer::class)
  public val timestamp: Timestamp? = null,
) : BaseDto<Question>() {
  fun toQuestion(): Question {
    return Question().apply {
      this.id = this@QuestionDto.id
      this.key = this@QuestionDto.key
      this.isValid = this@QuestionDto.isValid
      // A null timestamp stays null; otherwise the kotlinx Instant is converted with
      // toRealmInstant.
      this.timestamp = this@QuestionDto.timestamp?.toRealmInstant()
    }
  }
}
