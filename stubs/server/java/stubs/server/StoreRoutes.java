// Stands in for the backend's store endpoints (network/api/StoreApi.kt, ScheduleApi.kt, AlarmApi.kt, EventApi.kt, StoryApi.kt).
package stubs.server;

import static stubs.server.Http.Auth.ACCESS;
import static stubs.server.State.flag;
import static stubs.server.State.msg;
import static stubs.server.State.num;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.Http.Fail;
import stubs.server.Http.Router;

final class StoreRoutes {
    private StoreRoutes() {}

    static void register(Router rt, State st) {
        rt.add("GET", "v2/stores/{sid}", ACCESS, r -> storeOut(st, st.store(r)));

        // open/close/pause ("True" or ""), or the minimum pick-up time; only the fields sent change
        rt.add("PUT", "v2/stores/{sid}", ACCESS, r -> {
            JsonObject store = st.store(r);
            if (r.f("minimum_pickup_time") != null) {
                try {
                    store.addProperty("minimum_pickup_time", Integer.parseInt(r.f("minimum_pickup_time")));
                } catch (NumberFormatException e) {
                    throw new Fail(400, "minimum_pickup_time is not a number");
                }
            }
            if (r.f("is_open") != null) store.addProperty("is_open", isTrue(r.f("is_open")));
            if (r.f("is_pause") != null) {
                store.addProperty("is_pause", isTrue(r.f("is_pause")));
                if (!isTrue(r.f("is_pause"))) store.remove("unpause_date");
            }
            String unpause = r.f("unpause_date");
            if (unpause != null && !unpause.isEmpty() && flag(store, "is_pause"))
                store.addProperty("unpause_date", State.fromMinutes(unpause));
            return msg("매장 정보가 변경되었습니다.");
        });

        rt.add("POST", "v2/stores/{sid}/notifications/termination-store/login", ACCESS, r -> {
            st.store(r).addProperty("_termination_login_notified", State.nowIso());
            return msg("알림이 전송되었습니다.");
        });

        rt.add("PUT", "v2/stores/{sid}/client-configs", ACCESS, r -> {
            JsonObject store = st.store(r);
            JsonElement configs = r.json().get("configs");
            if (configs == null || !configs.isJsonObject()) throw new Fail(400, "configs is required");
            if (!store.has("client_configs")) store.add("client_configs", new JsonObject());
            for (String key : List.of("auto_login", "auto_start", "using_logic")) {
                JsonElement v = configs.getAsJsonObject().get(key);
                if (v == null || v.isJsonNull()) continue;
                JsonObject config = new JsonObject();
                config.addProperty("modified_date", State.nowIso());
                config.addProperty("status", v.getAsInt());
                store.getAsJsonObject("client_configs").add(key, config);
            }
            return msg("설정이 변경되었습니다.");
        });

        rt.add("GET", "v2/franchises/{fid}", ACCESS, r -> State.out(st.get("franchises", r.var("fid"))));

        rt.add("GET", "v2/stores/{sid}/schedules", ACCESS, r -> State.out(schedules(st, st.store(r))));

        // each dump is a JSON array replacing the list ("" leaves it as it is)
        rt.add("PUT", "v2/stores/{sid}/schedules", ACCESS, r -> {
            JsonObject schedules = schedules(st, st.store(r));
            JsonArray hours = dump(r.f("schedule_dump"));
            if (hours != null) {
                hours.forEach(h -> identify(h.getAsJsonObject()));
                schedules.add("schedule_list", hours);
            }
            JsonArray dayOffs = dump(r.f("day_off_dump"));
            if (dayOffs != null) {
                for (JsonElement e : dayOffs) {
                    JsonObject d = identify(e.getAsJsonObject());
                    for (String key : List.of("temp_start_date", "temp_end_date")) {
                        LocalDate day = State.parseDay(str(d, key));
                        if (day != null) d.addProperty(key, State.iso(day.atStartOfDay(State.ZONE)));
                    }
                }
                schedules.add("day_off_list", dayOffs);
            }
            if (r.f("store_holiday_on") != null) schedules.addProperty("holiday_on", isTrue(r.f("store_holiday_on")));
            JsonObject o = new JsonObject();
            o.addProperty("update_store_holiday_on", flag(schedules, "holiday_on"));
            o.add("update_day_off_log", State.out(schedules.get("day_off_list")));
            o.add("update_schedule_log", State.out(schedules.get("schedule_list")));
            return o;
        });

        rt.add("GET", "v2/stores/{sid}/notifications", ACCESS, r -> {
            String sid = st.store(r).get("identifier").getAsString();
            Integer kind = r.qi("notification_kind");
            LocalDate from = State.parseDay(r.q("start_date"));
            LocalDate to = State.parseDay(r.q("end_date"));
            return State.outAll(st.ofStore("alarms", sid)
                    .filter(a -> kind == null || num(a, "notification_kind", -1) == kind)
                    .filter(a -> State.within(str(a, "created_date"), from, to))
                    .sorted(Comparator.comparing((JsonObject a) -> str(a, "created_date")).reversed()).toList());
        });

        rt.add("GET", "v2/notices", ACCESS, r -> {
            Integer kind = r.qi("kind");
            Integer status = r.qi("status");
            List<JsonObject> notices = st.all("notices")
                    .filter(n -> kind == null || num(n, "kind", -1) == kind)
                    .filter(n -> status == null || num(n, "status", -1) == status)
                    .sorted(Comparator.comparingInt(n -> num(n, "priority", 0)))
                    .toList();
            return State.outAll(State.page(notices, r.qi("page"), r.qi("limit")));
        });

        // a reminder for a sold-out menu; only sold-out menus qualify
        rt.add("POST", "v2/stores/{sid}/menus/{mid}/soldout-notifications", ACCESS, r -> {
            String sid = st.store(r).get("identifier").getAsString();
            JsonObject menu = MenuRoutes.ofStore(st, "menus", sid, r.var("mid"));
            if (num(menu, "quantity", -1) != 0) throw new Fail(400, "품절된 메뉴가 아닙니다.");
            menu.addProperty("_soldout_notification", State.nowIso());
            return msg("품절 알림이 등록되었습니다.");
        });

        // mutes the "not opened yet" reminder; only an open store qualifies
        rt.add("POST", "v2/stores/{sid}/unopened-notifications", ACCESS, r -> {
            JsonObject store = st.store(r);
            if (!flag(store, "is_open")) throw new Fail(400, "영업 중인 매장이 아닙니다.");
            store.addProperty("_unopened_notification_muted", State.nowIso());
            return msg("미오픈 알림이 해제되었습니다.");
        });

        rt.add("GET", "events/receipt-raffle-event/hosts", ACCESS, r -> {
            JsonObject o = new JsonObject();
            o.add("data", State.outAll(st.all("event_hosts").filter(h -> str(h, "store_identifier").equals(r.q("store_identifier"))).toList()));
            return o;
        });

        rt.add("GET", "events/receipt-raffle-event/hosts/{hid}", ACCESS, r -> State.out(st.get("event_hosts", r.var("hid"))));

        rt.add("PUT", "events/receipt-raffle-event/hosts/{hid}/ticket-manual-print-floating-visibility-type", ACCESS, r -> {
            JsonObject host = st.get("event_hosts", r.var("hid"));
            String type = str(r.json(), "ticket_manual_print_floating_visibility_type");
            if (!List.of("UNDEFINED", "VISIBLE", "COLLAPSED").contains(type)) throw new Fail(400, "bad visibility type");
            host.addProperty("ticket_manual_print_floating_visibility_type", type);
            return null;
        });

        rt.add("POST", "events/receipt-raffle-event/tickets", ACCESS, r -> {
            JsonObject body = r.json();
            JsonObject host = st.get("event_hosts", str(body, "receipt_raffle_event_host_identifier"));
            if (!"IN_PROGRESS".equals(str(host, "status"))) throw new Fail(400, "진행 중인 이벤트가 아닙니다.");
            JsonObject t = new JsonObject();
            t.addProperty("identifier", State.id());
            t.addProperty("receipt_raffle_event_host_identifier", str(host, "identifier"));
            t.addProperty("status", "ISSUED");
            t.addProperty("funnel", str(body, "funnel"));
            t.addProperty("authentication_code", State.digits(6));
            t.addProperty("authentication_incoming_phone_number", str(host, "_authentication_phone_number"));
            t.addProperty("participation_type", str(host, "_participation_type"));
            t.addProperty("print_layout", str(host, "_print_layout"));
            JsonObject raffle = new JsonObject();
            for (String key : List.of("first_numeral", "second_numeral", "third_numeral", "fourth_numeral"))
                raffle.addProperty(key, Integer.parseInt(State.digits(1)));
            t.add("raffle_number", raffle);
            t.addProperty("raffle_round", num(host, "_raffle_round", 1));
            t.addProperty("created_date", State.nowIso());
            t.addProperty("modified_date", State.nowIso());
            t.addProperty("expiration_date", State.iso(State.now().plusDays(num(host, "_ticket_valid_days", 30))));
            st.add("event_tickets", t);
            return State.out(t);
        });

        rt.add("GET", "v2/stories", ACCESS, r -> {
            String sid = r.q("store_identifier");
            String author = r.q("user_identifier");
            String query = r.q("query");
            List<JsonObject> stories = st.all("stories")
                    .filter(s -> sid == null || sid.equals(str(s, "store_identifier")))
                    .filter(s -> author == null || author.equals(str(s, "author_identifier")))
                    .filter(s -> query == null || String.valueOf(str(s, "contents")).contains(query))
                    .sorted(Comparator.comparing((JsonObject s) -> str(s, "created_date")).reversed())
                    .toList();
            JsonArray a = new JsonArray();
            State.page(stories, r.qi("page"), r.qi("limit")).forEach(s -> a.add(storyOut(s, r.user())));
            return a;
        });

        rt.add("GET", "v2/stories/{story}/comments", ACCESS, r -> {
            JsonArray a = new JsonArray();
            comments(st.get("stories", r.var("story"))).forEach(c -> a.add(likedOut(c.getAsJsonObject(), r.user())));
            return a;
        });

        rt.add("POST", "v2/stories/{story}/comments", ACCESS, r -> {
            JsonObject story = st.get("stories", r.var("story"));
            String contents = r.need("contents");
            if (contents.isBlank()) throw new Fail(400, "내용을 입력해주세요.");
            JsonObject user = st.get("users", r.user());
            JsonObject c = new JsonObject();
            c.addProperty("identifier", State.id());
            c.addProperty("contents", contents);
            c.addProperty("kind", STAFF_COMMENT);
            c.addProperty("created_date", State.nowIso());
            c.addProperty("modified_date", State.nowIso());
            c.addProperty("author_identifier", r.user());
            c.addProperty("author_nickname", str(user, "nickname"));
            c.addProperty("author_profile_media", str(user, "profile_media"));
            if (r.f("comment_identifier") != null) c.addProperty("_parent", r.f("comment_identifier"));
            comments(story).add(c);
            return msg("댓글이 등록되었습니다.");
        });

        rt.add("DELETE", "v2/stories/{story}/comments/{comment}", ACCESS, r -> {
            JsonArray comments = comments(st.get("stories", r.var("story")));
            for (JsonElement e : comments) {
                JsonObject c = e.getAsJsonObject();
                if (!r.var("comment").equals(str(c, "identifier"))) continue;
                if (!r.user().equals(str(c, "author_identifier"))) throw new Fail(403, "본인 댓글만 삭제할 수 있습니다.");
                comments.remove(e);
                return msg("댓글이 삭제되었습니다.");
            }
            throw new Fail(404, "댓글이 없습니다.");
        });

        rt.add("POST", "v2/stories/{story}/like", ACCESS, r -> like(st, r.var("story"), r.user(), true));
        rt.add("DELETE", "v2/stories/{story}/like", ACCESS, r -> like(st, r.var("story"), r.user(), false));
    }

