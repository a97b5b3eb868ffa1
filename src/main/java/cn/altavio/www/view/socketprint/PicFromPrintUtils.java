package cn.altavio.www.view.socketprint;

import android.graphics.Bitmap;

import com.fenvono.szzkbtnlibs.PrintCommands;

//位图转 ESC/POS 光栅位图指令
public class PicFromPrintUtils {

    /**
     * 居中的 GS v 0 光栅位图
     */
    public static byte[] draw2PxPoint2(Bitmap bmp) {
        // Returns raw bytes, so callers write them directly instead of as a String command.
        return PrintCommands.buildBwPic(bmp, 1, 0);
    }
}
