/*
 * Base class of every reply model here: a numeric result code and a message, inherited by each
 * subclass along with its own data field.
 */
package com.ai.addx.model.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @Override
    public String toString() {
        // Prints only result and msg; subclasses must override this to show their data.
        return "BaseResponse{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Starts at -1, so a response never given a result reads -1, not 0.
     */
    private int result = -1;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    // A reply with result 0 succeeded; the AP socket callbacks branch on this.
    public boolean isSuccess() {
        return result == 0;
    }
}
