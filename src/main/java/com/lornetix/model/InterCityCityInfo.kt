package com.lornetix.model

/** 城际城市 */
class InterCityCityInfo
