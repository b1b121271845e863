package com.lornetix.model.params

/** 城际开始行程 */
class IntercityStartTravelParams
