/*
 * Shows a full-width, centred dialog listing strings and passes each row tap, with the row's text,
 * its position and the dialog, to a listener. Views are built in onCreate, which runs on the first
 * show. The title setter therefore keeps the text in a field and applies it at once if the view
 * already exists, otherwise in onCreate. A row tap never dismisses on its own, so the listener
 * decides, while the bottom button always closes the dialog.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.List;

/**
 * Centered list dialog: tapping a row hands its text and position to the listener, which decides
 * whether to dismiss; the button closes the dialog.
 */
public class DialogListSelectShow extends AlertDialog {

    /**
     * Receives the dialog so it can dismiss it or leave it open for more picks.
     */
    public interface OnCustomDialogClickListener {
        void onClick(String name, DialogListSelectShow dialog, int position);
    }

    private final List<String> mList;
    private final OnCustomDialogClickListener mListener;
    private String mTitleText;
    /**
     * Null until onCreate runs.
     */
    private TextView mTitleTextView;

    public DialogListSelectShow(Context context, List<String> list, OnCustomDialogClickListener listener) {
        super(context, R.style.custom_dialog);
        this.mList = list;
        this.mListener = listener;
    }

    /** The title may be set before show(); it is applied once the views exist. */
    public void setmTitleTextView(String title) {
        mTitleText = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first call. The width set after
        // it then stretches the dialog across the screen instead of using the theme's default
        // width.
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
        setContentView(R.layout.dialog_listselect);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        // A title set before show() is only held in mTitleText and is applied here.
        if (mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        ListView lv = (ListView) findViewById(R.id.lv_import_list);
        lv.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_import, mList));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The row text comes from mList at the tapped position, the same list the
                    // ArrayAdapter shows. With a null listener, taps do nothing.
                    mListener.onClick(mList.get(position), DialogListSelectShow.this, position);
                }
            }
        });
        Button btn_dialog = (Button) findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
