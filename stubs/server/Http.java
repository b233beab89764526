// Stand-in for the app's backend: routing, requests, responses, cookies, the XSRF check and multipart bodies.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests through a list of regex routes filled by on(), with the first route whose
 * pattern matches the whole path and whose method matches serving the request; HEAD is looked up
 * as GET and sent without a body. Req reads the query, cookies, body and any multipart fields,
 * trims a trailing slash from the path, and finds or opens a session (new sessions are opened for
 * /api/ paths except /api/app/tts/). For non-GET /api/ routes, dispatch answers 419 unless the
 * X-XSRF-TOKEN header equals the session's token. Otherwise it calls state.tick and the handler
 * while holding the state lock. A path matched only under another method gets 405, and an
 * unmatched path gets 404. Every response with a session sets the session and XSRF-TOKEN cookies,
 * and any exception becomes a 500 error body.
 */
final class Http implements HttpHandler {
    static final String SESSION_COOKIE = "jaltador_session";

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Http(State state) {
        this.state = state;
    }

    /** path is a regex matched against the whole path; its groups are the request's params. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(ex, state);
            resp = dispatch(req);
            if (req.session != null) {
                resp.header("Set-Cookie", SESSION_COOKIE + "=" + req.session.id + "; Path=/; HttpOnly; SameSite=Lax");
                resp.header("Set-Cookie", "XSRF-TOKEN=" + URLEncoder.encode(req.session.xsrf, StandardCharsets.UTF_8) + "; Path=/; SameSite=Lax");
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, "server error: " + e);
        }
        byte[] body = resp.body;
        resp.headers.forEach((k, vs) -> vs.forEach(v -> ex.getResponseHeaders().add(k, v)));
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(resp.status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            } catch (IOException gone) {
                // the client hung up; the state change is already done
            }
        }
        ex.close();
    }

    private Resp dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        String method = req.method.equals("HEAD") ? "GET" : req.method;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            for (int g = 1; g <= m.groupCount(); g++) req.params.add(m.group(g));
            if (!method.equals("GET") && req.path.startsWith("/api/")) {
                String header = req.header("X-XSRF-TOKEN");
                if (header == null || req.session == null || !header.equals(req.session.xsrf)) return Resp.error(419, "CSRF token mismatch.");
            }
            synchronized (state) {
                state.tick(req.user());
                return r.handler.handle(req);
            }
        }
        // A 404 without an "ok" key tells the app the feature is not on this server.
        return pathKnown ? Resp.json(405, Json.obj("error", "method not allowed")) : Resp.json(404, Json.obj("error", "not found"));
    }

    // ------------------------------------------------------------------------------------------

    static final class Part {
        final String filename, type;
        final byte[] data;

        Part(String filename, String type, byte[] data) {
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    static final class Req {
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> cookies = new LinkedHashMap<>();
        final List<String> params = new ArrayList<>();
        final byte[] body;
        final HttpExchange ex;
        final State.Session session;
        private Map<String, Object> json;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();

        Req(HttpExchange ex, State state) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int e = kv.indexOf('=');
                    if (e < 0) query.put(dec(kv), "");
                    else query.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
                }
            }
            for (String line : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : line.split(";")) {
                    int e = c.indexOf('=');
                    if (e > 0) cookies.put(c.substring(0, e).trim(), c.substring(e + 1).trim());
                }
            }
            body = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(type);
            State.Session s = state.session(cookies.get(SESSION_COOKIE));
            if (s == null && path.startsWith("/api/") && !path.startsWith("/api/app/tts/")) s = state.newSession();
            session = s;
            if (session != null && header("X-Nerkh-Device") != null) session.device = header("X-Nerkh-Device");
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        State.User user() {
            return session == null ? null : session.user;
        }

        String param(int i) {
            return params.get(i);
        }

        long id(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        Map<String, Object> json() {
            if (json == null) json = Json.parseObject(new String(body, StandardCharsets.UTF_8));
            return json;
        }

        /** The base URL the client used, e.g. http://127.0.0.1:8787 */
        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1" : host);
        }

        private void parseMultipart(String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) return;
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + m.group(1);
            int at = raw.indexOf(delim);
            while (at >= 0) {
                int start = at + delim.length();
                if (raw.startsWith("--", start)) break;
                int next = raw.indexOf("\r\n" + delim, start);
                if (next < 0) break;
                String part = raw.substring(start + 2, next);
                int split = part.indexOf("\r\n\r\n");
                if (split >= 0) {
                    String headers = part.substring(0, split);
                    byte[] data = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                    String name = attr(headers, "name"), filename = attr(headers, "filename");
                    Matcher ct = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(headers);
                    if (name != null && filename != null) files.put(name, new Part(filename, ct.find() ? ct.group(1).trim() : "application/octet-stream", data));
                    else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
                at = next + 2;
            }
        }

        private static String attr(String headers, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }
    }

    // ------------------------------------------------------------------------------------------

    static final class Resp {
        int status;
        String type;
        byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Resp header(String k, String v) {
            headers.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            return this;
        }

        static Resp json(int status, Object body) {
            return new Resp(status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
        }

        static Resp ok(Map<String, Object> body) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ok", true);
            m.putAll(body);
            return json(200, m);
        }

        /** An error body the app reads: ok=false and error, plus extra key/value pairs. */
        static Resp error(int status, String error, Object... extra) {
            Map<String, Object> m = Json.obj(extra);
            m.put("ok", false);
            m.put("error", error);
            return json(status, m);
        }

        static Resp text(int status, String type, String text) {
            return new Resp(status, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
