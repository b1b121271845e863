package com.lornetix.network

import com.lornetix.model.UpdateCheckVersion
import retrofit2.http.GET
import retrofit2.http.Query

/** The version service behind the in-app update check. */
interface UpdateService {

    @GET("app/updateCheckVersion")
    suspend fun updateCheckVersion(@Query("appKey") appKey: String, @Query("versionCode") versionCode: Int): ApiResponse<UpdateCheckVersion>
}
