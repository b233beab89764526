// Stand-in for the app's backend: all in-memory state (sessions, users, wallet, chat, alerts, products, tickets).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final long DAY = 86_400_000L;
    final Rates rates;
    final Map<String, Object> config, seed;
    final List<Map<String, Object>> plans = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<Long, Ticket> tickets = new LinkedHashMap<>();
    final Map<String, String> clips = new HashMap<>();
    /** The voice turns the app logged (app/voice-log), oldest first. */
    final List<Object> voiceLog = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    // ---- entities

    static final class Session {
        String id, xsrf, device;
        User user;
        final Chat guestChat = new Chat();
    }

    static final class Otp {
        String code;
        long sentAt, expires;
        int attempts;
    }

    /** The pricing form's floors: one per main rate the app lists (RateDisplay.CURRENCY_KEYS), 0 for none. */
    static Map<String, Object> floors() {
        Map<String, Object> floor = new LinkedHashMap<>();
        for (String k : List.of("dollar", "euro", "aed", "tether", "gold", "gold24", "coin", "bahar", "half", "quarter")) floor.put(k, 0);
        return floor;
    }

    static final class User {
        String phone, password, planKey = "free";
        boolean admin, rubikaLinked;
        long credit, planExpires, created;
        String rubikaCode;
        Chat chat;
        final List<Tx> tx = new ArrayList<>();
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<RateAlert> rateAlerts = new ArrayList<>();
        final List<Rule> rules = new ArrayList<>();
        final List<Product> products = new ArrayList<>();
        final Map<String, Map<String, Object>> catalog = new LinkedHashMap<>();
        Map<String, Object> settings = Json.obj("name", "", "notify_enabled", false, "notify_threshold", 5,
                "pricing", Json.obj("step", 1000, "mode", "up", "no_loss", true, "floor", floors(), "tiers", new ArrayList<>()));
        String usageDay = "";
        int marketUsed, scansUsed;
    }

    static final class Tx {
        String type, note;
        long amount, balance, at;
    }

    static final class Chat {
        String name = "دستیار نرخ‌سنج", boss = "";
        boolean named, busy;
        int freeLeft = -1;
        String freeDay = "";
        final List<String> memory = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        long namedAt;
    }

    static final class Msg {
        int i;
        String role, text, at;
        long charge;
        boolean error, free;
        final List<Map<String, Object>> actions = new ArrayList<>();
        final List<Map<String, Object>> tools = new ArrayList<>();
        final List<String> lookups = new ArrayList<>();
    }

    static final class RateAlert {
        long id, created;
        String series, direction, channel, firedAt;
        double target, firedRate;
    }

    static final class Rule {
        long id, lastSentAt;
        String name, scope, group, channel;
        boolean enabled;
        List<Long> productIds = new ArrayList<>();
        long everyDays;
        int sendHour;
        double minChange;
    }

    static final class Product {
        long id, created;
        String name, group, series, buyDate, series2 = "";
        double qty = 1, buyPrice, margin, adj, share2, extra, fixedProfit;
        Double shelfPrice, marketPrice;
    }

    static final class Ticket {
        long id, created;
        String owner, subject, category, status = "open";
        boolean urgent;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();
    }

    // ---- set-up

    State(Rates rates, Map<String, Object> seed) {
        this.rates = rates;
        this.seed = seed;
        this.config = Json.map(seed.get("config"));
        for (Object p : Json.list(seed.get("plans"))) plans.add(Json.map(p));
        for (Object o : Json.list(seed.get("users"))) {
            Map<String, Object> u = Json.map(o);
            User user = user(Json.str(u, "phone", ""));
            user.password = Json.str(u, "password", null);
            user.admin = Json.bool(u, "admin", false);
        }
    }

    long id() {
        return nextId++;
    }

    long cfg(String key) {
        return Json.lng(config, key, 0);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    synchronized Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    synchronized Session newSession() {
        Session s = new Session();
        s.id = token(24).replace('+', '-').replace('/', '_');
        s.xsrf = token(32);
        sessions.put(s.id, s);
        return s;
    }

    /** The user with this phone; a new one starts on the free plan with no credit. */
    User user(String phone) {
        User u = users.get(phone);
        if (u != null) return u;
        u = new User();
        u.phone = phone;
        u.created = System.currentTimeMillis();
        users.put(phone, u);
        return u;
    }

    Chat chat(Session s) {
        if (s.user == null) return s.guestChat;
        if (s.user.chat == null) s.user.chat = new Chat();
        return s.user.chat;
    }

    // ---- plans

    Map<String, Object> plan(String key) {
        for (Map<String, Object> p : plans) if (key.equals(p.get("key"))) return p;
        return null;
    }

    /** The user's active plan; an expired plan falls back to the first (free) plan. */
    Map<String, Object> planOf(User u) {
        Map<String, Object> p = u == null ? null : plan(u.planKey);
        boolean expired = u != null && u.planExpires > 0 && u.planExpires < System.currentTimeMillis();
        return p == null || expired ? plans.get(0) : p;
    }

    long limit(User u, String key) {
        return Json.lng(planOf(u), key, 0);
    }

    /** Resets the per-day counters (free messages, market searches) on a new day. */
    void daily(User u) {
        String today = Text.today();
        if (u != null && !today.equals(u.usageDay)) {
            u.usageDay = today;
            u.marketUsed = 0;
        }
    }

    // ---- wallet

    static final Map<String, String> TX_NAMES = new LinkedHashMap<>();
    static {
        TX_NAMES.put("assistant", "دستیار");
        TX_NAMES.put("scan", "خواندن فاکتور");
        TX_NAMES.put("sms", "پیامک");
        TX_NAMES.put("plan", "خرید پلن");
        TX_NAMES.put("coach", "مربی فروش");
        TX_NAMES.put("gift", "هدیه");
        TX_NAMES.put("deposit", "واریز");
    }

    Tx charge(User u, String type, long amount, String note) {
        return addTx(u, type, -amount, note);
    }

    Tx deposit(User u, String type, long amount, String note) {
        return addTx(u, type, amount, note);
    }

    private Tx addTx(User u, String type, long signed, String note) {
        u.credit += signed;
        Tx t = new Tx();
        t.type = type;
        t.note = note;
        t.amount = signed;
        t.balance = u.credit;
        t.at = System.currentTimeMillis();
        u.tx.add(t);
        return t;
    }

    // ---- chat

    /** Free messages left today, refilled from free_daily each day. */
    int freeLeft(Chat c) {
        String today = Text.today();
        if (!today.equals(c.freeDay)) {
            c.freeDay = today;
            c.freeLeft = (int) cfg("free_daily");
        }
        return c.freeLeft;
    }

    Msg addMsg(Chat c, String role, String text) {
        Msg m = new Msg();
        m.i = c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).i + 1;
        m.role = role;
        m.text = text;
        m.at = Text.at(System.currentTimeMillis());
        c.messages.add(m);
        return m;
    }

    Map<String, Object> chatJson(Session s) {
        Chat c = chat(s);
        List<Object> msgs = new ArrayList<>();
        for (Msg m : c.messages) {
            msgs.add(Json.obj("i", m.i, "role", m.role, "text", m.text, "at", m.at, "charge", m.charge, "error", m.error,
                    "free", m.free, "actions", m.actions, "tools", m.tools, "lookups", m.lookups));
        }
        long credit = s.user == null ? 0 : s.user.credit;
        return Json.obj("ok", true, "name", c.name, "named", c.named, "boss", c.boss,
                "placeholder", c.named ? "از " + c.name + " بپرسید…" : "پرسشتان را بنویسید…", "busy", c.busy,
                "credit", credit, "reserve", cfg("reserve"), "free_left", freeLeft(c), "free_daily", cfg("free_daily"),
                "memory", c.memory, "messages", msgs);
    }

    /** Every chat that holds a name, for uniqueness checks. */
    List<Chat> namedChats() {
        List<Chat> l = new ArrayList<>();
        for (User u : users.values()) if (u.chat != null && u.chat.named) l.add(u.chat);
        for (Session s : sessions.values()) if (s.user == null && s.guestChat.named) l.add(s.guestChat);
        return l;
    }

    // ---- products

    /** Today's price figures of a product, from the rates and the user's pricing settings. */
    Map<String, Object> productJson(User u, Product p, double dollarIf) {
        Map<String, Object> pricing = Json.map(u.settings.get("pricing"));
        double buyRate = rates.on(p.series, p.buyDate);
        double nowRate = p.series.equals("dollar") && dollarIf > 0 ? dollarIf : rates.rate(p.series);
        double floorRate = Json.num(Json.map(pricing.get("floor")), p.series, 0);
        boolean floored = floorRate > nowRate;
        if (floored) nowRate = floorRate;
        boolean ok = buyRate > 0 && nowRate > 0;
        double ratio = ok ? nowRate / buyRate : 1;
        if (!p.series2.isEmpty() && p.share2 > 0) {
            double b2 = rates.on(p.series2, p.buyDate), n2 = rates.rate(p.series2);
            if (b2 > 0 && n2 > 0) ratio = ratio * (1 - p.share2 / 100) + n2 / b2 * p.share2 / 100;
        }
        double cost = p.buyPrice * ratio * (1 + p.adj / 100) + p.extra;
        double sell = cost * (1 + p.margin / 100) + p.fixedProfit;
        long step = Math.max(1, Json.lng(pricing, "step", 1000));
        String mode = Json.str(pricing, "mode", "up");
        sell = mode.equals("down") ? Math.floor(sell / step) * step : mode.equals("near") ? Math.round(sell / step) * step : Math.ceil(sell / step) * step;
        if (Json.bool(pricing, "no_loss", false) && sell < p.buyPrice) {
            sell = Math.ceil(p.buyPrice / step) * step;
            floored = true;
        }
        List<Object> tiers = new ArrayList<>();
        for (Object t : Json.list(pricing.get("tiers"))) {
            Map<String, Object> tier = Json.map(t);
            tiers.add(Json.obj("name", Json.str(tier, "name", ""), "price", Math.ceil(sell * (1 + Json.num(tier, "pct", 0) / 100) / step) * step));
        }
        return Json.obj("id", p.id, "name", p.name, "group", p.group, "series", p.series, "qty", p.qty,
                "buy_date", p.buyDate, "buy_price", p.buyPrice, "ok", ok, "cost", Math.round(cost), "sell", sell,
                "shelf_price", p.shelfPrice, "below", p.shelfPrice != null && p.shelfPrice < sell, "tiers", tiers,
                "floored", floored, "margin", p.margin, "adj", p.adj, "market_price", p.marketPrice,
                "series2", p.series2, "share2", p.share2, "extra", p.extra, "fixed_profit", p.fixedProfit);
    }

    /** Products a rule covers. */
    List<Product> covered(User u, Rule r) {
        List<Product> l = new ArrayList<>();
        for (Product p : u.products) {
            if (r.scope.equals("all") || r.scope.equals("group") && p.group.equals(r.group)
                    || r.scope.equals("selected") && r.productIds.contains(p.id)) l.add(p);
        }
        return l;
    }

    // ---- time-driven effects, run before each request of a user

    void tick(User u) {
        if (u == null) return;
        daily(u);
        long now = System.currentTimeMillis();
        for (RateAlert a : u.rateAlerts) {
            double r = rates.rate(a.series);
            if (a.firedAt == null && r > 0 && (a.direction.equals("above") ? r >= a.target : r <= a.target)) {
                a.firedAt = Text.at(now);
                a.firedRate = r;
                if (a.channel.equals("sms")) charge(u, "sms", cfg("sms_price"), "هشدار نرخ " + rates.name(a.series));
            }
        }
        int hour = java.time.LocalTime.now(Text.ZONE).getHour();
        for (Rule r : u.rules) {
            boolean due = r.enabled && hour >= r.sendHour && (r.lastSentAt == 0 || now - r.lastSentAt >= r.everyDays * DAY - 3_600_000L);
            int count = covered(u, r).size();
            if (!due || count == 0) continue;
            if (r.channel.equals("sms")) {
                if (u.credit < cfg("sms_price")) continue;
                charge(u, "sms", cfg("sms_price"), "اطلاع‌رسانی «" + r.name + "» (" + Text.persian(String.valueOf(count)) + " کالا)");
            }
            r.lastSentAt = now;
        }
    }

    // ---- shared by the panel and the assistant's actions

    RateAlert addRateAlert(User u, String series, double target, String channel) {
        RateAlert a = new RateAlert();
        a.id = id();
        a.created = System.currentTimeMillis();
        a.series = series;
        a.target = target;
        a.direction = target >= rates.rate(series) ? "above" : "below";
        a.channel = channel;
        u.rateAlerts.add(a);
        return a;
    }

    Product addProduct(User u, String name, String group, String series, String buyDate, double price, double qty, double margin, double adj) {
        Product p = new Product();
        p.id = id();
        p.created = System.currentTimeMillis();
        p.name = name;
        p.group = group;
        p.series = rates.byKey.containsKey(series) ? series : "dollar";
        p.buyDate = buyDate;
        p.buyPrice = price;
        p.qty = qty;
        p.margin = margin;
        p.adj = adj;
        u.products.add(p);
        return p;
    }
}
