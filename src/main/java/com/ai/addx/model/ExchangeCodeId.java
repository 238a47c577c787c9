/*
 * Body of the exchange-code detail call.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class ExchangeCodeId extends BaseEntry {
}
