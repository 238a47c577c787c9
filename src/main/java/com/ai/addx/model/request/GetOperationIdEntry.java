/*
 * Body of the bind operation id call.
 */
package com.ai.addx.model.request;

public class GetOperationIdEntry extends BaseEntry {
}
