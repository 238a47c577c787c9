/*
 * The encode bitrate range, in kbps, that a camera reports for one resolution.
 */
package bitrate;

public final class BitrateBound {
    public final int minBitrate;
    public final int maxBitrate;

    public BitrateBound(int minBitrate, int maxBitrate) {
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }
}
