/*
 * Runs as a suspend block that picks a handler from the MIME type or the file-name extension of
 * one content Uri. Everything it writes goes into a fresh folder named by the current time in
 * milliseconds. PDF pages and images are rendered here. Workbook parsing and row import are
 * delegated to PriceFileParser, while delimited text is split into cells in this class first. Each
 * refusal is a MessageException carrying user-facing text. The JSON object created before
 * branching, with fid and name, is what every successful path returns.
 */
package app.assistant;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.common.CommonUtils;
import app.logic.RateHelpers;
import b2.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import V1.Unit;
import z1.ColorUtils;
import r2.Charsets;
import r2.StringReplacer;
import r2.TextUtils2;
import W1.ArrayUtils;
import collections.CollectionUtils;
import W1.CollectionUtils2;
import collections.ListUtils;
import j2.Intrinsics;

/**
 * Reads an attached file. PDF pages and images are saved as JPEG pages in the
 * file's folder, xlsx and CSV/text rows are imported, and a JSON description of
 * the file is returned.
 */
public final class FileImportLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Context context;
    public final Uri uri;

    public FileImportLambda(final Context $context, final Uri $uri, final Continuation $completion) {
        super(2, $completion);
        this.context = $context;
        this.uri = $uri;
    }

    @Override
    public final Continuation create(final Continuation $completion, final Object value) {
        final FileImportLambda fileImportLambda = new FileImportLambda(this.context, this.uri, $completion);
        fileImportLambda.L$0 = value;
        return fileImportLambda;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope)p1;
        // Each call runs on a new instance, so two imports started from the same lambda never
        // share L$0.
        return ((FileImportLambda) this.create((Continuation)p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        try {
            CommonUtils.throwIfFailure($result);
            final CoroutineScope scope = (CoroutineScope)this.L$0;
            final Context context = this.context;
            final ContentResolver cr = context.getContentResolver();
            String fileName = "فایل";
            // The display name is optional; any failure keeps the default name.
            try {
                // Asks only for the display-name column. moveToFirst guards against an empty
                // cursor, and a null name keeps the default.
                final Cursor query = cr.query(this.uri, new String[] { "_display_name" }, (String)null, (String[])null, (String)null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            final String string = query.getString(0);
                            if (string != null) {
                                fileName = string;
                            }
                        }
                    }
                    catch (Throwable e) {
                        CommonUtils.closeSafely(query, e);
                        throw e;
                    }
                    CommonUtils.closeSafely(query, null);
                }
            }
            catch (Throwable failure) {
                CommonUtils.failureOf(failure);
            }
            // getType can return null for an unknown type. It is turned into an empty string so
            // the later equals and prefix checks need no null test.
            final String mime = cr.getType(this.uri);
            String s;
            if ((s = mime) == null) {
                s = "";
            }
            final String mime2 = s;
            final String orDefault = TextUtils2.orDefault(fileName, "");
            // Takes the text after the last dot, lowercased with Locale.ROOT so the device
            // language has no effect: "Prices.XLSX" gives "xlsx". With no dot, lastIndexOf returns
            // -1, so the whole name is used: "report" gives "report".
            final String lowerCase = orDefault.substring(orDefault.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", (Object)lowerCase);
            // fid names the folder that every later write in this import uses, and it is also
            // stored in the returned JSON.
            final String fid = String.valueOf(System.currentTimeMillis());
            final PriceFileParser instance = PriceFileParser.INSTANCE;
            final File dir = PriceFileParser.getPriceFileDir(context, fid);
            final JSONObject book = new JSONObject().put("fid", (Object)fid).put("name", (Object)fileName);
            // Checks run in a fixed order: PDF, image, xls, xlsx, then text. Either a matching
            // MIME type or a matching extension is enough, and the first match wins, so a name
            // ending in .pdf is handled as a PDF whatever its MIME type.
            if (mime2.equals("application/pdf") || lowerCase.equals("pdf")) {
                final ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(this.uri, "r");
                if (descriptor == null) {
                    throw new MessageException("PDF باز نشد.");
                }
                int pageCount;
                try {
                    PdfRenderer renderer;
                    try {
                        renderer = new PdfRenderer(descriptor);
                    }
                    catch (Exception e) {
                        throw new MessageException("این PDF باز نشد (شاید رمز دارد). از صفحه\u200cها عکس بگیرید و بفرستید.");
                    }
                    try {
                        // Only the first 50 pages are rendered: a 120-page PDF yields p0.jpg to
                        // p49.jpg and "pages" 50.
                        pageCount = Math.min(renderer.getPageCount(), 50);
                        if (pageCount == 0) {
                            throw new MessageException("این PDF صفحه\u200cای ندارد.");
                        }
                        for (int i = 0; i < pageCount; ++i) {
                            final PdfRenderer.Page page = renderer.openPage(i);
                            try {
                                // Width is fixed at 1600 pixels and height follows the page's
                                // aspect ratio, passed to coerceInInt with bounds 200 and 4000. An
                                // A4 page of 595 by 842 points gives 1600 × 842 / 595 ≈ 2264.
                                final Bitmap bitmap = Bitmap.createBitmap(1600, RateHelpers.coerceInInt((int)(1600 * (page.getHeight() / (float)page.getWidth())), 200, 4000), Bitmap.Config.ARGB_8888);
                                Intrinsics.checkNotNullExpressionValue("createBitmap(...)", (Object)bitmap);
                                // Fills the bitmap with opaque white (-1 is 0xFFFFFFFF) before
                                // rendering, since JPEG has no alpha channel and transparent areas
                                // would otherwise come out black.
                                bitmap.eraseColor(-1);
                                // Mode 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY. The null
                                // clip and transform draw the whole page scaled to the bitmap.
                                page.render(bitmap, null, null, 1);
                                final File file = new File(dir, "p" + i + ".jpg");
                                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                                }
                                catch (Throwable e) {
                                    CommonUtils.closeSafely(fileOutputStream, e);
                                    throw e;
                                }
                                CommonUtils.closeSafely(fileOutputStream, null);
                                bitmap.recycle();
                            }
                            catch (Throwable e) {
                                // Page, renderer and descriptor are each handed to a close call on
                                // both the success and the failure path, innermost first, so a
                                // failure on page 7 still closes all three before the error
                                // leaves.
                                ColorUtils.closeFinally(page, e);
                                throw e;
                            }
                            ColorUtils.closeFinally(page, null);
                        }
                    }
                    catch (Throwable e) {
                        ColorUtils.closeFinally(renderer, e);
                        throw e;
                    }
                    ColorUtils.closeFinally(renderer, null);
                }
                catch (Throwable cause) {
                    CommonUtils.closeSafely(descriptor, cause);
                    throw cause;
                }
                CommonUtils.closeSafely(descriptor, null);
                // "read" starts at 0, and "pages" is the capped count, matching the p<i>.jpg files
                // just written.
                book.put("type", "pages").put("pages", pageCount).put("read", 0);
                return book;
            }
            // Any image/ MIME type is accepted, not just the four listed extensions, and the image
            // always becomes the single page p0.jpg.
            if (StringReplacer.startsWith(mime2, "image/") || ArrayUtils.asList(new String[] { "jpg", "jpeg", "png", "webp" }).contains(lowerCase)) {
                final File file2 = new File(dir, "p0.jpg");
                final ContentResolver contentResolver2 = context.getContentResolver();
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the dimensions, so a large photo is not loaded into
                // memory just to size it.
                options.inJustDecodeBounds = true;
                final InputStream boundsStream = contentResolver2.openInputStream(this.uri);
                if (boundsStream != null) {
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    }
                    catch (Throwable e) {
                        CommonUtils.closeSafely(boundsStream, e);
                        throw e;
                    }
                    CommonUtils.closeSafely(boundsStream, null);
                }
                // If the stream could not be opened or the data is not an image, outWidth is not
                // positive and the import stops here.
                if (options.outWidth <= 0) {
                    throw new MessageException("این عکس باز نشد.");
                }
                // Double the sample size until the longer side is at most 2600 pixels.
                int sampleSize = 1;
                // A 6000 by 4000 photo: 6000/1 and 6000/2 exceed 2600, but 6000/4 = 1500 does not,
                // so sampleSize is 4 and decoding gives about 1500 by 1000.
                while (Math.max(options.outWidth, options.outHeight) / sampleSize > 2600) {
                    sampleSize *= 2;
                }
                // A second stream is opened because the size pass consumed the first one.
                final InputStream stream = contentResolver2.openInputStream(this.uri);
                if (stream != null) {
                    Bitmap decoded;
                    try {
                        final BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = sampleSize;
                        decoded = BitmapFactory.decodeStream(stream, null, options2);
                    }
                    catch (Throwable e) {
                        CommonUtils.closeSafely(stream, e);
                        throw e;
                    }
                    CommonUtils.closeSafely(stream, null);
                    if (decoded != null) {
                        // A longest side above 2000 is scaled down to 2000, keeping the ratio:
                        // 2500 by 2000 becomes 2000 by 1600 at scale 0.8. Images already within
                        // 2000 are written as decoded.
                        final int max = Math.max(decoded.getWidth(), decoded.getHeight());
                        Bitmap scaled;
                        if (max <= 2000) {
                            scaled = decoded;
                        }
                        else {
                            final float scale = 2000 / (float)max;
                            scaled = Bitmap.createScaledBitmap(decoded, (int)(decoded.getWidth() * scale), (int)(decoded.getHeight() * scale), true);
                            Intrinsics.checkNotNullExpressionValue("createScaledBitmap(...)", (Object)scaled);
                        }
                        final FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                        try {
                            scaled.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream2);
                        }
                        catch (Throwable e) {
                            CommonUtils.closeSafely(fileOutputStream2, e);
                            throw e;
                        }
                        CommonUtils.closeSafely(fileOutputStream2, null);
                        // scaled is a separate bitmap only when resizing happened, so it is
                        // recycled only then. decoded is recycled after every successful write.
                        if (scaled != decoded) {
                            scaled.recycle();
                        }
                        decoded.recycle();
                        book.put("type", "pages").put("pages", 1).put("read", 0);
                        return book;
                    }
                }
                // Reached when the second stream is null or decodeStream returns null.
                throw new MessageException("این عکس باز نشد.");
            }
            // A match on xls skips this whole block and reaches the resave message at the end.
            // Every other type enters here.
            if (!lowerCase.equals("xls") && !mime2.equals("application/vnd.ms-excel")) {
                // Matches by extension, or by the substring spreadsheetml, which appears in the
                // standard xlsx MIME type.
                if (!lowerCase.equals("xlsx") && !TextUtils2.contains(mime2, "spreadsheetml", false)) {
                    // Any text/ MIME type, such as text/csv or text/plain, is read as delimited
                    // text.
                    if (!lowerCase.equals("csv") && !lowerCase.equals("txt") && !StringReplacer.startsWith(mime2, "text/")) {
                        throw new MessageException("این نوع فایل خوانده نمی\u200cشود. عکس، PDF، اکسل (xlsx) یا CSV بفرستید.");
                    }
                    final InputStream openInputStream = cr.openInputStream(this.uri);
                    if (openInputStream == null) {
                        throw new MessageException("فایل باز نشد.");
                    }
                    String text;
                    try {
                        text = new String(ColorUtils.readAllBytes(openInputStream), Charsets.UTF_8);
                    }
                    catch (Throwable e) {
                        CommonUtils.closeSafely(openInputStream, e);
                        throw e;
                    }
                    CommonUtils.closeSafely(openInputStream, null);
                    // The byte-order mark character U+FEFF is dropped so it does not stick to the
                    // first cell, and then the text is split into lines.
                    final Iterable lines = TextUtils2.lines(TextUtils2.remove(text, "\ufeff"));
                    final ArrayList destination = new ArrayList();
                    for (final Object element : lines) {
                        if (!TextUtils2.isBlank((String)element)) {
                            destination.add(element);
                        }
                    }
                    // Blank lines are removed before the 5000-line limit applies, so the limit
                    // counts only lines with content. The first 5 of those form the sample used to
                    // pick the separator.
                    final Iterable allLines = CollectionsKt.take(destination, 5000);
                    final String sample = ListUtils.joinToString(CollectionsKt.take(allLines, 5), "\n", null, null, null, 62);
                    // The delimiter is the candidate that occurs most often in the first lines.
                    final Iterator iterator = CollectionUtils.asList(new Character[] { '\t', ';', ',' }).iterator();
                    Object next = null;
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        if (iterator.hasNext()) {
                            final char current = (Character)next;
                            int cnt = 0;
                            for (int k = 0; k < sample.length(); ++k) {
                                if (sample.charAt(k) == current) {
                                    ++cnt;
                                }
                            }
                            do {
                                final Object candidate = iterator.next();
                                final char candidateChar = (Character)candidate;
                                int candidateCount = 0;
                                for (int k = 0; k < sample.length(); ++k) {
                                    if (sample.charAt(k) == candidateChar) {
                                        ++candidateCount;
                                    }
                                }
                                // Only a strictly larger count replaces the pick, so ties go to
                                // the earlier candidate in the order tab, semicolon, comma. For
                                // the sample a;b,c;d the counts are tab 0, semicolon 2 and comma
                                // 1, so semicolon wins. If no candidate occurs, tab stays chosen
                                // and each line becomes one field.
                                if (cnt < candidateCount) {
                                    next = candidate;
                                    cnt = candidateCount;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    final Character found = (Character)next;
                    // found cannot be null here, because the candidate list is not empty, so the
                    // comma default is never used.
                    char separator = ',';
                    if (found != null) {
                        separator = found;
                    }
                    final ArrayList rows = new ArrayList(CollectionUtils2.size(allLines));
                    // Each line is split on its own, so a quoted field cannot run across lines.
                    for (final String line : (Iterable<String>)allLines) {
                        final ArrayList<String> out = new ArrayList<String>();
                        final StringBuilder cur = new StringBuilder();
                        // q tracks whether the scan is inside quotes. A separator met inside
                        // quotes is kept as text.
                        boolean q = false;
                        for (int j = 0; j < line.length(); ++j) {
                            final char c = line.charAt(j);

                            // Inside quotes, a doubled quote gives one literal quote and skips the
                            // second. The line "x ""y""",2 yields the fields x "y" and 2.
                            if (c == '"' && q && j + 1 < line.length() && line.charAt(j + 1) == '"') {
                                cur.append('"');
                                j++;
                            } else if (c == '"') {
                                q = !q;
                            } else if (c == separator && !q) {
                                // Each field is trimmed. The text after the last separator is
                                // always added, so a, yields "a" and an empty string.
                                out.add(TextUtils2.trim(cur.toString()).toString());
                                cur.setLength(0);
                            } else {
                                cur.append(c);
                            }
                        }
                        out.add(TextUtils2.trim(cur.toString()).toString());
                        rows.add(out);
                    }
                    Intrinsics.checkNotNull(book);
                    // The parsed rows, this same book object and the folder go to importRows, and
                    // book is then returned as the result.
                    PriceFileParser.importRows(rows, book, dir);
                }
                else {
                    final InputStream openInputStream2 = cr.openInputStream(this.uri);
                    if (openInputStream2 == null) {
                        throw new MessageException("فایل باز نشد.");
                    }
                    ArrayList rows2;
                    try {
                        rows2 = PriceFileParser.readWorkbookRows(openInputStream2);
                    }
                    catch (Throwable e) {
                        CommonUtils.closeSafely(openInputStream2, e);
                        throw e;
                    }
                    CommonUtils.closeSafely(openInputStream2, null);
                    Intrinsics.checkNotNull(book);
                    PriceFileParser.importRows(rows2, book, dir);
                }
                return book;
            }
            // Old xls files are refused with a message that names the file and asks for it to be
            // resaved as xlsx.
            final String msg = "فایل «" + fileName + "» قالب قدیمی xls دارد. در اکسل آن را با «Save As» و قالب xlsx ذخیره کنید و دوباره بفرستید.";
            Intrinsics.checkNotNullParameter("msg", (Object)msg);
            throw new MessageException(msg);
        }
        catch (Throwable thrown) {
            // Every error, MessageException included, reaches the caller unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
