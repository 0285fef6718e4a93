/*
 * Keeps one interstitial ad and a load flag in static fields shared across the process.
 * Constructing an AdsLoad creates the ad with FULL_ADS_ID, and loadFullAds then starts loading it
 * and raises the flag.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsLoad {
	
	/**
	 * Static, so each new AdsLoad replaces the ad that getFullAds returns to every caller.
	 */
	public static InterstitialAd interstitial;
	public static boolean loadCal = false;
	// Full Ads ID
public static final String FULL_ADS_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	
	public AdsLoad(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(FULL_ADS_ID);

    }
	    
    /**
     * Call only after an AdsLoad has been constructed; before that interstitial is null and loadAd
     * throws.
     */
    public static void loadFullAds(AdRequest adRequest) {
    	// start cal, load ads
        interstitial.loadAd(adRequest);
        loadCal = true;
    }
    
    public static InterstitialAd getFullAds() {
    	return interstitial;
    }
    public static void setLoadCal() {
    	loadCal = true;
    }
    
    public static void resetLoadCal() {
    	loadCal = false;
    }
    
    public static boolean getLoadCal() {
    	return loadCal;
    }
	

}
