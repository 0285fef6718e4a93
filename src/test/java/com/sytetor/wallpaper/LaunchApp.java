/*
 * Diagnostic runner that resolves the package's launcher intent to its activity class and builds
 * that activity through Robolectric's lifecycle. It then prints the activity's view tree
 * depth-first with ids and texts, and reports the first activity it started.
 */
package com.sytetor.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in Robolectric as the launcher does and prints the screen that shows
 * and the screen it opens next. Run by name, see README.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so any activity started
		// during startup is already recorded when it returns.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println("Screen: " + screen.getName());
		print(activity.findViewById(android.R.id.content), "  ");
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("Opens next: " + (next == null ? "nothing" : next.getComponent().getClassName()));
	}

	private static void print(View view, String indent) {
		// Views without an id print no #name, and named ones show their resource entry name, e.g.
		// a child prints as "    ImageView #bannerView".
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			// Each level of nesting adds two spaces to the indent.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
