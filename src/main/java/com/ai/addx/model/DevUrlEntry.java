/*
 * Body of the AI url call.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class DevUrlEntry extends BaseEntry {
}
