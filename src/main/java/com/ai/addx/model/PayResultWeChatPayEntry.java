/*
 * Body of the WeChat Pay result check.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class PayResultWeChatPayEntry extends BaseEntry {
}
