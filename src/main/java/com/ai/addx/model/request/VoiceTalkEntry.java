/*
 * Body of the voice talk call.
 */
package com.ai.addx.model.request;

public class VoiceTalkEntry extends BaseEntry {
}
