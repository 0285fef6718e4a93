package com.sytetor.wallpaper.motion;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A preference shown with an icon beside its title; the settings screen sets the icon.
 */
public class IconPreferenceScreen extends Preference {

	public IconPreferenceScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
