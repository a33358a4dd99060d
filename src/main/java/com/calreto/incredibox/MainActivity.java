/*
 * Hosts a Cordova web app and forwards each lifecycle, configuration, focus, memory and back-key
 * event to StandApi after the Cordova superclass has handled it. In onCreate, both the superclass
 * and StandApi are set up before launchUrl is loaded, so the page starts with both ready.
 */
package com.calreto.incredibox;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.solmero.StandApi;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StandApi.onCreate(this, savedInstanceState);
        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();
        // A launching intent that carries cdvStartInBackground=true sends the task to the back at
        // once, but the page still loads on the next step. Missing extras or a missing key count
        // as false.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        loadUrl(launchUrl);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key goes to StandApi, and its return value decides whether the event
        // counts as consumed, so the superclass never sees that key. Every other key takes the
        // normal Cordova path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return StandApi.dispatchKeyEvent(this, event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        StandApi.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StandApi.onDestroy(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        StandApi.onLowMemory(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StandApi.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StandApi.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        StandApi.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        StandApi.onStop(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        StandApi.onTrimMemory(this, level);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StandApi.onWindowFocusChanged(this, hasFocus);
    }
}
