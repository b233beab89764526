package server;

/**
 * Test code only: the paid states a test needs (a plan, credit), set straight on the running backend
 * replacement's state. Neither the server nor the app grants them.
 */
public final class Paid {
    private Paid() {
    }

    /** Puts the user on the plan for its hours and adds credit. */
    public static void grant(String phone, String plan, long credit) {
        synchronized (Main.state) {
            State.User user = Main.state.user(phone);
            user.planKey = plan;
            user.planExpires = System.currentTimeMillis() + Main.state.limit(user, "hours") * 3_600_000L;
            if (credit > 0) Main.state.deposit(user, "gift", credit, "test");
        }
    }

    /** Leaves the user exactly this credit, whatever earlier tests added. */
    public static void credit(String phone, long credit) {
        synchronized (Main.state) {
            Main.state.user(phone).credit = credit;
        }
    }

    /** Uses up the plan's free page reads, so the next page read is charged. */
    public static void useScans(String phone) {
        synchronized (Main.state) {
            State.User user = Main.state.user(phone);
            user.scansUsed = (int) Main.state.limit(user, "scans");
        }
    }

    /** Leaves the user n free messages today (0: every message is charged to credit). */
    public static void freeMessages(String phone, int n) {
        synchronized (Main.state) {
            State.User user = Main.state.user(phone);
            if (user.chat == null) user.chat = new State.Chat();
            user.chat.freeDay = Text.today();
            user.chat.freeLeft = n;
        }
    }
}
