// Stand-in for the string-concatenation and hashCode outlines under the name format.StringBuilders.
package format;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}

