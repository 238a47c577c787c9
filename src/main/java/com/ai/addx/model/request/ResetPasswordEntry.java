/*
 * Body of the reset password call.
 */
package com.ai.addx.model.request;

public class ResetPasswordEntry extends BaseEntry {
}
