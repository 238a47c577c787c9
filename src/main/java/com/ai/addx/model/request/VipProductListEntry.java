/*
 * Body of the VIP product list call.
 */
package com.ai.addx.model.request;

public class VipProductListEntry extends BaseEntry {
}
