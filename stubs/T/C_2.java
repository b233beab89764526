// Stand-in for a MutableMap name (T.C_2, the state map of the screens).
package T;

public class C_2<K, V> extends java.util.LinkedHashMap<K, V> {
}

