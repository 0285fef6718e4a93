/*
 * Preference screen whose values are stored in the shared preferences file named by SHARED_PREFS.
 * It also holds a banner ad, an interstitial shown on back, and five recommended-app entries that
 * open store pages. onCreate names the preferences file before inflating the preference XML, so
 * the entries read and write that file. The activity registers itself as a change listener in
 * onCreate and unregisters in onDestroy. The interstitial here is its own instance, separate from
 * the static one in AdsLoad.
 */
package com.sytetor.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.wallpaper.motion.IconPreferenceScreen;
import com.sytetor.wallpaper.tigers.R;

public class WPSettingFree extends PreferenceActivity 
	implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * Any code that reads these settings must open the preferences file under this same name to
	 * see the saved values.
	 */
	public static final String SHARED_PREFS = "tigers_settings"; 
	// banner >>>>>>
	private AdView adView;
	// full-screen ads ---------------
	private InterstitialAd interstitial;
	
	/**
	 * Covers the deprecated addPreferencesFromResource and one-argument getDrawable calls below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before addPreferencesFromResource, or the preferences bind to the default file
		// instead of SHARED_PREFS.
		getPreferenceManager().setSharedPreferencesName(SHARED_PREFS);
		setContentView(R.layout.setting_free);
 	    // load preferences
		addPreferencesFromResource(R.xml.setting_free);
		// Paired with the unregister in onDestroy.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		//-----for Banner -------
		adView = (AdView) this.findViewById(R.id.adView);
		// Create an ad request. Check logcat output for the hashed device ID to
	    // get test ads on a physical device. e.g.
	    // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
		AdRequest adRequest = new AdRequest.Builder().
	         		addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
	         		addTestDevice("YOUR_TEST_DEVICE_ID").build();
		
		 // Load ads into AdMob Banner
        adView.loadAd(adRequest);
     // Create the InterstitialAd and set the adUnitId.
	    interstitial = new InterstitialAd(this);
	    // A separate interstitial from the static one in AdsLoad. It loads with the banner's
	    // request, so the same test devices apply.
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    
	    // Begin loading ads
	    interstitial.loadAd(adRequest);
	    
        // The key must exist in setting_free and be an IconPreferenceScreen. A missing key yields
        // null and a NullPointerException on the next line; another preference type gives a
        // ClassCastException here.
        IconPreferenceScreen ReRosesGarden = (IconPreferenceScreen) findPreference("re_rosesgarden");
		ReRosesGarden.setIcon(getResources().getDrawable(R.drawable.re_rosesgarden));
		ReRosesGarden.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
		    	// Open Link to View AppGame Market
	    		Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.rosesgarden"));
	    		startActivity(RecommendApp);
		        // Returning true marks the click as handled, so no default handling for the
		        // preference runs.
		        return true;
		    }
		});
		
		// The remaining four entries repeat this pattern, each with its own key, icon and store
		// page.
		IconPreferenceScreen ReCool = (IconPreferenceScreen) findPreference("re_coolbackgrounds");
		ReCool.setIcon(getResources().getDrawable(R.drawable.re_coolbackgrounds));
		ReCool.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
		    	// Open Link to View AppGame Market
	    		Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.coolbackgrounds"));
	    		startActivity(RecommendApp);
		        return true;
		    }
		});
		
        IconPreferenceScreen RePinkFlowers = (IconPreferenceScreen) findPreference("re_pinkflowers");
		RePinkFlowers.setIcon(getResources().getDrawable(R.drawable.re_pinkflowers));
		RePinkFlowers.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
		    	// Open Link to View AppGame Market
	    		Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.pinkflowers"));
	    		startActivity(RecommendApp);
		        return true;
		    }
		});
		
        IconPreferenceScreen ReBeach = (IconPreferenceScreen) findPreference("re_beach");
		ReBeach.setIcon(getResources().getDrawable(R.drawable.re_beach));
		ReBeach.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
		    	// Open Link to View AppGame Market
	    		Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.beach"));
	    		startActivity(RecommendApp);
		        return true;
		    }
		});
		
		IconPreferenceScreen ReGarden = (IconPreferenceScreen) findPreference("re_garden");
		ReGarden.setIcon(getResources().getDrawable(R.drawable.re_garden));
		ReGarden.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
		    	// Open Link to View AppGame Market
	    		Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.garden"));
	    		startActivity(RecommendApp);
		        return true;
		    }
		});
		
	}
	
	// Full screen ads----
	public void displayInterstitial() {
	    // Shows the ad only if it has finished loading. Otherwise nothing happens, and nothing on
	    // this screen retries it later.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
	    
	@Override
    public void onStart() {
        super.onStart();
        
    }
	
	@Override 
	protected void onPause() {
	   // The banner is paused here and resumed in onResume, following the activity's visibility.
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
	}
	
	@Override
    public void onBackPressed() {
		// Full Ads
    	displayInterstitial();
	
        // show() is called before super.onBackPressed finishes this activity, so the ad is
        // requested as the settings screen closes.
        super.onBackPressed();
    	
	}
	// for destroy Banner Ads
	@Override
	protected void onDestroy() {
			
		// Removes the listener registered in onCreate before the activity is torn down.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		adView.destroy();
		super.onDestroy();
	}	
/**
 * The preference framework saves changed values itself; this callback takes no further action.
 */
@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	    	// Nothing yet
	    }

}
