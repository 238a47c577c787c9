/*
 * Stand-in for BGAQRCode's ScanResult (cn.bingoogolapple:bga-qrcode-core, not served by any
 * registry): the text decoded from a frame or bitmap.
 */
package cn.bingoogolapple.qrcode.core;

public class ScanResult {
    final String result;

    public ScanResult(String result) {
        this.result = result;
    }
}
