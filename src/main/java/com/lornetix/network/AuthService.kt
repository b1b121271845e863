package com.lornetix.network

import com.lornetix.model.LoginInfo
import com.lornetix.model.params.LoginParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account service: whether a phone is registered (and on this device), login and register.
 */
interface AuthService {

    /** 0 unknown phone (register), 1 known on this device (password), 2 known on another device (SMS first). */
    @GET("auth/authUser")
    suspend fun authUser(@Query("phone") phone: String, @Query("phoneImei") phoneImei: String): ApiResponse<Int>

    @POST("user/login")
    suspend fun userLogin(@Body body: LoginParams): ApiResponse<LoginInfo>

    @POST("user/register")
    suspend fun userRegister(@Body body: LoginParams): ApiResponse<LoginInfo>
}
