/*
 * Turns a stored Keyword back into an upload DTO, tags it as a keyword entity and masks its search
 * date.
 */
package app.mapper

import app.datetime.toInstant
import app.mask.disabledInstantMask
import app.mydata.convert.MyDataEntityType
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import realm2.isManaged
import shopping.dto.KeywordUploadDto

fun Keyword.toKeywordDomain(): KeywordUploadDto {
    // The owner backlink is read only for managed objects, so unmanaged or ownerless keywords get
    // an empty engine name.
    val keywordEngineName = if (isManaged()) {
        owner.firstOrNull()?.keywordEngineName ?: ""
    } else {
        ""
    }

    return KeywordUploadDto(
        identifier = MyDataEntityType.KEYWORD.identifier,
        keywordEngineName = keywordEngineName,
        mainType = this.mainType,
        subType = this.subType,
        name = this.name,
        searchDate = this.searchDate?.toInstant()?.disabledInstantMask(),
        imageUrl = this.imageUrl
    )
}

object KeywordMapper {
    fun toKeywordDomain(keyword: Keyword): KeywordUploadDto = keyword.toKeywordDomain()
}
