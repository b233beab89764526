// Stand-in for Compose's LocaleSpan helper (API 24+) under the renamed name spans.LocaleSpanFactory.
package spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.Locales

class LocaleSpanFactory private constructor() {
    fun create(locales: Locales): Any = LocaleSpan(LocaleList(*locales.items.map { it.platformLocale }.toTypedArray()))

    companion object {
        @JvmField
        val instance = LocaleSpanFactory()
    }
}
