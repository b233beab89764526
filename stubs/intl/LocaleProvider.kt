// Stand-in for Compose's platform locale source under the renamed name intl.LocaleProvider: the
// current locale list (the default locale).
package intl

class LocaleProvider private constructor() {
    fun current(): Locales = Locales(listOf(Locales.Item(java.util.Locale.getDefault())))

    companion object {
        @JvmField
        val instance = LocaleProvider()
    }
}
