/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members that
 * the app calls. A load fills at once unless the device is offline (network error) or a test has
 * turned filling off (no fill); showing a loaded ad plays it through to the reward and closes it.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import vellevo.bubble.Connectivity;

public class RewardedVideoAd {

    private static boolean sFills = true;

    private final Context mContext;
    private RewardedVideoAdListener mListener;
    private boolean mLoaded = false;

    public RewardedVideoAd(Context context) {
        mContext = context;
    }

    /**
     * For tests: whether loads while online fill.
     */
    public static void setFills(boolean fills) {
        sFills = fills;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (!Connectivity.isConnected(mContext)) {
            mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        } else if (!sFills) {
            mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        } else {
            mLoaded = true;
            mListener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        mListener.onRewardedVideoAdOpened();
        mListener.onRewardedVideoStarted();
        mListener.onRewardedVideoCompleted();
        mListener.onRewarded(new RewardItem() { });
        mListener.onRewardedVideoAdClosed();
    }
}
