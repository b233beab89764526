// Stand-in for the app's backend: identity (me, OTP, password, logout), plans, checkout, top-up, wallet, ping and voice log.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import server.Http.Req;
import server.Http.Resp;
import server.State.Tx;
import server.State.User;

final class Account {
    private final State st;

    Account(State st) {
        this.st = st;
    }

    static void routes(Http http, State st) {
        Account a = new Account(st);
        http.on("GET", "/api/me", a::me);
        http.on("POST", "/api/otp/request", a::otpRequest);
        http.on("POST", "/api/otp/verify", a::otpVerify);
        http.on("POST", "/api/login/password", a::password);
        http.on("POST", "/api/logout", a::logout);
        http.on("GET", "/api/plans", a::plans);
        http.on("POST", "/api/checkout", a::checkout);
        http.on("POST", "/api/topup", a::topup);
        http.on("GET", "/api/panel/wallet", a::wallet);
        http.on("GET", "/panel/wallet/export", a::export);
        http.on("POST", "/api/app/ping", a::ping);
        http.on("POST", "/api/app/voice-log", a::voiceLog);
    }

    static Resp login() {
        return Resp.error(401, "ابتدا وارد حساب شوید.");
    }

    Resp me(Req r) {
        User u = r.user();
        Map<String, Object> plan = st.planOf(u);
        long scans = Json.lng(plan, "scans", 0);
        return Resp.ok(Json.obj("phone", u == null ? null : u.phone, "is_admin", u != null && u.admin,
                "plan", plan.get("key"), "plan_title", plan.get("title"), "rows", plan.get("rows"), "scans", scans,
                "scans_left", u == null ? 0 : Math.max(0, scans - u.scansUsed),
                "expires_at", u == null || u.planExpires == 0 ? null : u.planExpires, "credit", u == null ? 0 : u.credit));
    }

    private static String phone(Req r) {
        return Text.latin(Json.str(r.json(), "phone", "")).replaceAll("[\\s-]", "").replaceFirst("^\\+98", "0");
    }

    Resp otpRequest(Req r) {
        String phone = phone(r);
        if (!phone.matches("09\\d{9}")) return Resp.error(422, "شمارهٔ همراه باید ۱۱ رقم و با ۰۹ شروع شود.");
        long now = System.currentTimeMillis();
        State.Otp old = st.otps.get(phone);
        long wait = old == null ? 0 : old.sentAt + st.cfg("otp_resend_s") * 1000 - now;
        if (wait > 0) return Resp.error(429, "برای کد تازه " + Text.persian(String.valueOf(wait / 1000 + 1)) + " ثانیه صبر کنید.");
        State.Otp otp = new State.Otp();
        otp.code = String.format("%05d", st.random.nextInt(100000));
        otp.sentAt = now;
        otp.expires = now + st.cfg("otp_ttl_s") * 1000;
        st.otps.put(phone, otp);
        System.out.println("otp " + phone + " " + otp.code);
        return Resp.ok(Json.obj("message", "کد ورود فرستاده شد.", "ttl", st.cfg("otp_ttl_s"), "dev_code", otp.code));
    }

    Resp otpVerify(Req r) {
        String phone = phone(r), code = Text.latin(Json.str(r.json(), "code", "")).trim();
        State.Otp otp = st.otps.get(phone);
        if (otp == null || otp.expires < System.currentTimeMillis()) return Resp.error(422, "کدی برای این شماره فعال نیست؛ دوباره کد بگیرید.");
        if (++otp.attempts > 5) {
            st.otps.remove(phone);
            return Resp.error(429, "تلاش‌ها زیاد شد؛ دوباره کد بگیرید.");
        }
        if (!otp.code.equals(code)) return Resp.error(422, "کد درست نیست.");
        st.otps.remove(phone);
        attach(r, st.user(phone));
        return Resp.ok(Json.obj("message", "وارد شدید.", "phone", phone));
    }

