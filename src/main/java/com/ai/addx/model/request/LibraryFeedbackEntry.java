/*
 * Body of the library feedback call.
 */
package com.ai.addx.model.request;

public class LibraryFeedbackEntry extends BaseEntry {
}
