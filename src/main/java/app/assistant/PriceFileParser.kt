/*
 * Turns price-list files into rows of name, code, unit and price. For xlsx workbooks,
 * readWorkbookRows unzips the archive, resolves cell text through parseSharedStrings and returns
 * string rows; importRows then picks the columns from a header row or from cell statistics and
 * writes the priced rows to rows.json through writeRowsJson. For scanned cards, fetchBookPages
 * posts each unread page image to the server, caches each result as r<i>.json and then rebuilds
 * rows.json and the card summary from every cached page. Both paths store files in the per-id
 * directory from getPriceFileDir and share the number rules of parsePrice and isPriceValue.
 */
package app.assistant

import android.content.Context
import android.net.Uri
import app.format.Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserFactory
import java.io.File
import java.io.InputStream

/**
 * Reads price-list files. Workbook rows are parsed and their columns detected on the device;
 * scanned pages are sent one by one to the assistant's list reader.
 */
internal object PriceFileParser {

    /** Imports an attached file on the IO dispatcher (FileImportLambda) and returns its description. */
    suspend fun parse(context: Context, uri: Uri): JSONObject =
        withContext(Dispatchers.IO, FileImportLambda(context, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> JSONObject)

    /**
     * Detects the name, price, code and unit columns of [list], writes the priced rows to
     * rows.json in [file] and records the summary in [json].
     */
    @JvmStatic fun importRows(list: ArrayList<List<String>>, json: JSONObject, file: File) {
        // The patterns are case-sensitive, so an English header written as "Price" or "Name" does
        // not match.
        val nameKeywords = "نام|شرح|کالا|عنوان|محصول|مشخصات|description|name|item|product".toRegex()
        val priceKeywords = "قیمت|فی|مبلغ|نرخ|price|cost".toRegex()
        val totalKeywords = "مصرف|جمع|کل|total|sum".toRegex()
        // Code and unit patterns are anchored to the start of the cell, while name and price
        // patterns match anywhere in it.
        val codeKeywords = "^\\s*(کد|code|مدل|model|sku)".toRegex()
        val unitKeywords = "^\\s*(واحد|unit)".toRegex()

        // The header must be among the first 15 rows and hold a name-like cell and a price-like
        // cell; one cell can satisfy both. The result is -1 when no row qualifies.
        val headerIndex = list.take(15).indexOfFirst { row ->
            row.any { nameKeywords.containsMatchIn(it) } && row.any { priceKeywords.containsMatchIn(it) }
        }

        val nameCol: Int
        val priceCol: Int
        val codeCol: Int
        val unitCol: Int
        val rows: List<List<String>>

        if (headerIndex >= 0) {
            val header = list[headerIndex]
            // Prefers a name cell that does not also mention price, so for ["code", "item",
            // "price"] nameCol is 1.
            nameCol = header.indexOfFirst { nameKeywords.containsMatchIn(it) && !priceKeywords.containsMatchIn(it) }
                .let { if (it >= 0) it else header.indexOfFirst { c -> nameKeywords.containsMatchIn(c) } }
            val priceCandidates = header.indices.filter { priceKeywords.containsMatchIn(header[it]) && it != nameCol }
            // Total-like headers are passed over: for ["name", "price", "total price"] the
            // candidates are [1, 2] and priceCol is 1. A total column is used only when it is the
            // sole candidate.
            priceCol = priceCandidates.firstOrNull { !totalKeywords.containsMatchIn(header[it]) }
                ?: priceCandidates.firstOrNull()
                ?: -1
            // -1 means the column is absent, and the row loop then writes an empty code or unit.
            codeCol = header.indexOfFirst { codeKeywords.containsMatchIn(it) }
            unitCol = header.indexOfFirst { unitKeywords.containsMatchIn(it) }
            rows = list.drop(headerIndex + 1)
        } else {
            // Without a header, the name column is the one with the most cells longer than two
            // characters that are not numbers. Ties go to the lowest index, and an empty list
            // gives column 0.
            val maxCols = list.maxOfOrNull { it.size } ?: 0
            nameCol = (0 until maxCols).maxByOrNull { c ->
                list.count { val v = it.getOrElse(c) { "" }; v.length > 2 && !isPriceValue(v) }
            } ?: 0
            // Median of the column's prices, or 0 when fewer than a third of the rows hold one.
            fun medianPrice(col: Int): Double {
                val prices = list.map { it.getOrElse(col) { "" } }.filter { isPriceValue(it) }.mapNotNull { parsePrice(it) }
                // Uses the upper middle for an even count. With 9 rows and only 2 prices, 2 < 3
                // gives 0.0.
                return if (prices.isEmpty() || prices.size < list.size / 3) 0.0 else prices.sorted()[prices.size / 2]
            }
            // Even when every median is 0.0 this picks the first other column, so the result is -1
            // only when no other column exists. A column without prices then leaves parsed empty
            // and fails below.
            priceCol = (0 until maxCols).filter { it != nameCol }.maxByOrNull { medianPrice(it) } ?: -1
            codeCol = -1
            unitCol = -1
            rows = list
        }

        if (priceCol < 0) throw MessageException(
            "ستون قیمت در این فایل پیدا نشد. سرستون قیمت را «قیمت» یا «فی» بنویسید."
        )
        // A row is kept only with a positive price and a non-empty name that is not itself a
        // number. Name, code and unit are cut to 200, 40 and 60 characters.
        val parsed = rows.mapNotNull { row ->
            fun cell(i: Int) = row.getOrNull(i).orEmpty()
            val name = cell(nameCol).trim()
            val price = parsePrice(cell(priceCol))
            if (price == null || name.isEmpty() || isPriceValue(name)) null else Row(
                name.take(200),
                if (codeCol >= 0) cell(codeCol).take(40) else "",
                if (unitCol >= 0) cell(unitCol).take(60) else "",
                price
            )
        }
        // Searches the rows up to two past the header; with no header (-1) that is the first two
        // rows. Rial is checked first, so text holding both words yields "rial".
        val dateHint = list.take(headerIndex + 3).flatten().joinToString(" ")
        val currency = when {
            dateHint.contains("ریال") -> "rial"
            dateHint.contains("تومان") -> "toman"
            else -> "unknown"
        }
        // Thrown before writing, so an existing rows.json is left unchanged.
        if (parsed.isEmpty()) throw MessageException("ردیف قیمت\u200cداری در این فایل پیدا نشد.")
        writeRowsJson(file, parsed)
        json.put("type", "rows").put("rows", parsed.size).put("currency", currency)
    }

    /**
     * Creates the directory on every call and uses the id as a path segment.
     */
    @JvmStatic fun getPriceFileDir(context: Context, id: String): File =
        File(context.filesDir, "pricefiles/$id").apply { mkdirs() }

    fun isPriceValue(s: String): Boolean {
        val t = s.trim()
        // Accepts only Latin and Arabic-script digits, separators, whitespace and hyphens, and
        // also requires a positive parse. A lone "-" or "0" is therefore not a price.
        return t.isNotEmpty() && t.matches("[0-9\u06f0-\u06f9\u0660-\u0669\u066c,.\u066b\\s\\-]+".toRegex()) &&
                parsePrice(t) != null
    }

    fun parsePrice(raw: String): Double? {
        // The Arabic decimal separator (\u066b) becomes a dot; every other non-digit is dropped.
        val cleaned = Formatter.toLatinDigits(raw).replace('\u066b', '.').replace("[^0-9.]".toRegex(), "")
        // More than one dot means the dots were thousands separators: "1.250.000" becomes 1250000
        // and "12.5" stays 12.5. Commas and signs are dropped, so "1,250" gives 1250 and "-5"
        // gives 5.
        val v = (if (cleaned.count { it == '.' } > 1) cleaned.replace(".", "") else cleaned).toDoubleOrNull()
        return v?.takeIf { it > 0 }
    }

    /** Reads the shared-strings table of an xlsx workbook. */
    fun parseSharedStrings(bytes: ByteArray): ArrayList<String> {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(java.io.ByteArrayInputStream(bytes), "UTF-8")
        val out = ArrayList<String>()
        // The text of every t inside an si is concatenated, so rich-text runs join into one
        // string. Each string's position in out matches the index that cells refer to.
        var inT = false
        val cur = StringBuilder()
        while (true) {
            val ev = parser.next()
            if (ev == org.xmlpull.v1.XmlPullParser.END_DOCUMENT) break
            when (ev) {
                org.xmlpull.v1.XmlPullParser.START_TAG -> when (parser.name) {
                    "si" -> cur.setLength(0)
                    "t" -> inT = true
                }
                org.xmlpull.v1.XmlPullParser.TEXT -> if (inT) cur.append(parser.text)
                org.xmlpull.v1.XmlPullParser.END_TAG -> when (parser.name) {
                    "t" -> inT = false
                    "si" -> out.add(cur.toString())
                }
            }
        }
        return out
    }

    /** Number of columns a worksheet can hold (A to XFD). */
    private const val MAX_COLUMNS = 16384

    /** Number of a worksheet entry; entries without one sort last. */
    private fun sheetNumber(path: String): Int =
        path.removePrefix("xl/worksheets/sheet").removeSuffix(".xml").toIntOrNull() ?: 999

    /**
     * Reads the rows of the lowest-numbered worksheet of an xlsx workbook, resolving shared
     * strings and placing cells by their column reference. Stops after 5000 rows.
     */
    @JvmStatic fun readWorkbookRows(input: InputStream): ArrayList<List<String>> {
        var shared = emptyList<String>()
        val sheets = HashMap<String, ByteArray>()
        // Only the shared strings and worksheet entries are buffered. They can appear in any order
        // because strings are resolved only after the whole archive is read.
        java.util.zip.ZipInputStream(input).use { zin ->
            var entry = zin.nextEntry
            while (entry != null) {
                when {
                    entry.name == "xl/sharedStrings.xml" -> shared = parseSharedStrings(zin.readBytes())
                    entry.name.startsWith("xl/worksheets/sheet") && entry.name.endsWith(".xml") ->
                        sheets[entry.name] = zin.readBytes()
                }
                entry = zin.nextEntry
            }
        }
        // Compares numerically, so sheet2 comes before sheet10.
        val first = sheets.keys.minByOrNull { sheetNumber(it) }
            ?: throw MessageException("برگه\u200cای در این فایل اکسل پیدا نشد.")
        fun readSheet(bytes: ByteArray): ArrayList<List<String>> {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(java.io.ByteArrayInputStream(bytes), "UTF-8")
            val out = ArrayList<List<String>>()
            var row = HashMap<Int, String>()
            var colIdx = 0
            var cellType = ""
            var inV = false
            val cur = StringBuilder()
            while (true) {
                val ev = parser.next()
                // The 5000-row cap is checked on every parser event, so the remaining XML is never
                // read.
                if (ev == org.xmlpull.v1.XmlPullParser.END_DOCUMENT || out.size >= 5000) break
                when (ev) {
                    org.xmlpull.v1.XmlPullParser.START_TAG -> when (parser.name) {
                        "row" -> row = HashMap()
                        "c" -> {
                            val ref = parser.getAttributeValue(null, "r") ?: ""
                            colIdx = 0
                            // Base-26 letters: for "AB12", A gives 1 and B gives 1*26+2=28, and
                            // the step below makes it 27. Reading stops at the first digit, and
                            // the bound keeps very long references from growing the number.
                            for (ch in ref) if (ch in 'A'..'Z' && colIdx <= MAX_COLUMNS) colIdx = colIdx * 26 + (ch - 'A' + 1) else break
                            colIdx -= 1
                            // A missing or out-of-range reference places the cell at the next
                            // position after the cells already in the row.
                            if (colIdx < 0 || colIdx >= MAX_COLUMNS) colIdx = row.size
                            cellType = parser.getAttributeValue(null, "t") ?: ""
                            cur.setLength(0)
                        }
                        "v", "t" -> inV = true
                    }
                    // Collects the text of v and of inline-string t elements for the current cell.
                    org.xmlpull.v1.XmlPullParser.TEXT -> if (inV) cur.append(parser.text)
                    org.xmlpull.v1.XmlPullParser.END_TAG -> when (parser.name) {
                        "v", "t" -> inV = false
                        "c" -> {
                            val raw = cur.toString()
                            // For shared-string cells the value is an index into the table, and a
                            // bad or out-of-range index gives an empty string. Other types keep
                            // their raw text.
                            row[colIdx] = if (cellType == "s")
                                raw.trim().toIntOrNull()?.let { shared.getOrNull(it) }.orEmpty() else raw
                        }
                        "row" -> if (row.isNotEmpty()) {
                            val maxCol = row.keys.maxOrNull() ?: 0
                            // Gaps are filled with empty strings and values are trimmed. Rows
                            // without cells are dropped, and rows may differ in length.
                            out.add((0..maxCol).map { row[it]?.trim().orEmpty() })
                        }
                    }
                }
            }
            return out
        }
        return readSheet(sheets.getValue(first))
    }

    fun writeRowsJson(dir: File, rows: List<Row>) {
        val arr = JSONArray()
        // The stored JSON uses the short keys n, c, u and p.
        for (r in rows) arr.put(JSONObject().put("n", r.name).put("c", r.code).put("u", r.unit).put("p", r.price))
        java.io.File(dir, "rows.json").writeText(arr.toString())
    }

    suspend fun readUriBytes(context: Context, uri: Uri): ByteArray = withContext(Dispatchers.IO) {
        // A null stream from the resolver throws a NullPointerException.
        context.contentResolver.openInputStream(uri).use { it!!.readBytes() }
    }

    /**
     * Reads every page of a scanned price-list card that has no stored result yet, then
     * rebuilds the card's rows and summary. Returns a blocking error message, the page
     * errors joined by newlines, or null.
     */
    suspend fun fetchBookPages(
        context: Context, bookId: Long,
        onProgress: (done: Int, total: Int) -> Unit
    ): String? {
        // The card is looked up by id in the stored chat locals; its args hold fid, pages, charge
        // and currency.
        val book = AssistantChat.getChatLocals().firstOrNull { it.id == bookId }?.args ?: return "کارت پیدا نشد."
        val dir = getPriceFileDir(context, book.optString("fid"))
        val pages = book.optInt("pages")
        var charge = book.optInt("charge")
        var currency = book.optString("currency", "unknown")
        val errors = ArrayList<String>()
        // Replaces the args of the matching card in the full list and saves the whole list.
        fun saveBook(args: JSONObject) = AssistantChat.saveChatLocals(AssistantChat.getChatLocals().map { if (it.id == bookId) it.copy(args = args) else it })
        // The card arguments are copied, so the stored card changes only through saveBook.
        fun keepCharge() = saveBook(JSONObject(book.toString()).put("charge", charge))
        // Pages that already have r<i>.json are not sent again, so a later call resumes where this
        // one stopped. Progress is reported only for pages actually sent.
        for (i in 0 until pages) {
            val rf = File(dir, "r$i.json")
            if (!rf.exists()) {
                onProgress(i, pages)
                val jpg = withContext(Dispatchers.IO) { File(dir, "p$i.jpg").readBytes() }
                val page = ApiClient.postForm(
                    "assistant/list-read", emptyMap(),
                    MultipartPart("page", "p$i.jpg", "image/jpeg", jpg),
                    timeoutMs = 200_000
                )
                // Codes 402 and 401 end the run after saving the charge gathered so far. The rows
                // and summary are then not rebuilt.
                if (page.code == 402) { keepCharge(); return page.message ?: "موجودی کیف پول کافی نیست." }
                if (page.code == 401) { keepCharge(); return "برای خواندن عکس و PDF باید وارد شوید (اکسل بی\u200cورود هم خوانده می\u200cشود)." }
                if (!page.ok) {
                    // Record the failed page and go on with the rest; codes 0 and 503 stop the run.
                    errors.add("صفحه\u0654 ${Formatter.toPersianDigits((i + 1).toString())}: ${page.message ?: "خوانده نشد"}")
                    // Unlike 401 and 402, breaking here still rebuilds rows from the pages already
                    // cached.
                    if (page.code == 0 || page.code == 503) break
                    continue
                }
                // Each page's charge is added to the running total that keepCharge and the final
                // summary store.
                charge += page.data.optInt("charge")
                withContext(Dispatchers.IO) { rf.writeText(page.data.toString()) }
                // Refresh the displayed credit.
                Session.userState.value = Session.currentUser()?.let { it.copy(credit = page.data.optLong("credit", it.credit)) }
            }
            // Take the currency from the stored page result while it is still unknown.
            val done = try { JSONObject(rf.readText()) } catch (_: Throwable) { null }
            if (done != null && currency == "unknown") currency = done.optString("currency", "unknown")
        }
        // Rebuild rows from everything read, save the rows file, and refresh the card.
        val rows = ArrayList<Row>()
        var read = 0
        for (i in 0 until pages) {
            // Missing or unreadable page results are skipped; read counts only the pages that
            // parsed.
            val obj = try { JSONObject(File(dir, "r$i.json").readText()) } catch (_: Throwable) { continue }
            read++
            val arr = obj.optJSONArray("items") ?: continue
            for (k in 0 until arr.length()) {
                val it = arr.getJSONObject(k)
                // Items without a price are skipped.
                val price = it.optDouble("price")
                // optDouble gives NaN for a missing or non-numeric price. Zero and negative prices
                // are kept here, unlike in parsePrice.
                if (!price.isNaN()) rows.add(Row(it.optString("name"), it.optString("code"), it.optString("unit"), price))
            }
        }
        withContext(Dispatchers.IO) { writeRowsJson(dir, rows) }
        // Built from a fresh copy of the card, so errors replaces any earlier list rather than
        // adding to it.
        val updated = JSONObject(book.toString()).put("read", read).put("rows", rows.size)
            .put("charge", charge).put("currency", currency)
            .put("errors", org.json.JSONArray(errors))
        saveBook(updated)
        onProgress(pages, pages)
        // Page errors are returned even though the card was saved, so the caller can show them.
        return if (errors.isEmpty()) null else errors.joinToString("\n")
    }

}
