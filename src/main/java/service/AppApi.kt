package service

import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server. Every answer comes in the [Resp] envelope.
 */
interface AppApi {
    /** A config value by its key; data holds it as {"val": "<json>"}. */
    @GET("getConfig")
    fun getConfig(@Query("funName") funName: String): Deferred<Resp>

    @FormUrlEncoded
    @POST("feedBack")
    fun feedBack(
        @Field("appKey") appKey: String,
        @Field("content") content: String?,
        @Field("contact") contact: String?
    ): Deferred<Resp>
}
