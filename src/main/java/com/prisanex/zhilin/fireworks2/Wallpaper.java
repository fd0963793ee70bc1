/*
 * Runs a libGDX application as an Android live wallpaper: creation stores the application context,
 * package name and default preferences in static fields, then starts MyGdxGame with touch input on
 * and sensors, wake lock and audio off.
 */
package com.prisanex.zhilin.fireworks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService {
    static public Context mC;
    static public String pkName;
    static public SharedPreferences pref;
    static public boolean screenStag = true;

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();

        mC = getApplicationContext();
        pkName = getPackageName();

        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Live wallpapers receive touch events in libGDX only when this flag is set.
        config.getTouchEventsForLiveWallpaper = true;
        config.useAccelerometer = false;
        config.useCompass = false;

        config.useRotationVectorSensor = false;
        config.useGyroscope = false;
        config.useWakelock = false;
        config.disableAudio = true;

        // Assigned before initialize, so the value is already set when the listener is handed
        // over.
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        final ApplicationListener listener = new MyGdxGame();
        initialize(listener, config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration)
    {
        // Portrait sets the flag and landscape clears it; any other orientation keeps the previous
        // value, which starts as true.
        if(newConfiguration.orientation== Configuration.ORIENTATION_PORTRAIT) {
            screenStag = true;
        }

        if(newConfiguration.orientation==Configuration.ORIENTATION_LANDSCAPE) {
            screenStag = false;
        }
        super.onConfigurationChanged(newConfiguration);
    }
}
