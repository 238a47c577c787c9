/*
 * Body of the rocker position call.
 */
package com.ai.addx.model.request;

public class RockerPositionEntry extends BaseEntry {
}
