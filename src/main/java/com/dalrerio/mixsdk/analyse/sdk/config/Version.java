/*
 * Holds the SDK version name as a public, non-final static string.
 */
package com.dalrerio.mixsdk.analyse.sdk.config;

public class Version {
    public static String VersionName = "1.3.2";

    public Version() {
    }
}
