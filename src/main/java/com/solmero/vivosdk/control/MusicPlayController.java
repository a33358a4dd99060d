/*
 * A process-wide singleton links the UI to MusicPlayService. bind starts the connection, and
 * onServiceConnected stores the binder in mBind. unbind or a disconnect clears mBind again. play
 * and pause forward to the binder and do nothing while mBind is null.
 */
package com.solmero.vivosdk.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solmero.vivosdk.server.MusicPlayService;

/** mBind is null until MusicPlayService is connected. */
public class MusicPlayController implements ServiceConnection {
    private static final MusicPlayController instance = new MusicPlayController();
    public Context mContext;
    public MusicPlayService.MusicBind mBind;

    public static MusicPlayController getInstance() {
        return instance;
    }

    public void bind(Context context) {
        // Keeping the application context means the singleton never holds on to the Activity that
        // called bind.
        mContext = context.getApplicationContext();
        mContext.bindService(new Intent(mContext, MusicPlayService.class), this, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        // If bind was never called, mContext is null and this call throws. unbindService does not
        // deliver onServiceDisconnected, so mBind is cleared by hand.
        mContext.unbindService(this);
        mBind = null;
    }

    public void play() {
        if (mBind != null) {
            mBind.playMusic();
        }
    }

    public void pause() {
        if (mBind != null) {
            mBind.pauseMusic();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes an in-process MusicBind; any other binder throws ClassCastException.
        mBind = (MusicPlayService.MusicBind) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBind = null;
    }
}
