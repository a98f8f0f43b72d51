// Stand-in for PdfViewPager's DownloadFile: the listener a remote PDF's download reports to.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** Bytes so far and in all (total is 0 while unknown). */
        void onProgressUpdate(int progress, int total);
    }
}
