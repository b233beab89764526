/*
 * Immutable pair of a name and a JSON argument object, with equality and hashing over both.
 */
package app.assistant;

import org.json.JSONObject;

import j2.j_2;

public final class ToolCall {
    public final JSONObject args;
    public final String name;

    public ToolCall(String name, JSONObject args) {
        j_2.e("args", args);
        this.name = name;
        this.args = args;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolCall)) {
            return false;
        }
        ToolCall toolCall = (ToolCall) obj;
        return j_2.a(this.name, toolCall.name) && j_2.a(this.args, toolCall.args);
    }

    @Override
    public final int hashCode() {
        // Equals 31 × name's hash plus args' hash; name.hashCode is called directly, so hashCode
        // expects a non-null name.
        return this.args.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolCall(name=" + this.name + ", args=" + this.args + ")";
    }
}
