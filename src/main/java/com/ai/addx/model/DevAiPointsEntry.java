/*
 * Body of the watch-region upload call.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class DevAiPointsEntry extends BaseEntry {
}
