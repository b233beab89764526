// Stand-in for the app's backend: the assistant (chat, actions, names, voice, image, coach, settings, market, price lists, catalog).
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Http.Part;
import server.Http.Req;
import server.Http.Resp;
import server.State.Chat;
import server.State.Msg;
import server.State.Product;
import server.State.User;

/**
 * Registers the assistant endpoints on the Http router, each served by one Assistant that shares
 * the server State and its Rates. Chat turns from send, image and voice pass through turn, which
 * requires a logged-in user and either a free message or credit above the reserve, appends the
 * user message and an empty assistant message, fills the reply by keyword rules in answer, then
 * uses up a free message or charges by combined text length. A reply can carry offered actions;
 * act later finds one by message number and index, runs it once, and stores its done text so a
 * repeat returns that text without running it again. The other handlers validate assistant names
 * against every other named chat, save pricing settings, search market sources, saved products and
 * catalog by words, charge per page read, upsert catalog rows, coach on overheard prices below
 * today's, and decide whether speech goes to the assistant or the customer.
 */
final class Assistant {
    private final State st;
    private final Rates rates;

    private Assistant(State st) {
        this.st = st;
        this.rates = st.rates;
    }

    static void routes(Http http, State st) {
        Assistant a = new Assistant(st);
        http.on("GET", "/api/assistant", r -> Resp.json(200, st.chatJson(r.session)));
        http.on("POST", "/api/assistant/send", a::send);
        http.on("POST", "/api/assistant/act", a::act);
        http.on("POST", "/api/assistant/reset", a::reset);
        http.on("POST", "/api/assistant/image", a::image);
        http.on("POST", "/api/assistant/voice", r -> a.voice(r, true));
        http.on("POST", "/api/assistant/listen", r -> a.voice(r, false));
        http.on("POST", "/api/assistant/name", a::name);
        http.on("GET", "/api/assistant/name-check", a::nameCheck);
        http.on("GET", "/api/assistant/name-status", a::nameStatus);
        http.on("GET", "/api/assistant/settings", a::settings);
        http.on("POST", "/api/assistant/settings", a::settings);
        http.on("GET", "/api/assistant/market", a::market);
        http.on("GET", "/api/assistant/list-quote", a::listQuote);
        http.on("POST", "/api/assistant/list-read", a::listRead);
        http.on("POST", "/api/assistant/catalog", a::catalog);
        http.on("POST", "/api/assistant/overhear", a::overhear);
        http.on("POST", "/api/assistant/route", a::route);
    }

    // ================================================================ chat turns

    /** One chat turn: quota check, the user's message, the computed reply and its charge. */
    private Resp turn(Req r, String question, String extraFacts, Map<String, Object> extra) {
        User u = r.user();
        if (u == null) return Account.login();
        Chat c = st.chat(r.session);
        if (st.freeLeft(c) <= 0 && u.credit < st.cfg("reserve"))
            return Resp.error(402, "موجودی کیف پول (" + Text.money(u.credit) + " تومان) از حداقل " + Text.money(st.cfg("reserve")) + " تومان کمتر است و پیام رایگان امروز تمام شده؛ کیف پول را شارژ کنید.");
        c.busy = true;
        st.addMsg(c, "user", question);
        Msg reply = st.addMsg(c, "assistant", "");
        boolean matched = answer(u, c, question, reply);
        if (extraFacts != null) reply.text = extraFacts + (matched ? "\n" + reply.text : "");
        if (st.freeLeft(c) > 0) {
            c.freeLeft--;
            reply.free = true;
        } else {
            reply.charge = st.cfg("message_base") + st.cfg("message_per_100_chars") * ((question.length() + reply.text.length() + 99) / 100);
            st.charge(u, "assistant", reply.charge, "پیام " + Text.persian(String.valueOf(reply.i)) + ": " + cut(question, 40));
        }
        c.busy = false;
        Map<String, Object> body = st.chatJson(r.session);
        if (extra != null) body.putAll(extra);
        return Resp.json(200, body);
    }

    Resp send(Req r) {
        String q = Json.str(r.json(), "question", "").trim();
        if (q.isEmpty()) return Resp.error(422, "پرسش خالی است.");
        return turn(r, cut(q, 2000), null, null);
    }

    Resp reset(Req r) {
        Chat c = st.chat(r.session);
        c.messages.clear();
        c.memory.clear();
        return Resp.json(200, st.chatJson(r.session));
    }

