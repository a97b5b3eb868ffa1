package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.PopMenuView;
import java.util.ArrayList;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    private boolean barcode ;


    private ArrayList<PopEntity> mbrandlist;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    //经手人
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> seaSonResponse;


    private MyHandler mMyHandler;

    private ArrayList<Integer>  newlengths;

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick(){
        ArrayList<PopEntity> mlist = new ArrayList<>();
        // A null or empty operator list still opens an empty drop-down rather than returning
        // early.
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse s : userSetListResponse) {
                PopEntity p = new PopEntity(s.realName, s.userId);
                // Marks the operator whose userId equals the current transactorId so the menu
                // shows it as selected. buyStorageMod must be non-null here.
                if (s.userId == buyStorageMod.transactorId){//已选中
                    p.flag = true;
                }
                mlist.add(p);
            }
        }

        // Six or fewer operators show inline in a drop-down. Longer lists open SelectAvtivity with
        // request code 4, the same code handed to PopMenuView, so both paths can be handled by one
        // result code.
        if(mlist.size()<=6){
            new PopMenuView(this,mlist, mMyHandler,4,2).showAsDropDown(ll_operator);
        }else {
            Intent mIntent = new Intent(this, SelectAvtivity.class);
            mIntent.putExtra("mlist", mlist);
            mIntent.putExtra("name", "经办人");
            startActivityForResult(mIntent,4);
        }
    }

    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    private BuyStorageModRequest buyStorageMod;

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {

        InputRemarkDialog inputCodeDialog = new InputRemarkDialog(this,tv_remaker.getText().toString());
        inputCodeDialog.setCanceledOnTouchOutside(true);
        inputCodeDialog.setTitleText("备注");
        inputCodeDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text is both shown and stored on the request, so the label and
                // buyStorageMod.remark stay equal.
                String remake = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remake + "");
                buyStorageMod.setRemark(remake);
            }
        });
        inputCodeDialog.show();

    }

    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Slot 0 of newlengths holds the general serial-code length, 0 when on and -1 when
            // off. Removing and re-adding at the same index keeps every other slot at its
            // position. This needs the list to already hold at least five entries, or remove
            // throws.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);//0表示通用流水码
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            // Each unchecking path calls checkshow() after the slot has been set to -1, so it sees
            // the updated list. The checking path never calls it.
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Slot 4 holds the value 6 for this code type, while the preference key ends in _6.
            // Slot index and stored value differ here, unlike the 3/4/5 boxes at slots 1 to 3.
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // The camera copy of this box is kept in step with this one. Setting it only when its
            // state differs stops the pair from firing each other's listeners endlessly.
            if (!cb_camera_yishouma.isChecked()) {//采货单比较特殊联动
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {//采货单比较特殊联动
                cb_camera_yishouma.setChecked(false);
            }
        }
    }

    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            // Mirrors the reverse-scan state onto the camera checkbox. The isChecked guard avoids
            // re-triggering a change that is already in place.
            if (! cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(false);
            }
        }
        // The barcode flag is persisted through ToolFile under "barcode", separately from the
        // per-length SharedPreferences keys.
        ToolFile.putBoolean("barcode", barcode);

    }

    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {

        // The brand menu is built straight from mbrandlist with code 11. Unlike the other pickers,
        // it does not mark a selected entry here.
        new PopMenuView(this, mbrandlist, mMyHandler, 11, 2).showAsDropDown(ll_invoice_pinpai);

    }

    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {

        ArrayList<PopEntity> mSeaSonlist=new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType s : seaSonResponse) {
                PopEntity p = new PopEntity(s.getDescription() + "", s.value);
                if (s.value == buyStorageMod.season){//已选中
                    p.flag = true;
                }
                mSeaSonlist.add(p);
            }
        }
        // Season and year menus use codes 10 and 8 with a last argument of 1. The operator and
        // brand menus pass 2.
        new PopMenuView(this, mSeaSonlist, mMyHandler, 10, 1).showAsDropDown(tv_invoice_season_type);

    }

    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {

        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year s : yearResponse) {
                // Each year is used as both its label and its value. For example, a year of 2020
                // gives the text "2020" with value 2020.
                PopEntity p = new PopEntity(s.getYear() + "", s.getYear());
                if (s.getYear() == buyStorageMod.years){//已选中
                    p.flag = true;
                }
                mlist.add(p);
            }
        }
        new PopMenuView(this, mlist, mMyHandler, 8, 1).showAsDropDown(tv_invoice_year_type);

    }

}
