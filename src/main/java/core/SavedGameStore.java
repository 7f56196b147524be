/*
 * Gives the app one shared key-value store over MMKV's default instance. Callers reach it through
 * getInstance, which reads lazyInstance, so the store and its MMKV handle are made on first use
 * and reused after that. Each getter and setter passes straight to MMKV with the same key, so a
 * value put by one method is read back by its matching getter.
 */
package core;

import com.tencent.mmkv.MMKV;

import app.bridge.CoroutineLauncher;

import kotlin.Lazy;

/**
 * The app's general key-value store over MMKV's default instance: saved boards, settings, launch
 * count and flags. Long and int values are put value first.
 */
public final class SavedGameStore {
    public static final Lazy<SavedGameStore> lazyInstance = CoroutineLauncher.lazy(SavedGameStore::new);

    /** The launcher activity, set by the application at start-up. */
    public static Class<?> mainActivityClass;

    /**
     * MMKV.defaultMMKV needs MMKV to be initialized first, so getInstance must not run before the
     * application sets MMKV up.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    public static SavedGameStore getInstance() {
        return lazyInstance.getValue();
    }

    public boolean contains(String key) {
        return mmkv.containsKey(key);
    }

    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public void remove(String key) {
        mmkv.removeValueForKey(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.d(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.p(key, value);
    }

    public long getLong(String key) {
        return mmkv.h(key);
    }

    public void putLong(long value, String key) {
        mmkv.m(value, key);
    }

    /**
     * With no stored value, decodeInt gives 0, as decodeFloat does below; use the overload with a
     * default when 0 is a real value.
     */
    public int getInt(String key) {
        return mmkv.decodeInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void putInt(int value, String key) {
        mmkv.encode(key, value);
    }

    public float getFloat(String key) {
        return mmkv.decodeFloat(key);
    }

    public void putFloat(float value, String key) {
        mmkv.encode(key, value);
    }
}
