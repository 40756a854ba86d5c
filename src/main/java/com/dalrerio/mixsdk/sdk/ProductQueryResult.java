/*
 * One product of a product query; the Baidu channel answers none.
 */
package com.dalrerio.mixsdk.sdk;

public class ProductQueryResult {
}
