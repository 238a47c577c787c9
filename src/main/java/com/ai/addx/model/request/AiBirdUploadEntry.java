/*
 * Body of the bird-library upload call.
 */
package com.ai.addx.model.request;

public class AiBirdUploadEntry extends BaseEntry {
}
