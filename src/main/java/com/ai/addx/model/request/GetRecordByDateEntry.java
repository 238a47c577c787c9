/*
 * Body of the records-by-date call.
 */
package com.ai.addx.model.request;

public class GetRecordByDateEntry extends BaseEntry {
}
