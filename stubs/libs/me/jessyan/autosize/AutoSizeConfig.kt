// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): screen-density adaptation is
// not done; the setting is only kept.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    var isCustomFragment = false

    companion object {
        private val config = AutoSizeConfig()

        @JvmStatic fun getInstance() = config
    }
}
