// Stands in for the backend's catalogue endpoints (network/api/MenuApi.kt, OptionApi.kt): categories, menus, option groups, options.
package stubs.server;

import static stubs.server.Http.Auth.ACCESS;
import static stubs.server.State.msg;
import static stubs.server.State.num;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.server.Http.Fail;
import stubs.server.Http.Req;
import stubs.server.Http.Router;

/**
 * custom_status (common/model/MenuStateType): 0 = the franchise's record, 1 = a franchise record the store
 * changed (its franchise values kept in "_original", restored on delete), 2 = the store's own record.
 */
final class MenuRoutes {
    private MenuRoutes() {}

    private static final String CATEGORIES = "menu_categories";
    private static final String MENUS = "menus";
    private static final String GROUPS = "option_groups";
    private static final String OPTIONS = "options";

    private static final String[] CATEGORY_KEYS = {"name", "description", "is_hide", "priority", "code"};
    private static final String[] GROUP_KEYS = {"name", "description", "is_hide", "priority", "code", "min_selected", "max_selected"};
    private static final String[] OPTION_KEYS = {"name", "price", "description", "quantity", "sales_menu_option_category_code",
            "code", "discount_kinds", "is_hide", "priority", "max_selected_count", "partners_option_code"};
    private static final String[] BULK_MENU_KEYS = {"name", "discount_kinds", "is_collecting", "priority", "is_hide", "quantity"};
    /** Changing only these keeps a franchise record a franchise record. */
    private static final Set<String> ARRANGING = Set.of("priority", "is_hide", "quantity");

    /** Defaults of a new record, per list. */
    private static final Map<String, JsonObject> DEFAULTS = Map.of(
            CATEGORIES, JsonParser.parseString("{\"is_hide\":false}").getAsJsonObject(),
            MENUS, JsonParser.parseString("{\"price\":0,\"quantity\":-1,\"discount_kinds\":0,\"is_collecting\":false,"
                    + "\"is_hide\":false,\"media\":\"default/empty_menu.image\",\"option_code_list\":[]}").getAsJsonObject(),
            GROUPS, JsonParser.parseString("{\"is_hide\":false,\"min_selected\":0,\"max_selected\":1}").getAsJsonObject(),
            OPTIONS, JsonParser.parseString("{\"price\":0,\"quantity\":-1,\"discount_kinds\":0,\"is_hide\":false,"
                    + "\"max_selected_count\":1}").getAsJsonObject());

    static void register(Router rt, State st) {
        rt.add("GET", "v2/stores/{sid}/menu-categories", ACCESS, r -> State.outAll(sorted(st, CATEGORIES, sid(st, r))));
        rt.add("POST", "v2/stores/{sid}/menu-categories", ACCESS, r ->
                handled(create(st, CATEGORIES, sid(st, r), only(r.json(), CATEGORY_KEYS)), "카테고리가 추가되었습니다."));
        rt.add("PUT", "v2/stores/{sid}/menu-categories/{id}", ACCESS, r ->
                handled(edit(ofStore(st, CATEGORIES, sid(st, r), r.var("id")), only(r.json(), CATEGORY_KEYS)), "카테고리가 수정되었습니다."));
        rt.add("DELETE", "v2/stores/{sid}/menu-categories/{id}", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject category = ofStore(st, CATEGORIES, sid, r.var("id"));
            if (delete(st, CATEGORIES, category))
                st.ofStore(MENUS, sid).filter(m -> str(category, "code").equals(str(m, "sales_menu_category_code")))
                        .forEach(m -> m.add("sales_menu_category_code", null));
            return handled(category, "카테고리가 삭제되었습니다.");
        });
        rt.add("POST", "v2/stores/{sid}/menu-categories/bulk-update", ACCESS, r ->
                bulk(st, CATEGORIES, sid(st, r), r.json(), "menu_categories", "name", "description", "is_hide", "priority"));

        rt.add("GET", "v2/stores/{sid}/menus/new", ACCESS, r -> State.outAll(sorted(st, MENUS, sid(st, r))));
        rt.add("POST", "v2/stores/{sid}/menus", ACCESS, r ->
                handled(create(st, MENUS, sid(st, r), menuFields(st, r)), "메뉴가 추가되었습니다."));
        rt.add("PUT", "v2/stores/{sid}/menus/{id}", ACCESS, r ->
                handled(edit(ofStore(st, MENUS, sid(st, r), r.var("id")), menuFields(st, r)), "메뉴가 수정되었습니다."));
        rt.add("DELETE", "v2/stores/{sid}/menus/{id}", ACCESS, r -> {
            JsonObject menu = ofStore(st, MENUS, sid(st, r), r.var("id"));
            delete(st, MENUS, menu);
            return handled(menu, "메뉴가 삭제되었습니다.");
        });
        rt.add("POST", "v2/stores/{sid}/menus/bulk-update", ACCESS, r ->
                bulk(st, MENUS, sid(st, r), r.json(), "menus", BULK_MENU_KEYS));

