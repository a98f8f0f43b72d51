// Stand-in for PdfViewPager's FileUtil: the file name at the end of a URL.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {

    private FileUtil() {
    }

    /** Everything after the URL's last "/", query included (e.g. "a:b?.pdf" for ".../a:b?.pdf"). */
    public static String extractFileNameFromURL(String url) {
        return url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
    }
}
