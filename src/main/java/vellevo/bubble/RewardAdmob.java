/*
 * Loads and shows AdMob rewarded video ads and reports their lifecycle to native code. create must
 * run first: it initializes MobileAds, gets the ad object and installs the listener, and every
 * other method dereferences _interstitial. loadAdInterstitial starts a load. When the ad has
 * loaded, the listener calls native interstitialAdsAvailable on the UI thread, and
 * showAdInterstitial plays the ad. A granted reward calls native interstitialAdsCompleted, closing
 * the ad starts the next load, and failed loads retry up to a limit.
 */
package vellevo.bubble;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardAdmob {

    private static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    private static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    Activity _activity = null;
    RewardedVideoAd _interstitial= null;
    /**
     * Counts only failed loads that happen while connected, and nothing shown resets it.
     */
    int _countFailToLoad = 0;
    final static int MAX_ADS_LOAD_FAIL = 3;

    public void create(Activity activity){
        _activity = activity;
        MobileAds.initialize(_activity, APP_ID);
        _interstitial =  MobileAds.getRewardedVideoAdInstance(_activity);
        _interstitial.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                onInterstitialAdsAvailable();
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
            @Override
            public void onRewarded(RewardItem reward) {
                Log.i("VietRise","onRewarded " + "onAdLeftApplication");
                onInterstitialAdsCompleted();
            }
            @Override
            public void onRewardedVideoAdLeftApplication() {
                 Log.i("VietRise"," " + "onAdLeftApplication");
            }
            @Override
            public void onRewardedVideoAdClosed() {
                requestLoadInterstitial();                                // OK dong quang cao thi load tiep
            }
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.i("VietRise","RewardAdmob onAdFailedToLoad with code " + errorCode);
                // A failure while offline is neither counted nor retried.
                if(Connectivity.isConnected(_activity)) {
                    _countFailToLoad++;
                    // With a limit of 3, the first and second counted failures each trigger a
                    // retry. The third, and any after it, do not.
                    if (_countFailToLoad < MAX_ADS_LOAD_FAIL)
                        requestLoadInterstitial();                                // Load khong thanh cong thi thu lai
                }
            }

        });
    }

    public void requestLoadInterstitial() {
        _interstitial.loadAd(ADMOB_ID, new AdRequest.Builder().build());
    }

    public void loadAdInterstitial(){
        requestLoadInterstitial();
    }

    /**
     * If no ad is loaded yet, this does nothing and requests no load.
     */
    public void showAdInterstitial() {
        if (_interstitial.isLoaded()) {
            _interstitial.show();
        }
    }

    public void onInterstitialAdsAvailable ()
    {
        // Posts the native call to the Activity's UI thread instead of running it inside the
        // listener callback.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAdsAvailable();
            }
        });
    }
    public void onInterstitialAdsCompleted ()
    {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAdsCompleted();
            }
        });
    }

    /**
     * Implemented in native code. If no native library provides these methods when an event
     * arrives, the call throws UnsatisfiedLinkError.
     */
    public static native void interstitialAdsAvailable();
    public static native void interstitialAdsCompleted();

}
