/*
 * Store URIs for the promotion banner and the rating link, plus the package name used to build the
 * live wallpaper component.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	
	 public static final String APP_MARKET_DIGG = "market://details?id=com.sytetor.game.popstar2016";
     public static final String APP_MARKET_LINK = "market://details?id=com.sytetor.wallpaper.tigers";
     public static final String APP_PKGNAME = "com.sytetor.wallpaper.tigers";
  

}
