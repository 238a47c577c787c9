/*
 * Body of the package push switch call.
 */
package com.ai.addx.model.request;

public class PackagePushSwitchEntry extends BaseEntry {
}
