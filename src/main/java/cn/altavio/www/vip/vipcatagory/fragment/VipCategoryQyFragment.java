/*
 * Edits the VIP category's equity description: initView preloads the text from the host
 * VipcatagoryInfoActivity's rechargeInfoResponse, and getEquityDescr reads whatever the user has
 * left in the field.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity;

public class VipCategoryQyFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_EquityDescr)
    EditText tv_EquityDescr;

    /**
     * Returns an empty string when the fragment is hosted by another activity or detached.
     */
    public String getRechargeInfoResponse() {
        if (this.getActivity() instanceof VipcatagoryInfoActivity) {
            VipcatagoryInfoActivity _vipcatagoryInfoActivity = (VipcatagoryInfoActivity) this.getActivity();

            return _vipcatagoryInfoActivity.rechargeInfoResponse.equityDescr;
        }
        return "";
    }

    @Override
    public int bindLayout() {
        return R.layout.frt_categoryqy;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        String equityDescr = getRechargeInfoResponse();
        // A null or empty description leaves the field blank and its cursor where it was.
        if (!TextUtils.isEmpty(equityDescr)) {
            tv_EquityDescr.setText(equityDescr);
            tv_EquityDescr.setSelection(equityDescr.length() - 1);
        }

    }

    /**
     * Reads the live field, so it reflects user edits; tv_EquityDescr exists only while the
     * binding is in place.
     */
    public String getEquityDescr() {
        return tv_EquityDescr.getText().toString();
    }
}
