package app.datamarket

import app.protocol.schema.GetPiAccessTokenRequest
import app.protocol.schema.GetPiAccessTokenResponse
import app.protocol.schema.UploadPiRequest
import app.protocol.schema.UploadPiResponse

/**
 * The data market's calls: a PI access token for a data store, then the gzipped PI upload.
 */
interface DataMarketApi {
    suspend fun uploadPi(authorization: String, baseUrl: String, uploadPiRequest: UploadPiRequest): Result<UploadPiResponse>

    suspend fun getPiAccessToken(getPiAccessTokenRequest: GetPiAccessTokenRequest, pdsId: String): Result<GetPiAccessTokenResponse>
}
