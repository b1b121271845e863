package com.lornetix.model

/** 城际线路 */
class IntercityRouteInfo
