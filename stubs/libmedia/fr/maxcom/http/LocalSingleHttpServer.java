// Stand-in for libmedia's LocalSingleHttpServer: an HTTP server on 127.0.0.1 that serves, one request at a time, the
// local files and "asset://" files given to getURL, deciphered through the Cipher given to setCipher.
package fr.maxcom.http;

import android.app.ActivityThread;
import android.app.Application;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * start binds a port the system picks and runs a daemon accept loop until stop closes the socket,
 * so getURL, which returns "" until then, must come after start. getURL records each new path in a
 * list and uses its index as the URL's first segment, followed by the path's file name with every
 * character other than letters, digits, dot, underscore and hyphen turned into an underscore.
 * serve looks that index up again and answers 404 for an unknown index, a method other than GET or
 * HEAD, or a source that cannot be opened. A Range header is honoured only when deciphering keeps
 * the length (no cipher, a block size of 0, or a NoPadding algorithm); otherwise the whole body
 * goes out without Content-Length. Deciphering always restarts at byte 0 and holds the cipher's
 * lock for the whole pass.
 */
public class LocalSingleHttpServer implements HttpServer {
    private static final String TAG = "LocalSingleHttpServer";
    private static final String ASSET_PREFIX = "asset://";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final List<String> paths = new CopyOnWriteArrayList<>();
    private Cipher cipher;
    private volatile ServerSocket serverSocket;

    public LocalSingleHttpServer() {
    }

    /** Served bytes are passed through this cipher (already initialised, e.g. to decrypt). */
    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        ServerSocket socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        serverSocket = socket;
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        Log.w(TAG, "request failed", e);
                    }
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.w(TAG, "stop", e);
            }
        }
    }

    @Override
    public String getURL(String path) {
        ServerSocket socket = serverSocket;
        if (socket == null || path == null) {
            return "";
        }
        if (!paths.contains(path)) {
            paths.add(path);
        }
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        return "http://127.0.0.1:" + socket.getLocalPort() + "/" + paths.indexOf(path) + "/" + name;
    }

    private void serve(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = reader.readLine();
        String range = null;
        for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
            if (line.toLowerCase(Locale.US).startsWith("range:")) {
                range = line.substring(6).trim();
            }
        }
        OutputStream out = client.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        String path = parts.length > 1 ? pathOf(parts[1]) : null;
        if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD")) || path == null) {
            writeHead(out, "404 Not Found", "text/plain", 0, null);
            return;
        }
        InputStream in;
        long length;
        try {
            if (path.startsWith(ASSET_PREFIX)) {
                Application app = ActivityThread.currentApplication();
                in = app.getAssets().open(path.substring(ASSET_PREFIX.length()));
                length = in.available();
            } else {
                File file = new File(path.startsWith("file://") ? path.substring(7) : path);
                in = new FileInputStream(file);
                length = file.length();
            }
        } catch (IOException | RuntimeException e) {
            writeHead(out, "404 Not Found", "text/plain", 0, null);
            return;
        }
        Cipher cipher = this.cipher;
        boolean lengthKept = cipher == null || cipher.getBlockSize() == 0 || cipher.getAlgorithm().toUpperCase(Locale.US).contains("NOPADDING");
        long start = 0;
        long end = length - 1;
        String status = "200 OK";
        Matcher matcher = range == null || !lengthKept ? null : RANGE.matcher(range);
        if (matcher != null && matcher.matches()) {
            start = Long.parseLong(matcher.group(1));
            if (!matcher.group(2).isEmpty()) {
                end = Math.min(end, Long.parseLong(matcher.group(2)));
            }
            status = "206 Partial Content";
        }
        try (InputStream source = in) {
            String contentRange = status.startsWith("206") ? "bytes " + start + "-" + end + "/" + length : null;
            writeHead(out, status, contentType(path), lengthKept ? end - start + 1 : -1, contentRange);
            if (parts[0].equals("GET")) {
                if (cipher == null) {
                    copy(source, out, start, end - start + 1);
                } else {
                    synchronized (cipher) {
                        copyDeciphered(source, out, cipher, start, lengthKept ? end + 1 : Long.MAX_VALUE);
                    }
                }
            }
        }
        out.flush();
    }

    private String pathOf(String target) {
        String[] segments = target.split("/");
        try {
            return segments.length > 1 ? paths.get(Integer.parseInt(segments[1])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out, long skip, long count) throws IOException {
        byte[] buffer = new byte[8192];
        while (skip > 0) {
            long skipped = in.skip(skip);
            if (skipped <= 0) {
                return;
            }
            skip -= skipped;
        }
        for (int n; count > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, count))) > 0; count -= n) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Deciphers from the start of the stream (as a chained cipher needs) and writes the bytes from..to-1 of the
     * result. Input goes in whole cipher blocks, and doFinal always ends the pass, so the cipher is reset for the
     * next request.
     */
    private static void copyDeciphered(InputStream in, OutputStream out, Cipher cipher, long from, long to) throws IOException {
        byte[] buffer = new byte[8192 - 8192 % Math.max(1, cipher.getBlockSize())];
        long position = 0;
        boolean done = false;
        try {
            while (!done) {
                int filled = 0;
                for (int n; filled < buffer.length && (n = in.read(buffer, filled, buffer.length - filled)) > 0; ) {
                    filled += n;
                }
                done = filled < buffer.length;
                byte[] plain = done ? cipher.doFinal(buffer, 0, filled) : cipher.update(buffer, 0, filled);
                position = write(out, plain, position, from, to);
                if (position >= to && !done) {
                    done = true;
                    cipher.doFinal();
                }
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } catch (IOException e) {
            try {
                cipher.doFinal();
            } catch (java.security.GeneralSecurityException ignored) {
                // the pass ended on a broken stream; the next doFinal resets the cipher
            }
            throw e;
        }
    }

    /** Writes the part of plain (which starts at position) that lies in from..to-1; returns the next position. */
    private static long write(OutputStream out, byte[] plain, long position, long from, long to) throws IOException {
        if (plain != null) {
            long first = Math.max(position, from);
            long last = Math.min(position + plain.length, to);
            if (last > first) {
                out.write(plain, (int) (first - position), (int) (last - first));
            }
            position += plain.length;
        }
        return position;
    }

    private static void writeHead(OutputStream out, String status, String contentType, long length, String contentRange)
            throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: ").append(contentType).append("\r\n")
                .append("Connection: close\r\n");
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\nAccept-Ranges: bytes\r\n");
        }
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase(Locale.US);
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }
}
