/*
 * Stand-in for the game's C++ side (the native library is not part of this project): a Robolectric
 * shadow that records each call of RewardAdmob's native callbacks to the log under the tag "Game".
 */
package vellevo.bubble;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RewardAdmob.class)
public class ShadowRewardAdmob {

    public static final String TAG = "Game";

    @Implementation
    protected static void interstitialAdsAvailable() {
        Log.i(TAG, "interstitialAdsAvailable");
    }

    @Implementation
    protected static void interstitialAdsCompleted() {
        Log.i(TAG, "interstitialAdsCompleted");
    }
}
