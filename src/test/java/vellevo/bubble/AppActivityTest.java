/*
 * Starts the activity and checks what onCreate leaves behind: the static context, the analytics
 * activity, a loaded interstitial, and exactly one game callback.
 */
package vellevo.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsContextAnalyticsAndRewardAd() {
        // Static state can outlive an earlier test in the same run, so the analytics instance is
        // cleared first.
        LogFirebase.mInstance = null;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.context);
        assertSame(activity, LogFirebase.mActivity);
        assertTrue(AppActivity.rewardAdmob._interstitial.isLoaded());
        // The single entry under the "Game" tag is the availability callback from the first load.
        assertEquals(1, ShadowLog.getLogsForTag(ShadowRewardAdmob.TAG).size());
    }
}
