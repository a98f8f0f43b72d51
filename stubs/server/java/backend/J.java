package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** JSON and date helpers shared by the replacement backend's handlers. */
final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private J() {
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    static String fmt(LocalDateTime t) {
        return t.format(DT);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null when empty or malformed. */
    static LocalDateTime time(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return s.trim().length() <= 10 ? LocalDate.parse(s.trim()).atStartOfDay() : LocalDateTime.parse(s.trim(), DT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when the date is set and not after now. */
    static boolean past(String s) {
        LocalDateTime t = time(s);
        return t != null && !t.isAfter(LocalDateTime.now());
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject ok(String msgKey, String msg) {
        return o("status", 1, msgKey, msg);
    }

    static JsonObject fail(String msgKey, String msg) {
        return o("status", 0, msgKey, msg);
    }

    /** The value as text; "" when absent or null. */
    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(s(o, k));
    }

    static int i(String s) {
        return (int) d(s);
    }

    static double d(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray list(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray texts(Collection<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /**
     * Copies the named keys of a record, so a reply carries exactly a model's keys. A spec is
     * "key" (text, "" when absent), "key:i" (number, 0), "key:b" (boolean, false), "key:a" (array,
     * []) or "key:o" (object, left out when absent).
     */
    static JsonObject pick(JsonObject src, String... specs) {
        JsonObject out = new JsonObject();
        for (String spec : specs) {
            int c = spec.indexOf(':');
            String k = c < 0 ? spec : spec.substring(0, c);
            char t = c < 0 ? 's' : spec.charAt(c + 1);
            JsonElement v = src == null ? null : src.get(k);
            boolean absent = v == null || v.isJsonNull();
            switch (t) {
                case 'i':
                    out.addProperty(k, absent ? 0 : (Number) Math.round(d(v.isJsonPrimitive() ? v.getAsString() : "0")));
                    break;
                case 'b':
                    out.addProperty(k, !absent && v.isJsonPrimitive() && (v.getAsString().equals("true") || v.getAsString().equals("1")));
                    break;
                case 'a':
                    out.add(k, absent || !v.isJsonArray() ? new JsonArray() : v.deepCopy());
                    break;
                case 'o':
                    if (!absent) out.add(k, v.deepCopy());
                    break;
                default:
                    out.addProperty(k, absent ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return out;
    }

    /** One page (0-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A whole amount without decimals, else two decimals. */
    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }
}
