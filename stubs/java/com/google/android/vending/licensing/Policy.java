// Stand-in for Google Play's licence library com.google.android.vending.licensing (not served by
// any registry here): the answer codes.
package com.google.android.vending.licensing;

public interface Policy {
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;
}
