// Stand-in for the app's backend: the merchant panel (alerts, rules, Rubika link, products and shelf, tickets, web pages).
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import server.Http.Part;
import server.Http.Req;
import server.Http.Resp;
import server.State.Product;
import server.State.RateAlert;
import server.State.Rule;
import server.State.Ticket;
import server.State.User;

final class Panel {
    private final State st;

    private Panel(State st) {
        this.st = st;
    }

    static void routes(Http http, State st) {
        Panel p = new Panel(st);
        http.on("GET", "/api/panel/alerts", p::alerts);
        http.on("POST", "/api/panel/alerts", p::saveRule);
        http.on("POST", "/api/panel/alerts/(\\d+)/delete", p::deleteRule);
        http.on("GET", "/api/panel/alert-form", p::alertForm);
        http.on("POST", "/api/panel/rate-alerts", p::addRateAlert);
        http.on("POST", "/api/panel/rate-alerts/(\\d+)/delete", p::deleteRateAlert);
        http.on("POST", "/api/panel/rubika/code", p::rubikaCode);
        http.on("POST", "/api/products", p::saveProducts);
        http.on("GET", "/api/panel/products", p::products);
        http.on("POST", "/api/panel/products/shelf-all", p::shelfAll);
        http.on("POST", "/api/panel/products/(\\d+)", p::editProduct);
        http.on("POST", "/api/panel/products/(\\d+)/delete", p::deleteProduct);
        http.on("GET", "/api/panel/tickets", p::tickets);
        http.on("POST", "/api/panel/tickets", p::createTicket);
        http.on("GET", "/api/panel/tickets/(\\d+)", p::ticket);
        http.on("POST", "/api/panel/tickets/(\\d+)/reply", p::reply);
        http.on("POST", "/api/panel/tickets/(\\d+)/close", p::close);
        http.on("GET", "/panel/tickets/(\\d+)/files/(\\d+)/([^/]+)", p::attachment);
        http.on("GET", "/(panel(?:/[a-z]+)?|admin)?", p::page);
    }

    private static Resp notFound(String what) {
        return Resp.error(404, what + " پیدا نشد.");
    }

    // ================================================================ alerts

    Resp alerts(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        List<Object> series = new ArrayList<>(), alerts = new ArrayList<>(), rules = new ArrayList<>();
        for (Rates.Series s : st.rates.byKey.values()) series.add(Json.obj("key", s.key, "title", s.full, "latest", s.rate));
        for (RateAlert a : u.rateAlerts) {
            alerts.add(Json.obj("id", a.id, "series", a.series, "series_name", st.rates.byKey.get(a.series).full, "direction", a.direction,
                    "target", a.target, "fired_at", a.firedAt, "fired_rate", a.firedRate, "channel", a.channel));
        }
        for (Rule rule : u.rules) rules.add(ruleJson(u, rule));
        long max = st.limit(u, "alerts");
        return Resp.ok(Json.obj("series", series, "rubika_linked", u.rubikaLinked, "rate_alerts", alerts, "rules", rules,
                "sms_price", st.cfg("sms_price"), "can_save", max > u.rules.size(), "plan_title", st.planOf(u).get("title"), "max_rules", max));
    }

    private Map<String, Object> ruleJson(User u, Rule r) {
        return Json.obj("id", r.id, "name", r.name, "enabled", r.enabled, "scope", r.scope, "group", r.group, "product_ids", r.productIds,
                "every_days", r.everyDays, "send_hour", r.sendHour, "min_change", r.minChange, "channel", r.channel,
                "count", st.covered(u, r).size(), "last_sent_at", r.lastSentAt == 0 ? null : Text.at(r.lastSentAt));
    }

    private Rule rule(User u, long id) {
        for (Rule r : u.rules) if (r.id == id) return r;
        return null;
    }

