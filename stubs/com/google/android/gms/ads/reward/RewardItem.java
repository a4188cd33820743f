/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the app calls no member
 * of the reward.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