    Resp act(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Chat c = st.chat(r.session);
        long mi = Json.lng(r.json(), "m", -1), ai = Json.lng(r.json(), "a", -1);
        Msg msg = null;
        for (Msg m : c.messages) if (m.i == mi) msg = m;
        if (msg == null || ai < 0 || ai >= msg.actions.size()) return Resp.error(404, "این پیشنهاد دیگر در گفتگو نیست.");
        Map<String, Object> a = msg.actions.get((int) ai);
        String done = Json.str(a, "done", "");
        if (done.isEmpty()) {
            String kind = Json.str(a, "kind", ""), id = Json.str(a, "id", "");
            double value = Json.num(a, "value", 0);
            if (kind.equals("rate_alert")) {
                State.RateAlert al = st.addRateAlert(u, id, value, "panel");
                done = "هشدار " + rates.name(id) + " " + (al.direction.equals("above") ? "بالای " : "زیر ") + Text.money(value) + " تومان ساخته شد";
            } else if (kind.equals("save_product")) {
                if (u.products.size() >= st.limit(u, "rows")) return Resp.error(403, "سقف کالاهای پلن شما پر است.", "upgrade", true);
                Product p = st.addProduct(u, Json.str(a, "name", "کالا"), "", id, Json.str(a, "date", Text.today()), value, 1, 0, 0);
                done = "«" + p.name + "» در کالاهای من ذخیره شد";
            } else if (kind.equals("remember")) {
                c.memory.add(Json.str(a, "name", ""));
                done = "به خاطر سپردم";
            } else if (kind.equals("shelf_all")) {
                int n = 0;
                for (Product p : u.products) {
                    p.shelfPrice = Json.num(st.productJson(u, p, 0), "sell", 0);
                    n++;
                }
                done = Text.persian(String.valueOf(n)) + " قیمت قفسه به‌روز شد";
            } else if (kind.equals("buy_plan")) {
                Resp paid = Account.buyPlan(st, u, id);
                if (paid.status != 200) return paid;
                done = "پلن " + Json.str(a, "name", id) + " فعال شد";
            } else if (kind.equals("topup")) {
                return Resp.error(402, "درگاه پرداخت روی این سرور نیست؛ اعتباری افزوده نشد.");
            } else {
                return Resp.error(422, "این کار را بلد نیستم: " + kind);
            }
            a.put("done", done);
        }
        Map<String, Object> body = st.chatJson(r.session);
        body.put("done", done);
        return Resp.json(200, body);
    }

    Resp image(Req r) throws Exception {
        Part img = r.files.get("image");
        if (img == null) return Resp.error(422, "عکسی نرسید.");
        int[] wh = Media.jpegSize(img.data);
        String text = Media.ocr(img.data), q = r.fields.getOrDefault("question", "").trim();
        List<Map<String, Object>> rows = Media.priceRows(text);
        String nq = Text.norm(q + (rows.isEmpty() ? "" : " " + text));
        String kind = nq.contains("فاکتور") ? "invoice" : nq.contains("لیست") || nq.contains("قیمت") || !rows.isEmpty() ? "price_list" : "photo";
        String facts = "عکس " + (wh == null ? "(قالب ناشناخته)" : Text.persian(wh[0] + "×" + wh[1]) + " پیکسل") + "، "
                + Text.decimal(img.data.length / 1024.0, 1) + " کیلوبایت رسید. "
                + (rows.isEmpty() ? "در متن عکس ردیف نام و قیمتی نخواندم؛ " : Text.persian(String.valueOf(rows.size())) + " ردیف نام و قیمت در آن خواندم؛ ")
                + (kind.equals("photo") ? "اگر لیست قیمت یا فاکتور است، در پرسش بنویسید." : "برای خواندن ردیف‌ها صفحه‌ها را از کارت فایل بخوانید.");
        return turn(r, q.isEmpty() ? "📷 عکس" : q, facts, Json.obj("kind", kind, "width", wh == null ? 0 : wh[0], "height", wh == null ? 0 : wh[1]));
    }

    /** Speech-to-text reports what it measured; the voice endpoint also runs the chat turn. */
    Resp voice(Req r, boolean chat) {
        if (r.user() == null) return Account.login();
        long t0 = System.currentTimeMillis();
        Part audio = r.files.get("audio");
        if (audio == null) return Resp.error(422, "صدایی نرسید.");
        Map<String, Object> m = Media.measureWav(audio.data);
        String text = Media.transcript(m);
        long stt = System.currentTimeMillis() - t0;
        Map<String, Object> extra = Json.obj("text", text, "transcript", text, "audio", m);
        if (!chat || text.isEmpty()) {
            extra.put("timing", Json.obj("stt", stt));
            return Resp.ok(extra);
        }
        Resp resp = turn(r, text, null, extra);
        if (resp.status != 200) return resp;
        Chat c = st.chat(r.session);
        String reply = c.messages.get(c.messages.size() - 1).text;
        String first = reply.split("(?<=[.!؟?\\n])")[0].trim();
        Map<String, Object> body = Json.map(Json.parse(new String(resp.body, java.nio.charset.StandardCharsets.UTF_8)));
        body.put("first_chunk", first);
        body.put("first_audio_url", Media.clip(st, first));
        body.put("timing", Json.obj("stt", stt, "chat", System.currentTimeMillis() - t0 - stt));
        return Resp.json(200, body);
    }

