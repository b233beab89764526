// The app's common.UiKit: the section card, and the horizontally scrolled table of MarkdownText.
package common

import app.common.CommonUtils

object UiKit {
    @JvmStatic
    fun sectionCard(title: String?, modifier: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        CommonUtils.SectionCard(title, modifier as V.q_2?, content as R.a_2, composer as J.q_2, changed, defaults)

    @JvmStatic
    fun rememberTableState(composer: Any?): o.N0_2 = CommonUtils.rememberScroll(composer as J.q_2)

    @JvmStatic
    fun tableModifier(state: o.N0_2): V.q_2 = CommonUtils.horizontalScrollModifier(state)
}
