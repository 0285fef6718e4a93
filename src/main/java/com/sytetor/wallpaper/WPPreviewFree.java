/*
 * Screen that shows a banner ad and lets the user open store pages and launch the system live
 * wallpaper picker for this app's WPService. onCreate loads the banner, creates the shared
 * interstitial through AdsLoad and starts loading it with the same request, and wires the promo
 * image to a store link. It then starts the Loading activity on top. The banner's pause, resume
 * and destroy follow the activity lifecycle. Back goes to DiggActivity and finishes, and any
 * result from the wallpaper picker also finishes this screen.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.tigers.R;

public class WPPreviewFree extends Activity {
 
	private AdView adView;

	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    	setContentView(R.layout.preview_free);
	     //----------- Show Google AdMob
	        adView = (AdView) this.findViewById(R.id.adView);
	        // One request marks the emulator and a listed device as test devices. It is reused
	        // below for the interstitial, so both ads follow the same test settings.
	        AdRequest adRequest = new AdRequest.Builder().
	        	addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
	        		addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    	adView.loadAd(adRequest);
	    //----------- 
	    //FULL ADS >>>>>>>>>>>>>
	    	new AdsLoad(WPPreviewFree.this);
	    	// start cal, load ads
	    	AdsLoad.loadFullAds(adRequest);
	    	
       // BANNER >>>>>>>>>>>
	    	ImageView imgBanner = (ImageView) findViewById(R.id.bannerView);
	        // The promo image opens APP_MARKET_DIGG in whichever app handles market URIs.
	        imgBanner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Open Link to View Market
		    		Intent promoApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG));
		    		startActivity(promoApp);
				
		    	}
	    	});
	    	// Started last in onCreate, so the Loading screen opens over this one after both ads
	    	// have begun loading.
	    	Intent loadingIMG = new Intent(WPPreviewFree.this, Loading.class);  
			// Go to the loading activity
			startActivity(loadingIMG);
	}
	    
	    @Override
	    public void onStart() {
	        super.onStart();
	    }

	    
	    
	    @Override 
	    protected void onPause() {
	      // The banner is paused here and resumed in onResume so it stops refreshing while this
	      // screen is hidden.
	      adView.pause();
	      super.onPause();
	    }


	    @Override 
	    protected void onResume() {
	      adView.resume();
	      super.onResume();
	    }

	 

	    @Override
		public void onStop() {
	        super.onStop();
	        // Only a hint to the runtime, which may skip the collection.
	        System.gc();
	        
	    }
	    
	    @Override
	    public void onBackPressed() {

	    	// Back replaces the default behaviour: it always opens DiggActivity and then finishes
	    	// this screen.
	    	Intent digApp = new Intent(WPPreviewFree.this, DiggActivity.class);
	        // Go to the diggMenu activity
			startActivity(digApp);
			finish(); 
	    }
	
	    @Override
		public void onDestroy() {  	
	      adView.destroy();
	      super.onDestroy();
	      System.gc();
	      this.finish();
	    }
	   
	    
// method for button ----------------
	        public void onMarketSytetor(View view) {
        	// Open Link to View Market
    		Intent marketSytetor = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));
    		// Opens a store search by publisher; the view argument is not read.
    		startActivity(marketSytetor);
    	}
	    // for set Wallpaper    	
	    @SuppressLint("InlinedApi")
		public void onSetWallpaper(View view)
	    {
	        Intent intent = new Intent();
	        
	        // From API 16 the intent names this app's WPService, so the picker opens straight on
	        // this wallpaper. Older versions get the general chooser plus a toast with
	        // text_show_free.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	        	intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
	            // APP_PKGNAME must equal the installed package name, or the component does not resolve.
	            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
	            		new ComponentName(AppConstant.APP_PKGNAME, WPService.class.getCanonicalName()));
	        } else {
	        	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
	        	Toast.makeText(WPPreviewFree.this, R.string.text_show_free, Toast.LENGTH_LONG).show();
	        }
	        try
	        {
	            // If no activity handles the intent, the exception is caught and a toast tells the
	            // user to choose the wallpaper another way.
	            startActivityForResult(intent, 0);
	        }
	        catch (ActivityNotFoundException anfe)
	        {
	            Toast.makeText(this,
	                    "Please find another way to choose live wallpaper !",
	                    Toast.LENGTH_LONG).show();
	        }
	    }
	     
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // Closes this screen for every request code and result, including a cancelled picker.
	        finish();
	    }
	 
	public void onVoteAppFree(View view) {
		// Opens this app's own store page from APP_MARKET_LINK.
		Intent voteApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_LINK));
		startActivity(voteApp);
	}
	
}