    // ================================================================ the reply rules

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    static String dateIn(String text) {
        String d = Text.findDate(text);
        if (d != null) return d;
        String n = Text.norm(text);
        for (int k = 0; k < 12; k++) {
            Matcher m = Pattern.compile("(\\d{1,2}) " + MONTHS[k] + "(?: (1[34]\\d\\d))?").matcher(n);
            if (m.find()) {
                String y = m.group(2) != null ? m.group(2) : Text.today().substring(0, 4);
                return String.format("%s/%02d/%02d", y, k + 1, Integer.parseInt(m.group(1)));
            }
        }
        return null;
    }

    /** Amounts in a normalised text (dates removed), with هزار/میلیون/میلیارد applied. */
    static List<Double> amounts(String n) {
        String t = n.replaceAll("1[34]\\d\\d[/\\-.]\\d{1,2}[/\\-.]\\d{1,2}", " ");
        for (String month : MONTHS) t = t.replaceAll("\\d{1,2} " + month + "( 1[34]\\d\\d)?", " ");
        List<Double> l = new ArrayList<>();
        Matcher m = Pattern.compile("(\\d+(?:[.,٫]\\d+)*)\\s*(میلیارد|میلیون|هزار)?").matcher(t);
        while (m.find()) {
            String num = m.group(1).replace("٫", ".");
            num = num.matches("\\d{1,3}(,\\d{3})+") ? num.replace(",", "") : num.replace(",", ".");
            double v;
            try {
                v = Double.parseDouble(num);
            } catch (NumberFormatException e) {
                continue;
            }
            String mul = m.group(2);
            if (mul != null) v *= mul.equals("هزار") ? 1e3 : mul.equals("میلیون") ? 1e6 : 1e9;
            l.add(v);
        }
        return l;
    }

    private static boolean has(String n, String... words) {
        for (String w : words) if (n.contains(w)) return true;
        return false;
    }

    private static Map<String, Object> tool(String name, Object... args) {
        return Json.obj("name", name, "args", Json.obj(args));
    }

    private static Map<String, Object> action(String kind, String id, String name, double value, String label) {
        return Json.obj("kind", kind, "id", id, "name", name, "value", value, "done", "", "label", label);
    }

    private String rateLine(String key) {
        double ch = rates.change(key);
        return rates.name(key) + ": " + Text.money(rates.rate(key)) + " تومان (" + (ch > 0 ? "+" : "") + Text.decimal(ch, 2) + "٪)";
    }

