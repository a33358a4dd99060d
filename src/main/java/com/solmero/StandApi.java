/*
 * Static hooks that an Activity calls from its own lifecycle callbacks, tying background music to
 * what is on screen. onCreate binds the shared MusicPlayController, onResume and onPause play and
 * pause through it, and onDestroy unbinds. The other callbacks only write a line through
 * LogUtils.logger.
 */
package com.solmero;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.solmero.vivosdk.control.MusicPlayController;
import com.solmero.vivosdk.utils.LogUtils;

public class StandApi {
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        MusicPlayController.getInstance().bind(activity);
    }

    /** Consumes the back key and closes the activity when it is released. */
    public static boolean dispatchKeyEvent(Activity activity, KeyEvent event) {
        // The key code is never checked, so releasing any key finishes the activity, and every
        // event, press or release, is reported as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.finish();
        }
        return true;
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged: " + newConfig);
    }

    public static void onDestroy(Activity activity) {
        // onCreate must have run first in this process, because unbind uses the context that bind
        // saved.
        MusicPlayController.getInstance().unbind();
    }

    public static void onLowMemory(Activity activity) {
        log("onLowMemory");
    }

    public static void onPause(Activity activity) {
        MusicPlayController.getInstance().pause();
    }

    public static void onResume(Activity activity) {
        MusicPlayController.getInstance().play();
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onTrimMemory(Activity activity, int level) {
        log("onTrimMemory: " + level);
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        log("onWindowFocusChanged: " + hasFocus);
    }

    private static void log(String message) {
        // LogUtils.logger is read on every call, so a logger assigned later takes effect at once.
        LogUtils.logger.log("StandApi", message);
    }
}
