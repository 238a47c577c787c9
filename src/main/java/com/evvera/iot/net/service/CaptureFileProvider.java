/*
 * FileProvider subclass that adds no behaviour and inherits all provider logic unchanged.
 */
package com.evvera.iot.net.service;

import androidx.core.content.FileProvider;

public class CaptureFileProvider extends FileProvider {
}
