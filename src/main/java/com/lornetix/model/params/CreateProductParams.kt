package com.lornetix.model.params

/**
 * 包车新增/修改产品；带 productId 即修改
 */
data class CreateProductParams(
    var productId: String? = null,
    var productType: Int? = null,
    var price: Double? = null,
    var crossCityStatus: Int? = null //1 可跨城 2 不可
)
