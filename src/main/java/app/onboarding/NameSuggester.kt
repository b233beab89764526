/*
 * Builds the assistant's onboarding chat text, shortens free text into a label of at most two
 * words, and asks the server whether a name is available. buildMessages takes entries from
 * introMessages by position and puts a greeting first when a caller name is given. summarize
 * cleans the text, removes filler words and, when it can, words equal to the given name, using the
 * same comparison that isSameNormalized exposes. checkNameAvailability sends the name as a GET
 * query and turns the reply into a StatusResult. The Compose state and the HashSet are each
 * reachable under more than one name, and each name points to the same instance.
 */
package app.onboarding

import androidx.compose.runtime.mutableStateOf
import app.assistant.ApiClient
import java.net.URLEncoder

object NameSuggester {

    /**
     * Compose state that starts at 0; onboardingVersion and defaultOption refer to this same
     * object, so a write through any of the three names is seen through all of them.
     */
    val counter = mutableStateOf(0)
    @JvmField val onboardingVersion = counter
    val defaultOption = counter

    val cache = HashSet<String>()
    /**
     * seen and cache are one set, not two.
     */
    val seen = cache

    // کلماتی که هنگام خلاصه‌سازی از متن حذف می‌شوند
    private val stopWords = setOf(
        "", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,"", "", "", "", "", "", "", "", "", ""
        ,""
    )

    /** پیام‌های اولیه با حفظ ترتیب.
     * [name]  نام/شعار مشاور
     * [boss]  نامِ صداکردنی کارفرما
     */
    fun buildMessages(name: String, boss: String): ArrayList<String> {

        // A blank caller name becomes null, so no greeting is built and listOfNotNull drops it;
        // for example, a name of "  " gives two messages instead of three.
        val bossSafe = boss.ifBlank { null }
        // Index 7 is read below, so introMessages must keep at least eight entries.
        val intro  = introMessages(name)

        return ArrayList(listOfNotNull(
            bossSafe?.let { greet(it) },      // مرحلهٔ ۰ : سلام  + BOSS
            intro[0],      // مرحلهٔ ۱ : معرفی کوتاه
            intro[7]    // مرحلهٔ ۸ : راهنمای حرف زدن با میکروفون
        ))
    }

    fun greet(boss: String) = "خوشبختم $boss" + ""

    /** خلاصهٔ کوتاه (حداکثر دو کلمه و ۲۰ نویسه) از متن ورودی، بدون کلمات حذفی و در صورت امکان بدون [name] */
    fun summarize(raw: String, name: String?): String {
        // Arabic yeh and kaf become their Persian forms and the zero-width non-joiner becomes a
        // space, so words typed on different keyboards compare equal.
        val cleaned = raw
            .replace('ي', 'ی').replace('ك', 'ک').replace('\u200C', ' ')
            .replace(Regex(""), " ")
            .replace(Regex(""), " ").trim()

        val words = cleaned.split(*charArrayOf()).filter { it.isNotBlank() }
        val phrase = words.joinToString(" ")
        val stopWords = stopWords

        // کلمات طولانی‌تر اول حذف می‌شوند
        var padded = " $phrase "
        for (word in stopWords.sortedByDescending { it.length }) {
            padded = padded.replace(" $word ", " ")
        }
        // Words shorter than two characters are dropped as well.
        val shortened = padded.trim()
            .split(*charArrayOf()).filter { it.isNotBlank() && it.length >= 2 }

        val nm = name?.takeIf { it.isNotBlank() }
        // If removing the name would leave nothing, the unfiltered list is used, so text that
        // contains only the name still yields that name.
        val filtered = nm?.let { shortened.filterNot { n -> n.isSameNormalized(it) } }
            ?.takeIf { it.isNotEmpty() } ?: shortened

        // The limit counts words first and then characters, so a 15-letter word followed by a
        // 10-letter word is cut to 20 characters in the middle of the second word.
        return filtered.take(2).joinToString(" ").take(20)
    }

    // ----------------------- helpers -----------------------
    private fun String.normalize(): String =
        replace('ي','ی').replace('ك','ک')
            .replace("", "").replace(" ","")
            .removePrefix("").removePrefix("")
            .trim()