    Resp password(Req r) {
        String phone = phone(r), pass = Json.str(r.json(), "password", "");
        User u = st.users.get(phone);
        if (u == null || u.password == null || !u.password.equals(pass)) return Resp.error(422, "شماره یا رمز درست نیست.");
        attach(r, u);
        return Resp.ok(Json.obj("message", "وارد شدید.", "phone", phone));
    }

    /** Logs the session in; a guest's named assistant carries over when the user has none. */
    private void attach(Req r, User u) {
        State.Session s = r.session;
        if (u.chat == null && s.guestChat.named) {
            u.chat = new State.Chat();
            u.chat.name = s.guestChat.name;
            u.chat.named = true;
            u.chat.boss = s.guestChat.boss;
            u.chat.namedAt = s.guestChat.namedAt;
            s.guestChat.named = false;
        }
        s.user = u;
        s.xsrf = st.token(32);
    }

    Resp logout(Req r) {
        st.sessions.remove(r.session.id);
        r.session.user = null;
        return Resp.ok(Json.obj("message", "خارج شدید."));
    }

    Resp plans(Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> p : st.plans) {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("current", p == st.planOf(r.user()));
            l.add(m);
        }
        return Resp.ok(Json.obj("plans", l));
    }

    /** Buys a plan from the wallet; there is no payment gateway here. */
    Resp checkout(Req r) {
        User u = r.user();
        if (u == null) return login();
        String key = Json.str(r.json(), "plan", Json.str(r.json(), "key", ""));
        return buyPlan(st, u, key);
    }

    static Resp buyPlan(State st, User u, String key) {
        Map<String, Object> p = st.plan(key);
        if (p == null) return Resp.error(404, "پلنی با این نام نیست.");
        long price = Json.lng(p, "price", 0);
        if (price <= 0) return Resp.error(422, "این پلن خریدنی نیست.");
        if (u.credit < price) return Resp.error(402, "موجودی کیف پول (" + Text.money(u.credit) + " تومان) برای پلن «" + p.get("title") + "» به قیمت " + Text.money(price) + " تومان کافی نیست.");
        st.charge(u, "plan", price, "پلن " + p.get("title"));
        long now = System.currentTimeMillis();
        long from = u.planKey.equals(key) && u.planExpires > now ? u.planExpires : now;
        u.planKey = key;
        u.planExpires = from + Json.lng(p, "hours", 0) * 3_600_000L;
        u.scansUsed = 0;
        return Resp.ok(Json.obj("granted", true, "message", "پلن «" + p.get("title") + "» تا " + Text.persian(Text.at(u.planExpires)) + " فعال شد.", "credit", u.credit));
    }

    /** Creates an order but never grants credit: this server has no payment gateway. */
    Resp topup(Req r) {
        User u = r.user();
        if (u == null) return login();
        long amount = Json.lng(r.json(), "amount", 0);
        long min = st.cfg("min_topup"), max = st.cfg("max_topup");
        if (amount < min || amount > max) return Resp.error(422, "مبلغ باید از " + Text.money(min) + " تا " + Text.money(max) + " تومان باشد.");
        String order = "T" + st.id() + "-" + (System.currentTimeMillis() % 100000);
        u.payments.add(Json.obj("title", "افزایش اعتبار (پرداخت نشده)", "amount", amount, "at", Text.at(System.currentTimeMillis()), "order_id", order, "track_id", ""));
        return Resp.error(200, "درگاه پرداخت روی این سرور نیست؛ سفارش " + order + " پرداخت نشد و اعتباری افزوده نشد.", "granted", false, "order_id", order);
    }

    Resp wallet(Req r) {
        User u = r.user();
        if (u == null) return login();
        String type = r.query.getOrDefault("type", "");
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now(Text.ZONE);
        long dayStart = today.atStartOfDay(Text.ZONE).toInstant().toEpochMilli();
        String[][] periods = {{"امروز", "0"}, {"۷ روز", "6"}, {"۳۰ روز", "29"}, {"همه", "-1"}};
        List<Object> summary = new ArrayList<>();
        for (String[] p : periods) {
            long from = p[1].equals("-1") ? 0 : dayStart - Long.parseLong(p[1]) * State.DAY;
            long scan = 0, assistant = 0, sms = 0, plan = 0, deposit = 0;
            for (Tx t : u.tx) {
                if (t.at < from) continue;
                if (t.amount > 0) deposit += t.amount;
                else if (t.type.equals("scan")) scan -= t.amount;
                else if (t.type.equals("sms")) sms -= t.amount;
                else if (t.type.equals("plan")) plan -= t.amount;
                else assistant -= t.amount;
            }
            summary.add(Json.obj("label", p[0], "scan", scan, "assistant", assistant, "sms", sms, "plan", plan, "total", scan + assistant + sms + plan, "deposit", deposit));
        }
        List<Object> daily = new ArrayList<>();
        for (int d = 29; d >= 0; d--) {
            long from = dayStart - d * State.DAY, to = from + State.DAY, spent = 0;
            for (Tx t : u.tx) if (t.at >= from && t.at < to && t.amount < 0) spent -= t.amount;
            daily.add(Json.obj("date", Text.day(from), "amount", spent));
        }
        List<Object> types = new ArrayList<>(), tx = new ArrayList<>();
        for (Map.Entry<String, String> e : State.TX_NAMES.entrySet()) {
            for (Tx t : u.tx) {
                if (t.type.equals(e.getKey())) {
                    types.add(Json.obj("key", e.getKey(), "name", e.getValue()));
                    break;
                }
            }
        }
        for (int k = u.tx.size() - 1; k >= 0; k--) {
            Tx t = u.tx.get(k);
            if (type.isEmpty() || t.type.equals(type)) tx.add(txJson(t));
        }
        List<Object> payments = new ArrayList<>(u.payments);
        java.util.Collections.reverse(payments);
        long page = pagePrice(u);
        return Resp.ok(Json.obj("credit", u.credit, "scan_estimate", page, "page_price", page,
                "sms_price", st.cfg("sms_price"), "min_topup", st.cfg("min_topup"), "max_topup", st.cfg("max_topup"),
                "summary", summary, "daily", daily, "payments", payments, "types", types, "type", type, "tx", tx,
                "all", u.tx.size(), "at", Text.at(now)));
    }

    static Map<String, Object> txJson(Tx t) {
        return Json.obj("type", t.type, "type_name", State.TX_NAMES.getOrDefault(t.type, t.type), "note", t.note,
                "at", Text.at(t.at), "balance", t.balance, "amount", t.amount);
    }

    /** Price of reading one scanned page: free while the plan's scans last. */
    long pagePrice(User u) {
        return u != null && u.scansUsed < st.limit(u, "scans") ? 0 : st.cfg("page_price");
    }

    Resp export(Req r) {
        User u = r.user();
        if (u == null) return Resp.text(401, "text/plain; charset=utf-8", "login required\n");
        if (!Json.bool(st.planOf(u), "export", false)) return Resp.text(403, "text/plain; charset=utf-8", "export is not in your plan\n");
        StringBuilder b = new StringBuilder("\ufeffdate,type,note,amount,balance\n");
        for (Tx t : u.tx) b.append(Text.at(t.at)).append(',').append(State.TX_NAMES.getOrDefault(t.type, t.type)).append(",\"")
                .append(t.note.replace("\"", "\"\"")).append("\",").append(t.amount).append(',').append(t.balance).append('\n');
        return Resp.text(200, "text/csv; charset=utf-8", b.toString()).header("Content-Disposition", "attachment; filename=\"jaltador-wallet.csv\"");
    }

    Resp ping(Req r) {
        return Resp.ok(Json.obj("stored", true));
    }

    Resp voiceLog(Req r) {
        List<Object> events = Json.list(r.json().get("events"));
        st.voiceLog.addAll(events);
        // Voice turns (turn, error) are printed; the app's other analytics are only kept.
        events.stream().filter(e -> Json.str(Json.map(e), "event", "").matches("turn|error"))
                .forEach(e -> System.out.println("voice-log: " + Json.write(e)));
        return Resp.ok(Json.obj("stored", events.size()));
    }
}
