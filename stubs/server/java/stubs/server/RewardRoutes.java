// Stands in for the backend's reward endpoints (network/api/RewardApi.kt): collect policy, offline collecting, point histories, analysis.
package stubs.server;

import static stubs.server.Http.Auth.ACCESS;
import static stubs.server.State.num;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;
import stubs.server.Http.Fail;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;
import stubs.server.Http.Router;

/**
 * A point history's status is ui/model/CollectStatus (2.. collected, 12 offline collecting, 0 used, 1 expired, negative
 * cancelled); its point is signed (uses and expiries negative); kind is the point kind (1 point, 2 stamp); user_status
 * (1 = active member) is sent for members only. A policy's collecting_rate is a fraction (0.05 = 5%). An offline
 * collecting goes CREATED, AUTHENTICATION_STARTED, COLLECTED, REVOKED (common/model/reward/CollectIntegratedState).
 */
final class RewardRoutes {
    private RewardRoutes() {}

    private static final int USED = 0;
    private static final int EXPIRED = 1;
    private static final int SALE = 2;
    private static final int OFFLINE = 12;
    private static final int CANCEL_REWARD = -5;
    private static final int CANCEL_BY_MANAGER = -7;
    private static final int ALREADY_CANCELLED = 474;

    static void register(Router rt, State st) {
        rt.add("GET", "rewards/stores/{sid}/collect-policies", ACCESS, r -> State.out(policy(st, sid(st, r))));

        rt.add("POST", "rewards/stores/{sid}/offline-collectings", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject body = r.json();
            String type = str(body, "collecting_type");
            int amount = num(body, "amount", 0);
            if (!List.of("POINT", "STAMP").contains(type) || amount <= 0) throw new Fail(400, "적립 정보를 확인해주세요.");
            JsonObject oc = new JsonObject();
            oc.addProperty("identifier", State.id());
            oc.addProperty("store_identifier", sid);
            oc.addProperty("collecting_type", type);
            oc.addProperty("amount", amount);
            oc.addProperty("status", "CREATED");
            oc.addProperty("authentication_code", State.digits(6));
            oc.addProperty("authentication_code_submission_reception_phone_number", str(policy(st, sid), "_reception_phone_number"));
            oc.addProperty("created_date", State.nowIso());
            st.add("offline_collectings", oc);
            return new Reply(201, State.pick(oc, "identifier", "authentication_code_submission_reception_phone_number", "authentication_code"));
        });

        rt.add("GET", "rewards/offline-collectings/points/{pid}", ACCESS, r -> {
            JsonObject oc = st.find("offline_collectings", "_point_history_identifier", r.var("pid"));
            if (oc == null || !ownStore(st, r).equals(str(oc, "store_identifier"))) throw new Fail(404, "오프라인 적립이 아닙니다.");
            return State.pick(oc, "identifier", "status");
        });

        // the customer is named by the store (by phone); 204 like the real service
        rt.add("PUT", "rewards/offline-collectings/{id}/receive", ACCESS, r -> {
            JsonObject oc = offline(st, r);
            if (!List.of("CREATED", "AUTHENTICATION_STARTED").contains(str(oc, "status"))) throw new Fail(400, "적립할 수 없는 상태입니다.");
            JsonObject body = r.json();
            JsonObject customer = str(body, "user_identifier") != null
                    ? st.get("users", str(body, "user_identifier")) : st.get("non_users", String.valueOf(str(body, "non_user_identifier")));
            String sid = str(oc, "store_identifier");
            JsonObject h = history(st, sid, customer, "POINT".equals(str(oc, "collecting_type")) ? 1 : 2, num(oc, "amount", 0), OFFLINE);
            h.addProperty("is_revocable", true);
            oc.addProperty("status", "COLLECTED");
            oc.addProperty("_point_history_identifier", str(h, "point_history_identifier"));
            return new Reply(204, null);
        });

        rt.add("PUT", "rewards/offline-collectings/{id}/revoke", ACCESS, r -> {
            JsonObject oc = offline(st, r);
            if ("REVOKED".equals(str(oc, "status"))) return new Reply(ALREADY_CANCELLED, State.msg("이미 취소된 적립입니다."));
            JsonObject h = st.find("point_histories", "point_history_identifier", str(oc, "_point_history_identifier"));
            if (h != null) cancel(h, CANCEL_REWARD);
            oc.addProperty("status", "REVOKED");
            return new Reply(204, null);
        });

