/*
 * Runs real HTTP calls against a local mock server through ProgressHelper's two wrappers. Every
 * onProgress call the two handlers deliver on the main looper is recorded as text. The download
 * test reads a response, the upload test posts a body, and the third test posts raw messages
 * straight to each handler.
 */
package com.garvalia.download.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressHelperTest {

    /**
     * The body is 200,000 ASCII characters, so bytes equal characters and the body takes many
     * reads; DONE is then 200000/200000/true.
     */
    private static final String BODY = "0123456789".repeat(20000);
    private static final String DONE = BODY.length() + "/" + BODY.length() + "/true";

    @Rule
    public final MockWebServer server = new MockWebServer();

    /** Each onProgress call as "progress/total/done", once the main looper has run. */
    private final List<String> reports = new ArrayList<>();

    /**
     * Both handlers write to the same list; JUnit builds a fresh test instance for each test, so
     * the list starts empty in each.
     */
    private final DownloadProgressHandler download = new DownloadProgressHandler() {
        @Override
        protected void onProgress(long progress, long total, boolean done) {
            reports.add(progress + "/" + total + "/" + done);
        }
    };

    private final UploadProgressHandler upload = new UploadProgressHandler() {
        @Override
        protected void onProgress(long progress, long total, boolean done) {
            reports.add(progress + "/" + total + "/" + done);
        }
    };

    private String lastReport() {
        // Reports are posted to the main looper, so nothing reaches the list until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        return reports.get(reports.size() - 1);
    }

    @Test
    public void downloadReportsEachReadUpToTheWholeBody() throws Exception {
        server.enqueue(new MockResponse().setBody(BODY));
        OkHttpClient client = ProgressHelper.addProgress(new OkHttpClient.Builder(), download).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            assertEquals(BODY, response.body().string());
        }
        assertEquals(DONE, lastReport());
        // More than two reports shows that progress arrived in steps, not only once at the end.
        assertTrue(reports.size() > 2);
        for (String report : reports) {
            assertTrue(report, Long.parseLong(report.split("/")[0]) <= BODY.length());
        }
    }

    @Test
    public void uploadReportsTheWholeBodyWritten() throws Exception {
        server.enqueue(new MockResponse());
        RequestBody body = ProgressHelper.addProgress(RequestBody.create(MediaType.get("text/plain"), BODY), upload);
        new OkHttpClient().newCall(new Request.Builder().url(server.url("/")).post(body).build()).execute().close();
        // Checking the server's copy first confirms the whole body went out before the final
        // report is read.
        assertEquals(BODY, server.takeRequest().getBody().readUtf8());
        assertEquals(DONE, lastReport());
    }

    @Test
    public void eachHandlerIgnoresTheOthersMessageCode() {
        ProgressBean bean = new ProgressBean(1, 2, true);
        // The download handler gets code 0 and the upload handler code 1; neither may turn these
        // messages into reports.
        download.mHandler.obtainMessage(0, bean).sendToTarget();
        upload.mHandler.obtainMessage(1, bean).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.isEmpty());
    }
}
