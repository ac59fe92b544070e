package com.qs.hr.infoexchange.Tab.Helper;

import org.json.JSONObject;

/**
 * Receives the outcome of one VolleyUtils request on the main thread.
 */
public interface VolleyResponseListener {
    void onError(String message);

    void onResponse(JSONObject response);
}
