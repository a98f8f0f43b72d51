package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

/**
 * The two other services the app calls, served by this same server (their Retrofit interfaces, the
 * app's getDrmApiService() and WebInterface, are written to match these paths):
 * <ul>
 * <li>{@code POST drm/url}, form field {@code slug} (a topic video's dlb_v_slug): the video's URL as
 * plain text (DrmUrl, Call&lt;String&gt;).</li>
 * <li>{@code POST video/link}, form field {@code id} (a class's videoToken): AES-encrypted text of
 * {"status":"true","data":{"link":{"file_url":..., "token":...}}} (API_REQUEST_VIDEO_LINK_DRMDEMO).</li>
 * <li>{@code POST video/download-links}, JSON body {"id": videoToken}: {"status":true,"data":{"download_url":
 * [{"url":..., "title":"240p"}, ...]}} (API_GET_DOWNLOAD_LINKS_new; DownloadUrl keys: url, title).</li>
 * <li>{@code GET video/file?id=videoToken&q=240p}, where those links point: the class's video enciphered as the
 * app's offline player deciphers it (Helper.getCipher(videoToken): AES/CBC/NoPadding).</li>
 * </ul>
 * Each also answers GET with the same fields in the query. Unknown slugs or tokens give an empty
 * link (plain text "") or status "false".
 */
final class VideoLinkApi extends Api {
    VideoLinkApi(Server s) {
        super(s);
        s.route(this::drmUrl, "drm/url");
        s.route(this::link, "video/link");
        s.route(this::downloads, "video/download-links");
        s.route(this::file, "video/file");
    }

    private String videoUrlBySlug(String slug) {
        JsonObject v = db.one("videos", "dlb_v_slug", slug);
        return J.s(v, "url");
    }

    private JsonObject classByToken(String token) {
        return token.isEmpty() ? null : db.one("classes", "videoToken", token);
    }

    private Object drmUrl(Req r) {
        return videoUrlBySlug(r.get("slug", "dlb_v_slug", "url"));
    }

    private Object link(Req r) throws Exception {
        String token = r.get("id", "token");
        JsonObject c = classByToken(token);
        String url = J.s(c, J.s(c, "videoUrl").isEmpty() ? "post_url" : "videoUrl");
        JsonObject reply = c == null || url.isEmpty() ? J.o("status", "false", "message", "No such video")
                : J.o("status", "true", "data", J.o("link", J.o("file_url", url, "token", token)));
        return encryptForApp(J.GSON.toJson(reply).replace("{base}", r.base));
    }

    private Object downloads(Req r) {
        String token = r.get("id", "token");
        JsonObject c = classByToken(token);
        if (c == null) return J.o("status", false, "message", "No such video", "data", J.o("download_url", ""));
        JsonArray urls = new JsonArray();
        for (String q : new String[]{"240p", "720p", "360p"})
            urls.add(J.o("url", "{base}video/file?id=" + token + "&q=" + q, "title", q));
        return J.o("status", true, "message", "", "data", J.o("download_url", urls));
    }

    private Object file(Req r) throws Exception {
        String token = r.get("id");
        if (classByToken(token) == null) return J.fail("message", "No such video");
        return encrypter("AES/CBC/NoPadding", hex("SHA-256", token).substring(0, 32), hex("MD5", token).substring(0, 16)).doFinal(Server.mp4());
    }

    /**
     * The encryption the app's {@code ui.app.Utils.AES.decrypt(text, generatekey(p), generateVector(p))}
     * undoes: AES/CBC/PKCS5Padding, Base64 text. The key is the UTF-8 bytes of generatekey(p) and the IV
     * those of generateVector(p). Here generatekey(p) is the first 32 hex digits of SHA-256(p) and
     * generateVector(p) the first 16 hex digits of MD5(p); seed config "aes_key" and "aes_iv" replace
     * them, and "aes_passphrase" replaces p (default the passphrase the app code passes).
     */
    String encryptForApp(String plain) throws Exception {
        String pass = cfg("aes_passphrase").isEmpty() ? "AES_PASSPHRASE_PLACEHOLDER" : cfg("aes_passphrase");
        String key = cfg("aes_key").isEmpty() ? hex("SHA-256", pass).substring(0, 32) : cfg("aes_key");
        String iv = cfg("aes_iv").isEmpty() ? hex("MD5", pass).substring(0, 16) : cfg("aes_iv");
        return Base64.getEncoder().encodeToString(encrypter("AES/CBC/PKCS5Padding", key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** An AES cipher set to encrypt with the UTF-8 bytes of the key and IV texts, as the app's ciphers take them. */
    private static Cipher encrypter(String transformation, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    private static String hex(String algorithm, String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8)));
    }
}