    /** story/model/type/CommentType.MANAGER: comments written from the store app. */
    private static final int STAFF_COMMENT = 200;

    static boolean isTrue(String formValue) {
        return formValue.equalsIgnoreCase("true");
    }

    /** The store as GET v2/stores/{sid} answers it, with its schedules and reward settings. */
    static JsonObject storeOut(State st, JsonObject store) {
        JsonObject o = State.out(store).getAsJsonObject();
        JsonObject schedules = schedules(st, store);
        o.add("store_schedules", State.out(schedules.get("schedule_list")));
        o.add("store_day_off", State.out(schedules.get("day_off_list")));
        JsonObject policy = st.find("collect_policies", "store_identifier", str(store, "identifier"));
        if (policy != null && num(policy, "status", 0) == 1) {
            JsonObject reward = State.pick(policy, "collecting_kind", "collecting_rate", "point_kind", "min_point");
            if (policy.has("_stamp_rewards")) reward.add("stamp_rewards", policy.get("_stamp_rewards").deepCopy());
            o.add("collecting_data", reward);
        }
        return o;
    }

    /** The store's state as the relay socket sends it. */
    static JsonObject storeState(JsonObject store) {
        return State.pick(store, "is_open", "is_pause", "unpause_date");
    }

    /** A customer's story on the store (customers write them from their own app), dated now. */
    static JsonObject addStory(State st, String storeId, String nickname, String contents) {
        JsonObject s = identify(new JsonObject());
        s.addProperty("store_identifier", storeId);
        s.add("media_list", new JsonArray());
        s.addProperty("contents", contents);
        s.addProperty("kind", "review");
        s.addProperty("created_date", State.nowIso());
        s.addProperty("modified_date", State.nowIso());
        s.addProperty("author_identifier", State.id());
        s.addProperty("author_nickname", nickname);
        s.add("_likes", new JsonArray());
        s.add("comments", new JsonArray());
        return st.add("stories", s);
    }

