/*
 * Body of the nickname call.
 */
package com.ai.addx.model.request;

public class NickNameEntry extends BaseEntry {
}
