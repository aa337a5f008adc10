/*
 * Wraps the private SharedPreferences file "config" with typed getters and setters for boolean,
 * string and int values, plus a remove. Each write opens its own editor and commits it
 * synchronously, so the value is on disk when the method returns. Each getter takes the value to
 * return when the key is absent.
 */
package com.tormevel.crashofcars.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sharedpreferences的封装类
 */

public class Preutils {
    public static void putboolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        // commit blocks the calling thread until the write finishes and returns whether it
        // succeeded, and that result is discarded here.
        editor.putBoolean(key, value).commit();
    }

    /**
     * The third parameter is only the fallback returned for a missing key; nothing is stored.
     */
    public static boolean getboolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return sp.getBoolean(key, value);
    }

    public static void putstring(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putString(key, value).commit();
    }

    public static String getstring(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getString(key, value);
    }

    public static void putint(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value).commit();
    }

    public static int getint(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getInt(key, value);
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        // Removing a key that is absent leaves the file as it was, and later getters return their
        // defaults.
        editor.remove(key).commit();
    }
}