    /** Fills the reply message from the question by keyword rules over the server's data. */
    boolean answer(User u, Chat c, String question, Msg out) {
        String n = Text.norm(question);
        List<String> keys = rates.find(n);
        List<Double> nums = amounts(n);
        String date = dateIn(question);
        List<String> lines = new ArrayList<>();
        String who = c.boss.isEmpty() ? "" : c.boss + "، ";

        Matcher remember = Pattern.compile("^(یادت باشد|یادت بماند|به خاطر بسپار)\\s*(که)?\\s*(.+)$").matcher(n);
        if (remember.find()) {
            String fact = cut(question.substring(Math.max(0, question.length() - remember.group(3).length())).trim(), 200);
            c.memory.add(fact);
            while (c.memory.size() > 50) c.memory.remove(0);
            out.text = who + "به خاطر سپردم: «" + fact + "». (" + Text.persian(String.valueOf(c.memory.size())) + " نکته در حافظه)";
            out.lookups.add("حافظه");
            return true;
        }
        if (has(n, "کیف پول", "موجودی", "اعتبار")) {
            String last = "";
            for (int k = u.tx.size() - 1; k >= 0 && last.isEmpty(); k--) {
                State.Tx t = u.tx.get(k);
                if (t.amount < 0) last = " آخرین هزینه: " + Text.money(-t.amount) + " تومان برای " + t.note + ".";
            }
            lines.add("موجودی کیف پول شما " + Text.money(u.credit) + " تومان است." + last + " پیام رایگان امروز: " + Text.persian(String.valueOf(st.freeLeft(c))) + ".");
            out.tools.add(tool("wallet"));
            out.lookups.add("کیف پول");
            if (has(n, "شارژ", "افزایش")) {
                long amount = Math.max(st.cfg("min_topup"), nums.isEmpty() ? 0 : Math.round(nums.get(0)));
                out.actions.add(action("topup", "", "افزایش اعتبار", amount, "افزایش اعتبار " + Text.money(amount) + " تومان"));
            }
        }
        if (has(n, "پلن", "اشتراک")) {
            Map<String, Object> cur = st.planOf(u);
            lines.add("پلن فعلی شما «" + cur.get("title") + "» است" + (u.planExpires > 0 ? " تا " + Text.persian(Text.at(u.planExpires)) : "") + ".");
            for (Map<String, Object> p : st.plans) {
                long price = Json.lng(p, "price", 0);
                lines.add("• " + p.get("title") + ": " + (price == 0 ? "رایگان" : Text.money(price) + " تومان") + "، "
                        + Text.persian(String.valueOf(p.get("rows"))) + " کالا، " + Text.persian(String.valueOf(p.get("scans"))) + " صفحه خواندن، "
                        + Text.persian(String.valueOf(p.get("alerts"))) + " قانون اطلاع‌رسانی");
                if (price > 0 && p != cur) out.actions.add(action("buy_plan", (String) p.get("key"), (String) p.get("title"), price, "خرید پلن " + p.get("title")));
            }
            out.tools.add(tool("plans"));
            out.lookups.add("پلن‌ها");
        }
        if (has(n, "هشدار")) {
            if (!keys.isEmpty() && !nums.isEmpty()) {
                String k = keys.get(0);
                double target = nums.get(0);
                lines.add(rates.name(k) + " اکنون " + Text.money(rates.rate(k)) + " تومان است؛ برای هشدار " + (target >= rates.rate(k) ? "رسیدن به " : "افت تا ") + Text.money(target) + " تومان دکمه را بزنید.");
                out.actions.add(action("rate_alert", k, rates.name(k), target, "هشدار " + rates.name(k) + " در " + Text.money(target)));
            } else {
                lines.add("شما " + Text.persian(String.valueOf(u.rateAlerts.size())) + " هشدار نرخ و " + Text.persian(String.valueOf(u.rules.size())) + " قانون اطلاع‌رسانی دارید. برای هشدار تازه بگویید مثلاً «هشدار دلار ۱۲۰ هزار».");
            }
            out.tools.add(tool("alerts"));
            out.lookups.add("هشدارها");
        }
        boolean bought = date != null && !nums.isEmpty() && has(n, "خریدم", "خرید", "کالا", "جنس");
        if (bought) {
            String k = keys.isEmpty() ? "dollar" : keys.get(0);
            double price = nums.get(0), then = rates.on(k, date), now = rates.rate(k);
            if (then > 0) {
                double today = Math.round(price * now / then);
                lines.add("با " + rates.name(k) + " " + Text.money(then) + " در " + Text.persian(date) + " و " + Text.money(now) + " امروز، کالای " + Text.money(price)
                        + " تومانی امروز حدود " + Text.money(today) + " تومان می‌ارزد (" + Text.decimal((now / then - 1) * 100, 1) + "٪ تغییر)؛ سود را روی این بگذارید.");
                out.tools.add(tool("price_calc", "price", price, "date", date, "series", k, "margin", 0, "adj", 0));
                out.actions.add(Json.obj("kind", "save_product", "id", k, "name", "کالای " + Text.persian(date), "value", price, "date", date, "done", "", "label", "ذخیره در کالاهای من"));
            } else {
                lines.add("نرخ " + rates.name(k) + " برای " + Text.persian(date) + " در داده‌های من نیست.");
            }
            out.lookups.add("تاریخچهٔ " + rates.name(k));
        } else if (has(n, "کالا", "محصول", "عقب", "جنس")) {
            List<String> behind = new ArrayList<>(), found = new ArrayList<>();
            for (Product p : u.products) {
                Map<String, Object> j = st.productJson(u, p, 0);
                if (Json.bool(j, "below", false) || p.shelfPrice == null) behind.add(p.name + " (" + Text.money(Json.num(j, "sell", 0)) + ")");
                for (String w : n.split(" ")) if (w.length() > 2 && Text.norm(p.name).contains(w)) {
                    found.add(p.name + ": " + Text.money(Json.num(j, "sell", 0)) + " تومان");
                    break;
                }
            }
            if (has(n, "عقب", "به روز", "بروز")) {
                lines.add(behind.isEmpty() ? "از " + Text.persian(String.valueOf(u.products.size())) + " کالای شما هیچ‌کدام عقب نیست."
                        : Text.persian(String.valueOf(behind.size())) + " کالا قیمت قفسه‌شان از قیمت امروز عقب است: " + String.join("، ", behind.subList(0, Math.min(5, behind.size()))));
                out.tools.add(tool("products_to_update"));
                if (!behind.isEmpty()) out.actions.add(action("shelf_all", "", "قیمت قفسه", behind.size(), "اعمال قیمت‌های امروز روی قفسه"));
            } else {
                lines.add(found.isEmpty() ? "در " + Text.persian(String.valueOf(u.products.size())) + " کالای ذخیره‌شدهٔ شما چنین کالایی پیدا نکردم." : String.join("\n", found));
                out.tools.add(tool("find_products", "query", question));
            }
            out.lookups.add("کالاهای من");
        }
        if (has(n, "بازار") && !bought) {
            String q = n.replaceAll("قیمت|بازار|چند|است|در|را|امروز|؟|\\?", " ").replaceAll("\\s+", " ").trim();
            Map<String, Object> res = search(u, q);
            lines.add(Json.lng(res, "count", 0) == 0 ? "برای «" + q + "» قیمتی در منبع‌های بازار پیدا نکردم."
                    : "برای «" + q + "» " + Text.persian(String.valueOf(res.get("count"))) + " قیمت پیدا شد؛ کمترین " + Text.money(Json.num(res, "min", 0)) + " و میانه " + Text.money(Json.num(res, "median", 0)) + " تومان.");
            out.tools.add(tool("market", "query", q));
            out.lookups.add("قیمت بازار");
        }
        boolean gold = has(n, "گرم") && keys.contains("gold") || has(n, "عیار") && !nums.isEmpty();
        if (gold) {
            Matcher km = Pattern.compile("(\\d{2}) عیار").matcher(n);
            int karat = km.find() ? Integer.parseInt(km.group(1)) : 18;
            Matcher wm = Pattern.compile("(\\d+(?:[.]\\d+)?) گرم").matcher(n);
            double weight = wm.find() ? Double.parseDouble(wm.group(1)) : nums.isEmpty() ? 1 : nums.get(0);
            Matcher wage = Pattern.compile("اجرت (\\d+(?:[.]\\d+)?)").matcher(n);
            double w = wage.find() ? Double.parseDouble(wage.group(1)) : 0, profit = 7, tax = 10;
            double base = weight * rates.rate("gold") * karat / 18.0, extra = base * w / 100 + base * (1 + w / 100) * profit / 100;
            lines.add(Text.decimal(weight, 2) + " گرم طلای " + Text.persian(String.valueOf(karat)) + " عیار: خام " + Text.money(base) + " تومان؛ با اجرت "
                    + Text.decimal(w, 1) + "٪، سود " + Text.persian("7") + "٪ و مالیات " + Text.persian("10") + "٪ روی اجرت و سود حدود " + Text.money(base + extra * (1 + tax / 100)) + " تومان.");
            out.tools.add(tool("gold", "weight", weight, "karat", karat, "wage", w, "profit", profit, "tax", tax));
            out.lookups.add("نرخ طلا");
        }
        if (has(n, "ارزش پول", "ارزش") && date != null && !nums.isEmpty() && !bought) {
            double amount = nums.get(0), then = rates.on("dollar", date), now = rates.rate("dollar");
            if (then > 0) lines.add(Text.money(amount) + " تومانِ " + Text.persian(date) + " به نرخ دلار امروز حدود " + Text.money(amount * now / then) + " تومان است.");
            out.tools.add(tool("money_value", "amount", amount, "date", date));
        }
        boolean convert = !keys.isEmpty() && !nums.isEmpty() && !bought && !has(n, "هشدار", "گرم", "عیار") && has(n, "تومان", "تبدیل", "چند", "به");
        if (convert) {
            String from = keys.get(0), to = keys.size() > 1 ? keys.get(1) : "toman";
            double amount = nums.get(0), v = amount * rates.rate(from) / (to.equals("toman") ? 1 : rates.rate(to));
            lines.add(Text.decimal(amount, 2) + " " + rates.name(from) + " = " + (to.equals("toman") ? Text.money(v) + " تومان" : Text.decimal(v, 2) + " " + rates.name(to)));
            out.tools.add(tool("convert", "amount", amount, "from", from, "to", to));
            out.lookups.add("نرخ " + rates.name(from));
        }
        boolean history = has(n, "نمودار", "پیش", "قبل", "تاریخچه", "عوض", "تغییر");
        if (history && !bought) {
            List<String> ks = keys.isEmpty() ? List.of("dollar") : keys;
            int days = has(n, "سال") ? 365 : has(n, "ماه") ? 30 : 7;
            String past = Text.jalali(LocalDate.now(Text.ZONE).minusDays(days));
            for (String k : ks) {
                double then = rates.on(k, past), now = rates.rate(k);
                if (then > 0) lines.add(rates.name(k) + ": " + Text.persian(past) + " " + Text.money(then) + " ← امروز " + Text.money(now) + " تومان (" + Text.decimal((now / then - 1) * 100, 1) + "٪)");
            }
            out.tools.add(tool("rate_history", "series", ks.get(0), "dates", past + "," + rates.date()));
            out.lookups.add("تاریخچهٔ نرخ");
        }
        if (!keys.isEmpty() && !convert && !bought && !gold && !has(n, "هشدار") && (!history || has(n, "امروز", "چند")) || lines.isEmpty() && has(n, "نرخ", "قیمت", "چند")) {
            List<String> ks = keys.isEmpty() ? List.of("dollar", "gold", "coin") : keys;
            for (String k : ks) lines.add(rateLine(k));
            out.tools.add(tool("rates_now", "series", String.join(",", ks)));
            out.lookups.add("نرخ امروز " + rates.date());
        }
        boolean matched = !lines.isEmpty();
        if (!matched) {
            lines.add("این را از داده‌هایم پیدا نکردم. می‌توانم نرخ‌ها (مثلاً " + rateLine("dollar") + ")، "
                    + Text.persian(String.valueOf(u.products.size())) + " کالای شما، کیف پول (" + Text.money(u.credit) + " تومان)، هشدارها و پلن‌ها را بگویم.");
        }
        out.text = who + String.join("\n", lines);
        return matched;
    }

