/*
 * Checks that Share.asText starts a send intent that carries the given text as plain text.
 */
package com.evterel.lib.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void asTextStartsAPlainTextSendIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Share.asText(activity, "Next train 08:15");

        // Robolectric records started activities instead of launching them. The intent checked is
        // the send itself, not wrapped in a chooser.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Next train 08:15", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
