// Stand-in for libmedia's HttpServer: a local server that hands out URLs for the media it serves.
package fr.maxcom.http;

public interface HttpServer {

    /** The URL at which the server serves path, or "" while it is not running. */
    String getURL(String path);
}
