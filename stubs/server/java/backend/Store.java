package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement backend's data: the content tables read from the seed file, and the tables of
 * what the app sends (users, OTPs, attempts, doubts, cart, orders, ...). Each table is a list of
 * JSON records. What the app sends is written to {@code store.json} in the data directory after
 * every request, and read back at the next start with the same directory.
 */
public final class Store {
    private static final Pattern REL_TIME = Pattern.compile("@now(?:([+-]\\d+)([dhm]))?");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Set<String> seedTables = new HashSet<>();
    private final Path file;
    JsonObject config = new JsonObject();
    JsonObject pages = new JsonObject();

    Store(Path seed, Path dataDir) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(root);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("config")) config = e.getValue().getAsJsonObject();
            else if (e.getKey().equals("pages")) pages = e.getValue().getAsJsonObject();
            else if (e.getValue().isJsonArray()) {
                tables.put(e.getKey(), J.objs(e.getValue().getAsJsonArray()));
                if (!e.getKey().equals("users")) seedTables.add(e.getKey());
            }
        }
        for (JsonObject u : table("users")) {
            if (u.has("password")) u.addProperty("password", hash(J.s(u, "password")));
        }
        file = dataDir.resolve("store.json");
        if (Files.exists(file)) {
            JsonObject saved = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : saved.entrySet())
                tables.put(e.getKey(), J.objs(e.getValue().getAsJsonArray()));
        }
    }

    // ---- what a test of an app job reads ----

    /** The live records of a table (empty when the table has none yet). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Copies of the records whose fields equal the given key/value pairs. */
    public synchronized List<JsonObject> rows(String name, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) if (matches(r, kv)) out.add(r.deepCopy());
        return out;
    }

    /** A user by id, e-mail or phone; null when there is none. */
    public synchronized JsonObject user(String idEmailOrPhone) {
        for (JsonObject u : table("users"))
            if (idEmailOrPhone.equals(J.s(u, "dlb_u_id")) || idEmailOrPhone.equalsIgnoreCase(J.s(u, "dlb_u_email"))
                    || idEmailOrPhone.equals(J.s(u, "dlb_u_phone"))) return u.deepCopy();
        return null;
    }

    /** The last OTP generated for a mobile number (also written to the log); null when none. */
    public synchronized String lastOtp(String mobile) {
        List<JsonObject> l = find("otps", "mobile", mobile);
        return l.isEmpty() ? null : J.s(l.get(l.size() - 1), "otp");
    }

    // ---- used by the handlers ----

    List<JsonObject> find(String name, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) if (matches(r, kv)) out.add(r);
        return out;
    }

    JsonObject one(String name, String... kv) {
        for (JsonObject r : table(name)) if (matches(r, kv)) return r;
        return null;
    }

    boolean remove(String name, String... kv) {
        return table(name).removeIf(r -> matches(r, kv));
    }

    /** Adds a record with the next numeric id under idKey (unless it already has one). */
    JsonObject add(String name, String idKey, JsonObject rec) {
        if (idKey != null && J.s(rec, idKey).isEmpty()) {
            long max = 0;
            for (JsonObject r : table(name)) max = Math.max(max, (long) J.d(J.s(r, idKey)));
            rec.addProperty(idKey, String.valueOf(max + 1));
        }
        table(name).add(rec);
        return rec;
    }

    private static boolean matches(JsonObject r, String... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) if (!J.s(r, kv[i]).equals(kv[i + 1])) return false;
        return true;
    }

    synchronized void save() throws IOException {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : tables.entrySet())
            if (!seedTables.contains(e.getKey())) out.add(e.getKey(), J.list(e.getValue()));
        Path tmp = file.resolveSibling("store.json.tmp");
        Files.writeString(tmp, J.GSON.toJson(out), StandardCharsets.UTF_8);
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(("backend:" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed values "@now", "@now+3d", "@now-2h", "@now+30m" become dates relative to the start. */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String t = relTime(en.getValue());
                if (t != null) en.setValue(new JsonPrimitive(t));
                else resolveTimes(en.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                String t = relTime(a.get(i));
                if (t != null) a.set(i, new JsonPrimitive(t));
                else resolveTimes(a.get(i));
            }
        }
    }

    private static String relTime(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return null;
        Matcher m = REL_TIME.matcher(v.getAsString());
        if (!m.matches()) return null;
        LocalDateTime t = LocalDateTime.now().withNano(0);
        if (m.group(1) != null) {
            long n = Long.parseLong(m.group(1));
            t = m.group(2).equals("d") ? t.plusDays(n) : m.group(2).equals("h") ? t.plusHours(n) : t.plusMinutes(n);
        }
        return J.fmt(t);
    }
}
