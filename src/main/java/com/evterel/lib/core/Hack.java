/*
 * Reads and writes the app's default shared preferences through small static helpers, and stores
 * strings AES-encrypted in that same file. Preference.of opens the file by name on every call, and
 * each put commits with apply, so the change is visible in memory at once and reaches disk later.
 * PreferenceEncrypt.put encrypts with a key fetched or created by secretKey, then hands the Base64
 * result to Preference.put, so encrypted values sit beside plain ones under their own keys.
 */
package com.evterel.lib.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Hack {

    private Hack() { }

    /**
     * The app's default shared preferences (the same file PreferenceManager uses).
     */
    public static final class Preference {

        private Preference() { }

        /**
         * The file name is the package name plus "_preferences"; a getter asked for a key stored
         * under another type throws ClassCastException, as SharedPreferences does.
         */
        static SharedPreferences of(Context context) {
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }

        public static String get(Context context, String key, String defaultValue) {
            return of(context).getString(key, defaultValue);
        }

        public static int get(Context context, String key, int defaultValue) {
            return of(context).getInt(key, defaultValue);
        }

        public static long get(Context context, String key, long defaultValue) {
            return of(context).getLong(key, defaultValue);
        }

        public static boolean get(Context context, String key, boolean defaultValue) {
            return of(context).getBoolean(key, defaultValue);
        }

        public static void put(Context context, String key, String value) {
            of(context).edit().putString(key, value).apply();
        }

        public static void put(Context context, String key, int value) {
            of(context).edit().putInt(key, value).apply();
        }

        public static void put(Context context, String key, long value) {
            of(context).edit().putLong(key, value).apply();
        }

        public static void put(Context context, String key, boolean value) {
            of(context).edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Values stored AES-encrypted (Base64 of IV + cipher text) in the app's preferences, with a
     * random key made on first use and kept in a separate private preferences file.
     */
    public static final class PreferenceEncrypt {

        private PreferenceEncrypt() { }

        private static final String KEY_FILE = "_preferences_key";
        private static final String KEY_NAME = "key";

        /**
         * The 16-byte key (AES-128) is created only when none is stored and is kept Base64-encoded
         * in its own file, so later calls decode and reuse the same key.
         */
        private static byte[] secretKey(Context context) {
            SharedPreferences keys = context.getSharedPreferences(context.getPackageName() + KEY_FILE, Context.MODE_PRIVATE);
            String stored = keys.getString(KEY_NAME, null);
            if (stored != null) return Base64.decode(stored, Base64.NO_WRAP);

            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            keys.edit().putString(KEY_NAME, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
            return key;
        }

        public static void put(Context context, String key, String value) {
            // Any failure leaves the stored value unchanged.
            try {
                // A fresh random IV on each put means saving the same text twice gives different
                // stored strings; the IV is kept in front of the cipher text so it travels with
                // the value.
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey(context), "AES"), new IvParameterSpec(iv));
                byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));

                // The stored layout is IV then cipher text: "abc" pads to one 16-byte block,
                // giving 32 bytes in all and 44 Base64 characters.
                byte[] stored = new byte[iv.length + encrypted.length];
                System.arraycopy(iv, 0, stored, 0, iv.length);
                System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
                Preference.put(context, key, Base64.encodeToString(stored, Base64.NO_WRAP));
            } catch (Exception x) { }
        }
    }
}
