// Stand-in for Compose's composer (ComposerImpl): groups keep a key path, remembered slots per path,
// changed() compares with the slot's last value, it never skips. Not Compose's own class; every
// composer name (runtime.Composer, J.q_2, ...) is a subclass of this one.
package composehost;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ComposerCore {
    /** Each pass builds the node tree anew, so every node is inserted. */
    public boolean O = true;
    public boolean inserting = true;
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int currentCompositeKeyHash;

    private static final class Frame {
        final String path;
        final List<Object> slots;
        final Map<Object, Integer> children = new HashMap<>();
        final boolean node;
        final LocalMap locals;
        int cursor;

        Frame(String path, List<Object> slots, boolean node, LocalMap locals) {
            this.path = path;
            this.slots = slots;
            this.node = node;
            this.locals = locals;
        }
    }

    private final Map<String, List<Object>> table = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final Deque<Frame> frames = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<Runnable> sideEffects = new ArrayList<>();

    protected ComposerCore() {
    }

    // ---- passes -------------------------------------------------------------------------------

    /** Starts a pass with the given locals at the root. */
    final void beginPass(LocalMap rootLocals) {
        frames.clear();
        visited.clear();
        push("", false, rootLocals);
    }

    /** Ends a pass: forgets the slots of groups the pass did not reach, then runs new effects. */
    final void endPass() {
        frames.clear();
        for (Iterator<Map.Entry<String, List<Object>>> it = table.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, List<Object>> e = it.next();
            if (!visited.contains(e.getKey())) {
                for (Object v : e.getValue()) {
                    forget(v);
                }
                it.remove();
            }
        }
        List<RememberObserver> fresh = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : fresh) {
            o.onRemembered();
        }
        List<Runnable> after = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : after) {
            r.run();
        }
    }

    /** Runs r once the pass has ended (SideEffect). */
    final void afterPass(Runnable r) {
        sideEffects.add(r);
    }

    /** Forgets every slot (the window is gone). */
    final void disposeAll() {
        for (List<Object> slots : table.values()) {
            for (Object v : slots) {
                forget(v);
            }
        }
        table.clear();
        remembered.clear();
        sideEffects.clear();
    }

    private void forget(Object v) {
        if (v instanceof RememberObserver) {
            ((RememberObserver) v).onForgotten();
        }
    }

    // ---- groups -------------------------------------------------------------------------------

    private Frame top() {
        Frame f = frames.peek();
        if (f == null) {
            throw new IllegalStateException("no composition under way");
        }
        return f;
    }

    private void push(Object key, boolean node, LocalMap locals) {
        Frame parent = frames.peek();
        String path;
        if (parent == null) {
            path = "";
        } else {
            int n = parent.children.merge(key, 1, Integer::sum);
            path = parent.path + "/" + key + "." + n;
            if (locals == null) {
                locals = parent.locals;
            }
        }
        List<Object> slots = table.computeIfAbsent(path, p -> new ArrayList<>());
        visited.add(path);
        frames.push(new Frame(path, slots, node, locals));
        syncHash();
    }

    private void pop() {
        if (frames.size() > 1) {
            Frame f = frames.pop();
            if (f.node) {
                UiTree.close();
            }
        }
        syncHash();
    }

    private void syncHash() {
        Frame f = frames.peek();
        int h = f == null ? 0 : f.path.hashCode();
        // All four hashes take the hash code of the current group's path string, or 0 when no
        // group is open, so their values differ from Compose's compound key hash.
        P = h;
        compoundKeyHash = h;
        compositeKeyHash = h;
        currentCompositeKeyHash = h;
    }

    public final void startGroup(int key) {
        push(key, false, null);
    }

    /** A group keyed by any object (Kotlin call sites). */
    public final void startKeyedGroup(Object key) {
        push(key, false, null);
    }

    public final void startReplaceGroup(int key) {
        push(key, false, null);
    }

    public final void startReplaceableGroup(int key) {
        push(key, false, null);
    }

    public final void startRestartGroup(int key) {
        // Unlike Compose's, this creates no recompose scope; it opens a plain group, as the other
        // start methods do.
        push(key, false, null);
    }

    public final void V(int key) {
        push(key, false, null);
    }

    public final void W(int key) {
        push(key, false, null);
    }

    public final void X(int key) {
        push(key, false, null);
    }

    /** Ends the innermost group; a node group also closes its node. */
    public final void end(boolean isNode) {
        pop();
    }

    public final void endGroup(boolean isNode) {
        pop();
    }

    public final void q(boolean isNode) {
        pop();
    }

    public final void endGroup() {
        pop();
    }

    public final void t() {
        pop();
    }

    public final void s() {
        pop();
    }

    public final J.v0 endRestartGroup() {
        pop();
        // A new object comes back on every call and never null, while Compose's endRestartGroup
        // returns null when the group needs no recompose scope.
        return new J.v0();
    }

    public final J.v0 u() {
        return endRestartGroup();
    }

    /** The composer never skips: each pass composes the whole window. */
    public final boolean getSkipping() {
        return false;
    }

    public final boolean isSkipping() {
        return false;
    }

    public final boolean C() {
        return false;
    }

    /**
     * Does nothing here, while Compose's skipToGroupEnd moves past the rest of the current group's
     * content.
     */
    public final void skipToGroupEnd() {
    }

    public final void Q() {
    }

    public final boolean getInserting() {
        // Always true here, while Compose reports true only while a group is written for the first
        // time, so any branch taken only when inserting runs on every pass.
        return true;
    }

    public final boolean B() {
        return true;
    }

    // ---- nodes --------------------------------------------------------------------------------

    /** Opens the node group; createNode/useNode then add the node to the tree. */
    public final void startReusableNode() {
        push("node", true, null);
    }

    public final void startNode() {
        push("node", true, null);
    }

    public final void Z() {
        push("node", true, null);
    }

    public final void createNode(Object factory) {
        // The factory is ignored, while Compose calls it to build the node; here a node labelled
        // Layout is opened in UiTree, and popping the node group closes it.
        UiTree.open("Layout");
    }

    public final void m(Object factory) {
        UiTree.open("Layout");
    }

    public final void useNode() {
        // Unlike Compose, which reuses the node already in place, this opens a fresh node on each
        // pass.
        UiTree.open("Layout");
    }

    public final void i0() {
        UiTree.open("Layout");
    }

    // ---- slots --------------------------------------------------------------------------------

    public final Object rememberedValue() {
        Frame f = top();
        Object v = f.cursor < f.slots.size() ? f.slots.get(f.cursor) : Marker.EMPTY;
        f.cursor++;
        return v;
    }

    public final Object L() {
        return rememberedValue();
    }

    /** Stores a value in the slot rememberedValue() just read. */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        int at = Math.max(f.cursor - 1, 0);
        while (f.slots.size() <= at) {
            f.slots.add(Marker.EMPTY);
        }
        Object old = f.slots.set(at, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Reads the next slot and stores value there; true when it differs from the last one. */
    private boolean compare(Object value, boolean identity) {
        Object old = rememberedValue();
        boolean changed = old == Marker.EMPTY || (identity ? old != value : !Objects.equals(old, value));
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public final boolean changed(Object value) {
        return compare(value, false);
    }

    public final boolean changed(int value) {
        return compare(value, false);
    }

    public final boolean changed(long value) {
        return compare(value, false);
    }

    public final boolean changed(boolean value) {
        return compare(value, false);
    }

    public final boolean changed(float value) {
        return compare(value, false);
    }

    public final boolean changed(double value) {
        return compare(value, false);
    }

    public final boolean changedFloat(float value) {
        return compare(value, false);
    }

    public final boolean changedInstance(Object value) {
        return compare(value, true);
    }

    public final boolean g(Object value) {
        return compare(value, false);
    }

    public final boolean i(Object value) {
        return compare(value, true);
    }

    public final boolean e(int value) {
        return compare(value, false);
    }

    public final boolean f(long value) {
        return compare(value, false);
    }

    public final boolean h(boolean value) {
        return compare(value, false);
    }

    public final boolean c(double value) {
        return compare(value, false);
    }

    public final boolean c(float value) {
        return compare(value, false);
    }

    /** remember(calculation) in the current group. */
    public final Object remember(kotlin.jvm.functions.Function0<?> calculation) {
        Object v = rememberedValue();
        if (v == Marker.EMPTY) {
            v = calculation.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    // ---- composition locals -------------------------------------------------------------------

    public final Object consume(Object key) {
        return top().locals.get((runtime.LocalKey<?>) key);
    }

    public final Object l(Object key) {
        return consume(key);
    }

    public final LocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    public final LocalMap getCurrentCompositionLocalMap() {
        return top().locals;
    }

    public final LocalMap currentLocals() {
        return top().locals;
    }

    public final LocalMap currentLocalMap() {
        return top().locals;
    }

    public final LocalMap getComposeMeasure() {
        return top().locals;
    }

    public final LocalMap n() {
        return top().locals;
    }

    public final LocalMap y() {
        return top().locals;
    }

    /** Runs content with the provided values added to the locals. */
    final void provide(List<Provided> values, Runnable content) {
        LocalMap locals = top().locals.plus(values);
        push("provide", false, locals);
        try {
            content.run();
        } finally {
            pop();
        }
    }
}
