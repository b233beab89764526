/*
 * Immutable description of one file part that ApiRequest writes into a multipart body: form field
 * name, file name, content type and raw bytes.
 */
package app.assistant;

public final class MultipartPart {
    public final String contentType;
    public final byte[] data;
    public final String fileName;
    public final String formName;

    /**
     * Arguments are form name, file name, content type, then bytes.
     */
    public MultipartPart(String str, String str2, String str3, byte[] bArr) {
        j2.j_2.e("name", str2);
        j2.j_2.e("bytes", bArr);
        this.formName = str;
        this.fileName = str2;
        this.contentType = str3;
        this.data = bArr;
    }
}
