/*
 * Array helpers of the mix SDK.
 */
package com.dalrerio.mixsdk.sdk.utils;

public final class Arrays {
    public static boolean contain(String[] values, String value) {
        return java.util.Arrays.asList(values).contains(value);
    }
}
