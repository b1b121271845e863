// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator): tells
// the indicator which page is selected (no animation).
package net.lucode.hackware.magicindicator

class FragmentContainerHelper(private val indicator: MagicIndicator) {
    fun handlePageSelected(index: Int, smooth: Boolean = true) = indicator.onPageSelected(index)
}
