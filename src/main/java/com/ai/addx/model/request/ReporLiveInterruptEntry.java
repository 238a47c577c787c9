/*
 * Body of the live interrupt report.
 */
package com.ai.addx.model.request;

public class ReporLiveInterruptEntry extends BaseEntry {
}
