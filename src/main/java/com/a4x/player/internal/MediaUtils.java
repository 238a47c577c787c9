/*
 * Media helpers: choosing a writable app directory, making a timestamp string, reducing a
 * "WIDTHxHEIGHT" video-size string to one of two target sizes, parsing such a string into numbers,
 * and checking decoder support. checkResolutionSupport chains these: it parses the string, then
 * asks the first AVC decoder and the first HEVC decoder that findDecoderForType finds whether each
 * accepts the size.
 */
package com.a4x.player.internal;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Environment;
import android.util.Range;

import static com.a4x.player.A4xCommonEntity.VideoResolution.*;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import media.player.bridge.ServiceContext;

public final class MediaUtils {

    /**
     * Both fields stay 0 when the size string has no 'x'.
     */
    public static final class Resolution {
        public int width;
        public int height;
    }

    public static String getAppPrivateDir() {
        return getExternalStoreFilesPath();
    }

    /**
     * Uses the app's external files directory when external storage is mounted or not removable;
     * only removable, unmounted storage falls back to the internal cache directory.
     */
    public static String getExternalStoreFilesPath(){
        Context context = ServiceContext.instance().getContext();
        String path;
        boolean existed = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if(existed || !Environment.isExternalStorageRemovable()){
            path = context.getExternalFilesDir(null).getPath();
        }else {
            path = context.getCacheDir().getPath();
        }
        return path;
    }

    public static String getCurrentDateFormat() {
        Date currentDate = new Date();
        // Uses hyphens in the time part and no colons, with millisecond precision, so the text can
        // go into file names.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.getDefault());
        String dateFormatRet = dateFormat.format(currentDate);
        return dateFormatRet;
    }

    /**
     * Every listed size of 1920x1080 or larger maps to 1920x1080. All other input, including sizes
     * not listed at all, maps to 1280x720.
     */
    public static String mapVideoSize(String videoSize) {
        if (videoSize.equals(VIDEO_SIZE_640x360.getValue())
            || videoSize.equals(VIDEO_SIZE_640x480.getValue())
            || videoSize.equals(VIDEO_SIZE_960x720.getValue())) {
            return VIDEO_SIZE_1280x720.getValue();
        } else if (videoSize.equals(VIDEO_SIZE_1280x720.getValue())
            || videoSize.equals(VIDEO_SIZE_1280x960.getValue())) {
            return VIDEO_SIZE_1280x720.getValue();
        } else if(videoSize.equals(VIDEO_SIZE_1920x1080.getValue())
                || videoSize.equals(VIDEO_SIZE_2048x1440.getValue())
                || videoSize.equals(VIDEO_SIZE_2048x1536.getValue())
                || videoSize.equals(VIDEO_SIZE_2304x1296.getValue())
                || videoSize.equals(VIDEO_SIZE_2560x1440.getValue())
            || videoSize.equals(VIDEO_SIZE_3840x2160.getValue())
            || videoSize.equals(VIDEO_SIZE_7680x4320.getValue())) {
            return VIDEO_SIZE_1920x1080.getValue();
        } else {
            return VIDEO_SIZE_1280x720.getValue();
        }
    }

    /**
     * Splits at the first 'x': "1920x1080" gives pos 4, width 1920 and height 1080. An uppercase
     * 'X' or no separator gives 0x0, and non-numeric parts throw NumberFormatException.
     */
    public static Resolution getResolutionInteger(String videoSize) {
        String wideStr;
        String heigthStr;
        int pos = videoSize.indexOf("x");
        if(pos < 0) {
            return new Resolution();
        } else {
            wideStr = videoSize.substring(0, pos);
            heigthStr = videoSize.substring(pos+1, videoSize.length());
        }

        Resolution resolution = new Resolution();
        resolution.width = Integer.valueOf(wideStr);
        resolution.height = Integer.valueOf(heigthStr);
        AppLog.d("Utility", "====getResolutionInteger, width=" + resolution.width+",height="+resolution.height);
        return resolution;
    }

    /**
     * Only the first decoder found for each MIME type is checked. The result is true only when
     * both an AVC and an HEVC decoder exist and each accepts the size; a missing decoder counts as
     * unsupported.
     */
    public static Boolean supportVideoCodecSize(int width, int height) {
        AppLog.d("Utility", "=====supportVideoCodecSize, width=" + width + ", height=" + height);
        Boolean supportAVC = false;
        Boolean supportHEVC = false;
        MediaCodecInfo avcinfo = findDecoderForType("video/avc");
        if (avcinfo != null) {
            MediaCodecInfo.CodecCapabilities caps = avcinfo.getCapabilitiesForType("video/avc");
            MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
            Range<Integer> heightRange = videoCaps.getSupportedHeights();
            Range<Integer> withRange = videoCaps.getSupportedWidths();
            supportAVC = videoCaps.isSizeSupported(width, height);
            AppLog.d("Utility", "avc heihtRange: "+heightRange +" withRange: "+withRange+", supported="+supportAVC);
        }

        MediaCodecInfo hevcinfo = findDecoderForType("video/hevc");
        if (hevcinfo != null) {
            MediaCodecInfo.CodecCapabilities caps = hevcinfo.getCapabilitiesForType("video/hevc");
            MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
            Range<Integer> heightRange = videoCaps.getSupportedHeights();
            Range<Integer> withRange = videoCaps.getSupportedWidths();
            supportHEVC = videoCaps.isSizeSupported(width, height);
            AppLog.d("Utility", "hevc heihtRange: "+heightRange +" withRange: "+withRange+", supported="+supportHEVC);
        }
        return (supportAVC  && supportHEVC);
    }

    public static Boolean checkResolutionSupport(String video_size) {
        Resolution resolution = getResolutionInteger(video_size);
        // A size string with no 'x' is passed on as 0x0.
        Boolean ret = supportVideoCodecSize(resolution.width, resolution.height);

        AppLog.d("Utility", "=====checkResolutionSupport, resolution="+video_size+", support="+ret);
        return ret;
    }

    // Returns the first decoder that handles the given MIME type, or null
    public static MediaCodecInfo findDecoderForType(String mimeType) {

        // REGULAR_CODECS lists only codecs meant for normal buffer-to-buffer use, so the search
        // skips the rest.
        MediaCodecList listOfCodes = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecs = listOfCodes.getCodecInfos();

        for(int i = 0; i < codecs.length; i++) {
            // Encoders are skipped. The type match ignores case, and the first match in list order
            // wins.
            if (!codecs[i].isEncoder()) {
                String[] types = codecs[i].getSupportedTypes();
                for(int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        return codecs[i];
                    }
                }
            }
        }
        return null;
    }
}
