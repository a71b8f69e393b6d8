/*
 * Turns card account upload records into preview items and returns them sorted by
 * DataMarketPreviewComparator. The instance method map only delegates to the static mapUploadData.
 */
package app.sort

import finance.CardAccountUploadDto
import proposal3.CodeTables
import proposal3.DataMarketPreviewVo

class ProposalUploadMapper {
    fun map(uploadData: ArrayList<CardAccountUploadDto>): List<DataMarketPreviewVo> = mapUploadData(uploadData)

    companion object {
        @JvmStatic
        fun mapUploadData(uploadData: ArrayList<CardAccountUploadDto>): List<DataMarketPreviewVo> {
            return uploadData.map { data ->
                val cardCompanyName = data.companyName
                // A card type code not found in CodeTables.creditTypes becomes an empty purpose
                // rather than null.
                val cardType = CodeTables.creditTypes[data.cardType] ?: ""

                DataMarketPreviewVo(
                    organizationName = cardCompanyName,
                    dateTime = data.cardName,
                    purpose = cardType,
                )
            }.sortedWith(DataMarketPreviewComparator())
        }
    }

}