    /**
     * Replaces the store's public holidays (week_holiday_list), which the backend takes from the
     * holiday calendar and no request can change: one record per day, named, at that day's midnight.
     */
    static void setPublicHolidays(State st, String storeId, Map<LocalDate, String> days) {
        JsonArray list = new JsonArray();
        days.forEach((day, name) -> {
            JsonObject h = identify(new JsonObject());
            h.addProperty("name", name);
            h.addProperty("date", State.iso(day.atStartOfDay(State.ZONE)));
            h.addProperty("day_of_week", -1);
            list.add(h);
        });
        schedules(st, st.get("stores", storeId)).add("week_holiday_list", list);
    }

    private static JsonObject schedules(State st, JsonObject store) {
        if (!st.root.has("schedules")) st.root.add("schedules", new JsonObject());
        JsonObject all = st.root.getAsJsonObject("schedules");
        String sid = str(store, "identifier");
        if (!all.has(sid)) all.add(sid, new JsonObject());
        JsonObject s = all.getAsJsonObject(sid);
        for (String key : List.of("schedule_list", "day_off_list", "week_holiday_list"))
            if (!s.has(key)) s.add(key, new JsonArray());
        if (!s.has("holiday_on")) s.addProperty("holiday_on", false);
        return s;
    }

    private static JsonArray dump(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            JsonElement list = JsonParser.parseString(text);
            return list.isJsonNull() ? null : list.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(400, "bad dump");
        }
    }

    private static JsonObject identify(JsonObject record) {
        if (str(record, "identifier") == null) record.addProperty("identifier", State.id());
        return record;
    }

    private static JsonArray comments(JsonObject story) {
        if (!story.has("comments")) story.add("comments", new JsonArray());
        return story.getAsJsonArray("comments");
    }

    /** A story or comment with like_count and like_it for the user. */
    private static JsonObject likedOut(JsonObject record, String userId) {
        JsonObject o = State.out(record).getAsJsonObject();
        JsonArray likes = record.has("_likes") ? record.getAsJsonArray("_likes") : new JsonArray();
        o.addProperty("like_count", likes.size());
        o.addProperty("like_it", likes.contains(new JsonPrimitive(userId)));
        return o;
    }

    private static JsonObject storyOut(JsonObject story, String userId) {
        JsonObject o = likedOut(story, userId);
        JsonArray comments = new JsonArray();
        comments(story).forEach(c -> comments.add(likedOut(c.getAsJsonObject(), userId)));
        o.add("comments", comments);
        o.addProperty("comment_count", comments.size());
        return o;
    }

    private static JsonObject like(State st, String storyId, String userId, boolean liked) {
        JsonObject story = st.get("stories", storyId);
        if (!story.has("_likes")) story.add("_likes", new JsonArray());
        JsonArray likes = story.getAsJsonArray("_likes");
        JsonPrimitive me = new JsonPrimitive(userId);
        if (liked && !likes.contains(me)) likes.add(me);
        if (!liked) likes.remove(me);
        return msg(liked ? "좋아요" : "좋아요 취소");
    }

}
