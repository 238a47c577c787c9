/*
 * Body of the bird-library update call.
 */
package com.ai.addx.model.request;

public class AiBirdUpdateEntry extends BaseEntry {
}
