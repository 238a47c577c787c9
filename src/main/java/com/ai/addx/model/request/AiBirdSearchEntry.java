/*
 * Body of the bird-library search call.
 */
package com.ai.addx.model.request;

public class AiBirdSearchEntry extends BaseEntry {
}
