// Stands in for the backend's database: the in-memory JSON state seeded from stubs/server/seed.json, with lookup, paging and date helpers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Records are JSON objects under the Gson (wire) names the app reads; keys starting with "_" are
 * private to the server and never sent. Records of a store carry "store_identifier".
 */
final class State {
    /** The app reads and writes dates in Seoul time (common/util/DateUtil). */
    static final ZoneId ZONE = ZoneId.of("Asia/Seoul");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final DateTimeFormatter SPRING = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final JsonObject root;
    /** "http://127.0.0.1:PORT/", for the seed's "@base/PATH" URLs. */
    final String baseUrl;
    /** The seed file's folder, which holds the seeded images (default/NAME); null for a seed from the class path. */
    private final Path dir;
    /** Uploaded images by file name, served under media/. */
    final Map<String, Http.Part> media = new HashMap<>();
    /** Texts the backend would have sent by SMS or mail (auth codes, temporary passwords). */
    final List<String> outbox = new ArrayList<>();

    State(JsonObject seed, String baseUrl, Path dir) {
        root = seed;
        this.baseUrl = baseUrl;
        this.dir = dir;
        resolveDates(root);
    }

    /** Seed file: system property stubs.server.seed, else stubs/server/seed.json under the working directory, else the class path. */
    static State load(String baseUrl) throws IOException {
        String configured = System.getProperty("stubs.server.seed");
        Path file = Path.of(configured != null ? configured : "stubs/server/seed.json");
        if (Files.exists(file)) return new State(JsonParser.parseString(Files.readString(file)).getAsJsonObject(), baseUrl, file.toAbsolutePath().getParent());
        try (InputStream in = State.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) throw new IOException("seed not found: " + file.toAbsolutePath());
            return new State(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(), baseUrl, null);
        }
    }

    /** The seeded image at PATH (default/NAME, beside the seed file), or null. */
    byte[] seededImage(String path) throws IOException {
        Path f = dir == null || !path.startsWith("default/") ? null : dir.resolve(path);
        return f != null && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }

    // ---- records ----

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    Stream<JsonObject> all(String list) {
        return StreamSupport.stream(list(list).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    Stream<JsonObject> ofStore(String list, String storeId) {
        return all(list).filter(o -> storeId.equals(str(o, "store_identifier")));
    }

    JsonObject find(String list, String field, String value) {
        return value == null ? null : all(list).filter(o -> value.equals(str(o, field))).findFirst().orElse(null);
    }

    /** The record with that identifier, or 404. */
    JsonObject get(String list, String id) {
        JsonObject o = find(list, "identifier", id);
        if (o == null) throw new Http.Fail(404, "no " + list + " " + id);
        return o;
    }

    JsonObject add(String list, JsonObject o) {
        list(list).add(o);
        return o;
    }

    void remove(String list, JsonObject o) {
        list(list).remove(o);
    }

    /** The store of the path, which must be the signed-in user's store. */
    JsonObject store(Http.Req r) {
        JsonObject store = get("stores", r.var("sid"));
        JsonObject user = find("users", "identifier", r.user());
        if (user == null || !store.get("identifier").getAsString().equals(str(user, "store_identifier")))
            throw new Http.Fail(403, "not this user's store");
        return store;
    }

    // ---- values ----

    static String id() {
        return UUID.randomUUID().toString();
    }

    static String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(ThreadLocalRandom.current().nextInt(10));
        return sb.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    /** Copies the non-null values of the keys from the request into the record. */
    static void merge(JsonObject record, JsonObject request, String... keys) {
        for (String key : keys) {
            JsonElement v = request.get(key);
            if (v != null && !v.isJsonNull()) record.add(key, v.deepCopy());
        }
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) if (o.has(key)) out.add(key, o.get(key).deepCopy());
        return out;
    }

    /** A copy without the server's private ("_") keys, at any depth. */
    static JsonElement out(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x)));
            return a;
        }
        if (!e.isJsonObject()) return e.deepCopy();
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> {
            if (!en.getKey().startsWith("_")) o.add(en.getKey(), out(en.getValue()));
        });
        return o;
    }

    static JsonArray outAll(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(o -> a.add(out(o)));
        return a;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** Page (1-based) of the list; a null page is the first, a null limit takes all. */
    static <T> List<T> page(List<T> items, Integer page, Integer limit) {
        if (limit == null || limit <= 0) return items;
        int from = Math.max(0, ((page == null ? 1 : page) - 1) * limit);
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + limit));
    }

    // ---- dates ----

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    static String iso(ZonedDateTime t) {
        return t.withZoneSameInstant(ZONE).format(ISO);
    }

    static String nowIso() {
        return iso(now());
    }

    static ZonedDateTime time(String iso) {
        return OffsetDateTime.parse(iso, ISO).atZoneSameInstant(ZONE);
    }

    static LocalDate day(String iso) {
        return time(iso).toLocalDate();
    }

    /** "yyyy-MM-dd" or an ISO date-time as sent by the app; null stays null. */
    static LocalDate parseDay(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return text.length() <= 10 ? LocalDate.parse(text) : time(text.replace(' ', '+')).toLocalDate();
        } catch (RuntimeException e) {
            throw new Http.Fail(400, "bad date " + text);
        }
    }

    /** "yyyy-MM-dd HH:mm" (Seoul) to ISO. */
    static String fromMinutes(String text) {
        try {
            return iso(LocalDateTime.parse(text.trim().replace(' ', 'T')).atZone(ZONE));
        } catch (RuntimeException e) {
            throw new Http.Fail(400, "bad date " + text);
        }
    }

    /** True when the ISO date-time falls within the days (either bound may be null). */
    static boolean within(String iso, LocalDate from, LocalDate to) {
        if (iso == null) return false;
        LocalDate d = day(iso);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static final Pattern RELATIVE = Pattern.compile("@([+-]\\d+)([mhd])");
    private static final Pattern DAY = Pattern.compile("@day([+-]\\d+)");

    /**
     * Seed strings "@-30m", "@-2h", "@-3d" become ISO date-times relative to the start (minutes and hours never
     * reach back before today's midnight, so such records stay "today"); "@day+10" becomes that day's midnight;
     * "@base/PATH" becomes this server's URL of PATH.
     */
    private void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonPrimitive resolved = resolved(a.get(i));
                if (resolved != null) a.set(i, resolved);
                else resolveDates(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonPrimitive resolved = resolved(en.getValue());
                if (resolved != null) en.setValue(resolved);
                else resolveDates(en.getValue());
            }
        }
    }

    private JsonPrimitive resolved(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        String s = e.getAsString();
        if (s.startsWith("@base/")) return new JsonPrimitive(baseUrl + s.substring(6));
        ZonedDateTime now = now();
        Matcher day = DAY.matcher(s);
        if (day.matches()) return new JsonPrimitive(iso(now.toLocalDate().plusDays(Long.parseLong(day.group(1))).atStartOfDay(ZONE)));
        Matcher rel = RELATIVE.matcher(s);
        if (!rel.matches()) return null;
        long n = Long.parseLong(rel.group(1));
        ZonedDateTime t = switch (rel.group(2)) {
            case "m" -> now.plusMinutes(n);
            case "h" -> now.plusHours(n);
            default -> now.plusDays(n);
        };
        ZonedDateTime midnight = now.toLocalDate().atStartOfDay(ZONE);
        if (!rel.group(2).equals("d") && t.isBefore(midnight)) t = midnight.plusSeconds(Math.abs(n));
        return new JsonPrimitive(iso(t));
    }
}
