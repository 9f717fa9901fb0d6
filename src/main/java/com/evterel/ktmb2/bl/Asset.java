/*
 * Reads a bundled Android asset file into a UTF-8 string and returns null when the asset cannot be
 * opened or read.
 */
package com.evterel.ktmb2.bl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Asset {

    /**
     * Date pattern string exposed as a shared constant.
     */
    public static final String JSON_DATE_FORMAT = "yyyy-MM-dd";
    private Asset(){}

    public static String loadJSON(Context ctx, String assetName) {
        String json = null;
        try {
            InputStream is = ctx.getAssets().open(assetName);
            // Sizes the buffer from available() and fills it with one read call before decoding.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        }
        return json;
    }


}
