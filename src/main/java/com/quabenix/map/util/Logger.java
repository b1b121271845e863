/*
 * Writes text to the Android debug log, splitting anything over 1000 characters into consecutive
 * pieces.
 */
package com.quabenix.map.util;

import android.util.Log;

public class Logger {
    private static final int MAX_LOG_LENGTH = 1000;

    public static void log(String tag, String content) {
        if (content.length() > MAX_LOG_LENGTH) {
            // Runs length/1000 + 1 times: for example, 2500 characters log 0–1000, 1000–2000 and
            // 2000–2500.
            for (int i = 0; i <= content.length() / MAX_LOG_LENGTH; i++) {
                int start = i * MAX_LOG_LENGTH;
                int end = Math.min(start + MAX_LOG_LENGTH, content.length());
                String message = content.substring(start, end);
                Log.d(tag, message);
            }
        } else {
            Log.d(tag, content);
        }
    }
}
