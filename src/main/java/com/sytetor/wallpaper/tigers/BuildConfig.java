package com.sytetor.wallpaper.tigers;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
