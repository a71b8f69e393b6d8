package app.finance.mapper

import app.datetime.toRealmInstant
import finance.StockDto
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAsset
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockMeta

/** Stock DTOs carry their own ids, which the entities keep. */
object StockMapper {
    fun toStock(dto: StockDto): Stock = Stock().apply {
        companyCode = dto.companyCode
        companyName = dto.companyName
        accounts = dto.accounts.map { accountDto ->
            StockAccount().apply {
                id = accountDto.id
                accountNumber = accountDto.accountNumber
                accountName = accountDto.accountName
                accountType = accountDto.accountType
                issueDate = accountDto.issueDate?.toRealmInstant()
                baseDate = accountDto.baseDate?.toRealmInstant()
                searchDate = accountDto.searchDate?.toRealmInstant()
                isTaxBenefits = accountDto.isTaxBenefits
                basics = accountDto.basics.map { basicDto ->
                    StockAccountBasic().apply {
                        id = basicDto.id
                        deposit = basicDto.deposit
                        currency = basicDto.currency
                        creditLoanAmount = basicDto.creditLoanAmount
                        mortgageAmount = basicDto.mortgageAmount
                        timestamp = basicDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                assets = accountDto.assets.map { assetDto ->
                    StockAsset().apply {
                        id = assetDto.id
                        productType = assetDto.productType
                        productTypeDetail = assetDto.productTypeDetail
                        productCode = assetDto.productCode
                        productName = assetDto.productName
                        creditType = assetDto.creditType
                        quantity = assetDto.quantity
                        purchaseAmount = assetDto.purchaseAmount
                        valuationAmount = assetDto.valuationAmount
                        currency = assetDto.currency
                        timestamp = assetDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                timestamp = accountDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        meta = dto.meta?.let { metaDto ->
            StockMeta().apply {
                companyCode = metaDto.companyCode
                isConnected = metaDto.isConnected
                totalAccount = metaDto.totalAccount
                totalAsset = metaDto.totalAsset
                timestamp = metaDto.timestamp?.toRealmInstant()
            }
        }
        timestamp = dto.timestamp?.toRealmInstant()
    }
}
