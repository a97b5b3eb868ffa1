/*
 * Shares a web page link to a WeChat chat through the shared API object in Constants, using the
 * app logo as the thumbnail.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.xfbiphone.wxapi.Constants;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ToolShare {

    /**
     * 分享网页到微信会话
     */
    public static void showShare(String title, String des, String url, Context mContext) {
        // Stops early with a toast, shown through the application context, when WeChat is not
        // installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getMyApplication(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        // The logo is decoded, turned into bytes for the thumbnail and then recycled, so the
        // bitmap is not used after this point.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        thumb.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Sends to a chat session rather than the moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        Constants.wx_api.sendReq(req);
    }
}
