/*
 * Converts between nullable Long values and strings, falling back to a default when the input is
 * null or conversion fails.
 */
package com.evterel.lib.core.primitive;

import java.util.Locale;

public final class Number {
    public static boolean isZeroOrNull(Long val) { return val == null || val == 0L; }

    public static long parseLong(Long val, long onNull) { return val != null ? val : onNull; }
    public static long parseLong(Long val) { return parseLong(val, 0L); }
    public static String parseLongToString(Long val, String onNull) {
        if (val == null) { return onNull; } try { return String.format(Locale.getDefault(), "%1$d", val); } catch (Exception e) { return onNull; } }

    /**
     * The boxed argument is never null, so "0" comes back only if formatting throws.
     */
    public static String parseLongToString(long val) { return parseLongToString(val, "0"); }
    public static Long parseStringToLong(String val, Long onNull) {
        // Non-numeric or out-of-range text such as "12a" makes valueOf throw, yielding onNull.
        if (val == null) { return onNull; } try { return java.lang.Long.valueOf(val); } catch (Exception e) { return onNull; } }
    public static long parseStringToLong(String val) { return parseStringToLong(val, 0L); }
}
