/*
 * Loads the "kaiguan" JNI library and declares its two native entry points. loadNativeLibrary has
 * to return true before a or b is called, and test repeats that load-then-log sequence.
 */
package com.tormevel.crashofcars.vivo;

import android.util.Log;

public class NativeBridge {
	private static final String libName = "kaiguan";

    /**
     * 加载native库
     */
	public static final boolean loadNativeLibrary() {
		// UnsatisfiedLinkError is an Error, not an Exception, so it is named separately; a missing
		// or unloadable library then gives false instead of ending the process.
		try {
			System.loadLibrary(libName);
			return true;
		} catch (Exception | UnsatisfiedLinkError ex) {
			ex.printStackTrace();
			return false;
		}

	}

	// 由native库实现
	public static native int a(String key);

	// 由native库实现，返回值用作Utils.lockNumber
	public static native int b();

	public static void test() {
		// System.loadLibrary ignores a repeat request for a library already loaded by the same
		// class loader, so calling this after MyApplication has loaded it still returns true.
		if (NativeBridge.loadNativeLibrary()) {
			
			Log.e("====>", "re:" + NativeBridge.a("XJjilfCOhMDw9wlnL"));
			Log.e("====>", "re2:" + NativeBridge.b());
		}

	}

}
