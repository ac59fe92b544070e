package com.qs.hr.infoexchange.Tab.Helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class VolleyUtils {

    private static RequestQueue queue;

    /** The app's one request queue, made when it is first asked for. */
    public static RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * Sends a GET for a JSON object and hands the parsed reply, or the error's text, to the
     * listener. Nothing is sent once the asking tab is gone and hands in no context.
     */
    public static void makeJsonObjectRequest(Context context, String url, final VolleyResponseListener listener) {
        if (context == null) {
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error.toString());
            }
        });
        getRequestQueue(context).add(request);
    }
}
