package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 包车司机标签；bundleOf 把标签列表当 Serializable 存，所以元素也是 Serializable
 */
@Parcelize
data class CharteredDriverLabel(
    var name: String = "",
    var isCheck: Boolean = false //是否选中
) : Parcelable, Serializable
