/*
 * Default ILogger: writes each message to Android's log at info level.
 */
package com.solmero.vivosdk.log;

import android.util.Log;

public class DefaultLogger implements ILogger {
    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
