// Part of the stand-in for the Firebase Realtime Database SDK (not served by the registry); not an
// SDK class. Holds the data behind FirebaseDatabase:
// - by default a JSON tree in memory, for this process only;
// - with REALTIME_DATABASE_URL set (e.g. http://127.0.0.1:8080/rtdb), the tree on that server, in
//   the shape of the Firebase REST API: GET <url>/<path>.json reads (body "null" when absent),
//   PUT <url>/<path>.json writes the JSON body, DELETE <url>/<path>.json removes, PATCH
//   <url>/<path>.json with a JSON object writes those children (a null child removes it).
// Value listeners are called with the current value when added, after every write made through
// this process and, against a server, whenever a poll (every POLL_MILLIS) sees the value change.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class RealtimeStore {
    static final long POLL_MILLIS = 1000;

    private static final FieldNamingStrategy PROPERTY_NAMES = field -> {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    };
    static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(PROPERTY_NAMES).create();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String baseUrl;
    private final OkHttpClient client;
    private final JsonObject root = new JsonObject();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(daemon("rtdb-worker"));
    private ScheduledExecutorService poller;

    private static final class Watch {
        final String path;
        final String key;
        String lastJson;

        Watch(String path, String key) {
            this.path = path;
            this.key = key;
        }
    }

    // Only touched on the worker thread.
    private final Map<ValueEventListener, Watch> watches = new LinkedHashMap<>();

    RealtimeStore(String baseUrl) {
        this.baseUrl = baseUrl == null || baseUrl.isEmpty() ? null : baseUrl.replaceAll("/+$", "");
        this.client = this.baseUrl == null ? null : new OkHttpClient();
    }

    static String normalize(String path) {
        return path == null ? "" : path.replaceAll("^/+|/+$", "").replaceAll("/{2,}", "/");
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    static JsonElement toTree(Object value) {
        return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
    }

    void set(String path, Object value, Consumer<DatabaseError> done) {
        JsonElement tree = toTree(value);
        worker.execute(() -> complete(done, () -> {
            if (baseUrl == null) putLocal(path, tree);
            else if (tree.isJsonNull()) send(path, "DELETE", null);
            else send(path, "PUT", tree);
        }));
    }

    void update(String path, Map<String, Object> children, Consumer<DatabaseError> done) {
        JsonObject patch = new JsonObject();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            patch.add(normalize(entry.getKey()), toTree(entry.getValue()));
        }
        worker.execute(() -> complete(done, () -> {
            if (baseUrl == null) {
                for (Map.Entry<String, JsonElement> entry : patch.entrySet()) {
                    putLocal(path.isEmpty() ? entry.getKey() : path + "/" + entry.getKey(), entry.getValue());
                }
            } else {
                send(path, "PATCH", patch);
            }
        }));
    }

    void readOnce(String path, String key, ValueEventListener listener) {
        worker.execute(() -> {
            try {
                listener.onDataChange(new DataSnapshot(key, read(path)));
            } catch (IOException e) {
                listener.onCancelled(DatabaseError.fromException(e));
            }
        });
    }

    void listen(String path, String key, ValueEventListener listener) {
        worker.execute(() -> {
            watches.put(listener, new Watch(path, key));
            refresh(listener);
            if (baseUrl != null && poller == null) {
                poller = Executors.newSingleThreadScheduledExecutor(daemon("rtdb-poller"));
                poller.scheduleWithFixedDelay(() -> worker.execute(this::refreshAll),
                        POLL_MILLIS, POLL_MILLIS, TimeUnit.MILLISECONDS);
            }
        });
    }

    void unlisten(ValueEventListener listener) {
        worker.execute(() -> watches.remove(listener));
    }

    private interface Work {
        void run() throws IOException;
    }

    private void complete(Consumer<DatabaseError> done, Work work) {
        DatabaseError error = null;
        try {
            work.run();
        } catch (IOException | RuntimeException e) {
            error = DatabaseError.fromException(e);
        }
        done.accept(error);
        // Listeners see a write only after it completes, whereas the SDK raises local events at
        // once, before the server confirms.
        refreshAll();
    }

    private void refreshAll() {
        for (ValueEventListener listener : watches.keySet().toArray(new ValueEventListener[0])) {
            refresh(listener);
        }
    }

    private void refresh(ValueEventListener listener) {
        Watch watch = watches.get(listener);
        if (watch == null) return;
        JsonElement value;
        try {
            value = read(watch.path);
        } catch (IOException e) {
            // A failed poll leaves the listener as it is; the next poll tries again.
            return;
        }
        String json = value.toString();
        if (json.equals(watch.lastJson)) return;
        watch.lastJson = json;
        listener.onDataChange(new DataSnapshot(watch.key, value));
    }

    private JsonElement read(String path) throws IOException {
        if (baseUrl == null) {
            JsonElement node = root;
            for (String part : path.isEmpty() ? new String[0] : path.split("/")) {
                if (!node.isJsonObject()) return JsonNull.INSTANCE;
                node = node.getAsJsonObject().get(part);
                if (node == null) return JsonNull.INSTANCE;
            }
            return node.deepCopy();
        }
        try (Response response = client.newCall(new Request.Builder().url(url(path)).get().build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("GET /" + path + ": " + response.code());
            String text = body.string();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }
    }

    private void send(String path, String method, JsonElement value) throws IOException {
        RequestBody body = value == null ? null : RequestBody.create(value.toString(), JSON);
        Request request = new Request.Builder().url(url(path)).method(method, body).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException(method + " /" + path + ": " + response.code());
        }
    }

    private String url(String path) {
        return baseUrl + "/" + path + ".json";
    }

    /** Writes value at path in the in-memory tree; JSON null removes the node. */
    private void putLocal(String path, JsonElement value) {
        if (path.isEmpty()) {
            for (String key : root.keySet().toArray(new String[0])) root.remove(key);
            if (value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                    root.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            return;
        }
        String[] parts = path.split("/");
        JsonObject node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = node.get(parts[i]);
            if (next == null || !next.isJsonObject()) {
                if (value.isJsonNull()) return;
                next = new JsonObject();
                node.add(parts[i], next);
            }
            node = next.getAsJsonObject();
        }
        if (value.isJsonNull()) node.remove(parts[parts.length - 1]);
        else node.add(parts[parts.length - 1], value.deepCopy());
    }
}
