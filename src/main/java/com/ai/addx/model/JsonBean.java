/*
 * Marker for the data objects the cloud API sends and takes as JSON. They travel inside
 * Serializable responses and Intent extras, so every JsonBean is Serializable.
 */
package com.ai.addx.model;

import java.io.Serializable;

public interface JsonBean extends Serializable {
}
