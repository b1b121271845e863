package com.lornetix.model

/** 城际热门线路 */
class IntercityHotRouteInfo
