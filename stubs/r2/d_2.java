// Stand-in for the group values list of a match under the name r2.d_2.
package r2;

public final class d_2 extends java.util.AbstractList<String> {
    private final java.util.List<String> values;

    public d_2(java.util.List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}

