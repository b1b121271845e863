package com.lornetix.model

/**
* 轮播图
* */
data class BannerUrl(var bannerUrl: String?)
