// Stand-in for PdfViewPager's RemotePDFViewPager: a ViewPager that fetches the PDF at a URL into the app's cache
// folder (under the URL's file name) and reports progress, success or failure on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                int total = Math.max(0, connection.getContentLength());
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = done;
                        mainHandler.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                mainHandler.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                destination.delete();
                mainHandler.post(() -> listener.onFailure(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "RemotePDFViewPager");
        thread.setDaemon(true);
        thread.start();
    }
}
