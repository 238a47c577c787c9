/*
 * Body of the country list call.
 */
package com.ai.addx.model.request;

public class CountryEntry extends BaseEntry {
}
