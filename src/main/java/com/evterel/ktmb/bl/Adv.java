/*
 * Drives ad loading around the consent SDK flow. loadConsent fills the shared AdModel and reads
 * the saved consent. It loads a banner outside the EEA or when consent is already known, and opens
 * the consent form in the EEA when consent is unknown. The form's close handler then loads a
 * banner, goes back, or opens the ad-free app's store page and ends the activity. Reward ads are
 * passed straight to the ad library.
 */
package com.evterel.ktmb.bl;

import android.os.Build;
import android.text.format.DateUtils;

import com.evterel.ktmb.R;
import com.evterel.lib.app.Viewer;
import com.evterel.library_ads_v3.model.AdModel;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Adv {
    private static final long BANNER_AFTER_MILLIS = DateUtils.DAY_IN_MILLIS;

    public static void getUserConsent(AdModel adv) {
        // If the policy URL fails to parse, url stays null and the form is still built with it.
        URL url = null;
        try {
            url = new URL("https://privacy-policy.example/ktm-komuter-timetable.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form is stored on the AdModel so the listener can show it once it has loaded;
        // closing and errors both clear it.
        adv.UserConsentForm = new ConsentForm.Builder(adv.CoreActivity, url)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        adv.UserConsentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        adv.UserConsentForm = null;
                        if (userPrefersAdFree) {

                            // User prefers to buy an ad-free version of the app
                            Viewer.asUrlInApp(adv.CoreActivity, "https://play.google.com/store/apps/details?id=com.example.ktmbgreat");
                            // On API 21 and above the task is also removed from the recents list.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                adv.CoreActivity.finishAndRemoveTask();
                            } else {
                                adv.CoreActivity.finish();
                            }
                        } else {
                            // Closing with an unknown status loads no banner and goes back
                            // instead.
                            if (consentStatus == ConsentStatus.UNKNOWN) {

                                adv.CoreActivity.onBackPressed();
                            } else {

                                // First time, consent form shown. Load Ads!
                                loadBanner(adv);
                            }
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error only clears the reference, so no banner is loaded.
                        adv.UserConsentForm = null;
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();

        adv.UserConsentForm.load();
    }

    public static void loadConsent(AdModel adv) {

        adv.PublisherId = adv.CoreActivity.getString(R.string.ad_pub_id);
        adv.AdAppId = R.string.ad_app_id;
        // Set to one day; the ad library receives it along with the model.
        adv.AllowToLoadAfterMillis = BANNER_AFTER_MILLIS;
        adv.AdContainerView = adv.CoreActivity.findViewById(R.id.ad_view_container);

        // Check for user consent
        com.evterel.library_ads_v3.Adv.Consent.loadSavedConsent(adv, (userConsent, userIsInEea, userPrefersAdFree, failReason) -> {

            adv.UserConsentStatus = userConsent;
            adv.UserIsInEea = userIsInEea;
            adv.UserPersonalizedAdv = (adv.UserConsentStatus == ConsentStatus.PERSONALIZED);
            // Users in the EEA who prefer ad-free get neither the form nor any ads. failReason is
            // not consulted on any path.
            if (!userIsInEea) {

                // Not in the EEA , so don't request consent.
                loadBanner(adv);
            } else {
                if (!userPrefersAdFree) {

                    if (userConsent == ConsentStatus.UNKNOWN) {
                        // User is in the EEA. Get consent information for the user.
                        getUserConsent(adv);
                    } else {
                        loadBanner(adv);
                    }
                }

            }
        });

    }

    private static void loadBanner(AdModel adv) {
        com.evterel.library_ads_v3.Adv.Banner.load(adv);
    }

    public static void loadReward(AdModel adv) {
        com.evterel.library_ads_v3.Adv.Reward.load(adv);
    }

    public static void showReward(AdModel adv) {
        com.evterel.library_ads_v3.Adv.Reward.show(adv);
    }

}
