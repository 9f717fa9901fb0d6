// Stand-in for Google Play's licence library com.google.android.vending.licensing (not served by
// any registry here): a licence server that always refuses.
package com.google.android.vending.licensing;

public class LicenseChecker {
    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }
}
