/*
 * Body of the car label update call.
 */
package com.ai.addx.model.request;

public class UpdateCarLabelEntry extends BaseEntry {
}
