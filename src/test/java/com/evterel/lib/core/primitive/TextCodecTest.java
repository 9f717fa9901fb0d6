package com.evterel.lib.core.primitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TextCodecTest {

    private static final String JSON = "[{\"Name\":\"KL Sentral – Batu Caves\",\"Id\":1}]";

    @Test
    public void compressedTextComesBackUnchanged() {
        assertEquals(JSON, Text.decompress(Text.compress(JSON)));
    }

    @Test
    public void readsGzipBase64MadeByThePlainJdk() throws Exception {
        // The timetable server encodes with the JDK alone: UTF-8, gzip, Base64.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(JSON.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(JSON, Text.decompress(Base64.getEncoder().encodeToString(out.toByteArray())));
    }

    @Test
    public void unreadableInputGivesNull() {
        assertNull(Text.decompress(null));
        assertNull(Text.decompress("not base64 at all!"));
        assertNull(Text.decompress(Base64.getEncoder().encodeToString("plain".getBytes(StandardCharsets.UTF_8))));
    }
}
