/*
 * Full-screen promo screen. Tapping the promo image or the download button opens the promoted
 * app's market page through an ACTION_VIEW intent, and the close button finishes the screen.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sytetor.wallpaper.tigers.R;

/**
 * Exit promo screen for AppConstant.APP_MARKET_DIGG.
 */
public class DiggActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banner_full);
		// One listener serves both promo views, so they always open the same link.
		View.OnClickListener openMarket = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG)));
			}
		};
		findViewById(R.id.bannerPromo).setOnClickListener(openMarket);
		findViewById(R.id.bannerDownload).setOnClickListener(openMarket);
		findViewById(R.id.bannerClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
