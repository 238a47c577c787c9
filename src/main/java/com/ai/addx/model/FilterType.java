/*
 * The kinds of filter a FilterItemBean can stand for in the record filter lists.
 */
package com.ai.addx.model;

public enum FilterType {
}
