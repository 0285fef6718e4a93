package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sytetor.wallpaper.tigers.R;

/**
 * Shows while the shared full-screen ad loads, shows it once if it was asked for, then closes.
 */
public class Loading extends Activity {

	public static final long LOADING_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded()) {
					AdsLoad.getFullAds().show();
					AdsLoad.resetLoadCal();
				}
				finish();
			}
		}, LOADING_MILLIS);
	}
}
