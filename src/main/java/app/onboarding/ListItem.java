/*
 * A content item holding a list of entries, stored as given.
 */
package app.onboarding;

import java.util.ArrayList;

public final class ListItem extends ContentItem {
  public final ArrayList items;

  public ListItem(ArrayList items) {
    this.items = items;
  }
}
