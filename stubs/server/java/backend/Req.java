package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the replacement backend: query, form (url-encoded), multipart and JSON fields in
 * one map, uploaded files beside them, and the base URL the caller reached.
 */
final class Req {
    /** A file part of a multipart body. */
    record Upload(String field, String filename, byte[] data) {
    }

    final String path;
    final String base;
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();

    Req(String path, String base, String query, String contentType, byte[] body) {
        this.path = path;
        this.base = base;
        form(query);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) multipart(contentType, body);
        else if (ct.contains("json")) json(new String(body, StandardCharsets.UTF_8));
        else form(new String(body, StandardCharsets.UTF_8));
    }

    /** The first of the names that was sent; "" when none was. */
    String get(String... names) {
        for (String n : names) if (p.get(n) != null) return p.get(n);
        return "";
    }

    boolean has(String name) {
        return p.containsKey(name);
    }

    int num(String... names) {
        return J.i(get(names));
    }

    /** The caller's user id, under whichever name the method uses. */
    String user() {
        return get("dlb_u_id", "user_id", "userid", "userId");
    }

    /** The first non-empty file of the named parts, or of any part when no name is given. */
    Upload file(String... names) {
        for (Upload u : files.values()) {
            if (u.data().length == 0) continue;
            if (names.length == 0 || Arrays.asList(names).contains(u.field())) return u;
        }
        return null;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = dec(eq < 0 ? pair : pair.substring(0, eq));
            p.put(k, eq < 0 ? "" : dec(pair.substring(eq + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void json(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                p.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
        } catch (RuntimeException ignored) {
            // not JSON: no fields
        }
    }

    private void multipart(String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) files.put(name, new Upload(name, filename, data));
                else p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    JsonObject fields() {
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        return o;
    }
}
