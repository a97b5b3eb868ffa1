/*
 * Static helpers that build and show AlertDialogs from layout resources, route their button clicks
 * to small callback interfaces and then size and place the dialog window. Each builder calls
 * show() before any findViewById, because an AlertDialog only installs its custom view once it has
 * been created. Callbacks receive the dialog plus either the clicked View, an option index, or an
 * index together with a toggle state. Window width, gravity and a transparent background are set
 * last, on the window of the already shown dialog. promptDialog reuses setScale and setTransparent
 * for this, while the other builders edit the window attributes inline.
 */
package cn.altavio.www.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DensityUtil;

public class DialogUtils {
    /**
     * Callback used by promptDialog; it gets the dialog and the clicked button view, and it
     * decides itself whether to close the dialog.
     */
    public static interface OnClickListener{
        /** 点击 */
        void onClick(Dialog dialog, View view);
    }
    /**
     * Index-based callback: tuihuofangshi reports 0 or 1, and jinweiguize reports 0 to 2.
     */
    public static interface OnClickListener1{
        /** 点击 */
        void onClick(Dialog dialog, int position);
    }
    /**
     * Callback for copyLink; it gets the option index (0 to 7) and the checked state of tgbtn_pack
     * at the moment of the click.
     */
    public static interface OnClickListenerPack{
        /** 点击 */
        void onClick(Dialog dialog, int position, boolean isCheck);
    }

    /**
     * 提示对话框
     *
     * @param context
     * @param title           标题
     * @param msg             内容
     * @param cancelText      取消按钮文字
     * @param determineText   确定按钮文字
     * @param cancelClick     取消按钮监听器，null为关闭对话框
     * @param determineClick  确定按钮监听器，null为关闭对话框
     * @param isHideCancel    隐藏取消按钮
     * @param isHideDetermine 隐藏确定按钮
     * @return 对话框
     */
    public static Dialog promptDialog(Context context, String title, String msg, String cancelText, String determineText, OnClickListener cancelClick, OnClickListener determineClick, boolean isHideCancel, boolean isHideDetermine) {
        // show() comes first because the views looked up below exist only after the dialog is
        // created; looking them up earlier would return null and fail at the casts.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.base_dialog_prompt).show();
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.msg)).setText(msg);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tv_determine)).setText(determineText);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener((v)->{
            // With a listener, the click does not dismiss the dialog, so the listener must close
            // it. Only a null listener gives the plain dismiss.
            if(cancelClick != null)
                cancelClick.onClick(dialog, v);
            else
                dialog.dismiss();
        });
        ((TextView) dialog.findViewById(R.id.tv_determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, v);
                else
                    dialog.dismiss();
            }
        });
        // Both hide flags hide the same divide view, so hiding either button removes the divider.
        // With both hidden and the dialog set non-cancelable below, only code can close it.
        if (isHideCancel) {
            dialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            dialog.findViewById(R.id.divide).setVisibility(View.GONE);
        }
        if (isHideDetermine) {
            dialog.findViewById(R.id.tv_determine).setVisibility(View.GONE);
            dialog.findViewById(R.id.divide).setVisibility(View.GONE);
        }
        // setScale returns the dialog it was given, so d is the same object as dialog. The width
        // becomes 80% of the display width, for example 1080 px wide gives 864 px.
        Dialog d = setScale(dialog, 0.80f);
        // Back presses and outside touches no longer cancel the dialog, so it closes only through
        // the buttons or through code.
        d.setCancelable(false);

        // A transparent window background means only the layout's own background is drawn behind
        // the content.
        setTransparent(dialog);
        return dialog;
    }

    //选择退货方式
    public static Dialog  tuihuofangshi(Context context, OnClickListener1 determineClick) {
        // Two-option dialog: firstBtn reports 0 and secondBtn reports 1. The cancel view dismisses
        // the dialog without calling the callback.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_tuihuofangshi).show();
        ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(v->dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.firstBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 0);
                // Unlike promptDialog, the dialog is dismissed after every option click whether or
                // not a callback exists, so the callback must not expect it to stay open.
                dialog.dismiss();
            }
        });

        ((TextView) dialog.findViewById(R.id.secondBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 1);
                dialog.dismiss();
            }
        });

        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // of the screen. These are applied after show(), to the live window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        params.gravity=Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }
    //底部三选项对话框
    public static Dialog jinweiguize(Context context, OnClickListener1 determineClick) {
        // Three-option variant of the same bottom layout: btn1, btn2 and btn3 report 0, 1 and 2,
        // and cancel only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_jinweiguize).show();
        ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(v->dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.btn1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 0);
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 1);
                dialog.dismiss();
            }
        });

        ((TextView) dialog.findViewById(R.id.btn3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 2);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        params.gravity=Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Shorthand that passes showPack as false, so btn7 stays hidden.
     */
    public static Dialog copyLink(Context context, int type, OnClickListenerPack determineClick) {
        return copyLink(context, type, false, determineClick);
    }
    /**
     * type selects the optional sections: 2 shows btn8, 1 shows ll_fexiang, and any other value
     * hides both. Index mapping: btn1 to btn6 give 0 to 5, btn7 gives 6, btn8 gives 7.
     */
    public static Dialog copyLink(Context context, int type, boolean showPack, OnClickListenerPack determineClick) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_copylink).show();
        ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(v->dialog.dismiss());

        dialog.findViewById(R.id.btn8).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.ll_fexiang).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.btn7).setVisibility(showPack ? View.VISIBLE : View.GONE);

        // The toggle is read when a button is clicked, not here, so each callback sees its latest
        // state. It is passed even when btn7 is hidden.
        ToggleButton tgbtn_pack = ((ToggleButton) dialog.findViewById(R.id.tgbtn_pack));
        dialog.findViewById(R.id.btn7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 6, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 0, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 1, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });

        ((TextView) dialog.findViewById(R.id.btn3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 2, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 3, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 4, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 5, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });

        // The listener is attached whatever type is. While btn8 is GONE it cannot receive clicks,
        // so index 7 is only reported for type 2.
        dialog.findViewById(R.id.btn8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(determineClick != null)
                    determineClick.onClick(dialog, 7, tgbtn_pack.isChecked());
                dialog.dismiss();
            }
        });


        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the value DensityUtil.dip2px gives for 300, not a screen fraction. No
        // gravity is set, so the window keeps its default placement.
        params.width = DensityUtil.dip2px(context,300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }


    /**
     * 设置宽
     *
     * @param dialog：Dialog
     * @param scale：百分比
     */
    public static Dialog setScale(Dialog dialog, float scale) {
        // Takes the display size from the window's default display, centers the window and sets
        // its width to size.x times scale. The cast truncates, so 1079 × 0.8 = 863.2 becomes 863.
        // Height is left as it was, and the same dialog is returned so calls can be chained.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        layoutParams.gravity = Gravity.CENTER;
        Point outSize = new Point();
        d.getSize(outSize);
        layoutParams.width = (int) (outSize.x * scale);
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Dialog背景透明
     */
    public static void setTransparent(Dialog dialog) {
        // Replaces the window's default background with a transparent color, so the dialog frame
        // shows only what the layout draws.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }



}
