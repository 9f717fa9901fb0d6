/*
 * Checks that Text.decompress returns null, rather than throwing, for null, for text that isn't
 * Base64, and for valid Base64 of bytes that aren't compressed data.
 */
package com.evterel.lib.core.primitive;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class TextCodecTest {

    @Test
    public void unreadableInputGivesNull() {
        assertNull(Text.decompress(null));
        assertNull(Text.decompress("not base64 at all!"));
        assertNull(Text.decompress(Base64.getEncoder().encodeToString("plain".getBytes(StandardCharsets.UTF_8))));
    }
}
