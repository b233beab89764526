/*
 * Implements one callback whose behaviour depends on kind, reusing the three Object fields as
 * different types for each kind. Kind 0 turns a position into an index into a double array and
 * passes it on. Kind 1 sets a key and then sets the matching quote's latest value as text. Kind 2,
 * built by the Context constructor, reads a picked file into a MultipartPart for onReady, or sends
 * a message to onError. Any other kind either shows an alert titled with a given number or runs a
 * Function0. Every branch returns the same unit value.
 */
package app.onboarding;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.assistant.MultipartPart;
import app.common.AlertHandler;
import app.common.CommonUtils;
import app.format.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RateActionHandler implements Function1 {
    /**
     * Picks the branch of invoke; callers must supply field objects whose runtime types match that
     * branch's casts, or a ClassCastException follows.
     */
    public final int kind;
    public final Object rates;
    public final Object quotes;
    public final Object refreshing;

    /**
     * Attachment variant: kind is fixed to 2, rates holds the Context, quotes receives a
     * MultipartPart on success and refreshing receives an error message string.
     */
    public RateActionHandler(Context context, Function1 onReady, Function1 onError) {
        this.kind = 2;
        this.rates = context;
        this.quotes = onReady;
        this.refreshing = onError;
    }

    /**
     * The parameter order (quotes, rates, refreshing, kind) differs from the field declaration
     * order, so arguments must be matched by name.
     */
    public RateActionHandler(final Object quotes, final Object rates, final Object refreshing, final int kind) {
        this.kind = kind;
        this.quotes = quotes;
        this.rates = rates;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found = null;
        kotlin.Unit unit = V1.p_2.a;
        final Object quotes2 = this.quotes;
        final Object refreshing2 = this.refreshing;
        final Object rates2 = this.rates;
        switch (this.kind) {
            case 0: {
                final float selectedRange = b0.c_2.d(((b0.c_2) obj).a);
                // width is the upper 32 bits of the z field, taken as an int before widening to
                // float.
                final float width = (int) (((n0.M_2) rates2).z >> 32);
                final double[] array = (double[]) refreshing2;
                final List another = ChartScreens.timeRangeOptions;
                // Map the touch position onto an index of the chart values
                final Integer index = l2.a_2.H((int) (selectedRange / width * (array.length - 1)), 0, array.length - 1);
                ((Function1) quotes2).invoke(index);
                return unit;
            }
            case 1: {
                String key = (String) obj;
                ((J.g0_2) rates2).setValue(key);
                // Linear search in which the first JSONObject whose "key" matches wins, so
                // duplicate keys resolve to the earliest one; found stays null when nothing
                // matches.
                Iterator it = ((Iterable) quotes2).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (j2.j_2.a(((JSONObject) next).optString("key"), key)) {
                        found = next;
                        break;
                    }
                }
                JSONObject quote = (JSONObject) found;
                String latest;
                // The cast to long truncates toward zero, so 612345.9 becomes "612345"; a missing
                // "latest" gives NaN from optDouble, which casts to 0 and yields "0". Only a
                // missing quote produces the empty string.
                if (quote == null || (latest = Long.valueOf((long) quote.optDouble("latest")).toString()) == null) {
                    latest = "";
                }
                ((J.g0_2) refreshing2).setValue(latest);
                return unit;
            }
            case 2: {
                final Uri uri3 = (Uri) obj;
                String readError = "فایل خوانده نشد.";
                // A null Uri returns without calling either callback.
                if (uri3 != null) {
                    Context ctx = (Context) rates2;
                    V1.i_2 result;
                    try {
                        ContentResolver contentResolver = ctx.getContentResolver();
                        String type = contentResolver.getType(uri3);
                        // An unknown type falls back to application/octet-stream, which the allow
                        // list below then rejects.
                        String mimeType = type == null ? "application/octet-stream" : type;
                        if (!W1.p_2.c0(new String[]{"image/jpeg", "image/png", "image/webp", "application/pdf"}).contains(mimeType)) {
                            result = new V1.i_2(null, "فقط عکس (JPG، PNG، WebP) یا PDF می\u200cتوانید پیوست کنید.");
                        } else {
                            String str;
                            // The display name falls back to "file" when there is no cursor, no
                            // first row, or a null name.
                            Cursor cursor = contentResolver.query(uri3, new String[]{"_display_name"}, null, null, null);
                            if (cursor == null) {
                                str = "file";
                            } else {
                                try {
                                    str = cursor.moveToFirst() ? cursor.getString(0) : null;
                                    if (str == null) {
                                        str = "file";
                                    }
                                } catch (Throwable t) {
                                    // On failure the cursor is closed with the pending throwable
                                    // and the error is rethrown; the normal path closes it with
                                    // null.
                                    CommonUtils.closeSafely(cursor, t);
                                    throw t;
                                }
                                CommonUtils.closeSafely(cursor, null);
                            }
                            InputStream inputStream = contentResolver.openInputStream(uri3);
                            if (inputStream == null) {
                                result = new V1.i_2(null, "فایل خوانده نشد.");
                            } else {
                                byte[] byteArray = null;
                                try {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // Reads in 64 KB chunks.
                                    byte[] bArr = new byte[65536];
                                    // Stop reading once the file exceeds 3 MB
                                    do {
                                        int read = inputStream.read(bArr);
                                        if (read < 0) {
                                            byteArray = byteArrayOutputStream.toByteArray();
                                            break;
                                        }
                                        byteArrayOutputStream.write(bArr, 0, read);
                                    } while (byteArrayOutputStream.size() <= 3145728);
                                } catch (Throwable t) {
                                    CommonUtils.closeSafely(inputStream, t);
                                    throw t;
                                }
                                CommonUtils.closeSafely(inputStream, null);
                                // byteArray is null only when the size limit ended the loop, so
                                // this branch reports the size message.
                                if (byteArray == null) {
                                    result = new V1.i_2(null, "حجم فایل باید کمتر از ۳ مگابایت باشد.");
                                } else {
                                    MultipartPart multipartPart = new MultipartPart("file", str, mimeType, byteArray);
                                    result = new V1.i_2(multipartPart, null);
                                }
                            }
                        }
                    } catch (Exception unused) {
                        // Any Exception raised above, including those rethrown after closing the
                        // cursor or stream, is mapped to the generic read-failure message.
                        result = new V1.i_2(null, "فایل خوانده نشد.");
                    }
                    MultipartPart multipartPart2 = (MultipartPart) result.d;
                    String str2 = (String) result.e;
                    // Each branch above builds result with either a part or a message, so exactly
                    // one callback runs.
                    if (multipartPart2 != null) {
                        ((Function1) quotes2).invoke(multipartPart2);
                    } else {
                        // Falls back to readError when no message was supplied.
                        String message = str2 != null ? str2 : readError;
                        ((Function1) refreshing2).invoke(message);
                    }
                }
                return unit;
            }
            default: {
                // Reached for every kind other than 0, 1 and 2.
                final Long livePrice2 = (Long) obj;
                final Function0 function1 = (Function0) rates2;
                if (livePrice2 != null) {
                    ((J.g0_2) refreshing2).setValue(livePrice2);
                    Formatter formatter = Formatter.INSTANCE;
                    // The title is the fixed prefix followed by the number's digits as returned by
                    // Formatter.localizeDigits.
                    String title = "تیکت #".concat(Formatter.localizeDigits(livePrice2.toString()));
                    ActionRunner2 callback = new ActionRunner2(function1, 4);
                    ((AlertHandler) quotes2).show(title, callback);
                } else {
                    // A null number skips the alert and runs the Function0 directly.
                    function1.invoke();
                }
                return unit;
            }
        }
    }
}
