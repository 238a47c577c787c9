/*
 * Body of the do-not-disturb call.
 */
package com.ai.addx.model.request;

public class NotDisturbEntry extends BaseEntry {
}
