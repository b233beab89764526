// Stand-in for Compose's UrlAnnotation under the renamed name text.UrlAnnotation.
package text;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
