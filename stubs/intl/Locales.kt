// Stand-in for Compose's LocaleList / Locale under the renamed name intl.Locales: items, the first as
// primary; each item wraps a java.util.Locale.
package intl

class Locales(val items: List<Item>) {
    class Item(val platformLocale: java.util.Locale)

    fun primary(): Item = items[0]
}