    static String cut(String s, int max) {
        return s.length() <= max ? s : s.substring(0, max) + "…";
    }

    // ================================================================ names

    private static final Pattern NAME = Pattern.compile("[\\p{L} \u200c]{2,24}");

    private String nameError(String name) {
        if (!NAME.matcher(name).matches()) return "اسم باید ۲ تا ۲۴ حرف باشد، بدون عدد و نشانه.";
        return null;
    }

    private boolean taken(String name, Chat self) {
        String n = Text.norm(name);
        for (Chat c : st.namedChats()) if (c != self && Text.norm(c.name).equals(n)) return true;
        return false;
    }

    private String suggest(String name, Chat self) {
        for (String suffix : new String[] {"‌یار", "‌جان", "‌بانو", "‌خان", "‌نو"}) if (!taken(name + suffix, self)) return name + suffix;
        return "";
    }

    Resp name(Req r) {
        Chat c = st.chat(r.session);
        String name = Json.str(r.json(), "name", "").trim(), boss = Json.str(r.json(), "boss", "").trim();
        String bad = nameError(name);
        if (bad != null) return Resp.json(422, Json.obj("ok", false, "field", "name", "error", bad, "suggestion", ""));
        if (!boss.isEmpty()) {
            if (nameError(boss) != null) return Resp.json(422, Json.obj("ok", false, "field", "boss", "error", "اسم شما باید فقط حرف باشد.", "suggestion", ""));
            if (Text.norm(boss).equals(Text.norm(name))) return Resp.json(422, Json.obj("ok", false, "field", "boss", "error", "اسم شما و دستیار یکی است؛ یکی را عوض کنید.", "suggestion", suggest(name, c)));
        }
        if (taken(name, c)) return Resp.json(409, Json.obj("ok", false, "error", "«" + name + "» را کس دیگری برداشته؛ یک اسم دیگر بگویید.", "suggestion", suggest(name, c)));
        if (!c.named || !Text.norm(c.name).equals(Text.norm(name))) c.namedAt = System.currentTimeMillis();
        c.name = name;
        c.named = true;
        if (!boss.isEmpty()) c.boss = boss;
        return Resp.json(200, st.chatJson(r.session));
    }

