/*
 * Robolectric tests drive MainActivity through its lifecycle and check the glue around it. They
 * cover the start page and background start, key handling, and music that follows pause and resume
 * through a locally bound MusicPlayService. They also cover log routing through a swapped logger,
 * asset and resource lookups, and the vivo result callback, which here runs against the stub
 * classes.
 */
package com.calreto.incredibox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.solmero.vivosdk.control.MusicPlayController;
import com.solmero.vivosdk.server.MusicPlayService;
import com.solmero.vivosdk.utils.AssetsResourceUtils;
import com.solmero.vivosdk.utils.LogUtils;
import com.solmero.vivosdk.utils.ViewUtils;
import com.vivo.unionsdk.a.b;
import com.vivo.unionsdk.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static ActivityController<MainActivity> start(Intent intent) {
        // setup() runs create, start, postCreate and resume and makes the activity visible; a null
        // intent is accepted.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void launch() {
        MainActivity activity = start(new Intent().putExtra("other", true)).get();
        WebView view = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // An unrelated extra must leave the task in front, while cdvStartInBackground must move it
        // to the back.
        activity = start(new Intent().putExtra("cdvStartInBackground", true)).get();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void backKeyClosesOnKeyUp() {
        MainActivity activity = start(null).get();
        // The press is consumed but must not finish the activity; only the release does.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicFollowsPauseAndResume() {
        var app = RuntimeEnvironment.getApplication();
        var service = Robolectric.setupService(MusicPlayService.class);
        // Registering the started service's binder makes the bindService call in
        // MusicPlayController.bind connect to this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayService.class), service.onBind(null));
        var activity = start(null);
        // Idling delivers onServiceConnected, which otherwise has not run yet and would leave
        // mBind null.
        ShadowLooper.idleMainLooper();
        var bind = MusicPlayController.getInstance().mBind;
        // Two tracks are played in turn, so the second must replace the player built for the
        // first. Each URI is unique through its duration and is registered with that length and no
        // preparation delay.
        for (int duration : new int[] {60000, 30000}) {
            Uri track = Uri.parse("file:///" + duration);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, track),
                    new ShadowMediaPlayer.MediaInfo(duration, 0));
            var old = service.mMediaPlayer;
            bind.playMusicForSrc(track);
            ShadowLooper.idleMainLooper();
            // END is the state after release(), so the previous player must have been released,
            // not just stopped.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
            assertTrue(bind.isPlaying() && service.mMediaPlayer.isLooping());
            assertEquals(duration, bind.getMusicDuration());
        }
        activity.pause();
        assertFalse(bind.isPlaying());
        activity.resume();
        assertTrue(bind.isPlaying());
        // The test ends without assertions, so it passes only if pauseMusic after release does not
        // throw under emulated invalid-state handling.
        shadowOf(service.mMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        bind.release();
        bind.pauseMusic();
    }

    @Test
    public void lifecycleReachesSwappedLogger() {
        StringBuilder lines = new StringBuilder();
        // Every lifecycle line now lands in the builder instead of the Android log.
        LogUtils.logger = (tag, message) -> lines.append(message).append('\n');
        start(null).configurationChange().get().onTrimMemory(20);
        // (?s) lets .* span newlines. Lines from start, the configuration change and the trim call
        // must appear in that order, with the trim line last.
        assertTrue(lines.toString().matches("(?s)onStart\n.*onConfigurationChanged: .*onTrimMemory: 20\n"));
    }

    @Test
    public void assets() throws Exception {
        MainActivity activity = start(null).get();
        String page = AssetsResourceUtils.getAssetsToString(activity, "www/index.html");
        assertTrue(page.matches("(?s)<!DOCTYPE html>.*</html>\n"));
        // A missing asset is expected to give null as a bitmap but to throw when read as text.
        assertNull(AssetsResourceUtils.getAssetsBitmap(activity, "missing"));
        assertThrows(Exception.class, () -> AssetsResourceUtils.getAssetsToString(activity, "missing"));
    }

    @Test
    public void resourceIds() {
        MainActivity activity = start(null).get();
        assertEquals(R.xml.config, ViewUtils.getResourceId(activity, "xml", "config"));
        // Both an unknown name and a null context are expected to give 0.
        assertEquals(0, ViewUtils.getResourceId(activity, "xml", "missing"));
        assertEquals(0, ViewUtils.getResourceId(null, "xml", "config"));
    }

    @Test
    public void vivoResultCodes() {
        b target = new b(RuntimeEnvironment.getApplication());
        target.onResult(0, "zero");
        // Only the mapping is checked here: results 0, 1 and 7 must leave 士 at 2, 1 and 0.
        assertEquals(2, target.士);
        target.onResult(1, "one");
        assertEquals(1, target.士);
        // Because m.驶 returns the one shared instance whatever the context, this reads the value
        // the callback stored for result 1.
        assertEquals(1, m.驶(target.驶).value);
        target.onResult(7, "seven");
        assertEquals(0, target.士);
        assertEquals("seven", target.data);
        // Only the first line under the tag is checked. Through the h.b stub it has the form
        // event, colon, value.
        assertEquals("9019: 7", ShadowLog.getLogsForTag("vivo").get(0).msg);
    }
}
