package com.evterel.ktmb.bl;

/**
 * Fixed constants; SALT holds 20 bytes.
 */
public class License {
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    // Placeholder salt; supply the app's own values.
    public static final byte[] SALT = new byte[] {
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0
    };
}
