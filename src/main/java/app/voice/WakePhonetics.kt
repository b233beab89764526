// The phonetic helpers WakeWordDetector spells the wake name with (missing from the first commit).
package app.voice

/** Persian consonant letter -> phoneme (the table in PersianPhonetics). */
@Suppress("UNCHECKED_CAST")
val persianLetterPhonemes: Map<Char, String>
    get() = PersianPhonetics.persianToLatinMap as Map<Char, String>

/** The spelling so far ends in a vowel: its last slot is a phoneme that is not a consonant of the table. */
fun endsWithVowel(spelled: List<String?>): Boolean {
    val last = spelled.lastOrNull() ?: return false
    return last !in persianLetterPhonemes.values
}

fun String.normalizePersianText(): String = PersianPhonetics.normalizePersianText(this)
