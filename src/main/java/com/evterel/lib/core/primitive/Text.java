package com.evterel.lib.core.primitive;

import java.util.Locale;

public final class Text {

    // compress text
    public static String compress(String str)
    {
        return StringCompressor.compress(str);
    }

    // decompress text
    public static String decompress(String compressedStr)
    {
        return StringCompressor.decompress(compressedStr);
    }

    // check null / empty string
    public static boolean isNullOrWhitespace(String val) {
        // Only length is tested, so a string of spaces counts as non-empty.
        return val == null || val.length() <= 0;
    }

    // check string containing any; true when either side is null or empty
    public static boolean containsAny(String str, String contain) {
        return isNullOrWhitespace(str) || isNullOrWhitespace(contain) || str.toLowerCase(Locale.getDefault()).contains(contain.toLowerCase(Locale.getDefault())); }
}
