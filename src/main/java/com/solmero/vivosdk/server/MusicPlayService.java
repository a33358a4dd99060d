/*
 * A bound service that owns one MediaPlayer and lets clients start, pause, query and swap its
 * source through the MusicBind binder returned from onBind. All binder methods act on the shared
 * mMediaPlayer field, and playMusicForSrc replaces it with a new player.
 */
package com.solmero.vivosdk.server;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.solmero.vivosdk.control.MusicPlayController;

public class MusicPlayService extends Service{
	private MusicBind mBind;
	public MediaPlayer mMediaPlayer;
	@Override
	public void onCreate() {
		super.onCreate();
		mBind = new MusicBind();
		mMediaPlayer = new MediaPlayer();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBind;
	}

	@Override
	public void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}

	public class MusicBind extends Binder{
		/**
		 * Any exception from isPlaying or start is swallowed, so the call then does nothing.
		 */
		public void playMusic(){
			try {
				if(!mMediaPlayer.isPlaying()){
					mMediaPlayer.start();
				}
			}catch (Exception e){
			}
		}
		public void pauseMusic(){
			try {
				if(mMediaPlayer.isPlaying()){
					mMediaPlayer.pause();
				}
			}catch (Exception e){
				// If pausing throws, a prepare is tried instead, and a failure there is only
				// printed.
				try {
					mMediaPlayer.prepare();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		public void playMusicForSrc(Uri uri){
			// The old player is stopped and released before a new one is built from the uri and
			// MusicPlayController's mContext. The new player is set to loop on the music stream
			// and to start when its prepared callback fires.
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(MusicPlayController.getInstance().mContext,uri);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mMediaPlayer.start();
				}
			});
		}
		public boolean isPlaying(){
			return mMediaPlayer.isPlaying();
		}
		public int getMusicDuration(){
			return mMediaPlayer.getDuration();
		}
		public void release(){
			mMediaPlayer.release();
		}
	}
}
