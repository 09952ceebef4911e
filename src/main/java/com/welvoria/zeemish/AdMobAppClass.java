/*
 * Application subclass with no behavior of its own, holding app-wide constants: two ad unit ID
 * strings and one counter value.
 */
package com.welvoria.zeemish;

import android.app.Application;

public class AdMobAppClass extends Application {
    public static final String adMobBannerID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String adMobIntertialID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static final int globalIntertialCounter = 5;
}