    /**
     * A plain two-argument form for callers that cannot use the extension.
     */
    fun isSameNormalized(a: String, other: String) = a.isSameNormalized(other)

    /**
     * The JVM name keeps this extension from clashing with the two-argument function above, since
     * both compile to a (String, String) signature. An empty normalized value never matches
     * anything, so two blank names are not treated as equal.
     */
    @JvmName("isSameNormalizedExt") fun String.isSameNormalized(other: String): Boolean =
        normalize().isNotEmpty() && normalize() == other.normalize()

    /** Live check against assistant/name-check */
    suspend fun checkNameAvailability(name: String): StatusResult {
        // Encoding keeps spaces and Persian letters valid in the query string; a space is sent as
        // '+'.
        val q = URLEncoder.encode(name, "UTF-8")
        val path = "assistant/name-check?name=$q"
        val webResult = ApiClient.requestSuspend("GET", path, timeoutMs = 6000)
        // Only a 2xx reply that has an "available" key counts as an answer; every other case
        // returns (null, null), meaning the availability is unknown.
        if (webResult.code in 200..299) {
            val resultBody = webResult.body
            if (resultBody.has("available")) {
                val available  = resultBody.optBoolean("available", true)
                // A blank suggestion becomes null.
                val suggestion = resultBody.optString("suggestion").trim().takeIf { it.isNotBlank() }
                return StatusResult(available, suggestion)
            }
        }
        return StatusResult(null, null)
    }

    /**
     * The order matters, because buildMessages reads positions 0 and 7. The name is inserted into
     * the first and eighth messages.
     */
    fun introMessages(name:String): List<String> {
        return listOf(
            /* ۱️⃣  معرفی خود ربات          */
            "" + name + " هستم، دستیار صوتی نرخ‌سنج. بیایید یک دور کوتاه با امکاناتم آشنا شویم.",

            /* ۲️⃣  سؤال درباره‌ی ارزها      */
            "هر وقت بخواهید، نرخ لحظه‌ای دلار، یورو، درهم، طلا و سکه را برایتان می‌گویم.",

            /* ۳️⃣  سؤال درباره‌ی کالاها     */
            "اگر بگویید کالایی را کی و به چه قیمتی خریده‌اید، قیمت امروزش را با نرخ دلار حساب می‌کنم و قیمت فروش با سود دلخواهتان را هم می‌گویم.",

            /* ۴️⃣  توضیح «کالاهای من»        */
            "کالاهای خودتان را در «کالاهای من» نگه می‌دارم، و می‌گویم قیمت قفسهٔ کدام‌ها باید به‌روز شود.",

            /* ۵️⃣  توضیح هشدار نرخ */
            "هشدار نرخ هم می‌گذارم؛ مثلاً بگویید هر وقت دلار به فلان قیمت رسید خبرم کن.",

            /* ۶️⃣  توضیح ارسال عکس         */
            "هر عکسی را با دکمهٔ «مثبت» بفرستید، از عکس کالا تا فاکتور و لیست قیمت، تا ببینم و برایتان تحلیلش کنم؛ قیمت امروز لیست‌ها را هم یک‌جا حساب می‌کنم.",

            /* ۷️⃣  کیف پول و پلن           */
            "کیف پول و پلن را هم من مدیریت می‌کنم؛ هر وقت پیشنهادی دادم، فقط بگویید «بله» تا انجامش بدهم.",

            /* ۸️⃣  توضیح حرف زدن با من      */
            "برای حرف زدن دکمهٔ بزرگ میکروفون را بزنید؛ یا هر وقت خواستید فقط اسمم را صدا بزنید و بپرسید، مثلاً «$name، دلار چنده؟»",

            /* 9️⃣  یادگیری کار و مشتری‌ها      */
            "من همیشه گوش می‌دهم تا کار و مشتری‌های شما را یاد بگیرم، و روزبه‌روز بهتر در فروش کمکتان کنم.",

            /* 🔟  نکتهٔ امنیتی      */
            "خیالتان راحت باشد: تا اسمم را صدا نزنید، هیچ صدایی از گوشی شما بیرون نمی‌رود.",

            /* ۱۱  هزینه      */
            "هزینهٔ هر گفت‌وگو از کیف پولتان کم می‌شود، و هر روز چند پیام رایگان هم دارید."
        )
    }
}
