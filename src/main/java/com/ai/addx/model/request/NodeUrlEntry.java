/*
 * Body of the node url call.
 */
package com.ai.addx.model.request;

public class NodeUrlEntry extends BaseEntry {
}
