/*
 * Body of the dynamic-content call.
 */
package com.ai.addx.model.request;

public class DynamicEntry extends BaseEntry {
}
