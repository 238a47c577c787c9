/*
 * Body of the password update call.
 */
package com.ai.addx.model.request;

public class UpdatePasswordEntry extends BaseEntry {
}
