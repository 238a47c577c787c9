/*
 * Body of the Alipay result query.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class PayResultAlipayEntry extends BaseEntry {
}