        rt.add("GET", "v2/stores/{sid}/menu-option-categories", ACCESS, r -> State.outAll(sorted(st, GROUPS, sid(st, r))));
        rt.add("POST", "v2/stores/{sid}/menu-option-categories", ACCESS, r ->
                handled(create(st, GROUPS, sid(st, r), only(r.json(), GROUP_KEYS)), "옵션 그룹이 추가되었습니다."));
        rt.add("PUT", "v2/stores/{sid}/menu-option-categories/{id}", ACCESS, r ->
                handled(edit(ofStore(st, GROUPS, sid(st, r), r.var("id")), only(r.json(), GROUP_KEYS)), "옵션 그룹이 수정되었습니다."));
        // The group's options stay: the app deletes them itself, one DELETE menu-options/{id} each
        // (DeleteOptionGroupUseCase), and reports the ones that fail as a partial delete.
        rt.add("DELETE", "v2/stores/{sid}/menu-option-categories/{id}", ACCESS, r -> {
            JsonObject group = ofStore(st, GROUPS, sid(st, r), r.var("id"));
            delete(st, GROUPS, group);
            return handled(group, "옵션 그룹이 삭제되었습니다.");
        });
        rt.add("POST", "v2/stores/{sid}/menu-option-categories/bulk-update", ACCESS, r ->
                bulk(st, GROUPS, sid(st, r), r.json(), "menu_option_categories", "name", "priority", "is_hide", "min_selected", "max_selected"));

