// Stand-in for the vivo union SDK's class a.b: it keeps what ResultCallback uses and hands it
// each result, as the SDK does.
package com.vivo.unionsdk.a;

import android.content.Context;

public class b {
    public interface b_2 {
        void 驶(int result, String data);
    }

    public int 士;
    public Context 驶;
    public String data;

    public b(Context context) {
        驶 = context;
    }

    public void onResult(int result, String data) {
        new ResultCallback(this).驶(result, data);
    }

    static void access$3900(b target, String data) {
        target.data = data;
    }
}
