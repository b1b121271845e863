package com.lornetix.model.params

/** 城际派单 */
class IntercitySendParams
