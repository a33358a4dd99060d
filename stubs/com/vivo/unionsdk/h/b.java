// Stand-in for the vivo union SDK's class h.b: it writes an event report to android.util.Log.
package com.vivo.unionsdk.h;

import android.content.Context;
import android.util.Log;

public class b {
    public static void 驶(Context context, String event, String value) {
        Log.i("vivo", event + ": " + value);
    }
}
