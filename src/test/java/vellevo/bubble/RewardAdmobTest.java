/*
 * Runs the interstitial cycle against the ad SDK used here. A load fills at once unless the device
 * is offline or filling is switched off, and a shown ad plays through and closes. gameCalls
 * returns the game callbacks in order, and failedLoads counts the failure entries under the
 * "VietRise" tag.
 */
package vellevo.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardAdmobTest {

    private static List<String> gameCalls() {
        return ShadowLog.getLogsForTag(ShadowRewardAdmob.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long failedLoads() {
        return ShadowLog.getLogsForTag("VietRise").stream().filter(item -> item.msg.contains("onAdFailedToLoad")).count();
    }

    /**
     * The fill switch is static and shared, so it is reset after every test. Otherwise later tests
     * would load nothing.
     */
    @After
    public void fillAgain() {
        RewardedVideoAd.setFills(true);
    }

    @Test
    public void loadShowRewardReload() {
        Robolectric.buildActivity(AppActivity.class).setup();
        RewardAdmob ad = AppActivity.rewardAdmob;
        assertEquals(List.of("interstitialAdsAvailable"), gameCalls());

        ad.showAdInterstitial();
        // After the ad closes, a new load is expected, so the game sees completed followed by a
        // second available and the ad is loaded again.
        assertEquals(List.of("interstitialAdsAvailable", "interstitialAdsCompleted", "interstitialAdsAvailable"), gameCalls());
        assertTrue(ad._interstitial.isLoaded());
    }

    @Test
    public void failedLoadsRetryTwiceOnlineAndNeverOffline() {
        RewardedVideoAd.setFills(false);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RewardAdmob ad = AppActivity.rewardAdmob;
        // With filling off, startup is expected to log three failed loads, and one further direct
        // load adds exactly one more, four in all.
        assertEquals(3L, failedLoads());
        ad.loadAdInterstitial();
        assertEquals(4L, failedLoads());
        // Showing an ad that never loaded must not reach the game at all.
        ad.showAdInterstitial();
        assertTrue(gameCalls().isEmpty());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Connectivity report offline, so a fresh helper's load fails
        // with a network error. It is expected to log once, leave its failure count at 0 and stay
        // unloaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        RewardAdmob offline = new RewardAdmob();
        offline.create(activity);
        offline.loadAdInterstitial();
        assertEquals(5L, failedLoads());
        assertEquals(0, offline._countFailToLoad);
        assertFalse(offline._interstitial.isLoaded());
    }
}
