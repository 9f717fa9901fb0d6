/*
 * Volley request that sends the params object as its JSON text body and delivers the raw response
 * body as a string; a null params object sends no body.
 */
package com.evterel.lib.core.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A request sending the params as a JSON body and handing the response text to the listener.
 */
public class RequestClient extends JsonRequest<String> {

    public RequestClient(int method, String url, JSONObject params,
                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, params == null ? null : params.toString(), listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // The charset comes from the response's Content-Type header, falling back to Volley's
            // protocol charset; an unknown charset name throws, and the body is then decoded as
            // UTF-8.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
        } catch (Exception x) {
            text = new String(response.data, StandardCharsets.UTF_8);
        }
        // Cache headers are parsed so that Volley's cache can keep the response.
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
