// Stand-in for a MutableList name (collections.MenuList, from utils.ColorUtils.newList).
package collections;

public final class MenuList extends java.util.ArrayList<Object> {
}

