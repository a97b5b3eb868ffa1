/*
 * Holds a single flag telling whether screen capture is restricted, which is false when never set.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * 限制截屏
 */
public class ScreenCaptureRestrictBean implements Serializable {
    public boolean isRestrict;
}
