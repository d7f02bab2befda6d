// Stands in for the backend's order endpoints (network/api/OrderApi.kt, and StoreApi's sale-cups): lists, status steps, cancel.
package stubs.server;

import static stubs.server.Http.Auth.ACCESS;
import static stubs.server.State.msg;
import static stubs.server.State.num;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Http.Fail;
import stubs.server.Http.Req;
import stubs.server.Http.Router;

/** Order status (ui/model/OrderStatusType): 1 waiting, 2 cooking, 3 cooked, 4 received, -3 cancelled by the store. */
final class OrderRoutes {
    private OrderRoutes() {}

    static final int WAITING = 1;
    static final int RECEIVED = 4;
    static final int STORE_CANCEL = -3;

    static void register(Router rt, State st) {
        rt.add("GET", "v2/stores/{sid}/orders/{oid}", ACCESS, r -> {
            String sid = str(st.store(r), "identifier");
            JsonObject order = st.get("orders", r.var("oid"));
            if (!sid.equals(str(order, "store_identifier"))) throw new Fail(404, "no order " + r.var("oid"));
            return State.out(order);
        });

        // filter 0: today's orders; 1: orders between start_date and end_date; newest first, paged
        rt.add("GET", "v2/stores/{sid}/orders", ACCESS, r -> {
            String sid = str(st.store(r), "identifier");
            LocalDate today = State.now().toLocalDate();
            boolean todayOnly = r.qi("filter") == null || r.qi("filter") == 0;
            LocalDate from = todayOnly ? today : State.parseDay(r.q("start_date"));
            LocalDate to = todayOnly ? today : State.parseDay(r.q("end_date"));
            List<JsonObject> orders = st.ofStore("orders", sid)
                    .filter(o -> State.within(str(o, "created_date"), from, to))
                    .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_date")).reversed())
                    .toList();
            return State.outAll(State.page(orders, r.qi("page"), r.qi("limit")));
        });

        rt.add("DELETE", "v2/orders/{oid}", ACCESS, r -> {
            JsonObject order = own(st, r);
            int status = num(order, "status", 0);
            if (status < WAITING || status >= RECEIVED) throw new Fail(403, "취소할 수 없는 주문입니다.");
            order.addProperty("status", STORE_CANCEL);
            if (r.qi("cancel_reason") != null) order.addProperty("_cancel_reason", r.qi("cancel_reason"));
            order.addProperty("_cancelled_date", State.nowIso());
            return msg("주문이 취소되었습니다.");
        });

        // moves the order one step on: waiting, cooking, cooked, received
        rt.add("PUT", "v2/orders/{oid}", ACCESS, r -> {
            JsonObject order = own(st, r);
            int status = num(order, "status", 0);
            if (status < WAITING || status >= RECEIVED) throw new Fail(400, "더 이상 진행할 수 없는 주문입니다.");
            order.addProperty("status", status + 1);
            if (status + 1 == RECEIVED) RewardRoutes.collectForOrder(st, order);
            JsonObject o = msg("주문 상태가 변경되었습니다.");
            o.addProperty("status", status + 1);
            return o;
        });

        // disposable cups sold per menu name (cup lines with disposable_kind 0, the charged 일회용컵; 1 is a free 개인컵), cancelled orders left out
        rt.add("GET", "v2/stores/{sid}/sale-cups", ACCESS, r -> {
            String sid = str(st.store(r), "identifier");
            LocalDate from = State.parseDay(r.q("start_date"));
            LocalDate to = State.parseDay(r.q("end_date"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            st.ofStore("orders", sid)
                    .filter(o -> num(o, "status", 0) > 0 && State.within(str(o, "created_date"), from, to))
                    .sorted(Comparator.comparing(o -> str(o, "created_date")))
                    .forEach(o -> lines(o).forEach(m -> {
                        JsonElement cup = m.get("cup");
                        if (cup != null && cup.isJsonObject() && num(cup.getAsJsonObject(), "disposable_kind", 1) == 0)
                            counts.merge(str(m, "name"), num(m, "count", 1), Integer::sum);
                    }));
            JsonArray a = new JsonArray();
            counts.forEach((name, count) -> {
                JsonObject o = new JsonObject();
                o.addProperty("menu_name", name);
                o.addProperty("count", count);
                a.add(o);
            });
            return a;
        });
    }

    /** The order, which must belong to the signed-in user's store. */
    private static JsonObject own(State st, Req r) {
        JsonObject order = st.get("orders", r.var("oid"));
        JsonObject user = st.get("users", r.user());
        if (!String.valueOf(str(user, "store_identifier")).equals(str(order, "store_identifier")))
            throw new Fail(404, "no order " + r.var("oid"));
        return order;
    }

    private static List<JsonObject> lines(JsonObject order) {
        return order.has("menus") ? order.getAsJsonArray("menus").asList().stream().map(JsonElement::getAsJsonObject).toList() : List.of();
    }

    /** A new waiting take-out order of one of each menu, placed by the first seeded customer. */
    static JsonObject create(State st, String sid, List<String> menuIds) {
        JsonObject store = st.get("stores", sid);
        LocalDate today = State.now().toLocalDate();
        JsonObject customer = st.all("users").filter(u -> str(u, "_kind") == null).findFirst().orElse(new JsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("identifier", State.id());
        o.addProperty("status", WAITING);
        o.addProperty("method_of_payment", 1);
        o.addProperty("discount_status", 0);
        o.addProperty("requests", "");
        o.addProperty("number", st.ofStore("orders", sid).filter(x -> State.within(str(x, "created_date"), today, today))
                .mapToInt(x -> num(x, "number", 0)).max().orElse(0) + 1);
        o.addProperty("table_number", -1);
        o.addProperty("cash", 0);
        o.addProperty("phone", str(customer, "phone"));
        o.addProperty("user_nickname", str(customer, "nickname"));
        o.addProperty("_user_identifier", str(customer, "identifier"));
        o.addProperty("store_identifier", sid);
        o.addProperty("store_name", str(store, "name"));
        JsonArray lines = new JsonArray();
        int price = 0;
        for (String menuId : menuIds) {
            JsonObject menu = MenuRoutes.ofStore(st, "menus", sid, menuId);
            JsonObject line = new JsonObject();
            line.addProperty("identifier", State.id());
            line.addProperty("count", 1);
            line.addProperty("name", str(menu, "name"));
            line.addProperty("discount_kinds", num(menu, "discount_kinds", 0));
            line.addProperty("requests", "");
            line.addProperty("origin_price", num(menu, "price", 0));
            line.addProperty("discounted_price", num(menu, "price", 0));
            line.add("options", new JsonArray());
            lines.add(line);
            price += num(menu, "price", 0);
        }
        o.add("menus", lines);
        o.addProperty("price", price);
        o.add("discounts", new JsonArray());
        o.add("used_coupons", new JsonArray());
        o.add("used_gift_certificates", new JsonArray());
        for (String key : List.of("used_passorder_point", "used_store_point", "pos", "kind",
                "store_settlement_coupon_price", "store_settlement_point_price", "store_settlement_stamp_price"))
            o.addProperty(key, 0);
        o.addProperty("collected_point", RewardRoutes.pointsFor(st, sid, price));
        JsonObject policy = st.find("collect_policies", "store_identifier", sid);
        if (policy != null) o.addProperty("point_kind", num(policy, "point_kind", 1));
        o.addProperty("created_date", State.nowIso());
        return st.add("orders", o);
    }
}
