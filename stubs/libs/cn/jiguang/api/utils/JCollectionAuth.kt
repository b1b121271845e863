// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): the data-collection consent switch of
// the push service; nothing is collected here.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    @JvmStatic fun setAuth(context: Context, auth: Boolean) {}
}
