// Stands in for the app's backend on loopback: the REST API (NetworkConst.BASE_URL), the relay web socket (SOCKET_URL), the notice and black-list text files, the images (uploaded and seeded), and the Firebase Realtime Database REST API, over one in-memory state.
package stubs.server;

import static stubs.server.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubs.server.Http.Auth;
import stubs.server.Http.Fail;
import stubs.server.Http.Handler;
import stubs.server.Http.Reply;

public final class StubServer {
    private static final String JSON = "application/json; charset=utf-8";

    private final State state;
    private final Tokens tokens = new Tokens();
    private final Http.Router router = new Http.Router();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private Relay relay;
    private Front front;

    private StubServer(State state) {
        this.state = state;
        AccountRoutes.register(router, state, tokens);
        StoreRoutes.register(router, state);
        MenuRoutes.register(router, state);
        OrderRoutes.register(router, state);
        RewardRoutes.register(router, state);
    }

    /**
     * Starts on 127.0.0.1: HTTP on the port (0 = a free one), which also takes web socket upgrades for the relay
     * (the app derives SOCKET_URL from the same host), and the relay web socket on its own free port too.
     */
    public static StubServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket publicPort = new ServerSocket(port, 50, loopback);
        StubServer s = new StubServer(State.load("http://127.0.0.1:" + publicPort.getLocalPort() + "/"));
        s.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        s.http.createContext("/", ex -> s.handle(ex));
        s.http.setExecutor(s.executor);
        s.http.start();
        s.front = s.new Front(publicPort);
        s.relay = s.new Relay(new InetSocketAddress(loopback, 0));
        s.relay.start();
        boolean started = false;
        try {
            started = s.relay.started.await(10, TimeUnit.SECONDS) && s.relay.failure == null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!started) {
            s.stop();
            throw new IOException("relay socket did not start", s.relay.failure);
        }
        return s;
    }

    public void stop() {
        try {
            relay.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        front.close();
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/": the REST API at the root, the text files notice.txt and AutoLoginBlackList/BlackList_Release.txt, and the images (media/NAME, default/NAME). */
    public String baseUrl() {
        return state.baseUrl;
    }

    /** "ws://127.0.0.1:PORT2/relay/orders", the relay's own port (any path is served; the base URL's port takes upgrades too). */
    public String socketUrl() {
        return "ws://127.0.0.1:" + relay.getPort() + "/relay/orders";
    }

    /** Realtime Database URL in Firebase's form: REST calls go to rtdbUrl() + "/" + path + ".json". */
    public String rtdbUrl() {
        return baseUrl() + "rtdb";
    }

    // ---- for tests: events the backend would send over the relay socket, made from the state ----

    /** Creates a waiting order of one of each menu in the store and pushes it; returns the order as sent. */
    public JsonObject pushOrder(String storeId, String... menuIds) {
        synchronized (state) {
            JsonObject order = State.out(OrderRoutes.create(state, storeId, List.of(menuIds))).getAsJsonObject();
            relay.push(storeId, wrap("order", order));
            return order;
        }
    }

    /** Sets the store's open/pause state (unpauseDate ISO or null) and pushes it. */
    public void pushStoreState(String storeId, boolean isOpen, boolean isPause, String unpauseDate) {
        synchronized (state) {
            JsonObject store = state.get("stores", storeId);
            store.addProperty("is_open", isOpen);
            store.addProperty("is_pause", isPause);
            if (unpauseDate != null) store.addProperty("unpause_date", unpauseDate);
            else store.remove("unpause_date");
            relay.push(storeId, StoreRoutes.storeState(store));
        }
    }

    /** Pushes the long sold-out reminder of a sold-out menu (as registered by soldout-notifications). */
    public void pushSoldOutNotification(String storeId, String menuId) {
        synchronized (state) {
            JsonObject menu = MenuRoutes.ofStore(state, "menus", storeId, menuId);
            JsonObject n = new JsonObject();
            n.addProperty("soldout_notification_title", str(menu, "name"));
            n.addProperty("soldout_notification_message", "품절 상태가 계속되고 있습니다. 판매를 재개하려면 품절을 해제해주세요.");
            relay.push(storeId, wrap("soldout_notification", n));
        }
    }

    /** Pushes that the customer of the order has arrived. */
    public void pushArrival(String orderId) {
        synchronized (state) {
            JsonObject order = state.get("orders", orderId);
            JsonObject n = new JsonObject();
            n.addProperty("user_identifier", str(order, "_user_identifier"));
            n.addProperty("order_identifier", orderId);
            n.addProperty("nickname", str(order, "user_nickname"));
            relay.push(str(order, "store_identifier"), wrap("arrival_notification", n));
        }
    }

    /** A customer started authenticating an offline collecting (e.g. scanned its QR): marks it and pushes it. */
    public void pushOfflineCollectingStarted(String offlineCollectingId) {
        synchronized (state) {
            JsonObject oc = state.get("offline_collectings", offlineCollectingId);
            if (!"CREATED".equals(str(oc, "status"))) throw new IllegalStateException("offline collecting is " + str(oc, "status"));
            oc.addProperty("status", "AUTHENTICATION_STARTED");
            JsonObject m = new JsonObject();
            m.addProperty("type", "OFFLINE_COLLECTING_AUTHENTICATION_STARTED");
            JsonObject body = new JsonObject();
            body.addProperty("offline_collecting_identifier", offlineCollectingId);
            m.add("message", body);
            relay.push(str(oc, "store_identifier"), m);
        }
    }

    /** Customers post stories on the store: returns their identifiers. */
    public List<String> addStories(String storeId, String nickname, String... contents) {
        synchronized (state) {
            List<String> ids = new ArrayList<>();
            for (String c : contents) ids.add(str(StoreRoutes.addStory(state, storeId, nickname, c), "identifier"));
            return ids;
        }
    }

    /** Removes stories (e.g. those a test added). */
    public void removeStories(List<String> ids) {
        synchronized (state) {
            for (String id : ids) state.remove("stories", state.get("stories", id));
        }
    }

    /** Sets the store's public holidays (GET schedules' week_holiday_list): day -> name. */
    public void setPublicHolidays(String storeId, java.util.Map<java.time.LocalDate, String> days) {
        synchronized (state) {
            StoreRoutes.setPublicHolidays(state, storeId, days);
        }
    }

    /** Every access token issued so far stops working: REST answers 401, open sockets close with 4010. */
    public void expireAccessTokens() {
        tokens.expireAccessTokens();
        for (WebSocket conn : relay.getConnections()) if (conn.getAttachment() != null) conn.close(4010, "access token expired");
    }

    /** Texts the backend "sent" (auth codes, temporary passwords). */
    public List<String> sentMessages() {
        synchronized (state) {
            return new ArrayList<>(state.outbox);
        }
    }

    /** A copy of the whole state (records under their wire names). */
    public JsonObject data() {
        synchronized (state) {
            return state.root.deepCopy();
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.read(ex);
            // Paths under rtdb never reach the router's token check, so no bearer token or auth
            // parameter is needed. Firebase's REST API evaluates the database's security rules on
            // every call, so a read or write those rules would refuse still succeeds here.
            if (r.path.equals("rtdb") || r.path.startsWith("rtdb/")) {
                JsonElement result;
                synchronized (state) {
                    result = rtdb(r);
                }
                Http.send(ex, 200, JSON, result.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (r.method.equals("GET") && serveFile(ex, r.path)) return;
            Handler[] handler = new Handler[1];
            Auth auth = router.match(r, handler);
            if (auth != Auth.NONE) {
                r.claims = switch (auth) {
                    case REFRESH -> tokens.verify(r.bearer, "refresh");
                    case GUEST -> tokens.verify(r.bearer, "guest", "access");
                    default -> tokens.verify(r.bearer, "access");
                };
                if (r.claims == null) throw new Fail(401, "인증이 만료되었습니다.");
            }
            Object result;
            synchronized (state) {
                result = handler[0].handle(r);
            }
            if (result instanceof Reply reply) {
                Http.send(ex, reply.code(), JSON, reply.body() == null ? null : reply.body().toString().getBytes(StandardCharsets.UTF_8));
            } else {
                Http.send(ex, 200, JSON, result == null ? null : result.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            Http.send(ex, f.code, JSON, State.msg(f.getMessage()).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.send(ex, 500, JSON, State.msg(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The seeded text files (by path), uploaded images (media/NAME) and seeded images (default/NAME). */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        String text = null;
        Http.Part image = null;
        synchronized (state) {
            JsonObject files = state.root.getAsJsonObject("files");
            if (files != null && files.has(path)) text = files.get(path).getAsString();
            else if (path.startsWith("media/")) image = state.media.get(path.substring(6));
        }
        byte[] seeded = text == null && image == null ? state.seededImage(path) : null;
        if (text != null) Http.send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        else if (image != null) Http.send(ex, 200, image.contentType() == null ? "application/octet-stream" : image.contentType(), image.bytes());
        else if (seeded != null) Http.send(ex, 200, "image/png", seeded);
        return text != null || image != null || seeded != null;
    }

    // ---- Realtime Database: GET/PUT/PATCH/POST/DELETE <rtdbUrl>/<path>.json, as Firebase's REST API ----

    private JsonElement rtdb(Http.Req r) {
        // Only the method and the path are used. Query parameters that Firebase's REST API
        // honours, such as shallow, orderBy, print or auth, have no effect here.
        String path = r.path.substring(4);
        if (path.endsWith(".json")) path = path.substring(0, path.length() - 5);
        List<String> keys = Arrays.stream(path.split("/")).filter(k -> !k.isEmpty()).toList();
        if (!state.root.has("rtdb")) state.root.add("rtdb", new JsonObject());
        JsonObject tree = state.root.getAsJsonObject("rtdb");
        switch (r.method) {
            case "GET" -> {
                JsonElement node = tree;
                for (String key : keys) node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                return node == null || (node.isJsonObject() && node.getAsJsonObject().size() == 0) ? JsonNull.INSTANCE : node;
            }
            case "PUT" -> {
                JsonElement value = r.body.length == 0 ? JsonNull.INSTANCE : r.jsonBody();
                write(tree, keys, value);
                return value;
            }
            case "PATCH" -> {
                JsonObject value = r.json();
                value.entrySet().forEach(e -> {
                    List<String> child = new ArrayList<>(keys);
                    child.addAll(Arrays.stream(e.getKey().split("/")).filter(k -> !k.isEmpty()).toList());
                    write(tree, child, e.getValue());
                });
                return value;
            }
            case "POST" -> {
                // Firebase's push names are 20-character keys written in its own 64-character
                // alphabet. Here the name is a dash, the current milliseconds in base 36, and
                // eight digits. It is still unique enough for a session and ordered by time, but
                // its length and characters differ from a real push name.
                String name = "-" + Long.toString(System.currentTimeMillis(), 36) + State.digits(8);
                List<String> child = new ArrayList<>(keys);
                child.add(name);
                write(tree, child, r.jsonBody());
                return wrap("name", JsonParser.parseString("\"" + name + "\""));
            }
            case "DELETE" -> {
                write(tree, keys, JsonNull.INSTANCE);
                return JsonNull.INSTANCE;
            }
            default -> throw new Fail(405, "method not allowed");
        }
    }

    /** Sets the node (null removes it); objects left empty disappear, as in Firebase. */
    private static void write(JsonObject node, List<String> keys, JsonElement value) {
        if (keys.isEmpty()) {
            new ArrayList<>(node.keySet()).forEach(node::remove);
            if (value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(e -> write(node, List.of(e.getKey()), e.getValue()));
            return;
        }
        String key = keys.get(0);
        if (keys.size() == 1) {
            if (value.isJsonNull() || (value.isJsonObject() && value.getAsJsonObject().size() == 0)) node.remove(key);
            else node.add(key, value.deepCopy());
            return;
        }
        if (!node.has(key) || !node.get(key).isJsonObject()) {
            if (value.isJsonNull()) return;
            node.add(key, new JsonObject());
        }
        JsonObject child = node.getAsJsonObject(key);
        write(child, keys.subList(1, keys.size()), value);
        if (child.size() == 0) node.remove(key);
    }

    // ---- the public port: each connection goes to the relay (web socket upgrade) or to HTTP ----

    private final class Front {
        private static final Pattern UPGRADE = Pattern.compile("(?im)^upgrade:\\s*websocket");
        final ServerSocket server;

        Front(ServerSocket server) {
            this.server = server;
            executor.execute(this::accept);
        }

        private void accept() {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    executor.execute(() -> route(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }

        /** Reads the request head, connects to the inner server it is for, and relays bytes both ways. */
        private void route(Socket client) {
            try (client) {
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                int last4 = 0;
                while (last4 != 0x0d0a0d0a) {
                    int b = in.read();
                    if (b < 0 || head.size() > 65536) return;
                    head.write(b);
                    last4 = (last4 << 8) | b;
                }
                boolean upgrade = UPGRADE.matcher(head.toString(StandardCharsets.ISO_8859_1)).find();
                InetAddress loopback = InetAddress.getLoopbackAddress();
                try (Socket inner = new Socket(loopback, upgrade ? relay.getPort() : http.getAddress().getPort())) {
                    inner.getOutputStream().write(head.toByteArray());
                    executor.execute(() -> pipe(inner, client));
                    pipe(client, inner);
                }
            } catch (IOException e) {
                // the peer went away
            }
        }

        private void pipe(Socket from, Socket to) {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException e) {
                // the peer went away
            }
        }

        void close() {
            try {
                server.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    // ---- relay web socket (network/socket/SyledexSocket.kt) ----

    private final class Relay extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Relay(InetSocketAddress address) {
            super(address);
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // the client sends {"auth":{"access_token":..., "store_identifier":...}} first
        }

        /** Answers the auth frame with {"auth":{"code":200}}, or closes 4010 (token) / 4030 (not the user's store). */
        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject auth;
            try {
                auth = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("auth");
            } catch (RuntimeException e) {
                return;
            }
            if (auth == null) return;
            JsonObject claims = tokens.verify(str(auth, "access_token"), "access");
            if (claims == null) {
                conn.close(4010, "access token expired");
                return;
            }
            String storeId = str(auth, "store_identifier");
            synchronized (state) {
                JsonObject user = state.find("users", "identifier", claims.get("sub").getAsString());
                if (storeId == null || user == null || !storeId.equals(str(user, "store_identifier"))) {
                    conn.close(4030, "forbidden");
                    return;
                }
            }
            conn.setAttachment(storeId);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 200);
            reply.addProperty("reason", "OK");
            conn.send(wrap("auth", reply).toString());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }

        void push(String storeId, JsonElement message) {
            for (WebSocket conn : getConnections())
                if (storeId.equals(conn.getAttachment()) && conn.isOpen()) conn.send(message.toString());
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend " + s.baseUrl() + "  socket " + s.socketUrl() + "  realtime database " + s.rtdbUrl());
        Thread.currentThread().join();
    }
}
