/*
 * Tests NativeVideoController's download against a local HttpServer, which serves 3000 zero bytes
 * at /v.mp4 and a 404 for any other path. Each controller records events as "type [args]" and
 * collects delivered URLs. downloadVideo runs off the test thread, so the helper polls for a
 * reporter log entry, then drains the main looper before the test checks the controller's fields
 * and file.
 */
package com.qq.e.comm.plugin.gdtnativead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeVideoControllerTest {
    /**
     * 3000 / 1024 leaves 2 whole kilobytes, the size the success test expects.
     */
    private static final byte[] VIDEO = new byte[3000];

    private HttpServer server;
    private final List<String> urls = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/v.mp4");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? VIDEO.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(VIDEO);
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private NativeVideoController download(String path) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        NativeVideoController controller = new NativeVideoController("target",
                new BaseAdInfo(new JSONObject().put("adId", "ad1").put("videoUrl", url)),
                RuntimeEnvironment.getApplication().getCacheDir(),
                (type, args) -> events.add(type + " " + java.util.Arrays.toString(args)),
                urls::add);
        controller.downloadVideo();
        // Waits up to 500 × 10 ms = 5 s for either reporter to log something, which marks the end
        // of the download in both outcomes.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("VideoDownloadReporter").isEmpty()
                && ShadowLog.getLogsForTag("NativeVideoReporter").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Runs the callbacks the download posted to the main looper, so the fields checked next
        // are final.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void downloadKeepsTheControllerUpToDate() throws Exception {
        NativeVideoController controller = download("/v.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(controller.getVideoFile().toPath()));
        assertTrue(controller.isVideoDownloaded());
        assertFalse(controller.downloading);
        // totalSize, currentSize and downloadProgress reach 3000, 3000 and 100.
        assertEquals(3000, controller.totalSize);
        assertEquals(3000, controller.currentSize);
        assertEquals(100, controller.downloadProgress);
        assertEquals(2, controller.videoSizeKb);
        assertTrue(controller.sizeKnown);
        assertTrue(controller.downloadDone);
        assertEquals(100, controller.shownProgress);
        assertEquals("[" + controller.currentVideoUrl + "]", urls.toString());
        // Event 12 carries only the target. It is the only event on success.
        assertEquals("[12 [target]]", events.toString());
        assertTrue(ShadowLog.getLogsForTag("VideoDownloadReporter").get(0).msg
                .contains("ms 2KB " + controller.currentVideoUrl));
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        NativeVideoController controller = download("/missing.mp4");
        assertFalse(controller.isVideoDownloaded());
        assertFalse(controller.downloading);
        // After a 404, downloadState is 2, no file is left and no URL is delivered. Event 17
        // follows 12 with code 5002.
        assertEquals(2, controller.downloadState);
        assertFalse(controller.getVideoFile().exists());
        assertEquals("[12 [target], 17 [target, 5002]]", events.toString());
        assertTrue(urls.isEmpty());
        // The reporter's message starts with the HTTP status.
        assertTrue(ShadowLog.getLogsForTag("NativeVideoReporter").get(0).msg.startsWith("404 "));
    }
}
