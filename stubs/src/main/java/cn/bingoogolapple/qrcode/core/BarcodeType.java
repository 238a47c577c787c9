/*
 * Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple:bga-qrcode-core, not served by any
 * registry): which codes a QRCodeView decodes; CUSTOM means the caller's hint map decides.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    HIGH_FREQUENCY, CUSTOM
}
