/*
 * A logged-in user: id, name and token, parsed from the JSON that BaiduSDK reports.
 */
package com.dalrerio.mixsdk.sdk.verify;

import org.json.JSONException;
import org.json.JSONObject;

public class EagleToken {
    private final long userID;
    private final String username;
    private final String token;

    public EagleToken(long userID, String username, String token) {
        this.userID = userID;
        this.username = username;
        this.token = token;
    }

    /** Returns null when the text is not a JSON object with userID, username and token. */
    public static EagleToken parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            return new EagleToken(obj.getLong("userID"), obj.getString("username"), obj.getString("token"));
        } catch (JSONException | NullPointerException ex) {
            return null;
        }
    }

    public long getUserID() { return userID; }
    public String getUsername() { return username; }
    public String getToken() { return token; }
}
