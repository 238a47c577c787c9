/*
 * Body of the verification-code check call.
 */
package com.ai.addx.model.request;

public class CheckVCodeEntry extends BaseEntry {
}
