/*
 * Writes messages at info level under the log tag "OkHttp".
 */
package com.telbelio.mvplibrary.utils;

import android.util.Log;

public class LinLog {
    public static void OklLog(String msg) {
        Log.i("OkHttp", msg);
    }
}
