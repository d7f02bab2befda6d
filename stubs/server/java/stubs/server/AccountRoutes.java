// Stands in for the backend's account endpoints (network/api/AuthApi.kt, UserApi.kt): sign-in, tokens, passwords, customers and non-members.
package stubs.server;

import static stubs.server.Http.Auth.ACCESS;
import static stubs.server.Http.Auth.GUEST;
import static stubs.server.Http.Auth.NONE;
import static stubs.server.Http.Auth.REFRESH;
import static stubs.server.State.msg;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import stubs.server.Http.Fail;
import stubs.server.Http.Router;

final class AccountRoutes {
    private AccountRoutes() {}

    /** User kinds that may use the store app (common/model/UserType: monitor, store manager, chief, franchise, staff, admin). */
    private static final List<String> STAFF = List.of("m", "sm", "c", "f", "s", "cs", "a");

    static void register(Router rt, State st, Tokens tokens) {
        rt.add("POST", "v2/users/authentication/guest", NONE, r -> {
            JsonObject o = new JsonObject();
            String guest = "guest-" + State.id();
            o.addProperty("access_token", tokens.issue(guest, "g", "guest"));
            o.addProperty("refresh_token", tokens.issue(guest, "g", "refresh"));
            return o;
        });

        // login (with fcm_token) and loginCallback (without)
        rt.add("POST", "v2/users/authentication", NONE, r -> {
            JsonObject user = st.find("users", "login_id", r.need("login_id"));
            String password = Tokens.decryptPassword(r.need("password"));
            if (user == null || !STAFF.contains(str(user, "_kind")) || !password(user).equals(password))
                throw new Fail(404, "아이디 또는 비밀번호가 일치하지 않습니다.");
            String fcm = r.f("fcm_token");
            if (fcm != null && !fcm.isEmpty()) user.addProperty("fcm_token", fcm);
            user.addProperty("last_requested_date", State.nowIso());
            String id = str(user, "identifier");
            String kind = str(user, "_kind");
            JsonObject o = new JsonObject();
            o.addProperty("identifier", id);
            o.addProperty("access_token", tokens.issue(id, kind, "access"));
            o.addProperty("refresh_token", tokens.issue(id, kind, "refresh"));
            o.addProperty("kind", kind);
            return o;
        });

        rt.add("PUT", "v2/users/authentication", REFRESH, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_token", tokens.issue(r.user(), r.claims.get("kind").getAsString(), "access"));
            return o;
        });

        // logout sends the refresh token itself
        rt.add("DELETE", "v2/users/authentication", NONE, r -> {
            tokens.revoke(r.bearer);
            return msg("로그아웃 되었습니다.");
        });

        rt.add("POST", "v2/users/sms-auth-code", GUEST, r -> {
            JsonObject user = st.find("users", "login_id", r.need("login_id"));
            String email = r.f("email");
            if (user == null || (email != null && !email.isEmpty() && !email.equals(str(user, "email"))))
                throw new Fail(404, "존재하지 않는 사용자입니다.");
            String code = State.digits(6);
            user.addProperty("_auth_code", code);
            // No SMS is sent: the phone number and code are only appended to st.outbox, and the
            // temporary password below is handled the same way.
            st.outbox.add("SMS " + str(user, "phone") + ": auth code " + code);
            return msg("인증번호가 발송되었습니다.");
        });

        rt.add("PUT", "v2/users/temporary-password", GUEST, r -> {
            JsonObject user = st.find("users", "login_id", r.need("login_id"));
            if (user == null) throw new Fail(400, "존재하지 않는 사용자입니다.");
            String expected = str(user, "_auth_code");
            if (expected == null) throw new Fail(403, "인증번호를 먼저 요청해주세요.");
            if (!expected.equals(r.need("auth_code"))) throw new Fail(400, "인증번호가 일치하지 않습니다.");
            String temporary = "tmp" + State.digits(6);
            user.remove("_auth_code");
            user.addProperty("_password", temporary);
            st.outbox.add("SMS " + str(user, "phone") + ": temporary password " + temporary);
            return msg("임시 비밀번호가 발송되었습니다.");
        });

        // customers by phone (the app sends level 1, status 1)
        rt.add("GET", "v2/users", ACCESS, r -> {
            String query = digits(r.q("query"));
            Integer level = r.qi("level");
            Integer status = r.qi("status_dump");
            List<JsonObject> found = st.all("users")
                    .filter(u -> str(u, "_kind") == null || "u".equals(str(u, "_kind")))
                    .filter(u -> level == null || State.num(u, "level", 1) == level)
                    .filter(u -> status == null || State.num(u, "status", 1) == status)
                    .filter(u -> query.isEmpty() || digits(str(u, "phone")).contains(query))
                    .sorted(Comparator.comparing(u -> str(u, "identifier")))
                    .toList();
            JsonArray a = new JsonArray();
            State.page(found, r.qi("page"), r.qi("limit")).forEach(u -> a.add(State.pick(u,
                    "identifier", "nickname", "email", "created_date", "last_request_date", "sign_in_type")));
            return a;
        });

        rt.add("GET", "v2/users/{uid}", ACCESS, r -> State.out(st.get("users", r.var("uid"))));

        // FCM token, or password change
        rt.add("PUT", "v2/users/{uid}", ACCESS, r -> {
            if (!r.var("uid").equals(r.user())) throw new Fail(403, "다른 사용자의 정보는 변경할 수 없습니다.");
            JsonObject user = st.get("users", r.var("uid"));
            if (r.f("fcm_token") != null) user.addProperty("fcm_token", r.f("fcm_token"));
            if (r.f("password") != null) {
                if (!password(user).equals(Tokens.decryptPassword(r.need("current_password"))))
                    throw new Fail(400, "현재 비밀번호가 일치하지 않습니다.");
                String next = Tokens.decryptPassword(r.f("password"));
                if (next == null || next.isEmpty()) throw new Fail(400, "비밀번호를 확인해주세요.");
                user.addProperty("_password", next);
            }
            return msg("변경되었습니다.");
        });

        rt.add("POST", "v2/non-users", ACCESS, r -> {
            String phone = digits(r.need("phone"));
            JsonObject nonUser = st.find("non_users", "phone", phone);
            if (nonUser == null) {
                nonUser = new JsonObject();
                String id = State.id();
                nonUser.addProperty("identifier", id);
                nonUser.addProperty("non_user_identifier", id);
                nonUser.addProperty("phone", phone);
                nonUser.addProperty("created_date", State.nowIso());
                st.add("non_users", nonUser);
            }
            return State.pick(nonUser, "identifier", "non_user_identifier");
        });

        rt.add("GET", "v2/non-users", ACCESS, r -> {
            JsonObject nonUser = st.find("non_users", "phone", digits(r.q("phone")));
            if (nonUser == null) throw new Fail(404, "등록되지 않은 번호입니다.");
            return State.pick(nonUser, "identifier", "non_user_identifier");
        });

        rt.add("POST", "v2/non-users/action-participate", ACCESS, r -> {
            JsonObject body = r.json();
            JsonObject nonUser = st.get("non_users", str(body, "non_user_identifier"));
            if (!nonUser.has("_actions")) nonUser.add("_actions", new JsonArray());
            JsonObject action = new JsonObject();
            action.addProperty("non_user_action", State.num(body, "non_user_action", 0));
            action.addProperty("date", State.nowIso());
            nonUser.getAsJsonArray("_actions").add(action);
            return null;
        });
    }

    private static String password(JsonObject user) {
        String p = str(user, "_password");
        return p == null ? "" : p;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
