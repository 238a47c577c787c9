/*
 * Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served by any registry): a
 * screen that names its own design size for AutoSizeCompat.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True: the design size is a width in dp; false: a height in dp. */
    boolean isBaseOnWidth();

    /** The design width or height in dp. */
    float getSizeInDp();
}
