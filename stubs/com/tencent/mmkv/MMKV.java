/*
 * Stand-in for Tencent MMKV, whose native library runs only on a device. Each MMKV id is a private
 * SharedPreferences file of the application; the crypt key is not used. Only the members that the
 * project calls, under the names it calls them by.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnobex.games.frame.startup.StartUpContext;

public final class MMKV {
    private final SharedPreferences prefs;

    private MMKV(String mmapID) {
        this.prefs = StartUpContext.getContext().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    /** mmkvWithID(mmapID, cryptKey). */
    public static MMKV r(String mmapID, String cryptKey) {
        return new MMKV(mmapID);
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    /** decodeBool(key, defaultValue). */
    public boolean d(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** decodeLong(key). */
    public long g(String key) {
        return prefs.getLong(key, 0L);
    }

    /** decodeLong(key). */
    public long h(String key) {
        return g(key);
    }

    /** encode(key, value) for a long. */
    public boolean m(long value, String key) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** encode(key, value) for a boolean. */
    public boolean p(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
