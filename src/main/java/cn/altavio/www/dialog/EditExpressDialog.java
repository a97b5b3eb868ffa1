/*
 * Dialog for entering a shipping number, with an optional order id shown above it and a tappable
 * carrier name. The constructors only store expName, shipperSn and orderid; the views are looked
 * up and filled in bind(), which onCreate runs after setting the layout. Tapping the carrier name
 * asks the listener to pick a carrier, and the caller then writes the result back through
 * setExpName. Save checks for non-empty trimmed input and hands it to onSave; the dialog never
 * dismisses itself on save.
 */
package cn.altavio.www.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipDefendAdapter;

import com.luck.picture.lib.tools.ToastManage;

public class EditExpressDialog extends AppCompatDialog{

    private    ValueAnimator valueAnimator=null;
    private int                height               =0;
    private EditText edtDanhao;
    private VipDefendAdapter adapter;
    private OnSaveListener saveListener;
    private String orderid = null;
    private TextView tvorderid;
    private TextView tvexpname;
    private String expName;
    private Context context;
    private String shipperSn;

    /**
     * Private theme constructor; both public constructors go through it with
     * R.style.CommonDialogStyle.
     */
    private EditExpressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public EditExpressDialog(Context context, String expName, String shipperSn) {
        this(context, R.style.CommonDialogStyle);
        this.expName = expName;
        this.shipperSn = shipperSn;
    }
    public EditExpressDialog(Context context, String expName, String shipperSn, String orderid) {
        this(context, R.style.CommonDialogStyle);
        this.expName = expName;
        this.orderid = orderid;
        this.shipperSn = shipperSn;
    }
    /**
     * Works only after onCreate has run, since tvexpname is assigned in bind().
     */
    public void setExpName(String name){
        tvexpname.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_express);
        // A touch outside the dialog closes it, unlike the save path, which leaves closing to the
        // listener.
        setCanceledOnTouchOutside(true);

        bind();
    }

    private void bind(){
        tvorderid = findViewById( R.id.tvorderid);
        // Only the four-argument constructor sets orderid; otherwise the order id view is hidden
        // entirely.
        if (orderid == null){
            tvorderid.setVisibility(View.GONE);
        }else {
            tvorderid.setVisibility(View.VISIBLE);
            tvorderid.setText(orderid);
        }
        tvexpname = findViewById( R.id.tvexpname);
        // An empty or null carrier name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(expName))
            tvexpname.setText(expName);
        tvexpname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveListener is called without a null check, so setSaveListener must be called
                // before the user can tap.
                saveListener.chooseExp();
            }
        });
        edtDanhao = findViewById(R.id.edtDanhao);
        if (!TextUtils.isEmpty(shipperSn))
            edtDanhao.setText(shipperSn);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so text made only of spaces counts as empty: a toast appears
                // and the dialog stays open. onSave receives the trimmed text.
                if (TextUtils.isEmpty(edtDanhao.getText().toString().trim())){
                    ToastManage.s(context, "请输入单号");
                    return;
                }
                saveListener.onSave(edtDanhao.getText().toString().trim());
            }
        });
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface OnSaveListener {
        public void onSave( String danhao);
        public void chooseExp();
    }

}
