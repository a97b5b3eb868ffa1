/*
 * Transparent dialog that shows a loading indicator: listeners set in the constructor start the
 * indicator when the dialog is shown and hide it when it is dismissed. Touch handling is
 * overridden to report every touch as not handled.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import cn.altavio.www.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * 转圈动画
 *
 */
public class CircleDialog extends Dialog {

    private Context context;

    public CircleDialog(Context context) {

        super(context, R.style.TransparentDialogStyle);

        this.context = context;

        // Content is set in the constructor, so the findViewById below already finds the
        // indicator.
        setContentView(View.inflate(context, R.layout.dialog_progress_circle, null));

        final AVLoadingIndicatorView avi = (AVLoadingIndicatorView) this.findViewById(R.id.avi);

        this.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override

            public void onShow(DialogInterface dialogInterface) {

                avi.show();

            }

        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override

            public void onDismiss(DialogInterface dialogInterface) {

                avi.hide();

            }

        });


    }

    @Override

    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override

    public void dismiss() {

        super.dismiss();

    }

    @Override

    public void cancel() {

        super.cancel();

    }

    public void cleanDrawable() {

    }

    @Override

    public boolean onTouchEvent(MotionEvent event) {

        // Returning false without calling super skips Dialog's default touch handling, which can
        // cancel the dialog on a touch outside its window.
        return false;

    }



}
