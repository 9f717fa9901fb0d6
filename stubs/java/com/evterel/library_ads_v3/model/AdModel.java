// Stand-in for the ad library com.evterel.library_ads_v3 (not served by any registry here):
// the fields the app sets and reads on its ad model.
package com.evterel.library_ads_v3.model;

import android.app.Activity;
import android.widget.FrameLayout;

import com.evterel.library_ads_v3.RewardedAdListener;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentStatus;

public class AdModel {
    public Activity CoreActivity;
    public String PublisherId;
    public int AdAppId;
    public String AdUnitId;
    public String RewardedAdUnitId;
    public long AllowToLoadAfterMillis;
    public FrameLayout AdContainerView;
    public int RevokeViewId;
    public ConsentForm UserConsentForm;
    public ConsentStatus UserConsentStatus;
    public boolean UserIsInEea;
    public boolean UserPersonalizedAdv;
    public RewardedAdListener RewardedAdViewListener;
}
