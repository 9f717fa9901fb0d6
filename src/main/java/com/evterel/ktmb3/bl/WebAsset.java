/*
 * Talks to the timetable server and keeps a little local state for it. Every server call goes
 * through pullWebData, which posts a JSON body to an address rebased by atBase and queues it on
 * the shared RequestManagement queue. The raw response string or the error reaches the caller's
 * listeners later. authentication chains two calls: it fetches server time, builds a token from
 * it, then posts the login, so only the login result reaches the caller. Other helpers read and
 * write text files in the app's internal files directory and store the timetable version and
 * auto-check flag as preferences.
 */
package com.evterel.ktmb3.bl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.evterel.ktmb3.model.CoreUtcInMilli;
import com.evterel.lib.core.Hack;
import com.evterel.lib.core.network.RequestClient;
import com.evterel.lib.core.network.RequestManagement;
import com.evterel.lib.core.primitive.Text;
import com.evterel.lib.core.token.WebToken;
import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebAsset {

    /*
    Core URL
     */
    private static final String WEB_URL_UTC_MILLI = "https://timetable.example/api/core/utcinmilli";

    /*
    User URL
     */
    public final static int WEB_URL_COUNT = 6;
    /**
     * atBase relies on every address starting with exactly this text, including the time address
     * that is written out in full, because it drops this many characters before adding the chosen
     * base.
     */
    private static final String WEB_URL_BASE = "https://timetable.example";
    /**
     * System property that replaces WEB_URL_BASE in every address, read on each request, e.g.
     * -Dktmb3.webasset.base=http://127.0.0.1:8765 for the timetable server in stubs/.
     */
    public static final String WEB_URL_BASE_PROPERTY = "ktmb3.webasset.base";
    /**
     * Login receives the UserId and Token body built in authentication, while logout sends an
     * empty body.
     */
    private static final String WEB_URL_LOGIN = WEB_URL_BASE + "/api/user/login";
    private static final String WEB_URL_LOGOUT = WEB_URL_BASE + "/api/user/logout";

    /*
    Timetable URL
     */
    private static final String WEB_URL_VERSION = WEB_URL_BASE + "/api/timetable/version";
    private static final String WEB_URL_APPVERSION = WEB_URL_BASE + "/api/timetable/appversion";
    private static final String WEB_URL_OPERATOR = WEB_URL_BASE + "/api/timetable/operator";
    private static final String WEB_URL_STATION = WEB_URL_BASE + "/api/timetable/station";
    private static final String WEB_URL_TIMETABLETYPE = WEB_URL_BASE + "/api/timetable/timetabletype";
    private static final String WEB_URL_SERVICE = WEB_URL_BASE + "/api/timetable/service";
    private static final String WEB_URL_TRAIN = WEB_URL_BASE + "/api/timetable/train";
    private static final String WEB_URL_STATIONSERVICE = WEB_URL_BASE + "/api/timetable/stationservice";
    /**
     * Ends with a slash because pullTimetable appends the service id, e.g. service 3 gives
     * "/api/timetable/3".
     */
    private static final String WEB_URL_TIMETABLE = WEB_URL_BASE + "/api/timetable/";

    /**
     * Kept in compressed form and run through Text.decompress each time it is used, both for the
     * token and for the login body.
     */
    private static final String WEB_USER_ID = "CgAAAB+LCAAAAAAAAABz9HMJ8vd0cQwIAABITiyCCgAAAA==";
    private static final String WEB_DEVICE_KEY = "IAAAAB+LCAAAAAAAAAAzMXJ2cTF0dLQ0tjBzdDQ0MzZxcTVwdXJ0dDU3NTV1dAYAmUecJyAAAAA=";
    private static final long WEB_EXPIRY = 300202;

    /**
     * PREF_KEY prefixes both preference names, giving webStoreTimetableVersion and
     * webStoreTimetableAutoCheck. It also prefixes the file names written by the JSONArray
     * overload of writeJSON.
     */
    private static final String PREF_KEY = "webStore";
    private static final String PREF_TIMETABLE_VERSION = PREF_KEY + "TimetableVersion";
    private static final String PREF_TIMETABLE_AUTO_CHECK = PREF_KEY + "TimetableAutoCheck";

    // DO NOT CREATE INSTANCE OF OBJECT
    private WebAsset() {
        // no action
    }

    // NOT USED
    private static String loadJSON(Context context, String assetJSON) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(assetJSON);
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

           json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static String loadJsonFile(Context context, String assetJSON) {
        // Reads the whole file as UTF-8 text, using the name exactly as given. Any failure, such
        // as a missing file, returns null rather than throwing. Files saved through the JSONArray
        // overload carry the PREF_KEY prefix, so an array saved as station is read back with the
        // name webStorestation.
        File path = context.getFilesDir();
        File file = new File(path, assetJSON);
        try {
            return Files.asCharSource(file, Charsets.UTF_8).read();
        }
        catch(Exception ex) {
            return null;
        }
    }

    public static void writeJSON(Context context, String assetJSON, String assetValue) {
        // Creates or overwrites the named file with the text. Any exception is caught and dropped,
        // so the caller gets no signal that the write did not happen.
        File path = context.getFilesDir();
        File file = new File(path, assetJSON);
        try {
            Files.asCharSink(file, Charsets.UTF_8).write(assetValue);
        }
        catch(Exception ex) {
            // no action
        }
    }

    public static void writeJSON(Context context, String assetJSON, JSONArray assetValue) {
        // Unlike the String overload, this one adds PREF_KEY to the name, so writing an array
        // under train stores its JSON text in the file webStoretrain.
        writeJSON(context, PREF_KEY + assetJSON, assetValue.toString());
    }

    /**
     * Every address above starts with WEB_URL_BASE; the setting, when present, takes its place.
     */
    private static String atBase(String webUrl) {
        // The kept suffix is everything after the base's length, such as /api/timetable/station. A
        // replacement base that ends in a slash therefore yields a doubled slash before api. When
        // the property is unset, the address comes back unchanged.
        return System.getProperty(WEB_URL_BASE_PROPERTY, WEB_URL_BASE) + webUrl.substring(WEB_URL_BASE.length());
    }

    /**
     * Always uses POST, even when params is an empty object, and returns at once, since the
     * listeners fire later from the request queue. Either listener may be null: a null success
     * listener drops the response, and an error is printed before it reaches a non-null error
     * listener. The address goes through atBase, so the base property applies to every request.
     */
    private static void pullWebData(@NonNull Context context,
                                    @NonNull String webUrl,
                                    @NonNull JSONObject params,
                                    Response.Listener<String> listenerSuccess,
                                    Response.ErrorListener listenerError) {
        // Send the request.
        final RequestClient objectRequest = new RequestClient(Request.Method.POST, atBase(webUrl), params,
                response -> {
                    if (listenerSuccess != null) {
                        listenerSuccess.onResponse(response);
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Got all error that is captured.
                    if (listenerError != null) {
                        listenerError.onErrorResponse(error);
                    }
                });

        // Add the request to the queue.
        RequestManagement.getInstance().addToRequestQueue(context, objectRequest);
    }

    /**
     * Sends an empty JSON object as the body. The operator, station, type, service, train,
     * station-service and timetable pulls use this overload.
     */
    private static void pullWebData(@NonNull Context context,
                                    @NonNull String webUrl,
                                    Response.Listener<String> listenerSuccess,
                                    Response.ErrorListener listenerError) {
        pullWebData(context, webUrl, new JSONObject(), listenerSuccess, listenerError);
    }

    /**
     * The login request is sent only after the time request succeeds, and only its response
     * reaches listenerSuccess. An error at either step goes to listenerError.
     */
    public static void authentication(@NonNull Context context,
                                      Response.Listener<String> listenerSuccess,
                                      Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_UTC_MILLI, new JSONObject(),
                response -> {
                    Gson gsonParser = new Gson();
                    CoreUtcInMilli coreUtcInMilli;
                    try {
                        // A time response that Gson cannot parse falls back to a default
                        // CoreUtcInMilli, so the login is still attempted with that object's Milli
                        // value.
                        coreUtcInMilli = gsonParser.fromJson(response, CoreUtcInMilli.class);
                    } catch (Exception ex) {
                        coreUtcInMilli = new CoreUtcInMilli();
                    }

                    // The token is built from the decompressed user id and device key, WEB_EXPIRY
                    // and the server's millisecond time returned by the first request.
                    String token = WebToken.GenerateToken(
                            Text.decompress(WEB_USER_ID),
                            Text.decompress(WEB_DEVICE_KEY),
                            WEB_EXPIRY,
                            coreUtcInMilli.Milli);

                    // The login body carries the same decompressed user id used for the token,
                    // under UserId, next to Token.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UserId", Text.decompress(WEB_USER_ID));
                        jsonObject.put("Token", token);
                    } catch (Exception ignored) {
                    }

                    pullWebData(context, WEB_URL_LOGIN, jsonObject, listenerSuccess, listenerError);
                },
                error -> {
                    error.printStackTrace();
                    // Got all error that is captured.
                    if (listenerError != null) {
                        listenerError.onErrorResponse(error);
                    }
                });
    }

    public static void logout(@NonNull Context context,
                              Response.Listener<String> listenerSuccess,
                              Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_LOGOUT, new JSONObject(), listenerSuccess, listenerError);
    }

    public static long getTimetableVersion(@NonNull Context context) {
        // Returns 0 until setTimetableVersion has stored a value.
        return Hack.Preference.get(context, PREF_TIMETABLE_VERSION, 0L);
    }

    public static void setTimetableVersion(@NonNull Context context, long version) {
        Hack.Preference.put(context, PREF_TIMETABLE_VERSION, version);
    }


    public static boolean getTimetableAutoCheck(@NonNull Context context) {
        // Defaults to true, so automatic checking stays on until false is stored through
        // setTimetableAutoCheck.
        return Hack.Preference.get(context, PREF_TIMETABLE_AUTO_CHECK, true);
    }

    public static void setTimetableAutoCheck(@NonNull Context context, boolean autoCheck) {
        Hack.Preference.put(context, PREF_TIMETABLE_AUTO_CHECK, autoCheck);
    }

    public static void pullAppVersion(@NonNull Context context,
                                      Response.Listener<String> listenerSuccess,
                                      Response.ErrorListener listenerError) {
        // This method and pullTimetableVersion pass their empty body explicitly, while the table
        // pulls rely on the shorter overload. The request sent is the same either way.
        pullWebData(context, WEB_URL_APPVERSION, new JSONObject(), listenerSuccess, listenerError);
    }

    public static void pullTimetableVersion(@NonNull Context context,
                                            Response.Listener<String> listenerSuccess,
                                            Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_VERSION, new JSONObject(), listenerSuccess, listenerError);
    }

    public static void pullOperator(@NonNull Context context,
                                    Response.Listener<String> listenerSuccess,
                                    Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_OPERATOR, listenerSuccess, listenerError);
    }

    public static void pullStation(@NonNull Context context,
                                   Response.Listener<String> listenerSuccess,
                                   Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_STATION, listenerSuccess, listenerError);
    }

    public static void pullTimetableType(@NonNull Context context,
                                         Response.Listener<String> listenerSuccess,
                                         Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_TIMETABLETYPE, listenerSuccess, listenerError);
    }

    public static void pullService(@NonNull Context context,
                                   Response.Listener<String> listenerSuccess,
                                   Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_SERVICE, listenerSuccess, listenerError);
    }

    public static void pullTrain(@NonNull Context context,
                                 Response.Listener<String> listenerSuccess,
                                 Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_TRAIN, listenerSuccess, listenerError);
    }

    public static void pullStationService(@NonNull Context context,
                                          Response.Listener<String> listenerSuccess,
                                          Response.ErrorListener listenerError) {
        pullWebData(context, WEB_URL_STATIONSERVICE, listenerSuccess, listenerError);
    }

    public static void pullTimetable(@NonNull Context context,
                                     int serviceId,
                                     Response.Listener<String> listenerSuccess,
                                     Response.ErrorListener listenerError) {
        // The service id is appended as decimal text, and the response string reaches
        // listenerSuccess unparsed.
        pullWebData(context, WEB_URL_TIMETABLE + serviceId, listenerSuccess, listenerError);
    }

    public static int getAppVersion(){
        // A fixed number kept in code, so it changes only when it is edited here.
        return 280;
    }
}
