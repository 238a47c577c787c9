/*
 * Lookup from numeric error codes to fixed message strings, reached through the static companion
 * provider. Any code not listed, including 0 and every positive value, yields the empty string
 * rather than null. Callers can therefore treat an empty result as an unmapped code.
 */
package app.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorMessages {
    public static final ErrorMessageProvider companion = new ErrorMessageProvider(null);

    public static final class ErrorMessageProvider {
        /**
         * The DefaultConstructorMarker argument is unused; companion passes null.
         */
        public ErrorMessageProvider(DefaultConstructorMarker defaultConstructorMarker) {
            super();
        }

        public String getErrorMsg(int code) {
            String message = null;

            // Each listed code maps to exactly one string. Some results are readable text and
            // others are constant-style names such as ERROR_UNKNOWN, so the output is not
            // uniformly meant for display.
            switch(code) {
                case -120000:
                    message = "单个设备的直播上限";
                    break;
                case -99940:
                    message = "ERROR_UDP_AWAKE_FAILED";
                    break;
                case -40021:
                    message = "otaing";
                    break;
                case -40020:
                    message = "ota";
                    break;
                case -40006:
                    message = "按键关机";
                    break;
                case -40005:
                    message = "低电量关机";
                    break;
                case -40003:
                    message = "ERROR_DEVICE_AUTH_LIMITATION";
                    break;
                case -40002:
                    message = "未激活";
                    break;
                case -40001:
                    message = "无权访问";
                    break;
                case -40000:
                    message = "离线";
                    break;
                case -20001:
                    message = "手机没有网络";
                    break;
                case -10008:
                    message = "直播异常";
                    break;
                case -10007:
                    message = "ERROR_UNKNOWN";
                    break;
                case -10003:
                    message = "直播超时";
                    break;
                case -120:
                    message = "连接超时";
                    break;
                case -111:
                    message = "连接异常";
                    break;
                // Example: getErrorMsg(-40004) falls through to here and returns an empty string,
                // because -40004 sits between the listed -40005 and -40003.
                default:
                    message = "";
            }

            return (String)message;
        }
    }
}
