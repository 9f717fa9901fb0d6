/*
 * Adds no members, so implementing it means implementing RewardedAdListener's methods.
 */
package com.evterel.ktmb3.bl;

import com.evterel.library_ads_v3.RewardedAdListener;

public interface WrappedRewardedAdListener extends RewardedAdListener {
}
