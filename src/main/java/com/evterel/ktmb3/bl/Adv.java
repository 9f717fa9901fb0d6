/*
 * Decides whether ads may load, collecting consent through the Google consent form when the user
 * is in the EEA and no choice is saved. loadConsent first fills the shared AdModel with ids, views
 * and timing, then reacts to the saved-consent callback: outside the EEA it loads the banner and
 * reward ads, and inside it either stops, shows the form or loads ads. The form's close handler
 * then opens the store page and ends the activity, backs out, or loads ads.
 */
package com.evterel.ktmb3.bl;

import android.os.Build;

import com.evterel.ktmb.R;
import com.evterel.lib.app.Viewer;
import com.evterel.library_ads_v3.Adv.Banner;
import com.evterel.library_ads_v3.Adv.Consent;
import com.evterel.library_ads_v3.Adv.Reward;
import com.evterel.library_ads_v3.model.AdModel;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Adv {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, which fits in int arithmetic before widening to long.
     */
    private final static long BANNER_AFTER_MILLIS = 1000 * 60 * 60 * 24; // 1 day


    public static void getUserConsent(final AdModel model) {

        // If the URL is malformed the exception is only printed, and privacyUrl is passed to the
        // builder as null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://developer.example/privacy-policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The form is stored on the model so the listener can call show on it once it loads, which
        // is why load is called only after this assignment.
        model.UserConsentForm = new ConsentForm.Builder(model.CoreActivity, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        model.UserConsentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        model.UserConsentForm = null;
                        if (userPrefersAdFree) {
                            Viewer.asUrlInApp(model.CoreActivity, "https://play.google.com/store/apps/details?id=com.evterel.ktmbgreat");
                            // finishAndRemoveTask needs API 21 (Lollipop), so older devices fall
                            // back to finish.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                                model.CoreActivity.finishAndRemoveTask();
                            else
                                model.CoreActivity.finish();
                        } else {
                            // A status still UNKNOWN after closing means no choice was made, so
                            // the activity is backed out of instead of loading ads.
                            if (consentStatus == ConsentStatus.UNKNOWN)
                                model.CoreActivity.onBackPressed();
                            else {
                                loadBanner(model);
                                loadReward(model);
                            }
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        model.UserConsentForm = null;
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();

        model.UserConsentForm.load();
    }


    public static void loadConsent(final AdModel model) {
        // These model fields are filled before the saved-consent lookup, so they are already set
        // when the callback loads ads.
        model.PublisherId = model.CoreActivity.getString(R.string.ad_pub_id);
        model.AdAppId = R.string.ad_app_id;
        model.AllowToLoadAfterMillis = BANNER_AFTER_MILLIS;
        model.AdContainerView = model.CoreActivity.findViewById(R.id.ad_view_container);
        model.RevokeViewId = R.id.adRevoke;

        Consent.loadSavedConsent(model, (consentStatus, userIsInEea, userPrefersAdFree, errorDescription) -> {

            model.UserConsentStatus = consentStatus;
            model.UserIsInEea = userIsInEea;
            // Only PERSONALIZED counts as personalized; NON_PERSONALIZED and UNKNOWN both give
            // false.
            model.UserPersonalizedAdv = (model.UserConsentStatus == ConsentStatus.PERSONALIZED);

            if (!userIsInEea) {
                // non EEA, open adv directly
                loadBanner(model);
                loadReward(model);
                // Returning here keeps non-EEA users away from the consent checks below.
                return;
            }
            // User in EEA. Need to collect consent
            if (userPrefersAdFree) {
                // User prefers the ad-free version. Don't need to load banner and reward.
                return;
            }
            // load banner
            if (consentStatus == ConsentStatus.UNKNOWN) {
                // Ads are not loaded here; onConsentFormClosed loads them once a status is chosen.
                getUserConsent(model);
            } else {
                loadBanner(model);
                loadReward(model);
            }
        });
    }

    private static void loadBanner(AdModel model) {
        Banner.load(model);
    }

    /**
     * Unlike loadBanner, loadReward and showReward are public and pass the same model straight to
     * Reward.
     */
    public static void loadReward(AdModel model) {
        Reward.load(model);
    }

    public static void showReward(AdModel model) {
        Reward.show(model);
    }

}
