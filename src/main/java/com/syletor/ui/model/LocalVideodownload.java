/*
 * Plain holder, filled through setters, for a downloaded video's file path, parent file name and
 * display name. The parent name has no getter.
 */
package com.syletor.ui.model;

public class LocalVideodownload {
    String filePath;
    String parentFileName;
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentFileName(String parentFileName) {
        this.parentFileName = parentFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
