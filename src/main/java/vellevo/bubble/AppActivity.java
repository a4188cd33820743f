/*
 * Sets up the game activity: it publishes itself and a new RewardAdmob in static fields, starts
 * analytics, then creates the ad helper before loading its first interstitial.
 */
package vellevo.bubble;

import android.content.Context;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static Context context = null;
    public static RewardAdmob rewardAdmob = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        LogFirebase.getInstance(this);
        rewardAdmob = new RewardAdmob();
        rewardAdmob.create(this);
        rewardAdmob.loadAdInterstitial();
    }
}
