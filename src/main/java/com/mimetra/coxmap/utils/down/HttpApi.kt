/*
 * Retrofit service whose download streams the response body from any full URL, rather than
 * buffering it.
 */
package com.mimetra.coxmap.utils.down

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HttpApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
