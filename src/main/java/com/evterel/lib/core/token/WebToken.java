package com.evterel.lib.core.token;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class WebToken {

    private WebToken() { }

    /**
     * Login token: Base64 of HMAC-SHA256 over user id, expiry and time, keyed by the device key.
     * The time is the server's UTC milliseconds, or the device clock when that is null. A null user
     * id or key counts as empty; returns null only if HMAC-SHA256 is unavailable.
     */
    public static String GenerateToken(String userId, String deviceKey, long expiry, Long utcMilli) {
        try {
            long time = utcMilli != null ? utcMilli : System.currentTimeMillis();
            String message = (userId == null ? "" : userId) + "|" + expiry + "|" + time;

            byte[] key = (deviceKey == null ? "" : deviceKey).getBytes(StandardCharsets.UTF_8);
            // SecretKeySpec refuses an empty key; HMAC pads short keys with zeros, so a single zero
            // byte is the same key as an empty one.
            if (key.length == 0) key = new byte[] { 0 };

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception x) { return null; }
    }
}
