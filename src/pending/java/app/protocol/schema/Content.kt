package app.protocol.schema

import com.squareup.wire.a_2

/**
 * Message with nine optional fields numbered 1 to 9, where field 6 is a list. Each field number
 * must stay the same across i, e, f and c.
 */
class Content(
  @JvmField val contentDescription: ContentDescription? = null,
  @JvmField val contentImageUrl: ContentImageUrl? = null,
  @JvmField val contentLdpConfig: ContentLdpConfig? = null,
  @JvmField val contentPurchase: ContentPurchase? = null,
  @JvmField val contentAdvertisement: ContentAdvertisement? = null,
  contentLdpTarget: List<ContentLDPTarget> = emptyList(),
  @JvmField val contentEvent: ContentEvent? = null,
  @JvmField val contentPanel: ContentPanel? = null,
  @JvmField val contentPrivacyPolicy: ContentPrivacyPolicy? = null,
  unknownFields: l50.j_2 = l50.j_2.e,
) : a_2<Content, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor argument goes through lm.b_2.b with its field name before it is stored.
   * equals, hashCode and the adapter all read the stored value.
   */
  @JvmField val contentLdpTarget: List<ContentLDPTarget> = lm.b_2.b("contentLdpTarget", contentLdpTarget)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Content) return false
    if (b() != other.b()) return false
    if (contentDescription != other.contentDescription) return false
    if (contentImageUrl != other.contentImageUrl) return false
    if (contentLdpConfig != other.contentLdpConfig) return false
    if (contentPurchase != other.contentPurchase) return false
    if (contentAdvertisement != other.contentAdvertisement) return false
    if (contentLdpTarget != other.contentLdpTarget) return false
    if (contentEvent != other.contentEvent) return false
    if (contentPanel != other.contentPanel) return false
    if (contentPrivacyPolicy != other.contentPrivacyPolicy) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in c, and 0 means "not yet computed", so a message whose hash works out
    // to 0 is recomputed on every call. The cache stays valid because every field is a val.
    var result = c
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + (contentDescription?.hashCode() ?: 0)
      result = result * 37 + (contentImageUrl?.hashCode() ?: 0)
      result = result * 37 + (contentLdpConfig?.hashCode() ?: 0)
      result = result * 37 + (contentPurchase?.hashCode() ?: 0)
      result = result * 37 + (contentAdvertisement?.hashCode() ?: 0)
      result = result * 37 + contentLdpTarget.hashCode()
      result = result * 37 + (contentEvent?.hashCode() ?: 0)
      result = result * 37 + (contentPanel?.hashCode() ?: 0)
      result = result * 37 + (contentPrivacyPolicy?.hashCode() ?: 0)
      c = result
    }
    return result
  }

  /**
   * Null fields and an empty target list are left out, so a default Content prints as "Content{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    contentDescription?.let { result.add(
            "contentDescription=$it"
        ) }
    contentImageUrl?.let { result.add("contentImageUrl=$it") }
    contentLdpConfig?.let { result.add("contentLdpConfig=$it") }
    contentPurchase?.let { result.add("contentPurchase=$it") }
    contentAdvertisement?.let { result.add(
            "contentAdvertisement=$it"
        ) }
    if (contentLdpTarget.isNotEmpty()) result.add("contentLdpTarget=$contentLdpTarget")
    contentEvent?.let { result.add("contentEvent=$it") }
    contentPanel?.let { result.add("contentPanel=$it") }
    contentPrivacyPolicy?.let { result.add(
            "contentPrivacyPolicy=$it"
        ) }
    return result.joinToString(prefix = "Content{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField val ADAPTER: km.d_2<Content> = object : km.d_2<Content>(
      km.b_2.LENGTH_DELIMITED,
            Content::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Content",
      km.f0_2.PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun i(value: Content): Int {
        // The size is the encoded length of each field plus the length of b(). It must agree with
        // what e and f write.
        var size = value.b().h()
        size += ContentDescription.ADAPTER.j(1, value.contentDescription)
        size += ContentImageUrl.ADAPTER.j(2, value.contentImageUrl)
        size += ContentLdpConfig.ADAPTER.j(3, value.contentLdpConfig)
        size += ContentPurchase.ADAPTER.j(4, value.contentPurchase)
        size += ContentAdvertisement.ADAPTER.j(5, value.contentAdvertisement)
        size += ContentLDPTarget.ADAPTER.b().j(6, value.contentLdpTarget)
        size += ContentEvent.ADAPTER.j(7, value.contentEvent)
        size += ContentPanel.ADAPTER.j(8, value.contentPanel)
        size += ContentPrivacyPolicy.ADAPTER.j(9, value.contentPrivacyPolicy)
        return size
      }

      // Fields are written in ascending order 1 to 9, with b() written last.
      override fun e(writer: km.c0_2, value: Content) {
        ContentDescription.ADAPTER.g(writer, 1, value.contentDescription)
        ContentImageUrl.ADAPTER.g(writer, 2, value.contentImageUrl)
        ContentLdpConfig.ADAPTER.g(writer, 3, value.contentLdpConfig)
        ContentPurchase.ADAPTER.g(writer, 4, value.contentPurchase)
        ContentAdvertisement.ADAPTER.g(writer, 5, value.contentAdvertisement)
        ContentLDPTarget.ADAPTER.b().g(writer, 6, value.contentLdpTarget)
        ContentEvent.ADAPTER.g(writer, 7, value.contentEvent)
        ContentPanel.ADAPTER.g(writer, 8, value.contentPanel)
        ContentPrivacyPolicy.ADAPTER.g(writer, 9, value.contentPrivacyPolicy)
        writer.a(value.b())
      }

      override fun f(writer: km.e0_2, value: Content) {
        // This visits the same fields as e in exactly the reverse order, starting with b(). Keep
        // the two orders mirrored when a field is added.
        writer.d(value.b())
        ContentPrivacyPolicy.ADAPTER.h(writer, 9, value.contentPrivacyPolicy)
        ContentPanel.ADAPTER.h(writer, 8, value.contentPanel)
        ContentEvent.ADAPTER.h(writer, 7, value.contentEvent)
        ContentLDPTarget.ADAPTER.b().h(writer, 6, value.contentLdpTarget)
        ContentAdvertisement.ADAPTER.h(writer, 5, value.contentAdvertisement)
        ContentPurchase.ADAPTER.h(writer, 4, value.contentPurchase)
        ContentLdpConfig.ADAPTER.h(writer, 3, value.contentLdpConfig)
        ContentImageUrl.ADAPTER.h(writer, 2, value.contentImageUrl)
        ContentDescription.ADAPTER.h(writer, 1, value.contentDescription)
      }

      override fun c(reader: km.b0_2): Content {
        var contentDescription: ContentDescription? = null
        var contentImageUrl: ContentImageUrl? = null
        var contentLdpConfig: ContentLdpConfig? = null
        var contentPurchase: ContentPurchase? = null
        var contentAdvertisement: ContentAdvertisement? = null
        val contentLdpTarget = mutableListOf<ContentLDPTarget>()
        var contentEvent: ContentEvent? = null
        var contentPanel: ContentPanel? = null
        var contentPrivacyPolicy: ContentPrivacyPolicy? = null
        val token = reader.d()
        while (true) {
          val tag = reader.g()
          // A tag of -1 from g ends the message.
          if (tag == -1) break
          // Tags outside 1 to 9 go to reader.j instead of failing the decode.
          when (tag) {
            // If a singular field appears twice, the later value replaces the earlier one.
            1 -> contentDescription = ContentDescription.ADAPTER.c(reader)
            2 -> contentImageUrl = ContentImageUrl.ADAPTER.c(reader)
            3 -> contentLdpConfig = ContentLdpConfig.ADAPTER.c(reader)
            4 -> contentPurchase = ContentPurchase.ADAPTER.c(reader)
            5 -> contentAdvertisement = ContentAdvertisement.ADAPTER.c(reader)
            // Each occurrence of tag 6 appends one entry, so the list follows wire order and keeps
            // duplicates.
            6 -> contentLdpTarget.add(
                ContentLDPTarget.ADAPTER.c(
                    reader
                )
            )
            7 -> contentEvent = ContentEvent.ADAPTER.c(reader)
            8 -> contentPanel = ContentPanel.ADAPTER.c(reader)
            9 -> contentPrivacyPolicy = ContentPrivacyPolicy.ADAPTER.c(
              reader
            )
            else -> reader.j(tag)
          }
        }
        // reader.e(token) pairs with the reader.d() call made before the loop.
        return Content(
          contentDescription = contentDescription,
          contentImageUrl = contentImageUrl,
          contentLdpConfig = contentLdpConfig,
          contentPurchase = contentPurchase,
          contentAdvertisement = contentAdvertisement,
          contentLdpTarget = contentLdpTarget,
          contentEvent = contentEvent,
          contentPanel = contentPanel,
          contentPrivacyPolicy = contentPrivacyPolicy,
          unknownFields = reader.e(
            token
          )
        )
      }
    }
  }
}
