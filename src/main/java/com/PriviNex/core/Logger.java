/*
 * Wraps android.util.Log so that each call reaches the matching Log method only while debug mode
 * is on. When it is off, each method returns 0 without logging, or an empty string for stack
 * traces. The mode is fixed at construction, so callers choose it once per instance; Utils does
 * this by passing BuildConfig.DEBUG.
 */
package com.PriviNex.core;

import android.util.Log;

public class Logger {

    /**
     * Defaults to true, so an instance built with the no-argument constructor logs everything.
     */
    private boolean isDebugMode = true;

    public Logger() {
        // default is debug logger
    }

    public Logger(boolean enableDebug) {
        isDebugMode = enableDebug;
    }

    public int v(String tag, String msg) {
        // Every logging method follows this guard: when disabled it returns 0 before Log is
        // called, so nothing is written.
        if (!isDebugMode) return 0;
        return Log.v(tag, msg);
    }

    public int v(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.v(tag, msg, tr);
    }

    public int d(String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.d(tag, msg);
    }

    public int d(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.d(tag, msg, tr);
    }

    public int i(String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.i(tag, msg);
    }

    public int i(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.i(tag, msg, tr);
    }

    public int w(String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.w(tag, msg);
    }

    public int w(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.w(tag, msg, tr);
    }

    public int w(String tag, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.w(tag, tr);
    }

    public int e(String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.e(tag, msg);
    }

    public int e(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.e(tag, msg, tr);
    }

    public int wtf(String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.wtf(tag, msg);
    }

    public int wtf(String tag, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.wtf(tag, tr);
    }

    public int wtf(String tag, String msg, Throwable tr) {
        if (!isDebugMode) return 0;
        return Log.wtf(tag, msg, tr);
    }

    public String getStackTraceString(Throwable tr) {
        // When disabled this returns an empty string rather than null, so callers can concatenate
        // the result without a null check.
        if (!isDebugMode) return "";
        return Log.getStackTraceString(tr);
    }

    public int println(int priority, String tag, String msg) {
        if (!isDebugMode) return 0;
        return Log.println(priority, tag, msg);
    }


}
