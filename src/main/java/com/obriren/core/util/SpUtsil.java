/*
 * Reads and writes single keys in the app's default SharedPreferences, reached through
 * BaseApplication. Every accessor ignores a null or empty key: writes and removes do nothing, and
 * reads return a fixed fallback. clearUserData removes six user-session keys.
 */
package com.obriren.core.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

public class SpUtsil {

	// ===========================================================
	// Methods
	// ===========================================================

	public static void clearUserData() {

		remove2("USER_INFO");
		remove2("IS_DEALER");
		remove2("SELECT_AVATAR");
		remove2("LOGIN_MODE");
		remove2("authorization");
		remove2("is_login");

	}

	/**
	 * apply writes to disk asynchronously; the in-memory preferences change at once.
	 */
	public static void remove2(String name) {
    	if(!TextUtils.isEmpty(name))
    		getPrefs().edit().remove(name).apply();
	}

	/**
	 * A missing key reads as false; getInt2 and getLong2 fall back to -1 instead.
	 */
	public static boolean getBoolean2(String name) {
    	if(!TextUtils.isEmpty(name))
    		return getPrefs().getBoolean(name, false);
    	return false;
	}

	private static SharedPreferences getPrefs(){
		return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
	}
	public static int getInt2(String name) {
    	if(!TextUtils.isEmpty(name))
    		return getPrefs().getInt(name, -1);
    	return -1;
	}

	public static long getLong2(String name) {
    	if(!TextUtils.isEmpty(name))
    		return getPrefs().getLong(name, -1l);
    	return -1l;
	}
	public static long getLongWithDefault(String name, long defValue) {
    	if(!TextUtils.isEmpty(name))
    		return getPrefs().getLong(name, defValue);
    	return defValue;
	}

	/**
	 * An empty key gives null, but a missing key gives the empty string, so a stored empty string
	 * and an absent key read the same.
	 */
	public static String getString2(String name) {
    	if(TextUtils.isEmpty(name))
    		return null;
		return getPrefs().getString(name, "");
	}

	public static void putBoolean2(String name, boolean value) {
    	if(!TextUtils.isEmpty(name))
    		getPrefs().edit().putBoolean(name, value).apply();
	}

	public static void putInt2(String name, int value) {
    	if(!TextUtils.isEmpty(name))
    		getPrefs().edit().putInt(name, value).apply();
	}

	public static void putLong2(String name, long value) {
    	if(!TextUtils.isEmpty(name))
    		getPrefs().edit().putLong(name, value).apply();
	}

	public static void putString2(String name, String value) {
    	if(!TextUtils.isEmpty(name))
    		getPrefs().edit().putString(name, value).apply();
	}

}
