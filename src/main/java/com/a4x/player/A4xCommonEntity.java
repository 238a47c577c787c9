/*
 * The player SDK's shared constants: error codes with their text, the video sizes a stream can be
 * asked for, the states a device reports during SD-card playback, the signal connection states,
 * the network the player talks over and the voice effects for talk-back.
 */
package com.a4x.player;

public final class A4xCommonEntity {

    /**
     * An error code (index) with its text (value). The login errors carry the cloud's result codes,
     * so a cloud result can be turned into an ErrorMessage with getError; the two websocket errors
     * are the close codes the signal server uses.
     */
    public enum ErrorMessage {
        ERR_OK(0, "ok"),
        ERR_FAILED(-1, "failed"),
        ERR_TIMEOUT(-2, "timeout"),
        ERR_IN_PROGRESS(-3, "in progress"),
        ERR_PLAY_NOTRECV_FIRSTFRAME(-4, "first frame not received"),
        ERR_NOT_LOGIN(-1022, "not logged in"),
        ERR_LOG_IN_EXPIRED(-1023, "login expired"),
        ERR_ACCOUNT_GET_KICKED(-1024, "account logged in elsewhere"),
        ERR_TOKEN_MISSING(-1025, "token missing"),
        ERR_IN_DORMANCYPLAN(-2133, "device asleep in its dormancy plan"),
        ERR_MAX_LIMIT_CONNECTION(4001, "too many connections"),
        ERR_WEBSOCKET_HAVE_EXIST(4002, "websocket already exists");

        public final int index;
        public final String value;

        ErrorMessage(int index, String value) {
            this.index = index;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }

        /**
         * The ErrorMessage whose index is the given code; ERR_FAILED for a code none has.
         */
        public static ErrorMessage getError(int index) {
            for (ErrorMessage message : values()) {
                if (message.index == index) {
                    return message;
                }
            }
            return ERR_FAILED;
        }
    }

    /**
     * A stream size as the device names it ("1280x720"), or "auto" to let the device choose.
     */
    public enum VideoResolution {
        VIDEO_SIZE_AUTO("auto"),
        VIDEO_SIZE_640x360("640x360"),
        VIDEO_SIZE_640x480("640x480"),
        VIDEO_SIZE_960x720("960x720"),
        VIDEO_SIZE_1280x720("1280x720"),
        VIDEO_SIZE_1280x960("1280x960"),
        VIDEO_SIZE_1920x1080("1920x1080"),
        VIDEO_SIZE_2048x1440("2048x1440"),
        VIDEO_SIZE_2048x1536("2048x1536"),
        VIDEO_SIZE_2304x1296("2304x1296"),
        VIDEO_SIZE_2560x1440("2560x1440"),
        VIDEO_SIZE_3840x2160("3840x2160"),
        VIDEO_SIZE_7680x4320("7680x4320");

        public final String value;

        VideoResolution(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * What a device reports about SD-card playback; the number it sends is the ordinal, 0 meaning
     * nothing to report.
     */
    public enum DeviceState {
        NORMAL,
        SDCARD_INVALID,
        SDCARD_NEEDTO_REFORMAT,
        SDCARD_IS_FORMATING,
        SDCARD_NO_RECORDFILE,
        RECORD_IS_PLAYING,
        INTERNAL_ERROR;

        public int getIndex() {
            return ordinal();
        }
    }

    /**
     * The signal connection states in the order of A4xSignal.SignalConnState, so one maps to the
     * other by ordinal.
     */
    public enum A4xSignalConnState {
        SIGNAL_IDLE,
        SIGNAL_CONNECTING,
        SIGNAL_VERIFY_CERTS,
        SIGNAL_CONNECTED,
        SIGNAL_DISCONNECT,
        SIGNAL_RECONNECTING,
        SIGNAL_RELEASING,
        SIGNAL_CLOSED
    }

    /**
     * Whether the player reaches the device through the cloud over Wi-Fi or directly on the
     * device's own access point.
     */
    public enum NetworkMode {
        NET_MODE_WIFI,
        NET_MODE_AP
    }

    /**
     * Voice changes applied to the phone's talk-back audio.
     */
    public enum VoiceEffects {
        NO_CHANGE_VOICE,
        MONSTROUS_VOICE,
        LOW_PITCHED_VOICE,
        CUTE_VOICE
    }
}
