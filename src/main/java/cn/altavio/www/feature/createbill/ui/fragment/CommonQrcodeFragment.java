/*
 * Shows a live one-dimensional barcode scanner plus a manual-entry dialog, and posts every code
 * read or typed on the EventBus as a CreateBillQrcodeEvent. Each event also carries the current
 * serial-code options and the reverse-scan flag. The options are restored from preferences in
 * initData before initBind attaches the listeners that keep them saved. The camera follows the
 * fragment's visibility: onStart, onStop and onHiddenChanged start and stop it, and onDestroy
 * releases the view. The close button asks the hosting bill activity to switch back to its scan
 * fragment.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.altavio.www.R;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.feature.createbill.event.CreateBillQrcodeEvent;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonQrcodeFragment extends Fragment {

    private TextView mCloseView, mInputView;
    private CheckBox mOnehandsCodeCheckBox, mCommonCodeCheckBox, mThreeCodeCheckBox, mFourCodeCheckBox, mFiveCodeCheckBox, mRevertCheckBox;
    private ZXingView mQrcodeReaderView;
    private String lastResult = "";
    /**
     * Always five slots, in the order common code, three, four, five, one-hands. A slot holds its
     * code number (0, 3, 4, 5, 6) when the box is ticked and -1 when it is not. For example, if
     * only "LiuShuiMaKey_4" is stored true, the list is [-1, -1, 4, -1, -1].
     */
    protected List<Integer> mCheckBoxValueList;//选择的流水码
    protected boolean mRevertBarcode;
    /**
     * True for three seconds after a scan is posted. Scans that arrive during that window are
     * dropped, so one barcode held in front of the lens yields one event.
     */
    private volatile boolean isHandling;
    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";

    public static CommonQrcodeFragment instance() {
        return new CommonQrcodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
        initData();
        initBind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera let go in onStop is taken again when the screen comes back, unless the
        // fragment is hidden.
        if (!isHidden()) {
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        // Lets go of the camera while the screen is in the background, so other apps can use it.
        mQrcodeReaderView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQrcodeReaderView.onDestroy();
        super.onDestroy();
    }


    private void initView(View view) {
        mOnehandsCodeCheckBox = view.findViewById(R.id.cb_camera_yishouma);
        mCommonCodeCheckBox = view.findViewById(R.id.cb_camera_comm_code);
        mThreeCodeCheckBox = view.findViewById(R.id.cb_camera_three_code);
        mFourCodeCheckBox = view.findViewById(R.id.cb_camera_four_code);
        mFiveCodeCheckBox = view.findViewById(R.id.cb_camera_five_code);
        mRevertCheckBox = view.findViewById(R.id.cb_camera_reverse_scan);
        mInputView = view.findViewById(R.id.tv_camera_input_manual);
        mCloseView = view.findViewById(R.id.tv_camera_colse);
        mQrcodeReaderView = view.findViewById(R.id.qrcodeView);
        mQrcodeReaderView.setType(BarcodeType.ONE_DIMENSION, null);
        // Within the delegate, "this" is the anonymous Delegate, so the synchronized block locks
        // on it rather than on the fragment.
        mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                synchronized (this) {
                    if (!isHandling) {
                        isHandling = true;
                        EventBus.getDefault().post(new CreateBillQrcodeEvent(result, mCheckBoxValueList, mRevertBarcode));
                        // The no-argument Handler binds to the calling thread's looper and clears
                        // the flag 3000 ms later. For example, a scan at t=0 is posted, a repeat
                        // at t=1.2s is ignored, and a scan at t=3.1s is posted again.
                        new Handler().postDelayed(() -> isHandling = false, 3000);
                    }
                }
                // Runs whether the result was posted or dropped, so spotting resumes after each
                // decode.
                mQrcodeReaderView.startSpotAndShowRect();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        mQrcodeReaderView.startSpotAndShowRect();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding through a fragment transaction does not trigger onStop, so the camera is stopped
        // and restarted here. This pairs with the isHidden check in onStart.
        if (hidden) {
            mQrcodeReaderView.stopCamera();
        } else {
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    private void initData() {
        // The reverse flag is kept through ToolFile, while the serial-code boxes use
        // SharedPreferencesUtils. Both default to false when nothing has been saved.
        mRevertBarcode = ToolFile.getBoolean("barcode", false);
        mCheckBoxValueList = new ArrayList<>();
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_0", false) ? 0 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_3", false) ? 3 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_4", false) ? 4 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_5", false) ? 5 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_6", false) ? 6 : -1);

        // The boxes are ticked here, before initBind attaches its listeners. If the order were
        // reversed, restoring the state would fire the listeners and rewrite every preference.
        mCommonCodeCheckBox.setChecked(mCheckBoxValueList.get(0) != -1);
        mThreeCodeCheckBox.setChecked(mCheckBoxValueList.get(1) != -1);
        mFourCodeCheckBox.setChecked(mCheckBoxValueList.get(2) != -1);
        mFiveCodeCheckBox.setChecked(mCheckBoxValueList.get(3) != -1);
        mOnehandsCodeCheckBox.setChecked(mCheckBoxValueList.get(4) != -1);
        mRevertCheckBox.setChecked(mRevertBarcode);

        if (getActivity() instanceof ShopRetailDetailActivity) {
            //零售去掉一手码
            mOnehandsCodeCheckBox.setVisibility(View.GONE);
            // Only the in-memory slot is cleared, and the "LiuShuiMaKey_6" preference is left
            // untouched. Retail scans therefore never send the one-hands code, while other bill
            // screens keep the user's saved choice.
            mCheckBoxValueList.set(4, -1);
        }
    }

    private void initBind() {
        // Each listener updates both the stored preference and the matching list slot. The event
        // payload and the next screen's restored state therefore stay in step.
        mOnehandsCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_6", isChecked);
            mCheckBoxValueList.set(4, isChecked ? 6 : -1);
        });

        mCommonCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_0", isChecked);
            mCheckBoxValueList.set(0, isChecked ? 0 : -1);
        });

        mThreeCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_3", isChecked);
            mCheckBoxValueList.set(1, isChecked ? 3 : -1);
        });

        mFourCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_4", isChecked);
            mCheckBoxValueList.set(2, isChecked ? 4 : -1);
        });

        mFiveCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_5", isChecked);
            mCheckBoxValueList.set(3, isChecked ? 5 : -1);
        });

        mRevertCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mRevertBarcode = isChecked;
            ToolFile.putBoolean("barcode", mRevertBarcode);
        });

        mCloseView.setOnClickListener(v -> {
            close();
        });

        mInputView.setOnClickListener(v -> {
            InputRemarkDialog inputDialog = new InputRemarkDialog(getContext(), "");
            inputDialog.setCanceledOnTouchOutside(true);
            inputDialog.setTitleText("手动输入");
            // The text is trimmed and posted with no emptiness check, so confirming an empty field
            // posts an empty string. Manual entry bypasses the three-second guard that scans use.
            inputDialog.setOkClickListener(d -> {
                d.dismiss();
                String inputCode = d.getEt_dialog_remark().getText().toString().trim();
                EventBus.getDefault().post(new CreateBillQrcodeEvent(inputCode, mCheckBoxValueList, mRevertBarcode));
            });
            inputDialog.show();
        });
    }

    private void close() {
        // Edit-bill hosts take showScanFragment(null), while check-bill hosts take the no-argument
        // form. If the host is none of the listed activities, the click does nothing.
        if (getActivity() instanceof DeliveryBillActivity) {
            ((DeliveryBillActivity) getActivity()).showScanFragment(null);
        } else if (getActivity() instanceof DeliveryBillCheckActivity) {
            ((DeliveryBillCheckActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof CheckBillActivity) {
            ((CheckBillActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof CustomerRefundBillActivity) {
            ((CustomerRefundBillActivity) getActivity()).showScanFragment(null);
        } else if (getActivity() instanceof CustomerRefundBillCheckActivity) {
            ((CustomerRefundBillCheckActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof PurchaseWarehousingBillActivity) {
            ((PurchaseWarehousingBillActivity) getActivity()).showScanFragment(null);
        } else if (getActivity() instanceof PurchaseWarehousingBillCheckActivity) {
            ((PurchaseWarehousingBillCheckActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof PurchaseRefundBillActivity) {
            ((PurchaseRefundBillActivity) getActivity()).showScanFragment(null);
        } else if (getActivity() instanceof PurchaseRefundBillCheckActivity) {
            ((PurchaseRefundBillCheckActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof RelocateBillActivity) {
            ((RelocateBillActivity) getActivity()).showScanFragment(null);
        } else if (getActivity() instanceof RelocateBillCheckActivity) {
            ((RelocateBillCheckActivity) getActivity()).showScanFragment();
        } else if (getActivity() instanceof ShopRetailDetailActivity) {
            ((ShopRetailDetailActivity) getActivity()).showScanFragment(null);
        }
    }
}
