/*
 * Edits a VIP category's name, rebate, amount and two toggles through a ModleBack object.
 * getmodleBack copies values out of the host activity's RechargeInfoResponse into a new ModleBack.
 * Unlike the coupon and rule fragments, edits here therefore change only that copy, which
 * getModleBack hands to callers. initView fills the controls from the copy and then attaches
 * listeners that keep it current.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.vip.modle.ModleBack;
import cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity;

public class VipCategoryInfoFragment  extends BaseFragmentV4 {

    @BindView(R.id.tv_vipCategoryName)
    EditText tv_vipCategoryName ;
    @BindView(R.id.tv_rebate)
    EditText tv_rebate ;
    @BindView(R.id.tv_amount)
    EditText tv_amount ;
    @BindView(R.id.tgbtn_autoupgr)
    ToggleButton tgbtn_autoupgr ;
    @BindView(R.id.tgbtn_isDefault)
    ToggleButton tgbtn_isDefault ;
    private ModleBack modleBack;
    public ModleBack getmodleBack ()
    {
        // A new object is created on every call. When the host is not a VipcatagoryInfoActivity,
        // every field keeps its default value.
        ModleBack backmod = new ModleBack();
        if (getActivity() instanceof VipcatagoryInfoActivity)
        {
            RechargeInfoResponse res = ((VipcatagoryInfoActivity) getActivity()).rechargeInfoResponse;
            backmod.isDefault = res.isDefault;
            backmod.autoupgr=res.autoupgr ;
            backmod.vipCategoryName=res.vipCategoryName ;
            backmod.rebate=res.rebate ;
            backmod.amount=res.amount ;
            // EquityDescr is copied, but no control here shows or edits it, so it passes through
            // unchanged.
            backmod.EquityDescr = res.equityDescr;
        }
        return backmod;
    }

    public ModleBack getModleBack()
    {
        return modleBack;
    }

    @Override
    public int bindLayout()
    {
        return R.layout.frt_categoryinfo;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        modleBack = getmodleBack();
        if (modleBack == null)
        {
            modleBack = new ModleBack();

        }
        // The name and amount are filled only when non-empty. setSelection puts the cursor one
        // place before the end: a five-character name gets cursor index 4.
        if (!TextUtils.isEmpty(modleBack.vipCategoryName))
        {
            tv_vipCategoryName.setText(modleBack.vipCategoryName);
            tv_vipCategoryName.setSelection(modleBack.vipCategoryName.length()-1);
        }
        // The rebate is always written as its number text. For example, 0.0 shows "0.0" with the
        // cursor at index 2.
        tv_rebate.setText(""+modleBack.rebate);
        tv_rebate.setSelection((""+modleBack.rebate).length()-1);
          if (!TextUtils.isEmpty(modleBack.amount))
          {
              tv_amount.setText(""+modleBack.amount);
              tv_amount.setSelection(modleBack.amount.length()-1);
          }

              tgbtn_autoupgr.setChecked(modleBack.autoupgr);

       // The default toggle is only set here. The listeners below track the name, amount, rebate
       // and auto-upgrade toggle.
       tgbtn_isDefault.setChecked(modleBack.isDefault);
        // Listeners are attached after the controls are filled, so the initial setText and
        // setChecked calls do not write into modleBack.
        tv_vipCategoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is stored trimmed, and an empty box stores an empty string.
                modleBack.vipCategoryName = s.toString().trim();
            }
        });
        tv_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text and text that isNumer rejects both store "0". Accepted text is stored
                // trimmed, as typed.
                String val =s.toString().trim();
                if (val.equals(""))
                {
                    modleBack.amount = "0";
                    return;
                }

                if (!ToolString.isNumer(val))
                {
                    modleBack.amount = "0";
                    return;
                }
                modleBack.amount  = val;
            }
        });
        tv_rebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The rebate is checked with ToolString.isNumericzidai rather than isNumer before
                // Double.parseDouble. Empty or rejected text stores 0.0.
                String val =s.toString().trim();
                if (val.equals(""))
                {
                    modleBack.rebate = 0.0;
                    return;
                }

                if (!ToolString.isNumericzidai(val))
                {
                    modleBack.rebate = 0.0;
                    return;
                }
                modleBack.rebate  = Double.parseDouble(val);
            }
        });
        tgbtn_autoupgr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                modleBack.autoupgr = isChecked;
            }
        });
    }


    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
