/*
 * Wraps one API call as a no-argument function that runs only when invoked. The first constructor
 * makes a kind-0 request that sends a JSON body to /api/ plus an endpoint name, passing the path
 * field in the same first slot where kind 1 passes "POST". The second makes a kind-1 request that
 * encodes a map of text fields and an optional file part as multipart/form-data and POSTs it. Any
 * throwable raised while building or sending is rethrown as is, checked or not.
 */
package app.assistant;

import util.HashUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ApiRequest implements Function0 {
    public final int kind;
    public final String path;
    public final Object params;
    public final Object upload;
    public final int timeoutMs;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    ApiClient apiClient = ApiClient.instance;
                    return ApiClient.sendRequest$default(path, "/api/" + ((String) params), (JSONObject) upload, timeoutMs, null, null, 232);
                default:
                    // The boundary changes with System.nanoTime() on each call, and the same
                    // string is reused for every part, the closing line and the content type.
                    String str = "----nerkh" + System.nanoTime();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Each entry becomes one text part: boundary line, Content-Disposition with
                    // the key as name, blank line, the value, CRLF; keys and values are not
                    // escaped.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) params).entrySet()) {
                        String str2 = (String) entry.getKey();
                        String str3 = (String) entry.getValue();
                        StringBuilder builder = HashUtils.builderOf("--", str, "\r\nContent-Disposition: form-data; name=\"", str2, "\"\r\n\r\n");
                        builder.append(str3);
                        builder.append("\r\n");
                        ApiClient.writeUtf8(byteArrayOutputStream, builder.toString());
                    }
                    MultipartPart multipartPart = (MultipartPart) upload;
                    if (multipartPart != null) {
                        // Quotes, CR and LF in the file name are each turned into an underscore so
                        // it cannot end the quoted filename or the header line; e.g. a"b.wav
                        // becomes a_b.wav.
                        Pattern compile = Pattern.compile("[\"\\r\\n]");
                        j2.j_2.d("compile(...)", compile);
                        String str4 = multipartPart.fileName;
                        j2.j_2.e("input", str4);
                        String replaceAll = compile.matcher(str4).replaceAll("_");
                        j2.j_2.d("replaceAll(...)", replaceAll);
                        ApiClient.writeUtf8(byteArrayOutputStream, "--" + str + "\r\n" + ("Content-Disposition: form-data; name=\"" + multipartPart.formName + "\"; filename=\"" + replaceAll + "\"\r\n") + ("Content-Type: " + multipartPart.contentType + "\r\n\r\n"));
                        // Raw file bytes follow the part headers directly, with a CRLF after them
                        // before the next delimiter.
                        byteArrayOutputStream.write(multipartPart.data);
                        ApiClient.writeUtf8(byteArrayOutputStream, "\r\n");
                    }
                    // The closing delimiter ends with two dashes and is written even when the map
                    // is empty and there is no file.
                    ApiClient.writeUtf8(byteArrayOutputStream, "--" + str + "--\r\n");
                    return ApiClient.sendRequest$default("POST", "/api/" + path, null, timeoutMs, byteArrayOutputStream.toByteArray(), HashUtils.concat("multipart/form-data; boundary=", str), 140);
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally; the throw keyword only marks this path as ending
            // here.
            throw sneakyThrow(th);
        }
    }

    /**
     * Here path fills the first sendRequest slot, params holds the endpoint name and upload the
     * JSON body.
     */
    public ApiRequest(String str, String str2, JSONObject jSONObject, int i) {
        this.kind = 0;
        this.path = str;
        this.params = str2;
        this.upload = jSONObject;
        this.timeoutMs = i;
    }

    /**
     * Here params holds the text fields, upload the optional file part and path the endpoint name.
     */
    public ApiRequest(Map map, MultipartPart multipartPart, String str, int i) {
        this.kind = 1;
        this.params = map;
        this.upload = multipartPart;
        this.path = str;
        this.timeoutMs = i;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
