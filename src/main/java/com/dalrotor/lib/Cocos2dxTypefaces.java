/*
 * Caches Typeface objects by name in a static table, so each font is created once. Every access
 * locks the table, and the first value stored under a name wins.
 */
package com.dalrotor.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class Cocos2dxTypefaces {
    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface get(String name) {
		synchronized (cache) {
			return cache.get(name);
		}
	}
	
	/**
	 * If the name is already present, the passed typeface is ignored and the cached one is
	 * returned. Hashtable throws NullPointerException for a null name or typeface.
	 */
	public static Typeface add(Context c, Typeface typeface, String name) {
		synchronized (cache) {
			if (!cache.containsKey(name)) {
				cache.put(name, typeface);
			}
			return cache.get(name);
		}
	}
	
	public static Typeface addFromAsset(Context c, String assetPath, String name) {
		synchronized (cache) {
			if (!cache.containsKey(name)) {
				// The asset is loaded while the lock is held, so lookups on other threads wait for
				// it.
				Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
				cache.put(name, t);
			}
			return cache.get(name);
		}
	}
}
