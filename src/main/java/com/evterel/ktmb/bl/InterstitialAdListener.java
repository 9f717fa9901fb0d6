package com.evterel.ktmb.bl;

/**
 * All callbacks do nothing by default. A subclass overrides only the events it needs.
 */
public class InterstitialAdListener {

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    /**
     * Called when an ad opens an overlay that covers
     * the screen.
     */
    public void onAdOpened() {
        // Code to be executed when when the interstitial ad is displayed.
    }

    /**
     * Called when the user is about to return
     * to the application after clicking on an ad.
     */
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
    }

    /**
     * Called when an ad is loaded successfully.
     */
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
    }

    /**
     * Method invoked when an ad request failed.
     *
     * @param errorCode Error code.
     */
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }

    public void onAdNull() {
    }

}