    Resp nameCheck(Req r) {
        Chat c = st.chat(r.session);
        String name = r.query.getOrDefault("name", "").trim();
        String bad = nameError(name);
        if (bad != null) return Resp.ok(Json.obj("available", false, "message", bad, "suggestion", ""));
        boolean free = !taken(name, c);
        String suggestion = free ? "" : suggest(name, c);
        return Resp.ok(Json.obj("available", free, "message", free ? "" : "«" + name + "» گرفته شده؛ پیشنهاد: " + suggestion, "suggestion", suggestion));
    }

    Resp nameStatus(Req r) {
        Chat c = st.chat(r.session);
        boolean rename = false;
        if (c.named) {
            for (Chat o : st.namedChats()) if (o != c && Text.norm(o.name).equals(Text.norm(c.name)) && o.namedAt < c.namedAt) rename = true;
        }
        boolean fixBoss = c.named && (c.boss.isBlank() || Text.norm(c.boss).equals(Text.norm(c.name)));
        String msg = rename ? "اسم «" + c.name + "» پیش‌تر برای دستیار دیگری ثبت شده؛ اسم تازه‌ای بدهید." : fixBoss ? "اسم خودتان را بگویید تا صدایتان کنم." : "";
        return Resp.ok(Json.obj("must_rename", rename, "must_fix_boss", fixBoss, "message", msg, "suggestion", rename ? suggest(c.name, c) : ""));
    }

    // ================================================================ settings, market, lists

