/*
 * Robolectric tests run with native graphics, so real pixels are drawn. One test drives the
 * wallpaper engine onto a 40 by 30 bitmap through a mocked SurfaceHolder. The other reads the
 * manifest's live wallpaper entry through WallpaperInfo.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.tigers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WPServiceTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void engineDrawsPictureOverWholeSurface() {
		WallpaperService.Engine engine = Robolectric.setupService(WPService.class).onCreateEngine();
		// Robolectric's own holder has no surface: nothing is drawn, nothing fails.
		engine.onVisibilityChanged(true);
		// The canvas wraps this bitmap, so the pixels the engine draws can be read back.
		Bitmap surface = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(surface);
		SurfaceHolder holder = mock(SurfaceHolder.class);
		when(holder.lockCanvas()).thenReturn(canvas);
		// onSurfaceChanged draws at once, locking the mocked canvas and posting it.
		engine.onSurfaceChanged(holder, PixelFormat.RGBX_8888, 40, 30);
		// The decoded picture's top-left pixel is expected at both the first and the last surface
		// pixel, which shows the drawing reaches both corners.
		int picture = BitmapFactory.decodeResource(app.getResources(), R.drawable.background_1).getPixel(0, 0);
		assertEquals(picture, surface.getPixel(0, 0));
		assertEquals(picture, surface.getPixel(39, 29));
		verify(holder).unlockCanvasAndPost(canvas);
	}

	@Test
	public void manifestDeclaresLiveWallpaperWithSettingsScreen() throws Exception {
		Intent wallpapers = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
		WallpaperInfo info = new WallpaperInfo(app,
				app.getPackageManager().queryIntentServices(wallpapers, PackageManager.GET_META_DATA).get(0));
		assertEquals(WPService.class.getName(), info.getServiceName());
		assertEquals(WPSettingFree.class.getName(), info.getSettingsActivity());
	}
}
