/*
 * Body of the car push update call.
 */
package com.ai.addx.model.request;

public class UpdateCarPushedEntry extends BaseEntry {
}
