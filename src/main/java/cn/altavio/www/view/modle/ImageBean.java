/*
 * Serializable record for one image: its path, its file name and an int id that stays 0 until
 * setImageId is called.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ImageBean implements Serializable {
    public String imagePath;
    public String imageFileName;
    public int imageId;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    /**
     * There is no getter for the id, so reads go through the public field.
     */
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
