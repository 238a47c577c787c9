/*
 * Stand-in for WeChatQRCode's AnalyzeResult (com.github.jenly1314 camera-scan, not served by any
 * registry): what an analysed camera frame yielded.
 */
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
