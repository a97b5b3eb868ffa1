/*
 * Shows a read-only, full-width, centred dialog that lists the given strings one per row, with a
 * button that dismisses it. The views are built in onCreate on the first show, and show() then
 * widens the window.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Centered dialog listing lines of text (such as the rows a check turned up); the button closes
 * it.
 */
public class DialogListShow extends AlertDialog {

    private final ArrayList<String> mList;

    public DialogListShow(Context context, ArrayList<String> list) {
        super(context, R.style.custom_dialog);
        // A null list becomes an empty one, so onCreate always has a list for the adapter and the
        // dialog simply shows no rows.
        this.mList = list == null ? new ArrayList<String>() : list;
    }

    @Override
    public void show() {
        // The width is set after super.show(), which builds the window on the first call, so
        // MATCH_PARENT overrides the theme's default width.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        ListView lv = (ListView) findViewById(R.id.lv_import_list);
        lv.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_import, mList));
        Button btn_dialog = (Button) findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
