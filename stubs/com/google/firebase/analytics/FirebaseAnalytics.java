/*
 * Small working replacement for Firebase Analytics (not served here): only the members that the app
 * calls. It records each event with its name and parameters, and each user property with its value,
 * to the log under the tag "FirebaseAnalytics"; text values are quoted, numbers and booleans not.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.StringJoiner;
import java.util.TreeSet;

public final class FirebaseAnalytics {

    public static final String TAG = "FirebaseAnalytics";

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    private static FirebaseAnalytics sInstance = null;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "property " + name + "=" + quote(value));
    }

    public void logEvent(String name, Bundle params) {
        StringJoiner record = new StringJoiner(", ", "event " + name + " {", "}");
        for (String key : new TreeSet<>(params.keySet())) {
            record.add(key + "=" + quote(params.get(key)));
        }
        Log.i(TAG, record.toString());
    }

    private static String quote(Object value) {
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
