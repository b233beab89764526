/*
 * Immutable value holding one action attached to a chat message: a kind, an id, a name, a numeric
 * value and two text fields. Equality and hashing cover all six fields, so two actions built from
 * the same data compare equal and can be used as set or map keys.
 */
package app.assistant;

public final class ChatAction {
    public final String kind;
    public final String id;
    public final String name;
    public final double value;
    public final String done;
    public final String label;

    public ChatAction(String kind, String id, String name, double value, String done, String label) {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.value = value;
        this.done = done;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatAction)) return false;
        ChatAction that = (ChatAction) other;
        // The double is compared with Double.compare rather than ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not, which keeps equals consistent with the bit-based hash
        // below.
        return j2.j_2.a(this.kind, that.kind) && j2.j_2.a(this.id, that.id) && j2.j_2.a(this.name, that.name) && java.lang.Double.compare(this.value, that.value) == 0 && j2.j_2.a(this.done, that.done) && j2.j_2.a(this.label, that.label);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Each String field is dereferenced directly, so every one of them must be non-null for
        // hashCode to work.
        hash = 31 * hash + kind.hashCode();
        hash = 31 * hash + id.hashCode();
        hash = 31 * hash + name.hashCode();
        long temp = java.lang.Double.doubleToLongBits(value);
        // Folds the 64 bits of the double into 32 the same way Double.hashCode does: for example,
        // 1.0 has bits 0x3FF0000000000000, and XOR with its upper half gives 0x3FF00000.
        hash = 31 * hash + (int) (temp ^ (temp >>> 32));
        hash = 31 * hash + done.hashCode();
        hash = 31 * hash + label.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatAction(kind=").append(kind);
        builder.append(", id=").append(id);
        builder.append(", name=").append(name);
        builder.append(", value=").append(value);
        builder.append(", done=").append(done);
        builder.append(", label=").append(label);
        builder.append(")");
        return builder.toString();
    }
}
