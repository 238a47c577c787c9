/*
 * Body of the register call.
 */
package com.ai.addx.model.request;

public class RegisterEntry extends BaseEntry {
}
