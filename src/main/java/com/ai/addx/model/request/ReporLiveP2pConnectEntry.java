/*
 * Body of the live send-offer report.
 */
package com.ai.addx.model.request;

public class ReporLiveP2pConnectEntry extends BaseEntry {
}