    Resp settings(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        if (r.method.equals("POST")) {
            Map<String, Object> b = r.json();
            Map<String, Object> floor = State.floors();
            Json.map(b.get("floor")).forEach((k, v) -> {
                double f = Json.num(Json.obj("v", v), "v", Double.NaN);
                if (!Double.isNaN(f) && f > 0 && rates.byKey.containsKey(k)) floor.put(k, f);
            });
            List<Object> tiers = new ArrayList<>();
            for (Object t : Json.list(b.get("tiers"))) {
                Map<String, Object> tier = Json.map(t);
                if (!Json.str(tier, "name", "").isBlank()) tiers.add(Json.obj("name", Json.str(tier, "name", ""), "pct", Json.num(tier, "pct", 0)));
            }
            String mode = Json.str(b, "mode", "up");
            u.settings = Json.obj("name", Json.str(b, "name", ""), "notify_enabled", Json.bool(b, "notify_enabled", false),
                    "notify_threshold", Json.num(b, "notify_threshold", 5),
                    "pricing", Json.obj("step", Math.max(1, Json.lng(b, "step", 1000)), "mode", List.of("up", "down", "near").contains(mode) ? mode : "up",
                            "no_loss", Json.bool(b, "no_loss", false), "floor", floor, "tiers", tiers));
        }
        Map<String, Object> body = new LinkedHashMap<>(u.settings);
        body.put("ok", true);
        if (r.method.equals("POST")) body.put("message", "تنظیمات ذخیره شد.");
        return Resp.json(200, body);
    }

    /** Searches the market sources, the user's products and catalog for items whose names hold every word of q. */
    Map<String, Object> search(User u, String q) {
        String[] words = Text.norm(q).split(" ");
        List<Object> sources = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        List<Object[]> all = new ArrayList<>();
        for (Object s : Json.list(st.seed.get("market"))) {
            Map<String, Object> src = Json.map(s);
            List<Object[]> items = new ArrayList<>();
            for (Object i : Json.list(src.get("items"))) items.add(new Object[] {Json.str(Json.map(i), "name", ""), Json.num(Json.map(i), "price", 0)});
            all.add(new Object[] {Json.str(src, "title", ""), items});
        }
        List<Object[]> mine = new ArrayList<>(), cat = new ArrayList<>();
        for (Product p : u.products) mine.add(new Object[] {p.name, p.shelfPrice != null ? p.shelfPrice : Json.num(st.productJson(u, p, 0), "sell", 0)});
        for (Map<String, Object> c : u.catalog.values()) cat.add(new Object[] {Json.str(c, "name", ""), Json.num(c, "price", 0) / 10});
        all.add(new Object[] {"کالاهای من", mine});
        all.add(new Object[] {"کاتالوگ شما", cat});
        for (Object[] src : all) {
            List<Object> hits = new ArrayList<>();
            @SuppressWarnings("unchecked") List<Object[]> items = (List<Object[]>) src[1];
            for (Object[] it : items) {
                String name = Text.norm((String) it[0]);
                boolean match = true;
                for (String w : words) match &= name.contains(w);
                if (match && (Double) it[1] > 0) {
                    hits.add(Json.obj("name", it[0], "price", it[1]));
                    prices.add((Double) it[1]);
                }
            }
            if (!items.isEmpty()) sources.add(Json.obj("title", src[0], "ok", true, "items", hits));
        }
        prices.sort(null);
        int k = prices.size();
        return Json.obj("query", q, "count", k, "min", k == 0 ? 0 : prices.get(0), "median", k == 0 ? 0 : k % 2 == 1 ? prices.get(k / 2) : (prices.get(k / 2 - 1) + prices.get(k / 2)) / 2, "sources", sources);
    }

    Resp market(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        String q = r.query.getOrDefault("q", "").trim();
        if (Text.norm(q).length() < 3) return Resp.error(422, "دست‌کم سه حرف بنویسید.");
        long limit = st.limit(u, "market");
        if (u.marketUsed >= limit) return Resp.error(403, "جستجوی بازار امروز (" + Text.persian(String.valueOf(limit)) + " بار) تمام شد؛ با پلن بالاتر بیشتر جستجو کنید.", "upgrade", true, "left", 0, "limit", limit);
        u.marketUsed++;
        Map<String, Object> res = search(u, q);
        res.put("left", limit - u.marketUsed);
        res.put("limit", limit);
        return Resp.ok(res);
    }

    Resp listQuote(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        long page = new Account(st).pagePrice(u);
        return Resp.ok(Json.obj("page", page, "reserve", st.cfg("reserve"), "credit", u.credit, "scans_left", Math.max(0, st.limit(u, "scans") - u.scansUsed)));
    }

