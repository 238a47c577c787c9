/*
 * Body of the exchange-code redeem call.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class ExchangeCode extends BaseEntry {
}
