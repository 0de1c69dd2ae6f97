/*
 * Robolectric tests for SplashDetailPageAdapter. The adapter wraps a VideoView that plays a
 * registered 5000 ms clip and reports app progress to a recording callback. enterVideoPage stores
 * the adapter in the static DetailPageHolder, logs an AdReporter line and opens ADActivity. A
 * second entry while one is held is refused. release() calls the bridge, stops the video, clears
 * the holder and stops taking ApkManager progress. The landing-page button starts a confirmed
 * click through bridge index 1.
 */
package com.qq.e.comm.plugin.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.adapter.AdRequest;
import com.qq.e.comm.plugin.adapter.listener.LandingPageListener;
import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;
import com.qq.e.comm.plugin.apkmanager.ApkManager;
import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.qq.e.comm.plugin.nativeadunified.DetailPageHolder;
import com.qq.e.comm.plugin.nativeadunified.NativeAdVideoListener;
import com.qq.e.comm.plugin.video.player.VideoView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import yaq.gdtadv;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailPageAdapterTest {
    private static final String VIDEO = "http://127.0.0.1/splash.mp4";

    private Application app;
    private BaseAdInfo ad;
    private VideoView videoView;
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        GDTADManager.getInstance().initWith(app, "appid");
        // Registers the clip with a 5000 ms duration and no preparation delay, so the VideoView's
        // async prepare finishes once the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ad = new BaseAdInfo(new JSONObject("{adId:'ad1',posId:'pos1',videoUrl:'" + VIDEO
                + "',isAppAd:true,appInfo:{name:'Game',packageName:'com.game'}}"));
        videoView = new VideoView(app);
    }

    @After
    public void tearDown() {
        // DetailPageHolder is static. Clearing it keeps one test's adapter from causing the next
        // test's entry to be refused.
        DetailPageHolder.clear();
    }

    private SplashDetailPageAdapter adapter() {
        SplashDetailPageAdapter adapter = new SplashDetailPageAdapter(app, ad, videoView, null);
        adapter.setCallback(new NativeAdVideoListener.Callback() {
            @Override
            public void onProgress(String packageName, int status, int progress, long size) {
                callbacks.add(packageName + " " + status + " " + progress + " " + size);
            }

            @Override
            public void onVideoClicked() {
            }

            @Override
            public void onCloseClicked() {
            }
        });
        return adapter;
    }

    @Test
    public void enterVideoPageOpensTheDetailPageAndReleaseFreesIt() {
        SplashDetailPageAdapter adapter = adapter();
        // Draining the looper completes preparation. The playback that follows shows the adapter
        // had already asked the view to play.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videoView.isPlaying());

        adapter.enterVideoPage("http://127.0.0.1/landing");
        assertSame(adapter, DetailPageHolder.getAdapter());
        // The first entry is logged with 0 and the ad's adId and posId.
        assertEquals("1100402 0 {\"adId\":\"ad1\",\"posId\":\"pos1\"}",
                ShadowLog.getLogsForTag("AdReporter").get(0).msg);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.qq.e.ads.ADActivity", intent.getComponent().getClassName());
        assertEquals("appid", intent.getStringExtra("appid"));
        assertEquals("detailPage", intent.getStringExtra("gdt_activity_delegate_name"));
        assertEquals("", intent.getStringExtra("antiSpam"));
        assertTrue(intent.getBooleanExtra("detailPageMuted", false));
        assertEquals("http://127.0.0.1/landing", intent.getStringExtra("url"));
        // The flag is exactly NEW_TASK, which Android requires when an activity is started from
        // the application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());

        ApkDownloadTask task = new ApkDownloadTask("com.game", "/data/none.apk");
        // Finishing a status-4 task copies status 4 and progress 100 into the ad's appInfo. The
        // callback sees a size of 0.
        task.setStatus(4);
        ApkManager.getInstance().finishTask(task);
        assertEquals(4, ad.getAppInfo().getStatus());
        assertEquals(100, ad.getAppInfo().getProgress());
        assertEquals("[com.game 4 100 0]", callbacks.toString());

        try (MockedStatic<gdtadv> bridge = Mockito.mockStatic(gdtadv.class)) {
            // The bridge is mocked here, so release() is recorded at index 180 with the adapter as
            // receiver.
            adapter.release();
            // Playing had started, so the state code is 3.
            bridge.verify(() -> gdtadv.getVresult(180, 0, adapter, 0, 3));
        }
        assertFalse(videoView.isPlaying());
        assertNull(DetailPageHolder.getAdapter());
        // No new callback after release shows that the adapter no longer receives ApkManager
        // progress.
        ApkManager.getInstance().finishTask(task);
        assertEquals(1, callbacks.size());
    }

    @Test
    public void secondEntryIsRefused() {
        adapter().enterVideoPage("http://127.0.0.1/landing");
        // Drains the first entry's intent, so the check at 671 sees only what the second entry
        // started.
        shadowOf(app).getNextStartedActivity();
        SplashDetailPageAdapter second = adapter();
        second.enterVideoPage("http://127.0.0.1/landing");
        // The refused entry is logged with 1 and writes one gdt_ad_mob line. It opens no activity
        // and leaves the holder unchanged.
        assertEquals("1100402 1 {\"adId\":\"ad1\",\"posId\":\"pos1\"}",
                ShadowLog.getLogsForTag("AdReporter").get(1).msg);
        assertEquals(1, ShadowLog.getLogsForTag("gdt_ad_mob").size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(DetailPageHolder.getAdapter() != second);
    }

    @Test
    public void landingPageButtonStartsTheClick() {
        SplashDetailPageAdapter adapter = adapter();
        try (MockedStatic<gdtadv> bridge = Mockito.mockStatic(gdtadv.class)) {
            adapter.onAppLandingPageButtonClicked(new View(app), "com.game", false);
            ArgumentCaptor<Object> request = ArgumentCaptor.forClass(Object.class);
            ArgumentCaptor<Object> state = ArgumentCaptor.forClass(Object.class);
            // Index 1 is the same bridge index that AdLoadManager.startLoad reaches in
            // AdapterTest. The request and state are captured to inspect what the click sent.
            bridge.verify(() -> gdtadv.getVresult(eq(1), eq(1), request.capture(),
                    state.capture()));
            AdRequest sent = (AdRequest) request.getValue();
            assertSame(ad, sent.adInfo);
            assertTrue(sent.needConfirm);
            // The click carries the original ad, asks for confirmation and names the selected
            // package. Its LandingPageListener reports progress to the adapter.
            assertEquals("com.game", sent.selectedApp);
            assertSame(adapter, ((LandingPageListener) state.getValue()).getProgressListener());
        }
    }
}
