// Stand-in for PictureSelector 2.x (the served v2.7.3-rc10 lacks openExternalPreview(int, List, String)): own code, only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * A picture to preview: its path or URL, and an optional smaller (compressed) copy.
 */
public class LocalMedia {

    private String path;
    private String compressPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
