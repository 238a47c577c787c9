/*
 * Body of the password verification call.
 */
package com.ai.addx.model.request;

public class VerifyEntry extends BaseEntry {
}
