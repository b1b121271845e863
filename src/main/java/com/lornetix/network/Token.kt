package com.lornetix.network

/** The answer of refreshToken. */
data class Token(var accessToken: String? = null, var refreshToken: String? = null)
