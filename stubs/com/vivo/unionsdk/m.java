// Stand-in for the vivo union SDK's class m: one instance that keeps the value it is given.
package com.vivo.unionsdk;

import android.content.Context;

public class m {
    private static final m instance = new m();
    public int value;

    public static m 驶(Context context) {
        return instance;
    }

    public void 驶(int value) {
        this.value = value;
    }
}
