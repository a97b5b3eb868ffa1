/*
 * Builds a full-width, centred dialog from dialog_comfirreceived. The confirm button closes it and
 * passes the remark text and the checkbox state to the listener; the cancel button only closes it.
 * The listener is called only from the confirm button, never on cancel or back press.
 */
package cn.altavio.www.OnlineAfterSale.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.altavio.www.R;

/**
 * 确认收货: asks for a remark and whether the returned goods arrived intact, and hands both to
 * the listener on confirm.
 */
public class ConfirmReceivedDialog extends Dialog {

    public interface OnCustomDialogClickListener {
        void onClick(String remarks, boolean receiptGoodsIntact);
    }

    /**
     * Called with no null check, so the constructor must be given a non-null listener.
     */
    private final OnCustomDialogClickListener customDialogClickListener;

    public ConfirmReceivedDialog(Context context, OnCustomDialogClickListener customDialogClickListener) {
        super(context, R.style.custom_dialog);
        this.customDialogClickListener = customDialogClickListener;
        // A back press closes the dialog but a touch outside does not; neither path calls the
        // listener.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show() on every call, so each show() applies
        // centre gravity and MATCH_PARENT width again.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comfirreceived);
        final EditText et_dealRemark = (EditText) findViewById(R.id.et_dealRemark);
        final CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
        Button btn_dialog = (Button) findViewById(R.id.btn_dialog);
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back; the remark is whatever was typed, possibly an
                // empty string.
                dismiss();
                customDialogClickListener.onClick(et_dealRemark.getText().toString(), checkbox.isChecked());
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
