/*
 * A content item holding one text string, stored as given.
 */
package app.onboarding;

public final class TextItem extends ContentItem {
  public final String text;

  public TextItem(String text) {
    super();
    j2.j_2.e("text", text);
    this.text = text;
  }
}
