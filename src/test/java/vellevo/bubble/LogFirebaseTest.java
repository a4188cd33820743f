/*
 * Checks that each LogFirebase call reaches the analytics log as one formatted line, and that
 * calls made before the activity starts record nothing. logAll makes one call of each kind in a
 * fixed order, and recorded returns the log messages under the analytics tag in that same order.
 */
package vellevo.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LogFirebaseTest {

    private static List<String> recorded() {
        return ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void logAll() {
        LogFirebase.logUserPropertiesPurchasedAds(true);
        LogFirebase.logCustomEvent("OpenShop");
        LogFirebase.logCustomEventWithParam("LevelStart", "12");
        LogFirebase.logEventRateApp("menu");
        LogFirebase.logEventPlayMode("classic");
        LogFirebase.logEventFinishGame("classic", 12, true);
        LogFirebase.logEventPlaySkill("bomb");
        LogFirebase.logEventViewAds();
        LogFirebase.logEventMoreGame("Puzzle");
    }

    @Test
    public void eventsReachAnalyticsAfterStart() {
        Robolectric.buildActivity(AppActivity.class).setup();
        logAll();
        // The analytics log sorts parameters by key and quotes only strings. So FinishGame reads
        // "level=12, mode=\"classic\", win=true", with the number and boolean bare, and RateApp
        // carries a numeric value=1 as well as its source.
        assertEquals(List.of(
                "property PurchasedAds=\"true\"",
                "event OpenShop {}",
                "event LevelStart {level=\"12\"}",
                "event RateApp {source=\"menu\", value=1}",
                "event select_content {content_type=\"mode\", item_id=\"classic\", item_name=\"classic\"}",
                "event FinishGame {level=12, mode=\"classic\", win=true}",
                "event PlaySkill {skill=\"bomb\"}",
                "event ViewAdsFreeGold {}",
                "event MoreGame {game=\"Puzzle\"}"), recorded());
    }

    @Test
    public void eventsBeforeStartRecordNothing() {
        // Both static references are cleared, the private one through reflection, so that no
        // instance from an earlier test remains. The logging calls must then neither record
        // anything nor throw.
        LogFirebase.mInstance = null;
        ReflectionHelpers.setStaticField(LogFirebase.class, "mFirebaseAnalytics", null);
        logAll();
        assertTrue(recorded().isEmpty());
    }
}