    /** Charges a page read and returns the rows of name and price Tesseract reads on it, with what it measured. */
    Resp listRead(Req r) throws Exception {
        User u = r.user();
        if (u == null) return Account.login();
        Part page = r.files.get("page");
        if (page == null) return Resp.error(422, "صفحه‌ای نرسید.");
        long price = new Account(st).pagePrice(u);
        if (u.credit < price) return Resp.error(402, "موجودی کیف پول (" + Text.money(u.credit) + " تومان) برای خواندن یک صفحه (" + Text.money(price) + " تومان) کافی نیست.");
        int[] wh = Media.jpegSize(page.data);
        String text = Media.ocr(page.data);
        if (price == 0) u.scansUsed++;
        else st.charge(u, "scan", price, "خواندن صفحهٔ " + page.filename);
        return Resp.ok(Json.obj("charge", price, "credit", u.credit, "currency", "unknown", "items", Media.priceRows(text),
                "width", wh == null ? 0 : wh[0], "height", wh == null ? 0 : wh[1], "bytes", page.data.length));
    }

    Resp catalog(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        List<Object> rows = Json.list(r.json().get("rows"));
        long created = 0, updated = 0, unchanged = 0, limit = st.limit(u, "rows");
        for (Object o : rows) {
            Map<String, Object> row = Json.map(o);
            String name = Json.str(row, "name", "").trim(), code = Json.str(row, "code", "").trim();
            if (name.isEmpty()) continue;
            String key = code.isEmpty() ? "n:" + Text.norm(name) : "c:" + code;
            Map<String, Object> item = Json.obj("name", name, "code", code, "price", Json.lng(row, "price", 0), "group", cut(Json.str(row, "group", ""), 60));
            Map<String, Object> old = u.catalog.get(key);
            if (old == null) {
                if (u.catalog.size() >= limit) return Resp.error(403, "کاتالوگ پلن شما حداکثر " + Text.persian(String.valueOf(limit)) + " کالا دارد.", "upgrade", true, "created", created, "updated", updated, "unchanged", unchanged);
                created++;
            } else if (old.equals(item)) {
                unchanged++;
            } else {
                updated++;
            }
            u.catalog.put(key, item);
        }
        return Resp.ok(Json.obj("created", created, "updated", updated, "unchanged", unchanged, "total", u.catalog.size()));
    }

    // ================================================================ sales coach and routing

    /** Advises when the overheard words name one of the user's products with a price below today's. */
    Resp overhear(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        String hint = cut(r.fields.getOrDefault("hint", ""), 300), n = Text.norm(hint);
        Part audio = r.files.get("audio");
        Map<String, Object> heard = audio == null ? Json.obj() : Media.measureWav(audio.data);
        Product hit = null;
        for (Product p : u.products) {
            int words = 0;
            for (String w : Text.norm(p.name).split(" ")) if (w.length() > 1 && n.contains(w)) words++;
            if (words > 0 && (hit == null || words > 0 && p.name.length() > hit.name.length())) hit = p;
        }
        String say = "", reason;
        if (hit == null) {
            reason = n.isEmpty() ? "no_text" : "no_product";
        } else {
            double sell = Json.num(st.productJson(u, hit, 0), "sell", 0);
            List<Double> said = amounts(n);
            double mentioned = said.isEmpty() ? 0 : said.get(said.size() - 1);
            if (mentioned > 0 && mentioned < sell) {
                say = "قیمت امروز «" + hit.name + "» " + Text.money(sell) + " تومان است؛ " + Text.money(mentioned) + " کم است.";
                reason = "price_below";
            } else if (mentioned == 0 && r.fields.getOrDefault("question", "0").equals("1")) {
                say = "«" + hit.name + "» امروز " + Text.money(sell) + " تومان.";
                reason = "question";
            } else {
                reason = "price_ok";
            }
        }
        long price = st.cfg("overhear_price");
        if (!say.isEmpty()) {
            if (u.credit < price) return Resp.error(402, "موجودی کیف پول برای مربی فروش کافی نیست.");
            st.charge(u, "coach", price, "مربی فروش: " + (hit == null ? "" : hit.name));
        }
        return Resp.ok(Json.obj("say", say, "reason", reason, "charge", say.isEmpty() ? 0 : price, "audio", heard,
                "speaker", r.fields.getOrDefault("speaker", ""), "conv", r.fields.getOrDefault("conv", ""), "seq", r.fields.getOrDefault("seq", "")));
    }

    Resp route(Req r) {
        Map<String, Object> b = r.json();
        String text = Text.norm(Json.str(b, "text", "")), speaker = Json.str(b, "speaker", "unknown");
        long after = Json.lng(b, "after_assistant_ms", -1);
        Chat c = st.chat(r.session);
        boolean named = c.named && text.contains(Text.norm(c.name));
        boolean followUp = speaker.equals("owner") && after >= 0 && after <= 8000;
        String reason = named ? "name" : followUp ? "follow_up" : speaker.equals("owner") ? "owner_no_cue" : "not_owner";
        return Resp.ok(Json.obj("to", named || followUp ? "assistant" : "customer", "reason", reason));
    }
}
