package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the app's backend server, which can't be had: a small working replacement that
 * serves every path the app calls through {@code api/ApiService} (and the DRM and download-link
 * services, see {@link VideoLinkApi}) on 127.0.0.1. Content comes from the seed file
 * ({@code stubs/server/seed.json}), what the app sends is stored (see {@link Store}), and every
 * reply is computed from the store and the request. Every URL it hands out points at itself.
 *
 * <p>Start: {@code java -cp <classes>:<gson.jar> backend.Server [--port 8089] [--seed file] [--data dir]}.
 * Tests: {@code Server s = Server.start(0); ... s.baseUrl() ... s.store() ... s.stop();}
 *
 * <p>The seed file holds "config" (app settings), "pages" (web pages served at page/NAME) and one
 * array per kind of content (groups, exams, categories, topics, packages, tests with their subjects
 * and questions, papers, videos, concepts, classes, pdfs, capsules, teachers, feed, posts, coupons,
 * counseling, live_classes, quizzo, users). Records use the app's own JSON keys where it has them.
 * A date written "@now", "@now+3d", "@now-2h" or "@now+30m" is relative to the start, and "{base}"
 * in any value becomes the server's address in replies. Files under files/ that the data names
 * (.png, .pdf, .mp4) are generated on first request; uploads are kept in the data directory.
 */
public final class Server {
    /** A handler for one path; its reply becomes the JSON body. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final Store store;
    final Path files;
    private final Map<String, Handler> routes = new HashMap<>();

    private Server(int port, Path seed, Path data) throws IOException {
        Files.createDirectories(data);
        files = data.resolve("files");
        Files.createDirectories(files.resolve("uploads"));
        store = new Store(seed, data);
        new AuthApi(this);
        new ContentApi(this);
        new CatalogApi(this);
        new TestApi(this);
        new DoubtApi(this);
        new DiscussApi(this);
        new ShopApi(this);
        new VideoLinkApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = 8089;
        Path seed = Paths.get("stubs/server/seed.json");
        Path data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--seed": seed = Paths.get(args[i + 1]); break;
                case "--data": data = Paths.get(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        Server s = new Server(port, seed, data != null ? data : Files.createTempDirectory("backend"));
        System.out.println("backend listening on " + s.baseUrl());
    }

    /** Starts on the port (0 = any free port) with the default seed file and a fresh data dir. */
    public static Server start(int port) {
        try {
            return new Server(port, Paths.get("stubs/server/seed.json"), Files.createTempDirectory("backend"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public Store store() {
        return store;
    }

    Store db() {
        return store;
    }

    void route(Handler h, String... paths) {
        for (String p : paths) routes.put(p, h);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            path = path.replaceAll("^/+", "").replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null && !host.isBlank() ? "http://" + host + "/" : baseUrl();
            byte[] body = read(ex.getRequestBody());
            boolean service = path.startsWith("drm/") || path.startsWith("video/");
            if (ex.getRequestMethod().equals("GET") && !service) {
                get(ex, path, ex.getRequestURI().getRawQuery(), base);
                return;
            }
            Handler h = routes.get(path);
            Object reply;
            if (h == null) {
                reply = J.fail("msg", "unknown path " + path);
                send(ex, 404, "application/json; charset=utf-8", J.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(path, base, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (store) {
                reply = h.handle(r);
                store.save();
            }
            if (reply instanceof byte[]) {
                send(ex, 200, "video/mp4", (byte[]) reply);
                return;
            }
            String text = reply instanceof String ? (String) reply : J.GSON.toJson(reply);
            send(ex, 200, reply instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
                    text.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"status\":0,\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** GET: stored or generated files, the PDF pages the app opens in a browser, and web pages. */
    private void get(HttpExchange ex, String path, String query, String base) throws IOException {
        Req q = new Req(path, base, query, "", new byte[0]);
        if (path.equals("app/save-pdf") || path.equals("app/save-free-pdf")) {
            String url;
            synchronized (store) {
                url = path.equals("app/save-pdf") ? ContentApi.classPdf(store, q.get("video_id")) : ContentApi.feedPdf(store, q.get("video_id"));
            }
            if (url == null || url.isEmpty()) {
                send(ex, 404, "text/plain", "no PDF".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("Location", url.replace("{base}", base));
            send(ex, 302, "text/plain", new byte[0]);
        } else if (path.startsWith("files/")) {
            Path f = files.resolve(path.substring(6)).normalize();
            byte[] data = f.startsWith(files) ? file(f) : null;
            if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, type(path), data);
        } else if (path.startsWith("page/") && store.pages.has(path.substring(5))) {
            JsonObject pg = store.pages.getAsJsonObject(path.substring(5));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + J.s(pg, "title") + "</title></head><body><h1>"
                    + J.s(pg, "title") + "</h1>" + J.s(pg, "body") + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String type(String p) {
        return p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".png") ? "image/png" : p.endsWith(".mp4") ? "video/mp4"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** A stored file, or one generated on first request: any .png, .pdf or .mp4 the data names. */
    private byte[] file(Path f) throws IOException {
        if (Files.isRegularFile(f)) return Files.readAllBytes(f);
        String name = f.getFileName().toString();
        if (f.startsWith(files.resolve("uploads"))) return null;
        byte[] made = name.endsWith(".png") ? png(name) : name.endsWith(".pdf") ? pdf(name.replace(".pdf", "").replace('-', ' '))
                : name.endsWith(".mp4") ? mp4() : null;
        if (made != null) {
            Files.createDirectories(f.getParent());
            Files.write(f, made);
        }
        return made;
    }

    /** Stores an upload and returns its path relative to {@code files/}. */
    String saveUpload(Req.Upload u) throws IOException {
        String clean = u.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty()) clean = "file";
        String rel = "uploads/" + System.nanoTime() + "_" + clean;
        Files.write(files.resolve(rel), u.data());
        return rel;
    }

    // ---- generated placeholder files ----

    /** A 48x48 PNG of one solid colour chosen from the name. */
    static byte[] png(String name) throws IOException {
        int w = 48, h = 48, rgb = name.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (64 + ((rgb >> 16) & 0x7f));
                raw[i + 1] = (byte) (64 + ((rgb >> 8) & 0x7f));
                raw[i + 2] = (byte) (64 + (rgb & 0x7f));
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int4(data.length));
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** A one-page PDF showing the title. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 30 100 Td (" + text + ") Tj ET";
        String[] objs = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 400 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + stream.length() + ">>\nstream\n" + stream + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * An MP4 file with a header and no tracks (a placeholder video that players can open), padded
     * with a free box to 16 KiB: the app counts a downloaded video of 10 KiB or less as broken.
     */
    static byte[] mp4() throws IOException {
        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        mvhd.write(new byte[12]); // version, flags, creation and modification time
        mvhd.write(int4(1000)); // timescale
        mvhd.write(int4(0)); // duration
        mvhd.write(int4(0x00010000)); // rate
        mvhd.write(new byte[]{1, 0});  // volume
        mvhd.write(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) mvhd.write(int4(m));
        mvhd.write(new byte[24]);
        mvhd.write(int4(1)); // next track id
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd.toByteArray());
        box(out, "moov", moov.toByteArray());
        box(out, "free", new byte[16384 - 8 - out.size()]);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int4(8 + data.length));
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
    }
}
