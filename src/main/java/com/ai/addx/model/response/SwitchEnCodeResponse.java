/*
 * Reply of the codec switch: the codec now in use.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class SwitchEnCodeResponse extends BaseResponse {
    /**
     * The codec lives one level down in CodecData, so reading it needs a null check on data before
     * getDefaultCodec.
     */
    private CodecData data;

    public CodecData getData() {
        return data;
    }

    public void setData(CodecData data) {
        this.data = data;
    }

    public static class CodecData implements JsonBean {
        /**
         * A plain string; this class does not check it against any set of codec names.
         */
        private String defaultCodec;

        public String getDefaultCodec() {
            return defaultCodec;
        }

        public void setDefaultCodec(String defaultCodec) {
            this.defaultCodec = defaultCodec;
        }
    }
}
