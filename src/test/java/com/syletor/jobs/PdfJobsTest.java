/*
 * Exercises the app's PDF screens under Robolectric against ServerRule's server. It covers a PDF
 * fetched into pdfFolder and shown, a copy already there reused, downloads queued through
 * ShadowDownloadManager, previous-year papers cached in the cache directory, daily PDFs by
 * category, the downloaded-PDFs fragment and the side menu's book packages. Each test signs in
 * first. Files are compared with bytes fetched straight from the server, downloads are checked
 * through the shadow's recorded requests in assertQueued, and each next screen is built by open
 * from the intent the previous one started.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.fetch;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.ui.activities.ConceptOTSActivity;
import com.syletor.ui.activities.DailyCapsuleActivity;
import com.syletor.ui.activities.DailyPDFCategory;
import com.syletor.ui.activities.DailyPdfDetailActivity;
import com.syletor.ui.activities.DailyPdfListActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.PDFActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.fragments.BookFragment;
import com.syletor.ui.fragments.PdfDownload;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.model.OtsItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The PDF jobs against the replacement server: a PDF fetched into the app's PDF folder, shown and
 * reused, and queued for Downloads; previous-year papers; daily PDFs by category; the downloaded
 * PDFs list; books and e-notes from the side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest {

    /**
     * Both storage permissions: granted through the application's shadow, and in the daily-PDF
     * test also passed to onRequestPermissionsResult with matching grant results.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @ClassRule
    public static final ServerRule server = new ServerRule();
    private Context context;

    @Before
    public void signedIn() {
        context = signIn();
    }

    @Test
    public void aCapsulesPdfIsFetchedIntoThePdfFolderAndShown() throws Exception {
        // Capsule 13 is added to the server's capsules table with the English PDF path the screen
        // later fetches.
        JsonObject capsule = new JsonObject();
        capsule.addProperty("dlb_cp_id", "13");
        capsule.addProperty("dlb_cp_pdf_e", "{base}files/pdf/kinematics-formulas.pdf");
        server.store().table("capsules").add(capsule);
        Intent open = new Intent(context, DailyCapsuleActivity.class).putExtra("ConceptID", "13").putExtra("ConceptName", "Kinematics");
        DailyCapsuleActivity screen = Robolectric.buildActivity(DailyCapsuleActivity.class, open).setup().get();
        // The download layout being shown marks the capsule as loaded; viewPdfviewer then launches
        // PDFActivity.
        await(() -> screen.findViewById(R.id.downloadLayout).isShown());
        screen.findViewById(R.id.viewPdfviewer).performClick();

        PDFActivity pdf = open(screen, PDFActivity.class);
        // The fetched file must land in pdfFolder under the URL's file name, byte for byte what
        // the server serves for that path.
        File file = new File(pdfFolder(), "kinematics-formulas.pdf");
        await(() -> shown(pdf));
        assertArrayEquals(fetch(server.baseUrl() + "files/pdf/kinematics-formulas.pdf"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPdfAlreadyInTheFolderIsOpenedFromThereWithoutTheServer() throws Exception {
        File file = new File(pdfFolder(), "kept.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), fetch(server.baseUrl() + "files/pdf/kept.pdf"));
        // The write time is kept so the end of the test can show that the screen reused the file
        // and did not write it again.
        long written = file.lastModified();
        // the server has no such upload: only the folder's copy can be shown
        Intent open = new Intent(context, PDFActivity.class).putExtra("selectedFileName", server.baseUrl() + "files/uploads/kept.pdf");
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, open).setup().get();
        // The wait also ends on any toast, so a failure is not waited out; the assertion then
        // prints that toast's text if nothing was shown.
        await(() -> ShadowToast.getTextOfLatestToast() != null || shown(pdf));
        assertTrue(ShadowToast.getTextOfLatestToast(), shown(pdf));
        // With a local copy, the screen offers delete and hides both the progress text and the
        // download button.
        assertTrue(pdf.findViewById(R.id.cv_delete).isShown());
        assertFalse(pdf.findViewById(R.id.progressTxt).isShown());
        assertFalse(pdf.findViewById(R.id.cv_download).isShown());
        assertEquals(written, file.lastModified());
    }

    @Test
    public void aCoursePdfIsQueuedForDownloadsWhenStorageIsAllowed() {
        String url = server.baseUrl() + "files/pdf/notes-vectors.pdf";
        // Permissions are granted before the screen is built, so the download click queues at once
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent open = new Intent(context, PDFActivity.class).putExtra("selectedFileName", url)
                .putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, open).setup().get();
        // Records whether the relative Download folder already existed, so the finally block
        // deletes only a folder this test created.
        boolean hadFolder = new File(Environment.DIRECTORY_DOWNLOADS).exists();
        try {
            pdf.findViewById(R.id.cv_download).performClick();
        } finally {
            // the screen's mkdirs of a relative "Download" lands in the working directory here
            if (!hadFolder) new File(Environment.DIRECTORY_DOWNLOADS).delete();
        }
        // Exactly one request, for the course URL, with pdfFolder/notes-vectors.pdf as its
        // destination.
        assertQueued(url, "notes-vectors.pdf");
    }

    @Test
    public void aPreviousYearPaperIsFetchedAndPaged() throws Exception {
        String url = server.baseUrl() + "files/pdf/jee-main-previous-paper-1.pdf";
        // pdfUrlH is empty, so only the English URL is fetched.
        Intent open = new Intent(context, ConceptOTSActivity.class).putExtra("pdfUrlE", url).putExtra("pdfUrlH", "").putExtra("pdfTitle", "JEE Main 2023");
        ConceptOTSActivity paper = Robolectric.buildActivity(ConceptOTSActivity.class, open).setup().get();
        // Once pdfViewPager exists, the progress bar must be hidden and the paper cached under its
        // file name in the cache directory, not in pdfFolder.
        await(() -> paper.findViewById(R.id.pdfViewPager) != null);
        assertFalse(paper.findViewById(R.id.progressBar).isShown());
        assertArrayEquals(fetch(url), Files.readAllBytes(new File(context.getCacheDir(), "jee-main-previous-paper-1.pdf").toPath()));
    }

    @Test
    public void missingPdfsAreReported() {
        // A missing upload makes the paper screen toast the download error while its radio view
        // stays shown.
        Intent paper = new Intent(context, ConceptOTSActivity.class).putExtra("pdfUrlE", server.baseUrl() + "files/uploads/gone.pdf").putExtra("pdfUrlH", "");
        ConceptOTSActivity failed = Robolectric.buildActivity(ConceptOTSActivity.class, paper).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error occurred while downloading the file", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.findViewById(R.id.radio).isShown());

        // the class player sends "" for a class without a PDF
        Robolectric.buildActivity(PDFActivity.class, new Intent(context, PDFActivity.class).putExtra("selectedFileName", "")).setup();
        // An empty selectedFileName is refused with this toast; the message's spelling is the
        // app's own.
        assertEquals("PDF url is invaild", ShadowToast.getTextOfLatestToast());

        // A bare FragmentActivity hosts PdfDownload, which here shows its noData view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PdfDownload()).commitNow();
        assertTrue(host.findViewById(R.id.noData).isShown());
    }

    @Test
    public void dailyPdfsOpenByCategoryAndTheChosenOneIsQueuedOrViewed() {
        DailyPDFCategory categories = Robolectric.buildActivity(DailyPDFCategory.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerData);
        // Two categories load; row 0 opens a list of two PDFs, whose row 1 is the one named
        // "Physics formulas, part 2".
        await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.rlQuiz).performClick();
        DailyPdfListActivity pdfs = open(categories, DailyPdfListActivity.class);
        RecyclerView files = pdfs.findViewById(R.id.recyclerData);
        await(() -> files.getAdapter().getItemCount() == 2);
        row(files, 1).findViewById(R.id.rlQuiz).performClick();
        DailyPdfDetailActivity detail = open(pdfs, DailyPdfDetailActivity.class);
        assertEquals("Physics formulas, part 2", ((TextView) detail.findViewById(R.id.tvPdfName)).getText().toString());

        String url = server.baseUrl() + "files/pdf/physics-formulas-2.pdf";
        // btn_view starts an activity whose data is the PDF's server URL.
        detail.findViewById(R.id.btn_view).performClick();
        assertEquals(url, shadowOf(detail).getNextStartedActivity().getDataString());
        // Without permission, the download click only requests code 550 and queues nothing;
        // granting and passing the result back by hand then queues physics-formulas-2.pdf into
        // pdfFolder.
        detail.findViewById(R.id.btn_download).performClick();
        assertEquals(550, shadowOf(detail).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads().getRequestCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        detail.onRequestPermissionsResult(550, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertQueued(url, "physics-formulas-2.pdf");
    }

    @Test
    public void downloadedPdfsAreListedAndOpenInAPdfApp() throws Exception {
        // The file is written into pdfFolder first, so the fragment's list has exactly one entry.
        File file = new File(pdfFolder(), "physics-formulas-1.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), fetch(server.baseUrl() + "files/pdf/physics-formulas-1.pdf"));
        // as on a device, the storage root holds Downloads (the FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(file.getParentFile().getParentFile().getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PdfDownload()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerVideoList);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = row(list, 0);
        assertEquals("physics-formulas-1.pdf", ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString());
        // Clicking the row starts ACTION_VIEW with type application/pdf and a content URI under
        // the app's FileProvider authority.
        item.performClick();
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.syletor.provider", view.getData().getAuthority());
    }

    @Test
    public void booksAndENotesFromTheSideMenuOpenTheirPackages() {
        // switchTab(4) selects the side menu page, and idle lets the pager attach it; the fragment
        // is found by the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter
        // gives its pages.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.switchTab(4);
        idle();
        SideMenuFragment menu = (SideMenuFragment) home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        // Each case lists the menu label, the expected package title and the "screen" extra of the
        // detail intent; menu rows 6 and 7 hold them in that order.
        String[][] cases = {{"Books", "JEE Formula Book", "book"}, {"E-Notes", "Chemistry e-Notes", "enotes"}};
        for (int i = 0; i < cases.length; i++) {
            View menuRow = row(menu.binding.recyclerView, 6 + i);
            assertEquals(cases[i][0], ((TextView) menuRow.findViewById(R.id.txt)).getText().toString());
            menuRow.findViewById(R.id.row).performClick();
            OtherActivity other = open(home, OtherActivity.class);
            Fragment shown = other.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(shown instanceof BookFragment);
            RecyclerView list = shown.getView().findViewById(R.id.recyclerOnlineTest);
            // Waits until the list's adapter is an OtsListAdapter holding one package before row 0
            // is tapped.
            await(() -> list.getAdapter() instanceof OtsListAdapter && list.getAdapter().getItemCount() == 1);
            row(list, 0).performClick();
            Intent detail = shadowOf(other).getNextStartedActivity();
            assertEquals(VideoPlusDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(cases[i][1], ((OtsItem) detail.getParcelableExtra("object")).getDlbPkgTitle());
            assertEquals(cases[i][2], detail.getStringExtra("screen"));
        }
    }

    // ---- helpers ----

    /** The folder the PDF screen fetches into and Downloads keeps PDFs in. */
    private static File pdfFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jrfpdf");
    }

    /** Whether the viewer was handed a readable file: it shows its pages, or only pdfium's native code failed on it. */
    private static boolean shown(PDFActivity pdf) {
        // && binds tighter than ||, so with no toast the result rests on the page count alone.
        PDFView view = pdf.findViewById(R.id.pdfView);
        String error = ShadowToast.getTextOfLatestToast();
        return view.getPageCount() > 0 || error != null && error.contains("PdfiumCore.native");
    }

    private static void assertQueued(String url, String name) {
        // Exactly one request in total, so each test may queue only once. The destination URI's
        // path is compared as a File with pdfFolder/name.
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals(new File(pdfFolder(), name), new File(shadowOf(request).getDestination().getPath()));
    }

    private static ShadowDownloadManager downloads() {
        // The shadow of the application's DownloadManager, whose recorded requests assertQueued
        // reads.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the next intent the screen started and checks that it targets the given class. It
        // then builds that screen fully and idles the looper so its first loads can run.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

}
