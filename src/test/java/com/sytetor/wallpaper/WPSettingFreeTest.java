/*
 * Robolectric tests of the WPSettingFree preference screen. They check its banner, its
 * SharedPreferences file, the icon and market link of each recommended app entry, and that the
 * back key shows the screen's own full-screen ad, held in the private field interstitial.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.wallpaper.tigers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WPSettingFreeTest {
	private final WPSettingFree settings = Robolectric.buildActivity(WPSettingFree.class).setup().get();

	@Test
	@SuppressWarnings("deprecation")
	public void recommendedEntriesShowTheirIconsAndOpenTheirMarketPages() {
		assertEquals("Test ad", ((TextView) settings.findViewById(R.id.adView)).getText().toString());
		assertEquals(WPSettingFree.SHARED_PREFS, settings.getPreferenceManager().getSharedPreferencesName());
		String[] apps = {"rosesgarden", "coolbackgrounds", "pinkflowers", "beach", "garden"};
		for (int i = 0; i < apps.length; i++) {
			String key = "re_" + apps[i];
			// Each entry's key is also its drawable name, e.g. re_beach maps to drawable re_beach.
			int icon = settings.getResources().getIdentifier(key, "drawable", settings.getPackageName());
			assertEquals(icon, shadowOf(settings.findPreference(key).getIcon()).getCreatedFromResId());
			// Position 0 is the category.
			settings.getListView().performItemClick(null, i + 1, 0);
			// Each click starts one market intent, which is read back before the next click, e.g.
			// garden at i = 4 comes from list position 5.
			assertEquals("market://details?id=com.sytetor.wallpaper." + apps[i],
					shadowOf(settings).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void backShowsTheScreensOwnLoadedAdAndCloses() {
		// Read by reflection because the field is private. The ad is already loaded once setup
		// finishes.
		InterstitialAd ad = ReflectionHelpers.getField(settings, "interstitial");
		assertTrue(ad.isLoaded());
		settings.onBackPressed();
		assertFalse(ad.isLoaded());
		assertTrue(settings.isFinishing());
	}
}
