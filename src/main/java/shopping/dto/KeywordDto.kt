/*
 * Holds one keyword entry with two integer type codes, a name, an image URL and two optional
 * instants.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the Kotlin package, is the type tag in polymorphic encoding, so
 * moving or renaming this class keeps that tag.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.life.KeywordDto")
data class KeywordDto(
    val id: String,
    val mainType: Int,
    val subType: Int,
    val name: String,
    @Serializable(with = InstantSerializer::class)
    val searchDate: Instant?,
    val imageUrl: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
