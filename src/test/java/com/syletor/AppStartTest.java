/*
 * Runs under Robolectric with one ServerRule for the whole class plus a second server started
 * before the tests and stopped after them. Requests go out synchronously through execute, so the
 * URL each one actually hit can be read from the raw response and compared with the server
 * expected.
 */
package com.syletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syletor.jobs.Screens.ServerRule;
import com.syletor.ui.model.GroupData;
import com.syletor.utils.Constants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;
import retrofit2.Response;

/**
 * The application class from the manifest starts, takes its server from the syletor.baseUrl
 * setting, reaches that server through getApiService(), and follows a BASE_URL that the server
 * config changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @ClassRule
    public static final ServerRule server = new ServerRule();
    private static Server otherServer;

    @BeforeClass
    public static void startOtherServer() {
        // A second server gives a different base URL to switch to.
        otherServer = Server.start(0);
    }

    @AfterClass
    public static void stopOtherServer() {
        otherServer.stop();
    }

    @Test
    public void appStartsOnTheConfiguredServerAndFollowsBaseUrlChanges() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JrfAddaApp);
        JrfAddaApp app = JrfAddaApp.getInstance();
        assertEquals(server.baseUrl(), Constants.BASE_URL);
        // The PDF upload URL is derived from the base URL, so it must carry the rule's server too.
        assertEquals(server.baseUrl() + "app/save-pdf?video_id=", Constants.PDF_UPLOAD_BASE_URL);

        Response<GroupData> first = app.getApiService().getGroupList(Constants.ACCESS_TOKEN).execute();
        assertEquals(server.baseUrl() + "app/allgroups", first.raw().request().url().toString());
        assertEquals(Integer.valueOf(1), first.body().getStatus());
        // The list length must equal the groups table of the rule's server, so the response came
        // from that store.
        assertEquals(server.store().table("groups").size(), first.body().getGrouplist().size());

        // Only the static field is assigned; the next request reaching the other server shows that
        // getApiService uses the current BASE_URL.
        Constants.BASE_URL = otherServer.baseUrl();
        Response<GroupData> second = app.getApiService().getGroupList(Constants.ACCESS_TOKEN).execute();
        assertEquals(otherServer.baseUrl() + "app/allgroups", second.raw().request().url().toString());
        assertEquals(Integer.valueOf(1), second.body().getStatus());
    }
}
