/*
 * Immutable snapshot of the chat screen: assistant name and whether it is named, a boss text, the
 * input placeholder, a busy flag, credit and reserve amounts, free-use counters, a memory list and
 * the message list. Equality and hashing cover every field, so comparing two snapshots shows
 * whether anything changed.
 */
package app.assistant;

import java.util.ArrayList;

public final class ChatState {
    public final String name;
    public final boolean named;
    public final String boss;
    public final String placeholder;
    public final boolean busy;
    /**
     * Credit and reserve are longs, so they are hashed by folding their two 32-bit halves.
     */
    public final long credit;
    public final long reserve;
    public final int freeLeft;
    public final int freeDaily;
    /**
     * Raw list with no declared element type; messages below is typed as ChatMsg.
     */
    public final ArrayList memory;
    public final ArrayList<ChatMsg> messages;

    /**
     * Both lists are kept as the references passed in, not copied.
     */
    public ChatState(String name, boolean named, String boss, String placeholder, boolean busy, long credit, long reserve, int freeLeft, int freeDaily, ArrayList memory, ArrayList messages) {
        this.name = name;
        this.named = named;
        this.boss = boss;
        this.placeholder = placeholder;
        this.busy = busy;
        this.credit = credit;
        this.reserve = reserve;
        this.freeLeft = freeLeft;
        this.freeDaily = freeDaily;
        this.memory = memory;
        this.messages = messages;
    }

    /** The assistant's name; Kotlin reads it as assistantName. */
    public final String getAssistantName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatState)) return false;
        ChatState that = (ChatState) other;
        // String and list fields are compared with their own equals and must be non-null; the
        // messages list is compared element by element, in order, using ChatMsg.equals.
        return this.name.equals(that.name) && this.named == that.named && this.boss.equals(that.boss) && this.placeholder.equals(that.placeholder) && this.busy == that.busy && this.credit == that.credit && this.reserve == that.reserve && this.freeLeft == that.freeLeft && this.freeDaily == that.freeDaily && this.memory.equals(that.memory) && this.messages.equals(that.messages);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = 31 * hash + name.hashCode();
        hash = 31 * hash + (named ? 1231 : 1237);
        hash = 31 * hash + boss.hashCode();
        hash = 31 * hash + placeholder.hashCode();
        hash = 31 * hash + (busy ? 1231 : 1237);
        // Same folding as Long.hashCode: for credit = 2^32 + 5, credit >>> 32 is 1, XOR gives 2^32
        // + 4, and the int cast keeps 4.
        hash = 31 * hash + (int) (credit ^ (credit >>> 32));
        hash = 31 * hash + (int) (reserve ^ (reserve >>> 32));
        hash = 31 * hash + freeLeft;
        hash = 31 * hash + freeDaily;
        hash = 31 * hash + memory.hashCode();
        hash = 31 * hash + messages.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatState(name=").append(name);
        builder.append(", named=").append(named);
        builder.append(", boss=").append(boss);
        builder.append(", placeholder=").append(placeholder);
        builder.append(", busy=").append(busy);
        builder.append(", credit=").append(credit);
        builder.append(", reserve=").append(reserve);
        builder.append(", freeLeft=").append(freeLeft);
        builder.append(", freeDaily=").append(freeDaily);
        builder.append(", memory=").append(memory);
        builder.append(", messages=").append(messages);
        builder.append(")");
        return builder.toString();
    }
}
