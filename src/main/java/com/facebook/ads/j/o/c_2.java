/*
 * Parses server JSON into response objects. The "type" field picks ads or error parsing, and any
 * other type that has an "error" object gives an error response. Everything else, including null
 * or empty input, gives an UNKNOWN response with no placement. A single shared instance is handed
 * out by a().
 */
package com.facebook.ads.j.o;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public static c_2 a_4 = new c_2();

    public static synchronized c_2 a() {
        return a_4;
    }

    public com.facebook.ads.internal.server.d_2 a(String response) throws JSONException {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonResponse = new JSONObject(response);
            // optString returns "" when "type" is absent, so such responses fall into the default
            // branch.
            switch (jsonResponse.optString("type")) {
                case "ads":
                    return a(jsonResponse);
                case "error":
                    return b(jsonResponse);
                default:
                    JSONObject error = jsonResponse.optJSONObject("error");
                    if (error != null) {
                        return c(error);
                    }
            }
        }

        return new com.facebook.ads.internal.server.d_2(com.facebook.ads.internal.server.d_2.a.UNKNOWN, null);
    }

    /**
     * Only the first entry of "placements" is read. A missing placements array or definition
     * throws JSONException to the caller, which a.a(String) reports as PARSER_FAILURE.
     */
    public final d_2 a(JSONObject response) throws JSONException {
        JSONObject placementsElement = response.getJSONArray("placements").getJSONObject(0);
        com.facebook.ads.j.j.d_2 placementDefinition = com.facebook.ads.j.j.d_2.a(placementsElement.getJSONObject("definition"));
        String feature_config = placementsElement.optString("feature_config");

        com.facebook.ads.j.j.c_2 placement = new com.facebook.ads.j.j.c_2(placementDefinition, feature_config);

        // "ads" is optional, so a placement with no ads is still returned. In each entry a missing
        // adapter becomes "", and missing data or trackers become null.
        if (placementsElement.has("ads")) {
            JSONArray ads = placementsElement.getJSONArray("ads");
            for (int i = 0; i < ads.length(); i++) {
                JSONObject adElement = ads.getJSONObject(i);
                String adapter = adElement.optString("adapter");
                JSONObject data = adElement.optJSONObject("data");
                JSONArray trackers = adElement.optJSONArray("trackers");
                com.facebook.ads.j.j.a ad = new com.facebook.ads.j.j.a(adapter, data, trackers);
                placement.a(ad);
            }
        }

        return new d_2(placement);
    }

    /**
     * Returns an error with its placement when one can be read. If placements or definition are
     * missing, the JSONException is swallowed and message and code are read from the top-level
     * object instead.
     */
    public final e_2 b(JSONObject response) {
        try {
            JSONObject placementsElement = response.getJSONArray("placements").getJSONObject(0);
            com.facebook.ads.j.j.d_2 placementDefinition = com.facebook.ads.j.j.d_2.a(placementsElement.getJSONObject("definition"));
            String feature_config = placementsElement.optString("feature_config");

            com.facebook.ads.j.j.c_2 placement = new com.facebook.ads.j.j.c_2(placementDefinition, feature_config);

            return new e_2(response.optString("message", ""),
                    response.optInt("code", 0),
                    placement);
        } catch (JSONException ignored) {
        }

        return c(response);
    }

    /**
     * Missing fields default to an empty message and code 0.
     */
    public final e_2 c(JSONObject error) {
        return new e_2(error.optString("message", ""), error.optInt("code", 0), null);
    }
}
