/*
 * Stand-in for the MK SDK's logged-in user: its tokens, name and id.
 */
package com.mk.sdk.models.biz.output;

public class MKUser {
    private final String accessToken;
    private final String username;
    private final String userId;
    private final String token;

    public MKUser(String accessToken, String username, String userId, String token) {
        this.accessToken = accessToken;
        this.username = username;
        this.userId = userId;
        this.token = token;
    }

    public String getAccessToken() { return accessToken; }
    public String getUsername() { return username; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
