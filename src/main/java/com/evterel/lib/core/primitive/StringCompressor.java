package com.evterel.lib.core.primitive;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Text codec: UTF-8 bytes, gzipped, then Base64 (one line, no wrapping). No other framing.
 */
public final class StringCompressor {

    private StringCompressor() { }

    public static String compress(String str) {
        // Returns null on a null input or any failure.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(str.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception x) { return null; }
    }

    public static String decompress(String compressedStr) {
        // Returns null on a null input and on text that is not Base64 of gzipped data.
        try {
            byte[] compressed = Base64.decode(compressedStr, Base64.DEFAULT);
            try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = gzip.read(buffer)) > 0) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception x) { return null; }
    }
}
