// Stand-in for the ad library com.evterel.library_ads_v3 (not served by any registry here).
// A plain stand-in of an ad service, not a rebuild: consent answers "not in the EEA", the banner
// is a solid placeholder view, and a shown rewarded ad grants its reward at once.
package com.evterel.library_ads_v3;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.evterel.library_ads_v3.model.AdModel;
import com.google.ads.consent.ConsentStatus;

public class Adv {

    public static class Consent {

        public interface OnConsentLoadedListener {
            void onConsentLoaded(ConsentStatus consentStatus, boolean userIsInEea,
                                 boolean userPrefersAdFree, String failReason);
        }

        /**
         * No consent is saved and the user is never in the EEA, so ads load without a form.
         */
        public static void loadSavedConsent(AdModel model, OnConsentLoadedListener listener) {
            listener.onConsentLoaded(ConsentStatus.UNKNOWN, false, false, null);
        }
    }

    public static class Banner {

        /**
         * Puts a grey 50dp bar into the ad container, when the screen has one.
         */
        public static void load(AdModel model) {
            FrameLayout container = model.AdContainerView;
            if (container == null) {
                return;
            }
            View placeholder = new View(container.getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            int height = (int) (50 * container.getResources().getDisplayMetrics().density);
            container.removeAllViews();
            container.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    public static class Reward {

        /**
         * Nothing to fetch: the stand-in's rewarded ad is always ready.
         */
        public static void load(AdModel model) {
        }

        /**
         * "Shows" the ad: opened, reward 1 earned, closed.
         */
        public static void show(AdModel model) {
            RewardedAdListener listener = model.RewardedAdViewListener;
            if (listener == null) {
                return;
            }
            listener.onAdOpened();
            listener.onEarnedReward(1);
            listener.onAdClosed();
        }
    }
}
