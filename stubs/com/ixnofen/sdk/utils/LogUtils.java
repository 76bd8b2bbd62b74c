// Stand-in for the aggregator core's logger, onto android.util.Log.
package com.ixnofen.sdk.utils;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
