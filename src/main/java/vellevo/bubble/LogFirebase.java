/*
 * Sends game analytics events and one user property to Firebase Analytics through static methods.
 * getInstance, or the constructor, must run first with an Activity: it stores the Activity and the
 * FirebaseAnalytics instance in static fields that every log method reads. Until then each log
 * method still builds its Bundle but sends nothing, because the analytics reference is null. Each
 * send is echoed to Logcat under TAG.
 */
package vellevo.bubble;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class LogFirebase {

    public static final String TAG = "VietRise Firebase";

    /**
     * Set only by getInstance, so it holds the first instance created there.
     */
    public static LogFirebase mInstance = null;
    /**
     * Reassigned each time the constructor runs, including direct calls to the public constructor.
     */
    public static Activity mActivity= null;
    /**
     * Shared by all log methods; while null, every send is skipped silently.
     */
    private static FirebaseAnalytics mFirebaseAnalytics = null;

    public LogFirebase(Activity activity) {
        mActivity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Builds the instance only on the first call. Later calls return that same instance and ignore
     * their activity argument, so the first Activity stays stored.
     */
    public static LogFirebase getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new LogFirebase(activity);
        }
        return mInstance;
    }

      // ACTION USER
    public static void logUserPropertiesPurchasedAds(boolean is_pro) {
        // The flag is stored as the text "true" or "false" under the PurchasedAds user property.
        // Any exception from the call is caught and dropped, so this method never throws to its
        // caller.
        try {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setUserProperty("PurchasedAds", Boolean.toString(is_pro));
                Log.i(TAG, "logUserPropertiesPurchasedAds Success");
            }
        } catch (Exception e) {

        }
    }

     /**
      * The event name is passed through unchanged, with no parameters.
      */
     public static void logCustomEvent(String name) {
        Bundle bundle = new Bundle();
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(name, bundle);
            Log.i(TAG, "logEvent "+name+" Success");
        }
    }

    public static void logCustomEventWithParam(String name, String levelKey) {
        Bundle bundle = new Bundle();
        // The level is sent as a string parameter, not as a number.
        bundle.putString("level", levelKey);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(name, bundle);
            Log.i(TAG, "logEvent "+name+" Success");
        }
    }

    public static  void logEventRateApp(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // A constant 1 is attached to every rate event, whatever the source.
        bundle.putInt("value", 1);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("RateApp", bundle);
            Log.i(TAG, "logEventRateApp Success");
        }
    }

    public static void logEventPlayMode(String mode) {
        Bundle bundle = new Bundle();
        // The mode fills both item_id and item_name, with content_type "mode", so it is logged as
        // the standard SELECT_CONTENT event rather than as a custom event.
        bundle.putString("item_id", mode);
        bundle.putString("item_name", mode);
        bundle.putString("content_type", "mode");
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            Log.i(TAG, "logEventPlayMode Success");
        }
    }

    public static void logEventFinishGame(String modeGame, int level, boolean isWin) {
        Bundle bundle = new Bundle();
        // Each finished game carries mode, numeric level and a win flag, so results can be split
        // by mode and level.
        bundle.putString("mode", modeGame);
        bundle.putInt("level", level);
        bundle.putBoolean("win", isWin);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("FinishGame", bundle);
            Log.i(TAG, "logEventFinishGame Success");
        }
    }

    public static void logEventPlaySkill(String skill) {
        Bundle bundle = new Bundle();
        bundle.putString("skill", skill);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("PlaySkill", bundle);
            Log.i(TAG, "logEventPlaySkill Success");
        }
    }

    public static void logEventViewAds() {
        // An empty Bundle is sent, so the event carries only its name.
        Bundle bundle = new Bundle();
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("ViewAdsFreeGold", bundle);
            Log.i(TAG, "logEventViewAds Success");
        }
    }

    public static void logEventMoreGame(String gameName) {
        Bundle bundle = new Bundle();
        // The game name is sent under the "game" key.
        bundle.putString("game", gameName);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("MoreGame", bundle);
            Log.i(TAG, "logEventMoreGame Success");
        }
    }
}
