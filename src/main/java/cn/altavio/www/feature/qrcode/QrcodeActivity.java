/*
 * Screen that scans a one-dimensional barcode with a ZXingView and hands the decoded text back to
 * its caller. initView sets up the toolbar and the scanner and starts spotting, the resume hook
 * opens the camera, onPause stops it, and the destroy hook releases the view. On a successful scan
 * the text returns as the "result" extra with RESULT_OK and the screen closes.
 */
package cn.altavio.www.feature.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;

public class QrcodeActivity extends BaseActivity {
    private ZXingView qrcodeView;

    @Override
    public void initView(View bindingView, Bundle savedInstanceState) {

        TextView tvSave = bindingView.findViewById(R.id.tv_save);
        TextView tvRightBtn = bindingView.findViewById(R.id.tv_right_btn);
        TextView tvCenter = bindingView.findViewById(R.id.tv_center);
        tvSave.setVisibility(View.GONE);
        tvRightBtn.setVisibility(View.GONE);
        tvCenter.setText("扫描");
        Toolbar toolbar = bindingView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar.setNavigationIcon(R.drawable.back_white);

        qrcodeView = bindingView.findViewById(R.id.qrcodeView);
        // Restricts decoding to one-dimensional barcodes; the second argument, a hint map, is left
        // null.
        qrcodeView.setType(BarcodeType.ONE_DIMENSION, null);
        qrcodeView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // The caller reads the decoded text from the "result" extra of the returned
                // Intent.
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean b) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
        // Begins decoding and draws the scan frame; the camera itself is opened in resume.
        qrcodeView.startSpotAndShowRect();
    }

    @Override
    public void resume() {
        qrcodeView.startCamera();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
        qrcodeView.onDestroy();//销毁
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped whenever the screen leaves the foreground and is opened again by
        // resume.
        qrcodeView.stopCamera();
    }
}
