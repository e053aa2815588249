package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

public class SharedPrefs {
    private static final String PLAY_STORE = "com.android.vending";
    private final SharedPreferences prefs;

    public SharedPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getLastSplashNative() {
        return prefs.getString("last_splash_native", "bottom");
    }

    public void setLastSplashNative(String placement) {
        prefs.edit().putString("last_splash_native", placement).apply();
    }

    public boolean isAppFirstTimeAfterPurchase() {
        return prefs.getBoolean("first_time_after_purchase", false);
    }

    public boolean isChromeCastConnected() {
        return prefs.getBoolean("chromecast_connected", false);
    }

    public void setChromeCastConnected(boolean connected) {
        prefs.edit().putBoolean("chromecast_connected", connected).apply();
    }

    public boolean isMirroringConnected() {
        return prefs.getBoolean("mirroring_connected", false);
    }

    public void setMirroringConnected(boolean connected) {
        prefs.edit().putBoolean("mirroring_connected", connected).apply();
    }

    public boolean isSplashCheck() {
        return prefs.getBoolean("splash_check", false);
    }

    public void setSplashCheck(boolean checked) {
        prefs.edit().putBoolean("splash_check", checked).apply();
    }

    public void setUserFirstTime(boolean firstTime) {
        prefs.edit().putBoolean("user_first_time", firstTime).apply();
    }

    public boolean isUserPro() {
        return prefs.getBoolean("user_pro", false);
    }

    public void setUserPro(boolean pro) {
        prefs.edit().putBoolean("user_pro", pro).apply();
    }

    /** True only when the platform reports the Play Store as the app's installer. */
    @SuppressWarnings("deprecation")
    public boolean verifyInstallerId(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(activity.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return false;
        }
        return PLAY_STORE.equals(installer);
    }
}
