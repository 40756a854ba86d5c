/*
 * An order that EaglePlatform.pay created: the game's order id and its extension.
 */
package com.dalrerio.mixsdk.sdk.verify;

public class EagleOrder {
    private final String order;
    private final String extension;

    public EagleOrder(String order, String extension) {
        this.order = order;
        this.extension = extension;
    }

    public String getOrder() { return order; }
    public String getExtension() { return extension; }
}
