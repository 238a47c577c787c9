/*
 * Serializable holder for one file as a name, a type and its content as a Base64 string. Unlike
 * the other beans here, it has no value constructor, so every field stays null until its setter
 * runs.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class ImmunityBean implements Serializable {

    private String fileName;//文件名称
    private String fileType;//文件类型
    private String base64Data;//转换打base64

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getBase64Data() {
        return base64Data;
    }

    public void setBase64Data(String base64Data) {
        this.base64Data = base64Data;
    }
}
