/*
 * Immutable value for one chat message: its number, role, text, time, charge, error and free
 * flags, and three lists for actions, tool calls and lookups. Equality, hashing and the text form
 * take in every field, including all three lists element by element.
 */
package app.assistant;

import java.util.ArrayList;

public final class ChatMsg {
    public final int index;
    public final String role;
    public final String text;
    public final String timestamp;
    public final int charge;
    public final boolean error;
    public final boolean free;
    public final ArrayList<ChatAction> actions;
    public final ArrayList<ToolCall> tools;
    /**
     * Raw list with no declared element type, unlike the two lists above it.
     */
    public final ArrayList lookups;

    /**
     * The three lists are stored as the references passed in, so later changes to the caller's
     * lists also change this message's equals and hashCode results.
     */
    public ChatMsg(int index, String role, String text, String timestamp, int charge, boolean error, boolean free, ArrayList actions, ArrayList tools, ArrayList lookups) {
        this.index = index;
        this.role = role;
        this.text = text;
        this.timestamp = timestamp;
        this.charge = charge;
        this.error = error;
        this.free = free;
        this.actions = actions;
        this.tools = tools;
        this.lookups = lookups;
    }

    /** The message number ("i"); Kotlin reads it as id. */
    public final int getId() {
        return this.index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMsg)) return false;
        ChatMsg that = (ChatMsg) other;
        // The String fields and lists are compared with their own equals, so each must be
        // non-null; list comparison is element by element and in order.
        return this.index == that.index && this.role.equals(that.role) && this.text.equals(that.text) && this.timestamp.equals(that.timestamp) && this.charge == that.charge && this.error == that.error && this.free == that.free && this.actions.equals(that.actions) && this.tools.equals(that.tools) && this.lookups.equals(that.lookups);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = 31 * hash + index;
        hash = 31 * hash + role.hashCode();
        hash = 31 * hash + text.hashCode();
        hash = 31 * hash + timestamp.hashCode();
        hash = 31 * hash + charge;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        hash = 31 * hash + (error ? 1231 : 1237);
        hash = 31 * hash + (free ? 1231 : 1237);
        hash = 31 * hash + actions.hashCode();
        hash = 31 * hash + tools.hashCode();
        hash = 31 * hash + lookups.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels here do not all match the field names: index prints as "i" and timestamp as
        // "at".
        builder.append("ChatMsg(i=").append(index);
        builder.append(", role=").append(role);
        builder.append(", text=").append(text);
        builder.append(", at=").append(timestamp);
        builder.append(", charge=").append(charge);
        builder.append(", error=").append(error);
        builder.append(", free=").append(free);
        builder.append(", actions=").append(actions);
        builder.append(", tools=").append(tools);
        builder.append(", lookups=").append(lookups);
        builder.append(")");
        return builder.toString();
    }
}
