/*
 * Holds the SharedPreferences key under which terms acceptance is stored.
 */
package com.tormevel.crashofcars.vivo;

public class GlobalContants {
    /**
     * 是否同意
     */
    public static String AGREE = "agree";

}