    Resp alertForm(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Map<String, Object> rule = null;
        if (r.query.containsKey("rule")) {
            Rule found = rule(u, Text.latin(r.query.get("rule")).matches("\\d+") ? Long.parseLong(Text.latin(r.query.get("rule"))) : -1);
            if (found == null) return notFound("قانون");
            rule = ruleJson(u, found);
        }
        List<Object> groups = new ArrayList<>(), products = new ArrayList<>();
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Product p : u.products) {
            if (!p.group.isEmpty()) names.add(p.group);
            products.add(Json.obj("id", p.id, "title", p.name));
        }
        for (String g : names) groups.add(Json.obj("key", g, "title", g));
        return Resp.ok(Json.obj("rule", rule, "rubika_linked", u.rubikaLinked, "groups", groups, "products", products));
    }

    Resp saveRule(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Map<String, Object> b = r.json();
        long id = Json.lng(b, "id", 0);
        Rule rule = id > 0 ? rule(u, id) : new Rule();
        if (rule == null) return notFound("قانون");
        long max = st.limit(u, "alerts");
        if (id <= 0 && u.rules.size() >= max) return Resp.error(403, "پلن «" + st.planOf(u).get("title") + "» حداکثر " + Text.persian(String.valueOf(max)) + " قانون دارد.", "upgrade", true);
        String name = Json.str(b, "name", "").trim(), scope = Json.str(b, "scope", "all"), channel = Json.str(b, "channel", "sms");
        if (name.isEmpty()) return Resp.error(422, "نام قانون را بنویسید.");
        if (!List.of("all", "group", "selected").contains(scope)) return Resp.error(422, "دامنهٔ قانون نادرست است.");
        if (!List.of("sms", "rubika", "panel").contains(channel)) return Resp.error(422, "کانال نادرست است.");
        if (channel.equals("rubika") && !u.rubikaLinked) return Resp.error(422, "اول روبیکا را وصل کنید.");
        long every = Json.lng(b, "every_days", 1);
        int hour = (int) Json.lng(b, "send_hour", 9);
        if (every < 1 || every > 60 || hour < 0 || hour > 23) return Resp.error(422, "فاصله (۱ تا ۶۰ روز) یا ساعت (۰ تا ۲۳) نادرست است.");
        rule.name = name;
        rule.enabled = Json.bool(b, "enabled", true);
        rule.scope = scope;
        rule.group = Json.str(b, "group", "");
        rule.productIds = new ArrayList<>();
        for (Object o : Json.list(b.get("product_ids"))) rule.productIds.add(((Number) o).longValue());
        rule.everyDays = every;
        rule.sendHour = hour;
        rule.minChange = Json.num(b, "min_change", 0);
        rule.channel = channel;
        if (id <= 0) {
            rule.id = st.id();
            u.rules.add(rule);
        }
        return Resp.ok(Json.obj("message", "قانون «" + name + "» ذخیره شد (" + Text.persian(String.valueOf(st.covered(u, rule).size())) + " کالا).", "id", rule.id));
    }

    Resp deleteRule(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Rule rule = rule(u, r.id(0));
        if (rule == null) return notFound("قانون");
        u.rules.remove(rule);
        return Resp.ok(Json.obj("message", "قانون «" + rule.name + "» حذف شد."));
    }

    Resp addRateAlert(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Map<String, Object> b = r.json();
        String series = Json.str(b, "series", ""), channel = Json.str(b, "channel", "panel");
        double target = Json.num(b, "target", 0);
        if (!st.rates.byKey.containsKey(series)) return Resp.error(422, "این نرخ را نمی‌شناسم.");
        if (!(target > 0)) return Resp.error(422, "نرخ هدف را درست بنویسید.");
        if (channel.equals("rubika") && !u.rubikaLinked) return Resp.error(422, "اول روبیکا را وصل کنید.");
        if (u.rateAlerts.size() >= 50) return Resp.error(422, "حداکثر ۵۰ هشدار نرخ.");
        RateAlert a = st.addRateAlert(u, series, target, channel);
        return Resp.ok(Json.obj("message", "هشدار " + st.rates.name(series) + (a.direction.equals("above") ? " برای رسیدن به " : " برای افت تا ") + Text.money(target) + " تومان ساخته شد.", "id", a.id));
    }

    Resp deleteRateAlert(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        for (RateAlert a : u.rateAlerts) {
            if (a.id == r.id(0)) {
                u.rateAlerts.remove(a);
                return Resp.ok(Json.obj("message", "هشدار حذف شد."));
            }
        }
        return notFound("هشدار");
    }

    Resp rubikaCode(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        u.rubikaCode = String.format("%06d", st.random.nextInt(1_000_000));
        return Resp.ok(Json.obj("code", u.rubikaCode, "valid_minutes", 15, "linked", u.rubikaLinked));
    }

    // ================================================================ products

    Resp saveProducts(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Map<String, Object> b = r.json();
        List<Object> rows = Json.list(b.get("rows"));
        long max = st.limit(u, "rows");
        if (!Json.bool(st.planOf(u), "save", false)) return Resp.error(403, "ذخیرهٔ کالا در پلن شما نیست.", "upgrade", true);
        if (u.products.size() + rows.size() > max)
            return Resp.error(403, "پلن «" + st.planOf(u).get("title") + "» حداکثر " + Text.persian(String.valueOf(max)) + " کالا دارد؛ اکنون " + Text.persian(String.valueOf(u.products.size())) + " کالا دارید.", "upgrade", true);
        String series = Json.str(b, "series", "dollar");
        double margin = Json.num(b, "margin", 0);
        int saved = 0;
        for (Object o : rows) {
            Map<String, Object> row = Json.map(o);
            String name = Json.str(row, "name", "").trim();
            double price = Json.num(row, "price", 0);
            if (name.isEmpty() || !(price > 0)) continue;
            String date = Text.findDate(Json.str(row, "date", ""));
            st.addProduct(u, name, Json.str(row, "group", ""), series, date == null ? Text.today() : date, price,
                    Json.num(row, "qty", 1), margin, Json.num(row, "adj", 0));
            saved++;
        }
        return Resp.ok(Json.obj("saved", saved, "message", Text.persian(String.valueOf(saved)) + " کالا ذخیره شد."));
    }

    Resp products(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        double dollarIf = Json.num(Json.obj("v", r.query.getOrDefault("dollar", "")), "v", 0);
        String q = Text.norm(r.query.getOrDefault("q", r.query.getOrDefault("search", ""))), sort = r.query.getOrDefault("sort", "new");
        String group = r.query.getOrDefault("group", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Product p : u.products) {
            if (!q.isEmpty() && !Text.norm(p.name + " " + p.group).contains(q)) continue;
            if (!group.isEmpty() && !p.group.equals(group)) continue;
            if (r.query.containsKey("below") && !Json.bool(st.productJson(u, p, dollarIf), "below", false)) continue;
            items.add(st.productJson(u, p, dollarIf));
        }
        Comparator<Map<String, Object>> by;
        switch (sort) {
            case "name": by = Comparator.comparing(m -> Text.norm((String) m.get("name"))); break;
            case "old": by = Comparator.comparingLong(m -> (Long) m.get("id")); break;
            case "gap": by = Comparator.comparingDouble(m -> -gap(m)); break;
            case "price": by = Comparator.comparingDouble(m -> -Json.num(m, "sell", 0)); break;
            default: by = Comparator.comparingLong(m -> -(Long) m.get("id"));
        }
        items.sort(by);
        double buy = 0, cost = 0, sell = 0, gap = 0;
        int below = 0;
        for (Map<String, Object> m : items) {
            double qty = Json.num(m, "qty", 1);
            buy += Json.num(m, "buy_price", 0) * qty;
            cost += Json.num(m, "cost", 0) * qty;
            sell += Json.num(m, "sell", 0) * qty;
            gap += gap(m) * qty;
            if (Json.bool(m, "below", false)) below++;
        }
        int size = (int) st.cfg("page_size"), pages = Math.max(1, (items.size() + size - 1) / size);
        int page = (int) Math.max(1, Math.min(pages, Json.lng(Json.obj("v", r.query.getOrDefault("page", "1")), "v", 1)));
        Map<String, Object> labels = new LinkedHashMap<>();
        for (Rates.Series s : st.rates.byKey.values()) labels.put(s.key, Json.obj("fa", s.name, "full", s.full));
        Map<String, Object> plan = st.planOf(u);
        return Resp.ok(Json.obj("page", page, "pages", pages, "all", items.size(), "total", u.products.size(),
                "items", items.subList((page - 1) * size, Math.min(items.size(), page * size)),
                "summary", Json.obj("count", items.size(), "buy", buy, "cost", cost, "sell", sell, "gap", gap, "below", below),
                "dollar", Json.obj("rate", dollarIf > 0 ? dollarIf : st.rates.rate("dollar"), "today", st.rates.rate("dollar"), "what_if", dollarIf > 0),
                "plan", Json.obj("title", plan.get("title"), "rows", plan.get("rows")), "series", labels, "sort", sort, "q", q));
    }

    private static double gap(Map<String, Object> m) {
        Object shelf = m.get("shelf_price");
        return shelf == null ? 0 : Json.num(m, "sell", 0) - ((Number) shelf).doubleValue();
    }

    private Product product(User u, long id) {
        for (Product p : u.products) if (p.id == id) return p;
        return null;
    }

    Resp editProduct(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Product p = product(u, r.id(0));
        if (p == null) return notFound("کالا");
        Map<String, Object> b = r.json();
        String name = Json.str(b, "name", p.name).trim();
        if (name.isEmpty()) return Resp.error(422, "نام کالا خالی است.");
        double qty = Json.num(b, "qty", 1), margin = Json.num(b, "margin", 0), adj = Json.num(b, "adj", p.adj);
        if (Double.isNaN(qty) || qty <= 0) return Resp.error(422, "تعداد را درست بنویسید.");
        p.name = name;
        p.group = Json.str(b, "group", p.group).trim();
        p.qty = qty;
        p.margin = margin;
        p.adj = adj;
        String shelf = Text.latin(Json.str(b, "shelf_price", "")).replace(",", "").trim();
        p.shelfPrice = shelf.isEmpty() ? null : Json.num(b, "shelf_price", 0);
        if (b.containsKey("market_price")) {
            String mp = Json.str(b, "market_price", "").trim();
            p.marketPrice = mp.isEmpty() ? null : Json.num(b, "market_price", 0);
        }
        String series = Json.str(b, "series", p.series);
        if (st.rates.byKey.containsKey(series)) p.series = series;
        if (b.containsKey("series2")) {
            String s2 = Json.str(b, "series2", "");
            p.series2 = st.rates.byKey.containsKey(s2) ? s2 : "";
        }
        p.share2 = Math.max(0, Math.min(100, Json.num(b, "share2", p.share2)));
        p.extra = Json.num(b, "extra", p.extra);
        p.fixedProfit = Json.num(b, "fixed_profit", p.fixedProfit);
        return Resp.ok(Json.obj("message", "«" + p.name + "» ذخیره شد.", "item", st.productJson(u, p, 0)));
    }

    Resp deleteProduct(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Product p = product(u, r.id(0));
        if (p == null) return notFound("کالا");
        u.products.remove(p);
        for (Rule rule : u.rules) rule.productIds.remove(p.id);
        return Resp.ok(Json.obj("message", "«" + p.name + "» حذف شد.", "id", p.id));
    }

    Resp shelfAll(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        int changed = 0;
        for (Product p : u.products) {
            double sell = Json.num(st.productJson(u, p, 0), "sell", 0);
            if (p.shelfPrice == null || p.shelfPrice != sell) changed++;
            p.shelfPrice = sell;
        }
        return Resp.ok(Json.obj("message", "قیمت قفسهٔ " + Text.persian(String.valueOf(changed)) + " کالا به قیمت امروز رسید.", "updated", changed));
    }

    // ================================================================ tickets

    private static final Map<String, String> STATUS = Map.of("open", "در انتظار پاسخ", "answered", "پاسخ داده شد", "closed", "بسته");

    private String categoryName(String key) {
        for (Object o : Json.list(st.seed.get("ticket_categories"))) if (key.equals(Json.map(o).get("key"))) return Json.str(Json.map(o), "name", key);
        return key;
    }

    private Map<String, Object> ticketJson(Ticket t, boolean full) {
        Map<String, Object> m = Json.obj("id", t.id, "subject", t.subject, "status", t.status, "status_name", STATUS.get(t.status),
                "category", t.category, "category_name", categoryName(t.category), "priority", t.urgent ? "high" : "normal",
                "at", Text.at(t.created), "updated_at", t.messages.get(t.messages.size() - 1).get("at"), "count", t.messages.size());
        if (full) m.put("messages", t.messages);
        return m;
    }

    /** The ticket when the user may see it: its owner, or staff (admins). */
    private Ticket ticketFor(User u, long id) {
        Ticket t = st.tickets.get(id);
        return t != null && (u.admin || t.owner.equals(u.phone)) ? t : null;
    }

    Resp tickets(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        List<Object> l = new ArrayList<>();
        List<Ticket> all = new ArrayList<>(st.tickets.values());
        java.util.Collections.reverse(all);
        for (Ticket t : all) if (u.admin || t.owner.equals(u.phone)) l.add(ticketJson(t, false));
        return Resp.ok(Json.obj("tickets", l, "items", l, "categories", st.seed.get("ticket_categories")));
    }

    Resp ticket(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Ticket t = ticketFor(u, r.id(0));
        if (t == null) return notFound("تیکت");
        Map<String, Object> body = ticketJson(t, true);
        body.put("ticket", ticketJson(t, true));
        return Resp.ok(body);
    }

    private Map<String, Object> message(Ticket t, User from, String body, Part file) {
        List<Object> files = new ArrayList<>();
        if (file != null) {
            t.files.add(file.data);
            String name = file.filename.replaceAll("[^\\p{L}\\p{N}._-]", "_");
            files.add(Json.obj("path", "/panel/tickets/" + t.id + "/files/" + (t.files.size() - 1) + "/" + name, "name", file.filename, "type", file.type, "size", file.data.length));
        }
        Map<String, Object> m = Json.obj("from", from.phone.equals(t.owner) ? "user" : "staff", "staff", !from.phone.equals(t.owner),
                "body", body, "at", Text.at(System.currentTimeMillis()), "attachments", files);
        t.messages.add(m);
        return m;
    }

    private static String checkFile(Part f) {
        if (f == null) return null;
        if (f.data.length > 3 * 1024 * 1024) return "پیوست بیش از ۳ مگابایت است.";
        if (!f.type.matches("image/(jpeg|png|webp)|application/pdf")) return "پیوست باید عکس یا PDF باشد.";
        return null;
    }

    Resp createTicket(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        String subject = r.fields.getOrDefault("subject", "").trim(), body = r.fields.getOrDefault("body", "").trim();
        String category = r.fields.getOrDefault("category", "other");
        if (subject.isEmpty() || body.isEmpty()) return Resp.error(422, "موضوع و متن پیام لازم است.");
        Part file = r.files.get("file");
        String bad = checkFile(file);
        if (bad != null) return Resp.error(422, bad);
        Ticket t = new Ticket();
        t.id = st.id();
        t.created = System.currentTimeMillis();
        t.owner = u.phone;
        t.subject = Assistant.cut(subject, 120);
        t.category = category;
        t.urgent = r.fields.getOrDefault("urgent", "0").equals("1");
        message(t, u, body, file);
        st.tickets.put(t.id, t);
        return Resp.ok(Json.obj("id", t.id, "message", "تیکت #" + Text.persian(String.valueOf(t.id)) + " ثبت شد."));
    }

    Resp reply(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Ticket t = ticketFor(u, r.id(0));
        if (t == null) return notFound("تیکت");
        String body = r.fields.getOrDefault("body", Json.str(r.json(), "body", "")).trim();
        Part file = r.files.get("file");
        if (body.isEmpty() && file == null) return Resp.error(422, "متن پاسخ خالی است.");
        String bad = checkFile(file);
        if (bad != null) return Resp.error(422, bad);
        Map<String, Object> m = message(t, u, body, file);
        t.status = Json.bool(m, "staff", false) ? "answered" : "open";
        return Resp.ok(Json.obj("message", "پاسخ فرستاده شد.", "status", t.status));
    }

    Resp close(Req r) {
        User u = r.user();
        if (u == null) return Account.login();
        Ticket t = ticketFor(u, r.id(0));
        if (t == null) return notFound("تیکت");
        t.status = "closed";
        return Resp.ok(Json.obj("message", "تیکت بسته شد.", "status", t.status));
    }

    Resp attachment(Req r) {
        State.Session s = st.session(r.cookies.get(Http.SESSION_COOKIE));
        Ticket t = s == null || s.user == null ? null : ticketFor(s.user, r.id(0));
        int n = (int) r.id(1);
        if (t == null || n < 0 || n >= t.files.size()) return Resp.text(404, "text/plain", "not found\n");
        String name = r.param(2).toLowerCase();
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        return new Resp(200, type, t.files.get(n));
    }

    // ================================================================ web pages (WebView)

    /** A plain HTML page per panel section, from the same state; "/" is the public rates page. */
    Resp page(Req r) {
        String section = r.param(0) == null ? "" : r.param(0).replaceFirst("^panel/?", "");
        State.Session s = st.session(r.cookies.get(Http.SESSION_COOKIE));
        User u = s == null ? null : s.user;
        StringBuilder h = new StringBuilder("<!doctype html><html dir=rtl lang=fa><meta charset=utf-8><meta name=viewport content='width=device-width'><title>نرخ‌سنج</title><body style='font-family:sans-serif'>");
        if (r.param(0) == null) {
            h.append("<h2>نرخ امروز ").append(Text.persian(st.rates.date())).append("</h2><table>");
            for (Rates.Series x : st.rates.byKey.values()) h.append("<tr><td>").append(esc(x.full)).append("</td><td>").append(Text.money(x.rate)).append("</td></tr>");
            h.append("</table>");
        } else if (u == null) {
            h.append("<p>برای دیدن پنل، در برنامه وارد شوید.</p>");
        } else {
            h.append("<h2>پنل ").append(esc(u.phone)).append(" — ").append(esc(section.isEmpty() ? "خانه" : section)).append("</h2><ul>");
            h.append("<li>موجودی: ").append(Text.money(u.credit)).append(" تومان</li>");
            h.append("<li>پلن: ").append(esc(String.valueOf(st.planOf(u).get("title")))).append("</li>");
            h.append("<li>کالاها: ").append(Text.persian(String.valueOf(u.products.size()))).append("</li>");
            h.append("<li>هشدارها: ").append(Text.persian(String.valueOf(u.rateAlerts.size()))).append("، قانون‌ها: ").append(Text.persian(String.valueOf(u.rules.size()))).append("</li>");
            h.append("<li>پیام‌های دستیار: ").append(Text.persian(String.valueOf(u.chat == null ? 0 : u.chat.messages.size()))).append("</li></ul>");
        }
        return new Resp(200, "text/html; charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
