package app.onboarding

import J.g0_2
import android.content.Context
import app.assistant.AssistantChat
import app.assistant.LocalItem
import app.assistant.PriceFileParser
import org.json.JSONObject

// Reads the pages of the chosen price-list card and shows the reply; a reply that
// mentions "موجودی" is also reported to the assistant chat.
suspend fun readBookPages(
    context: Context,
    book: LocalItem,
    pageLoading: g0_2<Boolean>,
    pageResult: g0_2<String?>,
    pageCounts: g0_2<Pair<Int, Int>?>
) {
    pageLoading.value = true
    // The old reply is cleared first, while pageCounts may be updated by the callback during the
    // fetch.
    pageResult.value = null
    val reply = PriceFileParser.fetchBookPages(context, book.id) { done, total -> pageCounts.value = done to total }
    pageResult.value = reply
    pageLoading.value = false
    // The value is copied to a local so the null check allows a smart cast.
    val value = pageResult.value
    if (value != null && r2.k_2.k0(value, "موجودی", false)) {
        // Loading is already false here, so the chat report happens after the result is shown.
        AssistantChat.addLocal("topup", JSONObject().put("error", pageResult.value))
    }
}

/** The coroutine form Java builds with `new ReadBookPages(..., null)` and launches: runs [readBookPages]. */
class ReadBookPages(private val context: Context, private val book: LocalItem, private val pageLoading: g0_2<Boolean>, private val pageResult: g0_2<String?>, private val pageCounts: g0_2<Pair<Int, Int>?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        readBookPages(context, book, pageLoading, pageResult, pageCounts)
    }
}