        rt.add("DELETE", "v2/stores/{sid}/collectings/{pid}", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject h = st.find("point_histories", "point_history_identifier", r.var("pid"));
            if (h == null || !sid.equals(str(h, "store_identifier"))) throw new Fail(404, "적립 내역이 없습니다.");
            if (num(h, "status", 0) < 0) return new Reply(ALREADY_CANCELLED, State.msg("이미 취소된 적립입니다."));
            if (num(h, "status", 0) < SALE) throw new Fail(400, "적립 내역이 아닙니다.");
            cancel(h, CANCEL_BY_MANAGER);
            return new Reply(204, null);
        });

        rt.add("GET", "rewards/users/{cid}/histories", ACCESS, r -> customerHistories(st, r, "user_identifier"));
        rt.add("GET", "rewards/non-users/{cid}/histories", ACCESS, r -> customerHistories(st, r, "non_user_identifier"));

        rt.add("GET", "rewards/stores/{sid}/customer-collecting-analytics", ACCESS, r -> {
            String sid = sid(st, r);
            String user = r.q("user_identifier");
            String nonUser = r.q("non_user_identifier");
            List<JsonObject> hs = histories(st, sid)
                    .filter(h -> (user != null && user.equals(str(h, "user_identifier")))
                            || (nonUser != null && nonUser.equals(str(h, "non_user_identifier"))))
                    .toList();
            JsonObject policy = policy(st, sid);
            int balance = balance(hs);
            JsonObject o = new JsonObject();
            o.addProperty("point_kind", num(policy, "point_kind", 1));
            o.addProperty("collecting_balance", balance);
            o.addProperty("collecting_cycle", (int) hs.stream().filter(RewardRoutes::collected).count());
            o.addProperty("usable_issued_coupon_count", stampsPerCoupon(policy) > 0 ? balance / stampsPerCoupon(policy) : 0);
            hs.stream().filter(RewardRoutes::collected).map(h -> str(h, "date")).max(String::compareTo)
                    .ifPresent(d -> o.addProperty("last_collecting_date", d));
            return o;
        });

        rt.add("GET", "points/stores/{sid}/histories", ACCESS, r -> {
            String sid = sid(st, r);
            LocalDate from = State.parseDay(r.q("start_date"));
            LocalDate to = State.parseDay(r.q("end_date"));
            String query = AccountRoutes.digits(r.q("query"));
            List<JsonObject> inRange = histories(st, sid).filter(h -> State.within(str(h, "date"), from, to)).toList();
            List<JsonObject> found = inRange.stream()
                    .filter(h -> query.isEmpty() || AccountRoutes.digits(phone(h)).contains(query))
                    .sorted(Comparator.comparing((JsonObject h) -> str(h, "date")).reversed())
                    .toList();
            JsonObject policy = policy(st, sid);
            JsonObject o = new JsonObject();
            o.addProperty("store_identifier", sid);
            o.addProperty("collected_point", sum(inRange, RewardRoutes::collected));
            o.addProperty("used_point", -sum(inRange, h -> num(h, "status", 0) == USED));
            o.addProperty("expired_point", -sum(inRange, h -> num(h, "status", 0) == EXPIRED));
            o.addProperty("point_kind", num(policy, "point_kind", 1));
            o.addProperty("total_count", found.size());
            JsonArray page = new JsonArray();
            State.page(found, r.qi("page"), r.qi("limit")).forEach(h -> {
                JsonObject out = State.out(h).getAsJsonObject();
                out.addProperty("date", State.time(str(h, "date")).format(State.SPRING));
                page.add(out);
            });
            o.add("point_histories", page);
            JsonArray coupons = new JsonArray();
            long used = inRange.stream().filter(h -> num(h, "status", 0) == USED).count();
            stampRewards(policy).forEach(e -> {
                JsonObject reward = e.getAsJsonObject();
                JsonObject coupon = reward.has("coupon") ? reward.getAsJsonObject("coupon") : new JsonObject();
                JsonObject c = new JsonObject();
                c.addProperty("coupon_identifier", str(coupon, "identifier"));
                c.addProperty("coupon_name", str(coupon, "name"));
                c.addProperty("coupon_benefit", num(reward, "benefit", 0));
                JsonObject issued = new JsonObject();
                issued.addProperty("all_issued_coupon", used);
                issued.addProperty("expired_coupon", 0);
                issued.addProperty("used_coupon", used);
                c.add("issued_coupon_data", issued);
                coupons.add(c);
            });
            o.add("stamp_coupon_data", coupons);
            return o;
        });

        rt.add("GET", "analysis/stores/{sid}/collectings", ACCESS, r -> {
            String sid = sid(st, r);
            LocalDate from = State.parseDay(r.q("start_date"));
            LocalDate to = State.parseDay(r.q("end_date"));
            List<JsonObject> all = histories(st, sid).filter(RewardRoutes::collected).toList();
            List<JsonObject> inRange = all.stream().filter(h -> State.within(str(h, "date"), from, to)).toList();
            Map<String, String> firstDate = new LinkedHashMap<>();
            all.forEach(h -> firstDate.merge(customer(h), str(h, "date"), (a, b) -> a.compareTo(b) <= 0 ? a : b));
            long customers = inRange.stream().map(RewardRoutes::customer).distinct().count();
            long first = inRange.stream().map(RewardRoutes::customer).distinct()
                    .filter(c -> State.within(firstDate.get(c), from, to)).count();
            long days = from == null || to == null ? 1 : Math.max(1, ChronoUnit.DAYS.between(from, to) + 1);
            JsonObject data = new JsonObject();
            data.addProperty("total_collecting_customer_count", customers);
            data.addProperty("first_collecting_customer_count", first);
            data.addProperty("recollecting_customer_count", customers - first);
            data.addProperty("collecting_count", inRange.size());
            data.addProperty("collecting_count_per_day", (float) inRange.size() / days);
            data.addProperty("revenue_from_collecting_customer", inRange.stream().mapToLong(h -> num(h, "order_price", 0)).sum());
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });

        rt.add("GET", "rewards/stores/{sid}/collecting-customers", ACCESS, r -> {
            String sid = sid(st, r);
            String keyword = AccountRoutes.digits(r.q("search_keyword"));
            JsonObject policy = policy(st, sid);
            Map<String, List<JsonObject>> byCustomer = new LinkedHashMap<>();
            histories(st, sid).filter(h -> AccountRoutes.digits(phone(h)).contains(keyword))
                    .sorted(Comparator.comparing(h -> str(h, "date")))
                    .forEach(h -> byCustomer.computeIfAbsent(customer(h), k -> new ArrayList<>()).add(h));
            JsonArray a = new JsonArray();
            State.page(List.copyOf(byCustomer.values()), 1, r.qi("limit")).forEach(hs -> {
                JsonObject last = hs.get(hs.size() - 1);
                JsonObject c = State.pick(last, "user_identifier", "non_user_identifier", "nickname");
                c.addProperty("phone", phone(last));
                c.addProperty("point_kind", num(policy, "point_kind", 1));
                c.addProperty("total_point", balance(hs));
                a.add(c);
            });
            return a;
        });
    }

    /** Points an order of this price collects under the store's active policy. */
    static int pointsFor(State st, String sid, int price) {
        JsonObject policy = st.find("collect_policies", "store_identifier", sid);
        if (policy == null || num(policy, "status", 0) != 1) return 0;
        if (num(policy, "point_kind", 1) == 2) return price >= num(policy, "min_point", 0) ? 1 : 0;
        JsonElement rate = policy.get("collecting_rate");
        return rate == null ? 0 : Math.round(price * rate.getAsFloat());
    }

    /** A received order of a member collects its points. */
    static void collectForOrder(State st, JsonObject order) {
        int points = num(order, "collected_point", 0);
        JsonObject user = st.find("users", "identifier", str(order, "_user_identifier"));
        if (points <= 0 || user == null) return;
        String sid = str(order, "store_identifier");
        JsonObject h = history(st, sid, user, num(policy(st, sid), "point_kind", 1), points, SALE);
        h.addProperty("order_identifier", str(order, "identifier"));
        h.addProperty("order_price", num(order, "price", 0));
    }

    private static String sid(State st, Req r) {
        return str(st.store(r), "identifier");
    }

    private static String ownStore(State st, Req r) {
        return String.valueOf(str(st.get("users", r.user()), "store_identifier"));
    }

    private static JsonObject offline(State st, Req r) {
        JsonObject oc = st.get("offline_collectings", r.var("id"));
        if (!ownStore(st, r).equals(str(oc, "store_identifier"))) throw new Fail(404, "no offline collecting " + r.var("id"));
        return oc;
    }

    private static JsonObject policy(State st, String sid) {
        JsonObject p = st.find("collect_policies", "store_identifier", sid);
        if (p == null) throw new Fail(404, "적립 정책이 없습니다.");
        return p;
    }

    private static JsonArray stampRewards(JsonObject policy) {
        return policy.has("_stamp_rewards") ? policy.getAsJsonArray("_stamp_rewards") : new JsonArray();
    }

    private static int stampsPerCoupon(JsonObject policy) {
        JsonArray rewards = stampRewards(policy);
        return num(policy, "point_kind", 1) == 2 && rewards.size() > 0 ? num(rewards.get(0).getAsJsonObject(), "count", 0) : 0;
    }

    private static Stream<JsonObject> histories(State st, String sid) {
        return st.ofStore("point_histories", sid);
    }

    private static JsonObject history(State st, String sid, JsonObject customer, int kind, int point, int status) {
        boolean member = !customer.has("non_user_identifier");
        JsonObject h = new JsonObject();
        h.addProperty("point_history_identifier", State.id());
        h.addProperty("store_identifier", sid);
        h.addProperty("date", State.nowIso());
        h.addProperty("kind", kind);
        h.addProperty(member ? "user_identifier" : "non_user_identifier", str(customer, "identifier"));
        h.addProperty(member ? "user_phone" : "non_user_phone", str(customer, "phone"));
        if (member) h.addProperty("nickname", str(customer, "nickname"));
        h.addProperty("point", point);
        h.addProperty("status", status);
        h.addProperty("is_revocable", false);
        if (member) h.addProperty("user_status", 1);
        JsonObject policy = st.find("collect_policies", "store_identifier", sid);
        if (policy != null && policy.has("expiry_days"))
            h.addProperty("expiry_date", State.iso(State.now().plusDays(num(policy, "expiry_days", 365))));
        return st.add("point_histories", h);
    }

    private static void cancel(JsonObject h, int status) {
        h.addProperty("status", status);
        h.addProperty("is_revocable", false);
    }

    private static boolean collected(JsonObject h) {
        return num(h, "status", 0) >= SALE;
    }

    private static String customer(JsonObject h) {
        String user = str(h, "user_identifier");
        return user != null ? user : str(h, "non_user_identifier");
    }

    private static String phone(JsonObject h) {
        String user = str(h, "user_phone");
        return user != null ? user : str(h, "non_user_phone");
    }

    private static int sum(List<JsonObject> hs, Predicate<JsonObject> which) {
        return hs.stream().filter(which).mapToInt(h -> num(h, "point", 0)).sum();
    }

    /** Points left: everything not cancelled. */
    private static int balance(List<JsonObject> hs) {
        return sum(hs, h -> num(h, "status", 0) >= 0);
    }

    /** One customer's histories at the store (store_identifier query), newest first, with running totals. */
    private static JsonObject customerHistories(State st, Req r, String field) {
        String sid = r.q("store_identifier");
        if (!ownStore(st, r).equals(sid)) throw new Fail(403, "not this user's store");
        LocalDate from = State.parseDay(r.q("search_start_date"));
        LocalDate to = State.parseDay(r.q("search_end_date"));
        List<JsonObject> all = histories(st, sid).filter(h -> r.var("cid").equals(str(h, field)))
                .sorted(Comparator.comparing(h -> str(h, "date"))).toList();
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject h : all) {
            int status = num(h, "status", 0);
            int point = num(h, "point", 0);
            if (status >= 0) total += point;
            if (!State.within(str(h, "date"), from, to)) continue;
            JsonObject row = State.pick(h, "status", "kind", "description", "user_identifier", "non_user_identifier",
                    "order_identifier", "store_identifier", "expiry_date", "date");
            row.addProperty("identifier", str(h, "point_history_identifier"));
            row.addProperty("point", Math.max(point, 0));
            row.addProperty("used_point", Math.max(-point, 0));
            row.addProperty("total_point", total);
            row.addProperty("is_usable", status >= SALE);
            rows.add(0, row);
        }
        Integer limit = r.qi("limit");
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        State.page(rows, r.qi("page"), limit).forEach(data::add);
        o.add("data", data);
        o.addProperty("total_data_count", rows.size());
        o.addProperty("max_page", limit == null || limit <= 0 ? 1 : Math.max(1, (rows.size() + limit - 1) / limit));
        return o;
    }
}
