/*
 * Body of the base-station delete call.
 */
package com.ai.addx.model.request;

public class DeleteWelroVoEntry extends BaseEntry {
}
