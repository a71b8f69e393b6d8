package shopping.dto

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * Amounts are plain Ints with no check tying them together. orderDate may be null, and the masked
 * order date and order number are encoded by their own serializers, not the default ones.
 */
@Serializable
public data class ShoppingOrderUploadDto(
    val identifier: DataIdentifier,        // 거래내역 식별자
    val shoppingMallName: String,          // 상점 이름
    @Serializable(with = MaskedInstantSerializer::class)
    val orderDate: InstantMask?,           // 주문 일시, 생략 가능
    @Serializable(with = ApprovedNumberSerializer::class)
    val orderNumber: StringMask,           // 주문번호
    val amount: Int,                       // 주문 상품 금액
    val savedAmount: Int,                  // 할인 금액
    val paymentAmount: Int,                // 실 결제 금액
    val shippingCost: Int,                 // 배송비
    val products: List<ShoppingProductUploadDto>,
) : BaseDto()
