/*
 * Robolectric tests of the launcher screen WPPreviewFree and the screens it leads to: the Loading
 * screen that shows the shared full-screen ad, the wallpaper picker, the market links and the exit
 * promo. Helpers launch the activity from the package's launcher intent, pop the next started
 * intent, click a view by its visible text and run the main looper past the loading delay. Started
 * intents queue per activity, so tests pop the Loading intent with next() before checking later
 * ones.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.tigers.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WPPreviewFreeTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private WPPreviewFree launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest's launcher entry stops being WPPreviewFree.
		assertEquals(WPPreviewFree.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(WPPreviewFree.class, launcher).setup().get();
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void tap(Activity activity, int label) {
		ArrayList<View> found = new ArrayList<>();
		// Matches views whose text contains the resolved label, ignoring case. get(0) clicks the
		// first match and throws if no view shows that text.
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private static void waitForLoading() {
		// Runs the main looper ahead by exactly LOADING_MILLIS, so the Loading screen's delayed
		// task runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Loading.LOADING_MILLIS));
	}

	@Test
	public void launcherShowsPreviewWithAdsAndStartsLoading() {
		WPPreviewFree preview = launch();
		assertEquals("Test ad", ((TextView) preview.findViewById(R.id.adView)).getText().toString());
		assertNotNull(((ImageView) preview.findViewById(R.id.bannerView)).getDrawable());
		// Launching sets the flag, loads the shared full-screen ad and starts Loading.
		assertTrue(AdsLoad.getLoadCal());
		assertTrue(AdsLoad.getFullAds().isLoaded());
		assertEquals(Loading.class.getName(), next(preview).getComponent().getClassName());
	}

	@Test
	public void loadingShowsTheAskedForAdOnceThenCloses() {
		Loading loading = Robolectric.buildActivity(Loading.class, next(launch())).setup().get();
		assertFalse(loading.isFinishing());
		waitForLoading();
		// After the delay the ad has been shown, which unloads it, and the flag is reset, so the
		// ad shows only once.
		assertFalse(AdsLoad.getFullAds().isLoaded());
		assertFalse(AdsLoad.getLoadCal());
		assertTrue(loading.isFinishing());
	}

	@Test
	public void loadingWithFlagResetShowsNoAd() {
		launch();
		// With the flag cleared, Loading leaves the loaded ad unshown but still closes.
		AdsLoad.resetLoadCal();
		Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
		waitForLoading();
		assertTrue(AdsLoad.getFullAds().isLoaded());
		assertTrue(loading.isFinishing());
	}

	@Test
	public void setWallpaperOpensPickerOnDeclaredServiceAndAnyResultCloses() throws Exception {
		WPPreviewFree preview = launch();
		// Drops the Loading intent so the next one read is the picker.
		next(preview);
		tap(preview, R.string.set_wallpaper);
		Intent picker = next(preview);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		ComponentName service = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		// The picker must name a service that requires BIND_WALLPAPER, as the system requires of
		// live wallpapers.
		assertEquals(Manifest.permission.BIND_WALLPAPER, app.getPackageManager().getServiceInfo(service, 0).permission);
		// A cancelled result also closes the preview.
		shadowOf(preview).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertTrue(preview.isFinishing());
	}

	@Test
	public void setWallpaperWithoutPickerShowsToastAndStays() {
		// Makes startActivity throw when no activity resolves the intent, so the picker fails and
		// the toast path runs.
		shadowOf(app).checkActivities(true);
		WPPreviewFree preview = launch();
		tap(preview, R.string.set_wallpaper);
		assertEquals("Please find another way to choose live wallpaper !", ShadowToast.getTextOfLatestToast());
		assertFalse(preview.isFinishing());
	}

	@Test
	public void marketLinksOpenTheirPages() {
		WPPreviewFree preview = launch();
		next(preview);
		tap(preview, R.string.button1);
		assertEquals("market://search?q=pub:Sample+Publisher", next(preview).getDataString());
		tap(preview, R.string.button2);
		assertEquals("market://details?id=com.sytetor.wallpaper.tigers", next(preview).getDataString());
		// The banner image links to the same app page as the exit promo.
		preview.findViewById(R.id.bannerView).performClick();
		assertEquals("market://details?id=com.sytetor.game.popstar2016", next(preview).getDataString());
	}

	@Test
	public void backOpensExitPromoWhoseButtonsOpenThePromotedAppOrClose() {
		WPPreviewFree preview = launch();
		next(preview);
		// Back finishes the preview and starts DiggActivity, and that intent is used to build it.
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		DiggActivity digg = Robolectric.buildActivity(DiggActivity.class, next(preview)).setup().get();
		digg.findViewById(R.id.bannerPromo).performClick();
		assertEquals("market://details?id=com.sytetor.game.popstar2016", next(digg).getDataString());
		digg.findViewById(R.id.bannerDownload).performClick();
		assertEquals("market://details?id=com.sytetor.game.popstar2016", next(digg).getDataString());
		digg.findViewById(R.id.bannerClose).performClick();
		assertTrue(digg.isFinishing());
	}
}
