/*
 * Maps video resolution strings onto quality tiers and on-screen text. The outer class holds one
 * resolution value and a width. Its static methods all delegate to one shared ResolutionHelper,
 * which holds no state, so they can be called in any order. Resolution strings are compared with
 * the value of each A4xCommonEntity.VideoResolution constant: five sizes form the SD tier,
 * 1920x1080 forms HD and four larger sizes form 2K, and each tier maps to one string resource.
 * parseRatio turns shorthand such as "720P" or "P720" into those values, so its output can feed
 * the other converters.
 */
package app.audio;

import android.content.Context;

import com.a4x.player.A4xCommonEntity;
import com.ai.addxvideo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoResolution {
    /**
     * Stored as given by the constructor; in this file only getWight reads it.
     */
    public final int width;
    /**
     * Checked non-null in the constructor; convertReallyResolution compares it with each player
     * constant's value.
     */
    public final String value;
    /**
     * Single stateless helper behind every static method; it is built with a null marker, which
     * its constructor ignores.
     */
    public static final ResolutionHelper helper = new ResolutionHelper(null);
    /**
     * 分辨率字符串转成分辨显示字符串|        转{    自动      ,      SD(标清)      ,      HD(高清)     ,      2K(超清)}
     * @param resolution
     * @return
     */
    public static String convertResolutionStrToRatioStr(String resolution) {
        // Each static method below passes its arguments straight to helper, so its results and
        // null handling are those of the matching helper method.
        return helper.convertResolutionStrToRatioStr(resolution);
    }

    public static A4xCommonEntity.VideoResolution convertReallyResolution(VideoResolution resolution) {
        return helper.convertReallyResolution(resolution);
    }

    public static String convertRsolutionToRatio(A4xCommonEntity.VideoResolution resolution) {
        return helper.convertRsolutionToRatio(resolution);
    }

    public static String getShowTextByRatioStr(Context context, String ratio) {
        return helper.getShowTextByRatioStr(context, ratio);
    }

    public static String getShowTextByResolutionStr(Context context, String ratio) {
        return helper.getShowTextByResolutionStr(context, ratio);
    }

    public static String parseRatio(String value) {
        return helper.parseRatio(value);
    }
    /**
     * 自动比例 RATIO_AUTO
     * 640x360  SD  RATIO_SD
     * 640x480  SD  RATIO_SD
     * 960x720  SD  RATIO_SD
     * 1280x960 SD  RATIO_SD
     * 1280x720 SD  RATIO_SD
     * 1920x1080 HD RATIO_HD
     * 2048x1440 2K RATIO_2K
     * 2048x1536 2K RATIO_2K
     * 2304x1296 2K RATIO_2K
     * 2560x1440 2K RATIO_2K
     */
    public static final String RATIO_AUTO = "AUTO";
    /**
     * Tier names returned by the helper's ratio converters and matched by getShowTextByRatioStr;
     * Intrinsics.areEqual uses equals, so matching is exact and case-sensitive.
     */
    public static final String RATIO_SD = "SD";
    public static final String RATIO_HD = "HD";
    public static final String RATIO_2K = "2K";
    /**
     * Intrinsics throws if value is null, so getValue never returns null for instances built here.
     */
    public VideoResolution(String value, int width) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.width = width;
    }
    public String getValue() {
        return value;
    }
    public int getWight() {
        return width;
    }

    /**
     * Has no fields; the getR_ methods only return the outer RATIO_ constants.
     */
    public static final class ResolutionHelper {
        public ResolutionHelper(DefaultConstructorMarker marker) {}

        public final String getR_AUTO() {
            return VideoResolution.RATIO_AUTO;
        }

        public final String getR_SD() {
            return VideoResolution.RATIO_SD;
        }

        public final String getR_HD() {
            return VideoResolution.RATIO_HD;
        }

        public final String getR_2K() {
            return VideoResolution.RATIO_2K;
        }

        /**
         * 按分辨率的值找到对应的播放器分辨率，未匹配时返回 VIDEO_SIZE_AUTO
         * @param resolution
         * @return
         */
        public final A4xCommonEntity.VideoResolution convertReallyResolution(VideoResolution resolution) {
            // A null argument becomes a null value, and Intrinsics.areEqual compares nulls without
            // throwing, so a null resolution does not fail here.
            String value = resolution == null ? null : resolution.getValue();
            // Twelve sizes are matched, including VIDEO_SIZE_3840x2160 and VIDEO_SIZE_7680x4320; any
            // other value returns VIDEO_SIZE_AUTO.
            if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_3840x2160.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_3840x2160;
            } else if (Intrinsics.areEqual(value, A4xCommonEntity.VideoResolution.VIDEO_SIZE_7680x4320.getValue())) {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_7680x4320;
            } else {
                return A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO;
            }
        }

        /**
         * 分辨率字符串转成分辨显示字符串|        转{    自动      ,      SD(标清)      ,      HD(高清)     ,      2K(超清)}
         * @param ratio
         * @return
         */
        public final String convertResolutionStrToRatioStr(String ratio) {
            // Throws if ratio is null. Matching is exact: the 1280x720 value gives "SD", the
            // 1920x1080 value gives "HD" and the 2560x1440 value gives "2K". An unmatched string,
            // such as the VIDEO_SIZE_3840x2160 value or a tier name, is returned unchanged rather
            // than as AUTO.
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            return (Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue())) ?
                    getR_SD() : Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue()) ?
                    getR_HD() : (Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue()) ||
                    Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue())) ?
                    getR_2K() : ratio;
        }
        /**
         * 分辨率转成分辨显示字符串，未匹配时返回 AUTO
         * @param resolution
         * @return
         */
        public final String convertRsolutionToRatio(A4xCommonEntity.VideoResolution resolution) {
            // Uses the same tiers as convertResolutionStrToRatioStr, but takes a player constant
            // that may be null. Anything unmatched, including VIDEO_SIZE_3840x2160, yields "AUTO"
            // instead of echoing the input.
            return (Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue())) ?
                    getR_SD() : Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue()) ?
                    getR_HD() : (Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue()) ||
                    Intrinsics.areEqual(resolution == null ? null : resolution.getValue(), A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue())) ?
                    getR_2K() : getR_AUTO();
        }
        /**
         * 比例字符串（SD/HD/2K）转成显示文字，其他原样返回
         * @param context
         * @param ratio
         * @return
         */
        public final String getShowTextByRatioStr(Context context, String ratio) {
            // Both arguments are checked non-null before any lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            // Expects the tier names produced by the converters above. SD uses the ratio_720p
            // resource, HD uses video_hb and 2K uses twok.
            if (Intrinsics.areEqual(ratio,getR_SD())){
                return context.getString(R.string.ratio_720p);
            } else if (Intrinsics.areEqual(ratio,getR_HD())){
                return context.getString(R.string.video_hb);
            } else if (Intrinsics.areEqual(ratio,getR_2K())) {
                return context.getString(R.string.twok);
            } else {
                // Any other input, including "AUTO", is returned as is, so callers may receive
                // untranslated text.
                return ratio;
            }
        }
        /**
         * 分辨率字符串转成显示文字，未匹配时原样返回
         * @param context
         * @param ratio
         * @return
         */
        public final String getShowTextByResolutionStr(Context context, String ratio) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            // The auto value is tested first and maps to the auto string resource; it belongs to
            // no tier.
            if (Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue())){
                return context.getString(R.string.auto);
            }else {
                // Uses the same grouping as convertResolutionStrToRatioStr, so for any listed
                // resolution this gives the same text as getShowTextByRatioStr applied to that
                // method's result.
                if ((Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_960x720.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x960.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue()))){
                    return context.getString(R.string.ratio_720p);
                }else if (Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue())){
                    return context.getString(R.string.video_hb);
                }else if ((Intrinsics.areEqual(ratio,A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1440.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue()) ||
                        Intrinsics.areEqual(ratio, A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue()))){
                    return context.getString(R.string.twok);
                }else {
                    // Unmatched strings come back unchanged, including tier names such as "SD".
                    return ratio;
                }
            }
        }
        /**
         * 比例或分辨率字符串转成分辨率的值，未匹配时原样返回
         * @param value 比例 360P 480P 720P P360 P480 P720 等
         * @return A4xCommonEntity.VideoResolution.value
         */
        public final String parseRatio(String value) {
            // Throws if value is null. The switch matches exact, case-sensitive strings, so "720p"
            // with a lowercase p falls to the default.
            Intrinsics.checkNotNullParameter(value, "value");
            // Example: "P720" and "720P" both return the value of VIDEO_SIZE_1280x720, which
            // convertResolutionStrToRatioStr then maps to "SD" and getShowTextByRatioStr to the
            // ratio_720p text.
            switch (value) {
                case "AUTO":
                // Only these two spellings of auto are recognised; "Auto" is returned unchanged.
                case "auto":return A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue();
                case "1080P":case "1920x1080":case "P1080":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue();
                case "1296P":case "P1296":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue();
                // This label uses the multiplication sign U+00D7 rather than the letter x. A
                // "2560x1440" written with the letter x is not matched here and is returned as
                // given by the default branch.
                case "1440P":case "2560\u00d71440":case "P1440":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2560x1440.getValue();
                case "2048x1536":case "1536P":case "P1536":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2048x1536.getValue();
                case "640x480":case "480P":case "P480":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x480.getValue();
                case "640x360":case "360P":case "P360":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_640x360.getValue();
                case "1280x720":case "720P":case "P720":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue();
                // Leads to the same value as the "1296P" and "P1296" labels above.
                case "2304x1296":
                    return A4xCommonEntity.VideoResolution.VIDEO_SIZE_2304x1296.getValue();
                // Any unrecognised string is returned unchanged, for example "1280x960" or
                // "2048x1440".
                default: return value;
            }
        }
    }
}
