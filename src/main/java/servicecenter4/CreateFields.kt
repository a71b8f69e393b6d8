/*
 * Builds the fields object of an issue-creation payload and serializes it with a hand-written
 * kotlinx.serialization serializer. Five properties are encoded under customfield_ keys and
 * issueType under "issuetype" through @SerialName, and the descriptor repeats those names. Of the
 * nine elements, project (index 0) and issuetype (index 3) are optional. On encoding they are
 * skipped when they equal a freshly built default, unless the format asks for defaults. On
 * decoding they fall back to those defaults when absent. The other seven must be present, or
 * decoding fails before construction. The element order must stay the same in the descriptor, in
 * serialize, in childSerializers and in the deserialize branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only project and issueType have default values, so a caller has to pass the seven strings and
 * may omit those two.
 */
@Serializable(with = CreateFields.CreateFieldsSerializer::class)
data class CreateFields(
  val project: Project = Project(),
  val summary: String,
  val description: String,
  @SerialName("issuetype")
  val issueType: IssueType = IssueType(),
  @SerialName("customfield_10607")
  val questionType: String,
  @SerialName("customfield_10608")
  val did: String,
  @SerialName("customfield_10609")
  val os: String,
  @SerialName("customfield_10610")
  val device: String,
  @SerialName("customfield_10611")
  val buildCode: String
) {
  /**
   * Lists all nine properties in constructor order, with each string value wrapped in single
   * quotes and the nested project and issueType printed through their own toString.
   */
  override fun toString(): String =
    "CreateFields(project=$project, summary='$summary', description='$description', issueType=$issueType, " +
      "questionType='$questionType', did='$did', os='$os', device='$device', buildCode='$buildCode')"


  @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
  object CreateFieldsSerializer : GeneratedSerializer<CreateFields> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.CreateFields", this, 9).apply {
        // The second argument true marks the element as optional, matching the default values on
        // project and issueType. Index 3 is the other optional element, and the rest pass false.
        addElement("project", true)
        addElement("summary", false)
        addElement("description", false)
        addElement("issuetype", true)
        addElement("customfield_10607", false)
        addElement("customfield_10608", false)
        addElement("customfield_10609", false)
        addElement("customfield_10610", false)
        addElement("customfield_10611", false)
      }

    override fun serialize(encoder: Encoder, value: CreateFields) {
      val comp = encoder.beginStructure(descriptor)
      // The project element is written only if the format asks for defaults or the value differs
      // from Project(). With default settings, an unchanged project is therefore left out, and the
      // decoder restores it as Project().
      if (comp.shouldEncodeElementDefault(descriptor, 0) || value.project != Project())
        comp.encodeSerializableElement(descriptor, 0, Project.serializer(), value.project)
      comp.encodeStringElement(descriptor, 1, value.summary)
      comp.encodeStringElement(descriptor, 2, value.description)
      // The same skip rule as for project applies here, comparing against IssueType() at index 3.
      if (comp.shouldEncodeElementDefault(descriptor, 3) || value.issueType != IssueType())
        comp.encodeSerializableElement(descriptor, 3, IssueType.serializer(), value.issueType)
      comp.encodeStringElement(descriptor, 4, value.questionType)
      comp.encodeStringElement(descriptor, 5, value.did)
      comp.encodeStringElement(descriptor, 6, value.os)
      comp.encodeStringElement(descriptor, 7, value.device)
      comp.encodeStringElement(descriptor, 8, value.buildCode)
      comp.endStructure(descriptor)
    }

    /**
     * The order follows the descriptor indices 0 to 8, so the nested serializers sit at positions
     * 0 and 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Project.serializer(), String.serializer(), String.serializer(), IssueType.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CreateFields {
      val dec = decoder.beginStructure(descriptor)
      dec.decodeSequentially()
      var project: Project? = null
      var summary: String? = null
      var description: String? = null
      var issueType: IssueType? = null
      var questionType: String? = null
      var did: String? = null
      var os: String? = null
      var device: String? = null
      var buildCode: String? = null

      // Bit n is set when element index n is decoded, so bits 0 to 8 cover project through
      // buildCode, and bit 8 is 0b100000000.
      var bitMask0 = 0
      val loop = true
      while (loop) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            project = dec.decodeSerializableElement(descriptor, i, Project.serializer(), project)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            summary = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            description = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b100
          }
          3 -> {
            issueType = dec.decodeSerializableElement(descriptor, i, IssueType.serializer(), issueType)
            bitMask0 = bitMask0 or 0b1000
          }
          4 -> {
            questionType = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10000
          }
          5 -> {
            did = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b100000
          }
          6 -> {
            os = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b1000000
          }
          7 -> {
            device = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10000000
          }
          8 -> {
            buildCode = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b100000000
          }
          else -> throw UnknownFieldException(i)
        }
      }
      dec.endStructure(descriptor)

      // every element except project and issuetype is required
      if (0b111110110 != (bitMask0 and 0b111110110)) {
        // The mask 0b111110110 has every bit set except bits 0 and 3, the optional project and
        // issuetype. For example, input lacking only customfield_10609 (index 6) leaves bit
        // 0b1000000 unset, so the check fails and that element is reported as missing.
        throwMissingFieldException(bitMask0, 0b111110110, descriptor)
      }
      // An optional element whose bit is clear is replaced by its default instance. Each required
      // value is asserted non-null, which the mask check guarantees.
      return CreateFields(
        if ((bitMask0 and 0b1) == 0) Project() else project!!,
        summary!!,
        description!!,
        if ((bitMask0 and 0b1000) == 0) IssueType() else issueType!!,
        questionType!!,
        did!!,
        os!!,
        device!!,
        buildCode!!
      )
    }
  }
}