        rt.add("GET", "v2/stores/{sid}/menu-options", ACCESS, r -> {
            String sid = sid(st, r);
            JsonArray a = new JsonArray();
            sorted(st, OPTIONS, sid).forEach(o -> a.add(optionOut(st, sid, o)));
            return a;
        });
        rt.add("GET", "v2/franchises/{fid}/menu-options", ACCESS, r -> State.outAll(st.all(OPTIONS)
                .filter(o -> str(o, "store_identifier") == null && r.var("fid").equals(str(o, "franchise_identifier"))).toList()));
        rt.add("POST", "v2/stores/{sid}/menu-options", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject body = r.json();
            JsonObject option = create(st, OPTIONS, sid, only(body, OPTION_KEYS));
            if (body.has("menu_code_list")) link(st, sid, str(option, "code"), codes(body.get("menu_code_list")));
            return handled(option, "옵션이 추가되었습니다.");
        });
        rt.add("PUT", "v2/stores/{sid}/menu-options/{id}", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject body = r.json();
            JsonObject option = edit(ofStore(st, OPTIONS, sid, r.var("id")), only(body, OPTION_KEYS));
            if (body.has("menu_code_list")) link(st, sid, str(option, "code"), codes(body.get("menu_code_list")));
            JsonObject o = handled(option, "옵션이 수정되었습니다.");
            o.addProperty("partners_option_code", str(option, "partners_option_code"));
            return o;
        });
        rt.add("DELETE", "v2/stores/{sid}/menu-options/{id}", ACCESS, r -> {
            String sid = sid(st, r);
            JsonObject option = ofStore(st, OPTIONS, sid, r.var("id"));
            if (delete(st, OPTIONS, option)) link(st, sid, str(option, "code"), List.of());
            return handled(option, "옵션이 삭제되었습니다.");
        });
        rt.add("POST", "v2/stores/{sid}/menu-options/bulk-update", ACCESS, r ->
                bulk(st, OPTIONS, sid(st, r), r.json(), "menu_options", "name", "priority", "is_hide", "price"));
    }

    private static String sid(State st, Req r) {
        return str(st.store(r), "identifier");
    }

    /** A record of the store's list by identifier, or 404. */
    static JsonObject ofStore(State st, String list, String sid, String id) {
        return st.ofStore(list, sid).filter(o -> id.equals(str(o, "identifier"))).findFirst()
                .orElseThrow(() -> new Fail(404, "no " + list + " " + id));
    }

    private static List<JsonObject> sorted(State st, String list, String sid) {
        return st.ofStore(list, sid).sorted(Comparator.comparingInt(o -> num(o, "priority", 0))).toList();
    }

    private static JsonObject only(JsonObject body, String... keys) {
        JsonObject o = new JsonObject();
        State.merge(o, body, keys);
        return o;
    }

    private static JsonObject handled(JsonObject record, String message) {
        JsonObject o = msg(message);
        o.addProperty("identifier", str(record, "identifier"));
        o.addProperty("code", str(record, "code"));
        return o;
    }

    /** A new store record; a code that names one of the store's franchise records edits that record instead. */
    private static JsonObject create(State st, String list, String sid, JsonObject fields) {
        String code = str(fields, "code");
        JsonObject same = code == null ? null
                : st.ofStore(list, sid).filter(o -> code.equals(str(o, "code"))).findFirst().orElse(null);
        if (same != null) {
            if (num(same, "custom_status", 2) == 2) throw new Fail(409, "이미 사용 중인 코드입니다.");
            return edit(same, fields);
        }
        JsonObject o = DEFAULTS.get(list).deepCopy();
        o.addProperty("identifier", State.id());
        o.addProperty("store_identifier", sid);
        o.addProperty("code", list.substring(0, 2).toUpperCase() + "-" + State.digits(8));
        o.addProperty("priority", st.ofStore(list, sid).mapToInt(x -> num(x, "priority", 0)).max().orElse(0) + 1);
        o.addProperty("custom_status", 2);
        o.addProperty("created_date", State.nowIso());
        o.addProperty("modified_date", State.nowIso());
        State.merge(o, fields, fields.keySet().toArray(String[]::new));
        return st.add(list, o);
    }

    /** Applies the fields; changing more than the arrangement makes a franchise record the store's custom copy. */
    private static JsonObject edit(JsonObject record, JsonObject fields) {
        boolean content = fields.entrySet().stream()
                .anyMatch(e -> !ARRANGING.contains(e.getKey()) && !e.getValue().equals(record.get(e.getKey())));
        if (content && num(record, "custom_status", 2) == 0) {
            record.add("_original", State.out(record));
            record.addProperty("custom_status", 1);
        }
        State.merge(record, fields, fields.keySet().toArray(String[]::new));
        record.addProperty("modified_date", State.nowIso());
        return record;
    }

    /** Removes the store's own record (true), restores a changed franchise record (keeping its arrangement); a franchise record stays (400). */
    private static boolean delete(State st, String list, JsonObject record) {
        switch (num(record, "custom_status", 2)) {
            case 0 -> throw new Fail(400, "본사 항목은 삭제할 수 없습니다.");
            case 1 -> {
                JsonObject original = record.remove("_original").getAsJsonObject();
                original.entrySet().stream().filter(e -> !ARRANGING.contains(e.getKey()))
                        .forEach(e -> record.add(e.getKey(), e.getValue()));
                record.addProperty("custom_status", 0);
                return false;
            }
            default -> {
                st.remove(list, record);
                return true;
            }
        }
    }

    private static JsonObject bulk(State st, String list, String sid, JsonObject body, String key, String... keys) {
        JsonElement items = body.get(key);
        if (items == null || !items.isJsonArray()) throw new Fail(400, key + " is required");
        List<JsonObject[]> pairs = new ArrayList<>();
        for (JsonElement item : items.getAsJsonArray()) {
            JsonObject fields = item.getAsJsonObject();
            pairs.add(new JsonObject[] {ofStore(st, list, sid, String.valueOf(str(fields, "identifier"))), fields});
        }
        JsonObject o = msg("수정되었습니다.");
        JsonArray ids = new JsonArray();
        for (JsonObject[] pair : pairs) {
            edit(pair[0], only(pair[1], keys));
            ids.add(str(pair[0], "identifier"));
        }
        o.add("identifiers", ids);
        return o;
    }

    /** Menu fields from the multipart text parts; an image part is kept and served under media/. */
    private static JsonObject menuFields(State st, Req r) {
        JsonObject f = new JsonObject();
        r.form.forEach((key, value) -> {
            switch (key) {
                case "price", "quantity", "discount_kinds" -> {
                    try {
                        f.addProperty(key, Integer.parseInt(value.trim()));
                    } catch (NumberFormatException e) {
                        throw new Fail(400, key + " is not a number");
                    }
                }
                case "is_hide", "is_collecting" -> f.addProperty(key, StoreRoutes.isTrue(value));
                case "sales_menu_option_code_list_dump" -> f.add("option_code_list", strings(value));
                case "name", "description", "media", "code", "sales_menu_category_code" -> f.addProperty(key, value);
                default -> { }
            }
        });
        if (r.file != null && r.file.bytes().length > 0) {
            String name = r.file.fileName();
            String file = State.id() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            st.media.put(file, r.file);
            f.addProperty("media", "media/" + file);
        }
        return f;
    }

    private static JsonArray strings(String json) {
        try {
            JsonArray a = new JsonArray();
            codes(JsonParser.parseString(json)).forEach(a::add);
            return a;
        } catch (RuntimeException e) {
            throw new Fail(400, "bad option code list");
        }
    }

    private static List<String> codes(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        return list;
    }

    /** Makes exactly the menus with these codes list the option code. */
    private static void link(State st, String sid, String optionCode, List<String> menuCodes) {
        JsonPrimitive code = new JsonPrimitive(optionCode);
        st.ofStore(MENUS, sid).forEach(m -> {
            if (!m.has("option_code_list")) m.add("option_code_list", new JsonArray());
            JsonArray list = m.getAsJsonArray("option_code_list");
            boolean wanted = menuCodes.contains(str(m, "code"));
            if (wanted && !list.contains(code)) list.add(code);
            if (!wanted) list.remove(code);
        });
    }

    /** An option with menu_code_list: the codes of the store's menus that list it. */
    private static JsonObject optionOut(State st, String sid, JsonObject option) {
        JsonObject o = State.out(option).getAsJsonObject();
        JsonPrimitive code = new JsonPrimitive(str(option, "code"));
        JsonArray menus = new JsonArray();
        st.ofStore(MENUS, sid).filter(m -> m.has("option_code_list") && m.getAsJsonArray("option_code_list").contains(code))
                .forEach(m -> menus.add(str(m, "code")));
        o.add("menu_code_list", menus);
        return o;
    }
}
