/*
 * The account that a platform login hands to the game, as a map of the platform's own keys.
 */
package com.welbelix.fusionsdk.entity;

import java.util.HashMap;

public class ApiLoginAccount {
    private final HashMap<String, String> accountMap;

    public ApiLoginAccount(HashMap<String, String> accountMap) {
        this.accountMap = accountMap;
    }

    public HashMap<String, String> getAccountMap() {
        return accountMap;
    }
}
