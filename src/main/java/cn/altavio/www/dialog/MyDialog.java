package cn.altavio.www.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog for the list-style prompts (such as the shortage list): once shown it takes 90% of the
 * screen width so the table rows fit. Callers set the content view after show().
 */
public class MyDialog extends AlertDialog {

    public MyDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set after super.show(); for example, a 1080 px wide screen gives a 972
            // px wide dialog.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(lp);
        }
    }
}
