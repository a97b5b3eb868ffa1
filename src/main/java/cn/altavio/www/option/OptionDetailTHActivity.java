/*
 * Shows a screen of store option rules, each drawn as a row of two or three tappable labels, where
 * the chosen label is styled apart from the others. doBusiness starts a chain of ten queries, and
 * each query is sent only after the previous one succeeds. Each result goes to a styling overload
 * for its rule, which highlights the matching label. Tapping a label restyles its group at once
 * through the same overload, then sends the chosen value to the server with price. All the styling
 * helpers share the four colour and drawable fields declared below.
 */
package cn.altavio.www.option;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * Every rule fetched in the loading chain also has a tap case in onClick, and both paths share one
 * styling overload per rule.
 */
public class OptionDetailTHActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Filled from the "id" intent extra in initView, and stays 0 when that extra is missing.
     */
    int type = 0;
    /**
     * Text colour for labels that are not chosen, always applied together with the bgno drawable.
     */
    int colorno = Color.parseColor("#26a5f1");
    int bgno = R.drawable.rectangle_shape_blue;
    /**
     * White text colour for the chosen label, always applied together with bgen. Each helper gives
     * coloren/bgen to one label and colorno/bgno to the rest of its group, so the two fields of a
     * pair have to change together.
     */
    int coloren = Color.parseColor("#ffffff");
    int bgen = R.drawable.rectangle_shape_blue_bg;
    /**
     * The Sdrecede, Racday, Nsrecede and Bdrecede rules each have three labels, whose server
     * values are 1, 2 and 4 in that order.
     */
    @BindView(R.id.textview_SdrecedeRule1)
    TextView textviewSdrecedeRule1;
    @BindView(R.id.textview_SdrecedeRule2)
    TextView textviewSdrecedeRule2;
    @BindView(R.id.textview_SdrecedeRule3)
    TextView textviewSdrecedeRule3;
    @BindView(R.id.textview_RacdayRule1)
    TextView textviewRacdayRule1;
    @BindView(R.id.textview_RacdayRule2)
    TextView textviewRacdayRule2;
    @BindView(R.id.textview_RacdayRule3)
    TextView textviewRacdayRule3;
    @BindView(R.id.textview_NsrecedeRule1)
    TextView textviewNsrecedeRule1;
    @BindView(R.id.textview_NsrecedeRule2)
    TextView textviewNsrecedeRule2;
    @BindView(R.id.textview_NsrecedeRule3)
    TextView textviewNsrecedeRule3;
    @BindView(R.id.textview_BdrecedeRule1)
    TextView textviewBdrecedeRule1;
    @BindView(R.id.textview_BdrecedeRule2)
    TextView textviewBdrecedeRule2;
    @BindView(R.id.textview_BdrecedeRule3)
    TextView textviewBdrecedeRule3;
    /**
     * The rpricerule labels stand for the values 1 and 2. The other two-label rules below map
     * label 1 to false and label 2 to true.
     */
    @BindView(R.id.textview_rpricerule1)
    TextView textviewRpricerule1;
    @BindView(R.id.textview_rpricerule2)
    TextView textviewRpricerule2;
    @BindView(R.id.textview_option_RexchangeRule1)
    TextView textviewOptionRexchangeRule1;
    @BindView(R.id.textview_option_RexchangeRule2)
    TextView textviewOptionRexchangeRule2;
    @BindView(R.id.textview_option_RdefectiveRule1)
    TextView textviewOptionRdefectiveRule1;
    @BindView(R.id.textview_option_RdefectiveRule2)
    TextView textviewOptionRdefectiveRule2;
    @BindView(R.id.textview_option_RgenuineRule1)
    TextView textviewOptionRgenuineRule1;
    @BindView(R.id.textview_option_RgenuineRule2)
    TextView textviewOptionRgenuineRule2;
    @BindView(R.id.textview_option_ShopTransferAddSupAutoConfirmRule1)
    TextView textviewOptionShopTransferAddSupAutoConfirmRule1;
    @BindView(R.id.textview_option_ShopTransferAddSupAutoConfirmRule2)
    TextView textviewOptionShopTransferAddSupAutoConfirmRule2;
    @BindView(R.id.textview_option_AllowShopTransferAddSupRule1)
    TextView textviewOptionAllowShopTransferAddSupRule1;
    @BindView(R.id.textview_option_AllowShopTransferAddSupRule2)
    TextView textviewOptionAllowShopTransferAddSupRule2;

    @Override
    public int bindLayout() {
        return R.layout.act_optionsth;
    }

    /**
     * Sets the toolbar back action and takes the title from the "name" extra. The save button is
     * hidden because onClick sends each change as soon as a label is tapped.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        type = getIntent().getIntExtra("id", type);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvCenter.setText(getIntent().getStringExtra("name"));
        tvSave.setVisibility(View.GONE);
    }

    @Override
    public void resume() {

    }

    /**
     * Only the first query starts here. Each later query is started from the success callback of
     * the one before it, so those callbacks set the loading order.
     */
    @Override
    public void doBusiness() {
        // Options are loaded one after another; each request starts the next on success.
        get_rpricerule();
    }


    /**
     * First link: queries get_rpricerule through queryOptionPath. On errcode 0 it reads data as an
     * Integer, styles the two price labels, then starts get_RgenuineRule.
     */
    private void get_rpricerule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_rpricerule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // This exact ret and errcode pair is tested before the errcode 0 check, so
                        // ret 2 with any other errcode falls through to the later branches. The
                        // same three-way branch is repeated in every loading callback below.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            // The server message is saved under the showErrorMsg key before
                            // navigating, so it is stored even when there is no top activity to
                            // start LoginActivity from.
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // LoginActivity is started from whatever activity is on top after
                            // removeToTop, and that activity is then finished. No further query is
                            // sent, so the remaining rules are not loaded.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // The payload is cast to Integer and unboxed into get_rpricerule(int).
                            // A value of 1 highlights label 1, and any other value highlights
                            // label 2.
                            get_rpricerule((Integer) globalResponse.data);
                            // The next query is sent only from this success branch. An error
                            // dialog or the login redirect ends the chain, and the rules that come
                            // later keep the look the layout gave them.
                            get_RgenuineRule();
                        } else {
                            // Any other errcode shows the server message in a dialog through
                            // ToolDialog and ends the chain.
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }

    /**
     * Second link: unlike the first, it uses queryOptionPathValue and reads its data as a Boolean.
     */
    private void get_RgenuineRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_RgenuineRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // false highlights label 1 and true highlights label 2; then the
                            // defective rule is fetched.
                            get_RgenuineRule((Boolean) globalResponse.data);
                            get_RdefectiveRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }

    /**
     * Third link, also through queryOptionPathValue with a Boolean payload. On success it styles
     * the defective labels and moves on to get_RexchangeRule.
     */
    private void get_RdefectiveRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_RdefectiveRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_RdefectiveRule((Boolean) globalResponse.data);
                            get_RexchangeRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }


    /**
     * Fourth link, with a Boolean payload through queryOptionPathValue. On success it continues
     * with get_RacdayRule, which goes back to queryOptionPath and Integer data.
     */
    private void get_RexchangeRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_RexchangeRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_RexchangeRule((Boolean) globalResponse.data);
                            get_RacdayRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }

    /**
     * Fifth link, with an Integer payload. Only 1, 2 and 4 restyle the three Racday labels, but
     * the chain goes on to get_SdrecedeRule whatever the value is.
     */
    private void get_RacdayRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_RacdayRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_RacdayRule((Integer) globalResponse.data);
                            get_SdrecedeRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }


    /**
     * Sixth link: an Integer payload for the three Sdrecede labels, then get_BdrecedeRule.
     */
    private void get_SdrecedeRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_SdrecedeRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_SdrecedeRule((Integer) globalResponse.data);
                            get_BdrecedeRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }


    /**
     * Seventh link: an Integer payload for the three Bdrecede labels, then get_NsrecedeRule.
     */
    private void get_BdrecedeRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_BdrecedeRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_BdrecedeRule((Integer) globalResponse.data);
                            get_NsrecedeRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }

    /**
     * Eighth link, and the last one that uses queryOptionPath. On success it goes on to the
     * no-argument AllowShopTransferAddSupRule, which sends the next query.
     */
    private void get_NsrecedeRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_NsrecedeRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            get_NsrecedeRule((Integer) globalResponse.data);
                            // With no argument this resolves to the overload that sends the query.
                            // The Boolean overload of the same name only restyles labels.
                            AllowShopTransferAddSupRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, this));
    }

    /**
     * Ninth link: asks queryOptionPathPOST for GetAllowShopTransferAddSupRule. Unlike the earlier
     * links, its ProgressSubscriber gets null instead of this as its second argument.
     */
    private void AllowShopTransferAddSupRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPathPOST("GetAllowShopTransferAddSupRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // Boolean payload: false highlights label 1 and true highlights label
                            // 2. Then the auto-confirm rule is fetched.
                            AllowShopTransferAddSupRule((Boolean) globalResponse.data);
                            GetShopTransferAddSupAutoConfirmRule();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
    }


    /**
     * Last link, also through queryOptionPathPOST with null passed to ProgressSubscriber. Its
     * success branch only restyles labels and starts no further query.
     */
    private void GetShopTransferAddSupAutoConfirmRule() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPathPOST("GetShopTransferAddSupAutoConfirmRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            ShopTransferAddSupAutoConfirmRule((Boolean) globalResponse.data);
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
    }

    /**
     * Styles the two auto-confirm labels from a Boolean: false chooses label 1 and true chooses
     * label 2. It is called with server data while loading and with a fixed value from onClick.
     */
    private void ShopTransferAddSupAutoConfirmRule(Boolean type) {
        // Unboxes the Boolean. Both branches restyle both labels, so the earlier choice is cleared
        // whichever label held it.
        if (!type) {
            textviewOptionShopTransferAddSupAutoConfirmRule1.setTextColor(coloren);
            textviewOptionShopTransferAddSupAutoConfirmRule1.setBackgroundResource(bgen);
            textviewOptionShopTransferAddSupAutoConfirmRule2.setTextColor(colorno);
            textviewOptionShopTransferAddSupAutoConfirmRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionShopTransferAddSupAutoConfirmRule2.setTextColor(coloren);
            textviewOptionShopTransferAddSupAutoConfirmRule2.setBackgroundResource(bgen);
            textviewOptionShopTransferAddSupAutoConfirmRule1.setTextColor(colorno);
            textviewOptionShopTransferAddSupAutoConfirmRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Two-label styling for the allow-transfer rule. It shares its name with the no-argument
     * overload that fetches the value, and Java picks this one only when a Boolean argument is
     * given.
     */
    private void AllowShopTransferAddSupRule(Boolean type) {
        if (!type) {
            textviewOptionAllowShopTransferAddSupRule1.setTextColor(coloren);
            textviewOptionAllowShopTransferAddSupRule1.setBackgroundResource(bgen);
            textviewOptionAllowShopTransferAddSupRule2.setTextColor(colorno);
            textviewOptionAllowShopTransferAddSupRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionAllowShopTransferAddSupRule2.setTextColor(coloren);
            textviewOptionAllowShopTransferAddSupRule2.setBackgroundResource(bgen);
            textviewOptionAllowShopTransferAddSupRule1.setTextColor(colorno);
            textviewOptionAllowShopTransferAddSupRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Maps a value to one of the three Nsrecede labels: 1 to label 1, 2 to label 2 and 4 to label
     * 3. Each case restyles all three labels, so only one looks chosen.
     */
    private void get_NsrecedeRule(Integer type) {
        // There is no default branch, so a value such as 0 or 3 leaves all three labels as they
        // were.
        switch (type) {
            case 1:
                textviewNsrecedeRule1.setTextColor(coloren);
                textviewNsrecedeRule1.setBackgroundResource(bgen);
                textviewNsrecedeRule2.setTextColor(colorno);
                textviewNsrecedeRule2.setBackgroundResource(bgno);
                textviewNsrecedeRule3.setTextColor(colorno);
                textviewNsrecedeRule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewNsrecedeRule2.setTextColor(coloren);
                textviewNsrecedeRule2.setBackgroundResource(bgen);
                textviewNsrecedeRule1.setTextColor(colorno);
                textviewNsrecedeRule1.setBackgroundResource(bgno);
                textviewNsrecedeRule3.setTextColor(colorno);
                textviewNsrecedeRule3.setBackgroundResource(bgno);
                break;
            // The third label answers to 4, not 3, and onClick also sends 4 for it, so both places
            // have to change together.
            case 4:
                textviewNsrecedeRule3.setTextColor(coloren);
                textviewNsrecedeRule3.setBackgroundResource(bgen);
                textviewNsrecedeRule1.setTextColor(colorno);
                textviewNsrecedeRule1.setBackgroundResource(bgno);
                textviewNsrecedeRule2.setTextColor(colorno);
                textviewNsrecedeRule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Same 1/2/4 mapping onto the three Bdrecede labels; any other value changes nothing.
     */
    private void get_BdrecedeRule(Integer type) {
        switch (type) {
            case 1:
                textviewBdrecedeRule1.setTextColor(coloren);
                textviewBdrecedeRule1.setBackgroundResource(bgen);
                textviewBdrecedeRule2.setTextColor(colorno);
                textviewBdrecedeRule2.setBackgroundResource(bgno);
                textviewBdrecedeRule3.setTextColor(colorno);
                textviewBdrecedeRule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewBdrecedeRule2.setTextColor(coloren);
                textviewBdrecedeRule2.setBackgroundResource(bgen);
                textviewBdrecedeRule1.setTextColor(colorno);
                textviewBdrecedeRule1.setBackgroundResource(bgno);
                textviewBdrecedeRule3.setTextColor(colorno);
                textviewBdrecedeRule3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewBdrecedeRule3.setTextColor(coloren);
                textviewBdrecedeRule3.setBackgroundResource(bgen);
                textviewBdrecedeRule1.setTextColor(colorno);
                textviewBdrecedeRule1.setBackgroundResource(bgno);
                textviewBdrecedeRule2.setTextColor(colorno);
                textviewBdrecedeRule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Same 1/2/4 mapping onto the three Sdrecede labels. For example, tapping
     * textview_SdrecedeRule3 calls this with 4, which takes the case 4 branch and highlights label
     * 3.
     */
    private void get_SdrecedeRule(Integer type) {
        switch (type) {
            case 1:
                textviewSdrecedeRule1.setTextColor(coloren);
                textviewSdrecedeRule1.setBackgroundResource(bgen);
                textviewSdrecedeRule2.setTextColor(colorno);
                textviewSdrecedeRule2.setBackgroundResource(bgno);
                textviewSdrecedeRule3.setTextColor(colorno);
                textviewSdrecedeRule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewSdrecedeRule2.setTextColor(coloren);
                textviewSdrecedeRule2.setBackgroundResource(bgen);
                textviewSdrecedeRule1.setTextColor(colorno);
                textviewSdrecedeRule1.setBackgroundResource(bgno);
                textviewSdrecedeRule3.setTextColor(colorno);
                textviewSdrecedeRule3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewSdrecedeRule3.setTextColor(coloren);
                textviewSdrecedeRule3.setBackgroundResource(bgen);
                textviewSdrecedeRule1.setTextColor(colorno);
                textviewSdrecedeRule1.setBackgroundResource(bgno);
                textviewSdrecedeRule2.setTextColor(colorno);
                textviewSdrecedeRule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Same 1/2/4 mapping onto the three Racday labels; values outside those three leave the labels
     * unchanged.
     */
    private void get_RacdayRule(Integer type) {
        switch (type) {
            case 1:
                textviewRacdayRule1.setTextColor(coloren);
                textviewRacdayRule1.setBackgroundResource(bgen);
                textviewRacdayRule2.setTextColor(colorno);
                textviewRacdayRule2.setBackgroundResource(bgno);
                textviewRacdayRule3.setTextColor(colorno);
                textviewRacdayRule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewRacdayRule2.setTextColor(coloren);
                textviewRacdayRule2.setBackgroundResource(bgen);
                textviewRacdayRule1.setTextColor(colorno);
                textviewRacdayRule1.setBackgroundResource(bgno);
                textviewRacdayRule3.setTextColor(colorno);
                textviewRacdayRule3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewRacdayRule3.setTextColor(coloren);
                textviewRacdayRule3.setBackgroundResource(bgen);
                textviewRacdayRule1.setTextColor(colorno);
                textviewRacdayRule1.setBackgroundResource(bgno);
                textviewRacdayRule2.setTextColor(colorno);
                textviewRacdayRule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Takes a primitive boolean, so the Boolean from the server is unboxed at the call. false
     * chooses label 1 and true chooses label 2.
     */
    private void get_RexchangeRule(boolean type) {
        if (!type) {
            textviewOptionRexchangeRule1.setTextColor(coloren);
            textviewOptionRexchangeRule1.setBackgroundResource(bgen);
            textviewOptionRexchangeRule2.setTextColor(colorno);
            textviewOptionRexchangeRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionRexchangeRule2.setTextColor(coloren);
            textviewOptionRexchangeRule2.setBackgroundResource(bgen);
            textviewOptionRexchangeRule1.setTextColor(colorno);
            textviewOptionRexchangeRule1.setBackgroundResource(bgno);
        }
    }


    /**
     * Same false/true to label 1/label 2 styling, here for the defective rule labels.
     */
    private void get_RdefectiveRule(boolean type) {
        if (!type) {
            textviewOptionRdefectiveRule1.setTextColor(coloren);
            textviewOptionRdefectiveRule1.setBackgroundResource(bgen);
            textviewOptionRdefectiveRule2.setTextColor(colorno);
            textviewOptionRdefectiveRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionRdefectiveRule2.setTextColor(coloren);
            textviewOptionRdefectiveRule2.setBackgroundResource(bgen);
            textviewOptionRdefectiveRule1.setTextColor(colorno);
            textviewOptionRdefectiveRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Same false/true to label 1/label 2 styling, here for the genuine rule labels.
     */
    private void get_RgenuineRule(boolean type) {
        if (!type) {
            textviewOptionRgenuineRule1.setTextColor(coloren);
            textviewOptionRgenuineRule1.setBackgroundResource(bgen);
            textviewOptionRgenuineRule2.setTextColor(colorno);
            textviewOptionRgenuineRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionRgenuineRule2.setTextColor(coloren);
            textviewOptionRgenuineRule2.setBackgroundResource(bgen);
            textviewOptionRgenuineRule1.setTextColor(colorno);
            textviewOptionRgenuineRule1.setBackgroundResource(bgno);
        }
    }


    /**
     * Unlike the three-label groups this is an if/else, so every value other than 1, such as 0 or
     * 4, highlights label 2.
     */
    private void get_rpricerule(int type) {
        if (type == 1) {
            textviewRpricerule1.setTextColor(coloren);
            textviewRpricerule1.setBackgroundResource(bgen);
            textviewRpricerule2.setTextColor(colorno);
            textviewRpricerule2.setBackgroundResource(bgno);
        } else {
            textviewRpricerule2.setTextColor(coloren);
            textviewRpricerule2.setBackgroundResource(bgen);
            textviewRpricerule1.setTextColor(colorno);
            textviewRpricerule1.setBackgroundResource(bgno);
        }
    }


    /**
     * Int overload: adding an empty string turns 4 into "4", so the request carries the same text
     * the String overload would get directly.
     */
    private void price(String type, int typebool) {
        price(type, typebool + "");
    }

    /**
     * Sends one setting to the server. type names the setter, for example set_SdrecedeRule, and
     * typebool is the value as text: "1", "2", "4", "true" or "false". The response is mapped
     * through HttpResultFuncAll before onNext sees it.
     */
    private void price(String type, String typebool) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPost(type, typebool).map(
                        new HttpResultFuncAll<GlobalResponse>()
                )
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse data) {
                        // errcode 0 shows a long toast. Every other errcode, whatever ret holds,
                        // shows the server message in a dialog.
                        if (data.errcode == 0) {
                            Toast.makeText(OptionDetailTHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            // Neither branch touches the labels, because onClick already set the
                            // highlight before the request was sent.
                            ToolDialog.setReponse(mContext, data.msg);
                        }

                    }
                }, this));
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Handles all 24 bound labels. Each case restyles its group locally first and then calls price
     * with the setter name and the same value, so the screen shows the new choice before the
     * server answers.
     */
    @OnClick({R.id.textview_SdrecedeRule1, R.id.textview_SdrecedeRule2, R.id.textview_SdrecedeRule3, R.id.textview_RacdayRule1
            , R.id.textview_RacdayRule2, R.id.textview_RacdayRule3, R.id.textview_NsrecedeRule1, R.id.textview_NsrecedeRule2
            , R.id.textview_NsrecedeRule3, R.id.textview_BdrecedeRule1, R.id.textview_BdrecedeRule2, R.id.textview_BdrecedeRule3
            , R.id.textview_rpricerule1, R.id.textview_rpricerule2, R.id.textview_option_RexchangeRule1, R.id.textview_option_RexchangeRule2
            , R.id.textview_option_RdefectiveRule1, R.id.textview_option_RdefectiveRule2, R.id.textview_option_RgenuineRule1
            , R.id.textview_option_RgenuineRule2, R.id.textview_option_ShopTransferAddSupAutoConfirmRule1, R.id.textview_option_ShopTransferAddSupAutoConfirmRule2
            , R.id.textview_option_AllowShopTransferAddSupRule1, R.id.textview_option_AllowShopTransferAddSupRule2})
    public void onClick(View view) {
        // Each label id maps to one value. The three-label groups use 1, 2 and 4; rpricerule uses
        // "1" and "2"; the Boolean groups use false for label 1 and true for label 2.
        switch (view.getId()) {
            // The three-label groups use the int form of price. The value given to the styling
            // helper and to price has to stay equal, or the screen and the server will hold
            // different choices.
            case R.id.textview_SdrecedeRule1:
                get_SdrecedeRule(1);
                price("set_SdrecedeRule", 1);
                break;
            case R.id.textview_SdrecedeRule2:
                get_SdrecedeRule(2);
                price("set_SdrecedeRule", 2);
                break;
            case R.id.textview_SdrecedeRule3:
                get_SdrecedeRule(4);
                price("set_SdrecedeRule", 4);
                break;
            case R.id.textview_RacdayRule1:
                get_RacdayRule(1);
                price("set_RacdayRule", 1);
                break;
            case R.id.textview_RacdayRule2:
                get_RacdayRule(2);
                price("set_RacdayRule", 2);
                break;
            case R.id.textview_RacdayRule3:
                get_RacdayRule(4);
                price("set_RacdayRule", 4);
                break;
            case R.id.textview_NsrecedeRule1:
                get_NsrecedeRule(1);
                price("set_NsrecedeRule", 1);
                break;
            case R.id.textview_NsrecedeRule2:
                get_NsrecedeRule(2);
                price("set_NsrecedeRule", 2);
                break;
            case R.id.textview_NsrecedeRule3:
                get_NsrecedeRule(4);
                price("set_NsrecedeRule", 4);
                break;
            case R.id.textview_BdrecedeRule1:
                get_BdrecedeRule(1);
                price("set_BdrecedeRule", 1);
                break;
            case R.id.textview_BdrecedeRule2:
                get_BdrecedeRule(2);
                price("set_BdrecedeRule", 2);
                break;
            case R.id.textview_BdrecedeRule3:
                get_BdrecedeRule(4);
                price("set_BdrecedeRule", 4);
                break;
            // These are passed as the strings "1" and "2" straight to the String overload, while
            // the styling helper takes the matching int.
            case R.id.textview_rpricerule1:
                get_rpricerule(1);
                price("set_rpricerule", "1");
                break;
            case R.id.textview_rpricerule2:
                get_rpricerule(2);
                price("set_rpricerule", "2");
                break;
            // The Boolean rules send the literal text "false" or "true". Their setter names use a
            // set_ prefix, while the two shop-transfer rules below use a Set prefix to match their
            // Get queries.
            case R.id.textview_option_RexchangeRule1:
                get_RexchangeRule(false);
                price("set_RexchangeRule", "false");
                break;
            case R.id.textview_option_RexchangeRule2:
                get_RexchangeRule(true);
                price("set_RexchangeRule", "true");
                break;
            case R.id.textview_option_RdefectiveRule1:
                get_RdefectiveRule(false);
                price("set_RdefectiveRule", "false");
                break;
            case R.id.textview_option_RdefectiveRule2:
                get_RdefectiveRule(true);
                price("set_RdefectiveRule", "true");
                break;
            case R.id.textview_option_RgenuineRule1:
                get_RgenuineRule(false);
                price("set_RgenuineRule", "false");
                break;
            case R.id.textview_option_RgenuineRule2:
                get_RgenuineRule(true);
                price("set_RgenuineRule", "true");
                break;
            case R.id.textview_option_ShopTransferAddSupAutoConfirmRule1:
                ShopTransferAddSupAutoConfirmRule(false);
                price("SetShopTransferAddSupAutoConfirmRule", "false");
                break;
            case R.id.textview_option_ShopTransferAddSupAutoConfirmRule2:
                ShopTransferAddSupAutoConfirmRule(true);
                price("SetShopTransferAddSupAutoConfirmRule", "true");
                break;
            // The Boolean argument selects the styling overload; calling
            // AllowShopTransferAddSupRule with no argument would query the server instead.
            case R.id.textview_option_AllowShopTransferAddSupRule1:
                AllowShopTransferAddSupRule(false);
                price("SetAllowShopTransferAddSupRule", "false");
                break;
            case R.id.textview_option_AllowShopTransferAddSupRule2:
                AllowShopTransferAddSupRule(true);
                price("SetAllowShopTransferAddSupRule", "true");
                break;
        }
    }

}
