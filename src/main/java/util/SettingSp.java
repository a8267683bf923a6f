/*
 * A lazily created singleton whose getters look up the preferences through App on every call
 * rather than holding them, returning the caller's default when a key is absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import mainApplication.App;

/**
 * The app's settings, from the SharedPreferences file "setting". App.getInstance() must be set.
 */
public class SettingSp {
    private static SettingSp instance = null;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    /**
     * Fetched per call, so nothing is read before App.getInstance() returns the application.
     */
    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
