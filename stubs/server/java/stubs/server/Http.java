// Part of the stand-in for the app's backend (stubs/server): request parsing, routing and replies shared by its handlers.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    static final Gson GSON = new Gson();

    /** Which token a route needs: none, an access token, a refresh token, or a guest (or access) token. */
    enum Auth { NONE, ACCESS, REFRESH, GUEST }

    interface Handler {
        /** Returns a JsonElement (200 with JSON), a Reply, or null (200 without body). */
        Object handle(Req r);
    }

    /** A reply with another status than 200; body may be null. */
    record Reply(int code, JsonElement body) {}

    /** Ends a request with the status and {"msg": message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file of a multipart body. */
    record Part(String name, String fileName, String contentType, byte[] bytes) {}

    static final class Req {
        final String method;
        /** Decoded path without leading, trailing or doubled slashes, e.g. "v2/stores/abc". */
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        final byte[] body;
        final String bearer;
        Part file;
        /** Claims of the verified token, when the route asks for one. */
        JsonObject claims;

        Req(String method, String path, Map<String, String> query, byte[] body, String bearer) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.bearer = bearer;
        }

        String var(String name) { return vars.get(name); }

        String q(String name) { return query.get(name); }

        Integer qi(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, name + " is not a number");
            }
        }

        String f(String name) { return form.get(name); }

        /** The form field, which must be there. */
        String need(String name) {
            String v = form.get(name);
            if (v == null) throw new Fail(400, name + " is required");
            return v;
        }

        JsonElement jsonBody() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "body is not JSON");
            }
        }

        JsonObject json() {
            JsonElement e = jsonBody();
            if (!e.isJsonObject()) throw new Fail(400, "body is not a JSON object");
            return e.getAsJsonObject();
        }

        String user() { return claims.get("sub").getAsString(); }
    }

    static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {}

        private final List<Route> routes = new ArrayList<>();

        /** pattern: a path like "v2/stores/{sid}/menus"; the first added route that matches wins. */
        void add(String method, String pattern, Auth auth, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(pattern.substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
        }

        /** Finds the route for the request and fills its path variables; 404 or 405 when none. */
        Auth match(Req r, Handler[] found) {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), m.group(i + 1));
                found[0] = route.handler;
                return route.auth;
            }
            throw new Fail(pathKnown ? 405 : 404, "no route for " + r.method + " /" + r.path);
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        URI uri = ex.getRequestURI();
        // "//v2/..." (BASE_URL + "/v2/...") parses as an authority: take it back into the path
        String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                ? uri.getRawAuthority() + "/" + uri.getRawPath() : uri.getRawPath();
        StringBuilder path = new StringBuilder();
        for (String seg : rawPath.split("/")) {
            if (seg.isEmpty()) continue;
            if (path.length() > 0) path.append('/');
            path.append(decode(seg.replace("+", "%2B")));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        Req r = new Req(ex.getRequestMethod().toUpperCase(), path.toString(),
                pairs(uri.getRawQuery()), body, bearer);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            r.form.putAll(pairs(new String(body, StandardCharsets.UTF_8)));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) multipart(r, m.group(1));
        }
        return r;
    }

    private static Map<String, String> pairs(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void multipart(Req r, String boundary) {
        byte[] b = r.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delimiter, start);
            int headerEnd = indexOf(b, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            String contentType = type.find() ? type.group(1).trim() : null;
            if (fileName != null) r.file = new Part(name, fileName, contentType, content);
            else if (name != null) r.form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        // one request per connection, so the front port can route each connection (HTTP or web socket) whole
        ex.getResponseHeaders().set("Connection", "close");
        boolean empty = bytes == null || bytes.length == 0;
        ex.sendResponseHeaders(code, empty ? -1 : bytes.length);
        if (!empty) ex.getResponseBody().write(bytes);
        ex.close();
    }
}
