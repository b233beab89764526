// The app.data names CommonUtils.kt imports for classes that live in app.assistant: the chat message
// and action snapshots, a priced row of an imported list, the chat card of an imported file (its
// args are the file's meta) and the folder an imported file's pages and rows are kept in.
package app.data

import android.content.Context
import app.assistant.LocalItem
import java.io.File
import org.json.JSONObject

typealias ChatMessage = app.assistant.ChatMsg

typealias MessageAction = app.assistant.ChatAction

typealias PriceRow = app.assistant.Row

typealias FileItem = LocalItem

/** The file card's meta ({fid, name, type, pages, read, rows, currency}) is the card's args. */
val LocalItem.meta: JSONObject get() = args

object FileStore {
    /** filesDir/pricefiles/<fid>, made when missing (as PriceFileParser.getPriceFileDir). */
    @JvmStatic
    fun dirFor(context: Context, fid: String): File = File(context.filesDir, "pricefiles/$fid").apply { mkdirs() }
}
