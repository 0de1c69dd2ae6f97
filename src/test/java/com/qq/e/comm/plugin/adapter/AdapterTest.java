/*
 * Robolectric tests for the adapter package. They check that click loading and the availability
 * checkers forward to the gdtadv bridge. They also cover what ApkHandler's nested
 * ApkDownloadListener does when a download finishes: the task status, progress to the dialog and
 * to ApkManager listeners, ApkEvents and ApkReporter logs, and the install intent, which depends
 * on the install-permission gate. The last test checks the fields carried by
 * DownloadDialog.AppDialogInfo and DeepLinkHandler.DeepLinkParams.
 */
package com.qq.e.comm.plugin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.adapter.listener.LandingPageListener;
import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;
import com.qq.e.comm.plugin.apkmanager.ApkEvents;
import com.qq.e.comm.plugin.apkmanager.ApkManager;
import com.qq.e.comm.plugin.apkmanager.download.DownloadListener;
import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;
import com.qq.e.comm.plugin.model.BaseAdInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import yaq.gdtadv;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private Application app;
    private BaseAdInfo ad;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Gives the code under test the application context and the app id "appid". The ad is an
        // app ad for package com.game with totalSize 2048.
        GDTADManager.getInstance().initWith(app, "appid");
        ad = new BaseAdInfo(new JSONObject("{adId:'ad1',posId:'pos1',isAppAd:true,"
                + "appInfo:{name:'Game',packageName:'com.game',totalSize:2048}}"));
    }

    @Test
    public void clickRequestsReachTheBridge() {
        AdRequest request = new AdRequest.Builder(ad).build();
        DialogState state = new LandingPageListener(app, null);
        try (MockedStatic<gdtadv> bridge = Mockito.mockStatic(gdtadv.class)) {
            // startLoad, preloadAd and reloadAd map to bridge indexes 1, 3 and 4. Each is static,
            // so the call carries 1 and no receiver.
            AdLoadManager.startLoad(request, state);
            AdLoadManager.preloadAd(request, state);
            AdLoadManager.reloadAd(request, state);
            bridge.verify(() -> gdtadv.getVresult(1, 1, request, state));
            bridge.verify(() -> gdtadv.getVresult(3, 1, request, state));
            bridge.verify(() -> gdtadv.getVresult(4, 1, request, state));

            AvailabilityChecker checker = new NativeAdapter();
            // checkAvailable returns the bridge's answer for index 51, stubbed here to true.
            bridge.when(() -> gdtadv.getZresult(51, 0, checker, request)).thenReturn(true);
            assertTrue(checker.checkAvailable(request));
            checker.checkAvailableWithDialog(request, state);
            bridge.verify(() -> gdtadv.getZresult(52, 0, checker, request, state));
            AvailabilityChecker deepLink = new DeepLinkHandler();
            deepLink.checkAvailableWithDialog(request, state);
            // DeepLinkHandler uses its own index, 39, with itself as receiver.
            bridge.verify(() -> gdtadv.getZresult(39, 0, deepLink, request, state));
        }
    }

    /**
     * Records each progress callback as "package status progress size", so a whole sequence can be
     * compared as one string.
     */
    private static final class Progress implements ProgressListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onProgress(String packageName, int status, int progress, long totalSize) {
            calls.add(packageName + " " + status + " " + progress + " " + totalSize);
        }
    }

    private DownloadListener finishListener(ApkDownloadTask task, Progress dialog)
            throws Exception {
        // The nested listener is looked up by its binary name, and its constructor is opened with
        // setAccessible before use.
        Class<?> type = Class.forName(ApkHandler.class.getName() + "$ApkDownloadListener");
        Constructor<?> constructor = type.getDeclaredConstructor(AdRequest.class,
                ApkDownloadTask.class, DialogState.class);
        constructor.setAccessible(true);
        // The dialog Progress is wrapped in a LandingPageListener, so dialog updates land in
        // dialog.calls.
        return (DownloadListener) constructor.newInstance(new AdRequest.Builder(ad).build(), task,
                new LandingPageListener(app, dialog));
    }

    @Test
    public void finishedApkDownloadCompletesNotifiesAndInstalls() throws Exception {
        ApkDownloadTask task = new ApkDownloadTask("com.game", "/data/game.apk");
        Progress dialog = new Progress();
        Progress watcher = new Progress();
        ApkManager.getInstance().addListener("com.game", watcher);
        // Opens the install-permission gate, so a finished download goes on to start the
        // installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        try (MockedStatic<gdtadv> bridge = Mockito.mockStatic(gdtadv.class)) {
            // Code 0 is the success case here. The next test shows that code 3 changes nothing.
            finishListener(task, dialog).onDownloadFinished(0, "", false);
            bridge.verify(() -> gdtadv.getVresult(317, 1, task));
        }
        ApkManager.getInstance().removeListener(watcher);
        assertEquals(1, task.getStatus());
        // The dialog gets the size 2048 from the ad's appInfo. The ApkManager listener at 334 gets
        // 0 for the same event.
        assertEquals("[com.game 1 100 2048]", dialog.calls.toString());
        assertEquals("[com.game 1 100 0]", watcher.calls.toString());
        assertEquals(Integer.valueOf(1), ApkEvents.getTaskStatus("com.game"));
        assertEquals(Integer.valueOf(3), ApkEvents.getApkStatus("com.game"));
        // The three ApkEvents lines must appear in this order.
        assertEquals("[1100902 100 com.game, 1100903 100 com.game, 1100905 com.game com.game]",
                messages("ApkEvents").toString());
        assertTrue(messages("ApkReporter").get(0).startsWith("4001017 com.game 1 "));
        // The installer is started as ACTION_VIEW on a file URI built from the task's path.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(new java.io.File("/data/game.apk")), install.getData());
    }

    @Test
    public void installWaitsForTheGateAndOtherCodesDoNothing() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        ApkDownloadTask task = new ApkDownloadTask("com.game", "/data/game.apk");
        Progress dialog = new Progress();
        DownloadListener listener = finishListener(task, dialog);
        // A non-zero code leaves the task at status 0, sends no dialog progress and logs no
        // events.
        listener.onDownloadFinished(3, "failed", false);
        assertEquals(0, task.getStatus());
        assertTrue(dialog.calls.isEmpty());
        assertTrue(messages("ApkEvents").isEmpty());
        // Success still marks the task as status 1, but no install activity starts while the gate
        // is closed.
        listener.onDownloadFinished(0, "", false);
        assertEquals(1, task.getStatus());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dialogInfoAndDeepLinkParamsCarryTheirFields() throws Exception {
        DownloadDialog.AppDialogInfo info = new DownloadDialog.AppDialogInfo(
                new JSONObject("{name:'Game',iconurl:'http://icon'}"));
        // access$3900 yields the name and access$3800 the icon URL. When iconurl is missing, the
        // icon URL is "", not null.
        assertEquals("Game", DownloadDialog.AppDialogInfo.access$3900(info));
        assertEquals("http://icon", DownloadDialog.AppDialogInfo.access$3800(info));
        assertEquals("", DownloadDialog.AppDialogInfo.access$3800(
                new DownloadDialog.AppDialogInfo(new JSONObject("{name:'Game'}"))));

        AdRequest request = new AdRequest.Builder(ad).build();
        DeepLinkHandler.DeepLinkParams params =
                new DeepLinkHandler.DeepLinkParams(request.adInfoHelper);
        // This key, added after construction, is absent from the output, so the params take their
        // fields when built. They also add deeplink_scene and deeplink_type, both 1.
        request.adInfoHelper.put("later", 2);
        assertEquals("{\"adId\":\"ad1\",\"posId\":\"pos1\",\"deeplink_scene\":1,"
                + "\"deeplink_type\":1}", params.toString());
    }

    /**
     * Collects the message text of every captured log entry with this tag, in logging order.
     */
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
