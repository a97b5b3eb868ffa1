/*
 * Shows a searchable list of extended property choices for a commodity and returns the picked
 * entry to the calling screen. The caller's "id" extra picks the source: doBusiness fetches one of
 * several server lists through RetrofitManager, or for id 13 reads a colour list from the Intent,
 * and copies the result into mList2 (the full list) and mList (the list shown). The adapter holds
 * the same mList object, so search rebuilds mList from mList2 in place and then calls
 * notifyDataSetChanged. Tapping a row or the save text sets RESULT_OK with a name extra, plus an
 * id for some types, and finishes. Touch dispatch hides the keyboard when a press lands outside
 * the focused EditText.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Element;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * @des : 扩展属性选择界面
 */

public class CommodityExtendedSelectActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.lv_extend_detail)
    ListView lvExtendDetail;

    /**
     * Search box. Every text change runs search, and the keyboard's search action also runs it
     * after toggling the keyboard.
     */
    @BindView(R.id.et_search_goods_info)
    EditText etSearchGoodsInfo;

    /**
     * Search-entry layout. Tapping it hides it and opens the keyboard on the search box, and an
     * empty query hides it again.
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout llGoSearchEt;

    /**
     * Clear icon, shown only while the query has non-blank text. Tapping it empties the query and
     * reloads the list from its source.
     */
    @BindView(R.id.iv_search_et_clear)
    ImageView ivSearchEtClear;

    /**
     * 要加载的属性列表类型，由调用方通过 "id" 传入
     */
    private int getId;
    /**
     * List the adapter displays. The adapter holds this same object, so in-place edits here appear
     * after notifyDataSetChanged, while assigning a new list needs updateListView.
     */
    ArrayList<Element> mList;
    /**
     * Full, unfiltered copy of the loaded entries. search filters from it, and an empty query
     * restores mList from it.
     */
    ArrayList<Element> mList2;

    @Override
    public int bindLayout() {
        return R.layout.activtiy_extend_detail;
    }

    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        // A missing extra defaults to 0, which selects the get_designers request in doBusiness.
        getId = getIntent().getIntExtra("id", 0);
        // mContext is used by the adapter, the error dialog and the progress subscribers, so it is
        // set before any of them is built.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvCenter.setText("扩展属性");

        String title = getIntent().getStringExtra("title");
        // Only a title that passes ToolString.isNoBlankAndNoNull replaces the default heading set
        // just above.
        if (ToolString.isNoBlankAndNoNull(title)) {
            tvCenter.setText(title);
        }

        tvSave.setText("保存");
        etSearchGoodsInfo.setHint("请输入");

        // mList starts empty and is handed to the adapter by reference, and doBusiness fills it
        // once data arrives.
        mList = new ArrayList<Element>();
        myadapter = new MyAdapter(mContext, mList);
        lvExtendDetail.setAdapter(myadapter);

        // Keyboard actions from the search box go to onEditorAction in this activity.
        etSearchGoodsInfo.setOnEditorActionListener(this);
        lvExtendDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition goes through MyAdapter.getItem, which returns null past the
                // end of the list, so such a tap returns no result.
                if (adapterView.getItemAtPosition(i) != null) {
                    Element element = (Element) adapterView.getItemAtPosition(i);
                    Intent intent = new Intent();
                    // Which extras come back depends on getId. 7 and 8 return the gender or style
                    // id and name, 13 returns colour id, colour name and component, and any other
                    // type returns only the property name.
                    if (getId == 7) {//性别与款式使用不同字段
                        intent.putExtra("id", element.genderId);
                        intent.putExtra("name", element.genderName);
                    } else if (getId == 8) {
                        intent.putExtra("id", element.styleTypeId);
                        intent.putExtra("name", element.styleTypeName);
                    } else if (getId == 13) {
                        intent.putExtra("id", element.colorId);
                        // The name is read from the nested color object, so each colour entry is
                        // expected to carry a non-null color.
                        intent.putExtra("name", element.color.colorName);
                        intent.putExtra("component", element.component);
                    } else {
                        intent.putExtra("name", element.getPropertyName());
                    }

                    // The caller receives RESULT_OK and this screen closes right after the pick,
                    // so only one entry can be chosen per visit.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.tv_save)
    void save() {
        Intent intent = new Intent();
        // Returns whatever is typed in the search box as the name, even empty text, without
        // checking it against the list.
        intent.putExtra("name", etSearchGoodsInfo.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Loads entries for getId. Values 0 to 9 and 11 each call a different API method with the same
     * response handling, 13 reads the list from the Intent, and other values load nothing. It
     * needs myadapter and mList from initView, so it must run after initView.
     */
    @Override
    public void doBusiness() {
        // mList2 is replaced on each call but mList is only added to, so a reload must start from
        // an empty mList, as the clear button arranges.
        mList2 = new ArrayList<Element>();
        if (getId == 0) {
            // Each request maps the response with HttpResultFuncAll and passes it to a
            // ProgressSubscriber bound to mContext, whose listener below receives the parsed
            // response in onNext.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_designers()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    // ret 2 together with errcode 3020508 takes a separate path.
                                    // The server message is stored under showErrorMsg, removeToTop
                                    // is called on the application, and the current top activity,
                                    // if any, starts LoginActivity and finishes. This screen's
                                    // lists stay untouched.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        // getActivityTop may return null at this point, and then
                                        // no login screen is started.
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        // errcode 0 adds the data to both lists and redraws.
                                        // typeId stays -1 here, so rows show getPropertyName. Any
                                        // other code shows msg in the error dialog.
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 1) { //批次
            // Same handling as the first branch, using the get_batchs request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_batchs()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 2) { //元素
            // Same handling, using the get_elements request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_elements()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 3) {
            // Same handling, using the get_fabrics request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_fabrics()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 4) {
            // Same handling, using the get_patterns request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_patterns()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 5) {
            // Same handling, using the get_stcs request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_stcs()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 6) {
            // Same handling, using the get_spses request.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_spses()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 7) {//性别
            // Gender list. The adapter is switched to typeId 7 so rows show genderName, the same
            // field the click handler returns as name.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .schemaGetGenders()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            // setTypeId comes before notifyDataSetChanged so the
                                            // first redraw already uses the gender label.
                                            myadapter.setTypeId(7);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 8) {//款式
            // Style list. typeId 8 makes rows show styleTypeName, matching the click handler's
            // extras.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .schemagetstyletypes()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.setTypeId(8);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 9) {
            // typeId 9 falls into the adapter's default branch, so rows still show the property
            // name, and a click returns only that name.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .commodityget_serials()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.setTypeId(9);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 11) {//等级
            // typeId 11 also uses the adapter's default label, the property name.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .commodityget_levels()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>())
                            , new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else {
                                        if (response.errcode == 0) {
                                            mList2.addAll(response.data);
                                            mList.addAll(response.data);
                                            myadapter.setTypeId(11);
                                            myadapter.notifyDataSetChanged();
                                        } else {
                                            setResponse(response.msg);
                                        }
                                    }
                                }
                            }, mContext));
        } else if (getId == 13) { //颜色列表由调用方通过Intent传入
            // Colour entries come from the colorList extra rather than the network, and a missing
            // or empty list leaves the screen empty. Values of getId with no branch, such as 10 or
            // 12, likewise load nothing.
            ArrayList<Element> colorList = (ArrayList<Element>) getIntent().getSerializableExtra("colorList");
            if (colorList != null && colorList.size() > 0) {
                mList2.addAll(colorList);
                mList.addAll(colorList);
                // typeId 13 makes rows show color.colorName, matching the name the click handler
                // returns.
                myadapter.setTypeId(13);
                myadapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows msg in a one-button dialog built from dialog_view. The title view carries "Error" and
     * the message, the separate message and cancel views are hidden, OK dismisses the dialog, and
     * it can also be cancelled.
     */
    public void setResponse(String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        final View reviewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = reviewDialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = reviewDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = reviewDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = reviewDialog.findViewById(R.id.tv_cancle_dialog);

        dialog.setCancelable(true);
        dialog.setView(reviewDialog);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //需在show()之前调用
        // Title and message share one TextView: "Error" and two spaces, then msg on its own line
        // followed by a newline.
        tv_title_dialog.setText("Error" + "  ");
        tv_title_dialog.append("\n" + msg + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);

        tv_confirm_dialog.setText("OK");
        // The created dialog is held in a final local so this listener can dismiss it.
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }


    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // The entry layout is hidden so the search box itself is visible, and the keyboard is
        // opened on it.
        llGoSearchEt.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text fires the text-change hook, which already refills mList from mList2.
        // The lines below then empty the list and reload everything from the source, so during a
        // network reload the list is briefly empty.
        etSearchGoodsInfo.setText("");
        // A new list object is assigned here, so updateListView must hand it to the adapter to
        // keep both sharing one list for later in-place edits.
        mList = new ArrayList<Element>();
        myadapter.updateListView(mList);
        doBusiness();
    }

    /**
     * No work on resume, so returning to this screen keeps the current list and query.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //软键盘搜索键触发搜索
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The search action toggles the keyboard through goSearchGoodsInfoByWords with i =
                // 1, then filters on the current text.
                goSearchGoodsInfoByWords(etSearchGoodsInfo.getText().toString(), 1, false);
                break;
        }
        // True is returned for every action, not only search, so the editor's default handling of
        // any action is skipped.
        return true;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private void goSearchGoodsInfoByWords(String text, int i, boolean b) {
        // With i = 1 the keyboard is toggled before filtering, and any other value only filters.
        if (i == 1) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput hides the keyboard if it is shown and shows it if hidden, so it
            // closes the keyboard only when it is open.
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        search(text);
    }

    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Runs on each edit, so the list filters live as the user types. setText calls from code,
        // such as the clear button's, also land here.
        String text = s.toString();
        search(text);
    }

    private void search(String text) {
        // Non-blank text shows the clear icon and filters. Blank or null text hides the clear icon
        // and the entry layout and refills mList from mList2 in place.
        if (ToolString.isNoBlankAndNoNull(text)) {
            ivSearchEtClear.setVisibility(View.VISIBLE);
        } else {
            ivSearchEtClear.setVisibility(View.GONE);
            llGoSearchEt.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(mList2);
            myadapter.notifyDataSetChanged();
            return;
        }

        //有助记码时按助记码匹配，否则按名称匹配
        ArrayList<Element> tempList = new ArrayList<Element>();

        // The scan always starts from mList2, so a new query never narrows an already filtered
        // list. Example: for a query "h", an entry with help code "HS" matches because the code is
        // searched for "H", while an entry with no help code named "Hat" does not match, since
        // names are searched with the query's own case.
        for (int i = 0; i < mList2.size(); i++) {
            if (mList2.get(i).getHelpCode() != null) {
                // Only the query is upper-cased. The help code is compared as stored.
                if (mList2.get(i).getHelpCode().indexOf(text.toUpperCase()) != -1) {
                    tempList.add(mList2.get(i));
                }
            } else {
                if (mList2.get(i).getPropertyName().indexOf(text) != -1) {
                    tempList.add(mList2.get(i));
                }
            }
        }
        // Results are copied into the shared mList in place, so the adapter sees them without
        // updateListView.
        mList.clear();
        mList.addAll(tempList);
        myadapter.notifyDataSetChanged();
    }


    /**
     * 按下屏幕时，若点击位置不在当前获得焦点的输入框内，则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are checked. After the optional hide, the press still goes through
        // super.dispatchTouchEvent, so the tapped view handles it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的View
            View view = getCurrentFocus();
            // 调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(view, ev)) {
                // 隐藏键盘
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events the window does not consume fall back to the activity's onTouchEvent.
        return onTouchEvent(ev);
    }


    /**
     * 根据EditView所占据的位置区域，来判断是否需要隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause hiding. A null or any other focused view returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的布局位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a press exactly on an edge counts as outside. Example: a box
            // at left 40, top 200, 300 wide and 80 high gives right 340 and bottom 280. A press at
            // (100, 250) is inside and keeps the keyboard, and one at (100, 300) is outside and
            // hides it.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 焦点不是EditText时不隐藏
        return false;
    }


    /**
     * 获取InputMethodManager 隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Returns what hideSoftInputFromWindow reports. A null manager or any exception gives
        // false.
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                return mInputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void showSoftInput() {
        // Focus is requested before toggling so the keyboard opens for the search box.
        etSearchGoodsInfo.requestFocus();
        etSearchGoodsInfo.setFocusable(true);
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The window mode pans the layout for the keyboard and asks for the keyboard to be
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Created in initView. doBusiness, search and the clear button all use it, so they rely on
     * initView having run.
     */
    MyAdapter myadapter;

    /**
     * Row adapter over a list it shares with the activity. Each row shows one label chosen by
     * typeId from the entry's fields.
     */
    class MyAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Element> mList;

        /**
         * Stays -1 until doBusiness sets it. 7, 8 and 13 select gender, style and colour names,
         * and every other value uses getPropertyName.
         */
        private int typeId = -1;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        /**
         * Keeps the given list itself, not a copy, so the activity's edits to mList show on the
         * next notifyDataSetChanged. A null list becomes an empty one.
         */
        public MyAdapter(Context context, ArrayList<Element> list) {
            this.mContext = context;
            if (list == null) {
                this.mList = new ArrayList<Element>();
            } else {
                this.mList = list;
            }
        }

        /**
         * Swaps in a new list and redraws. The activity calls this whenever it assigns a new
         * mList.
         */
        public void updateListView(ArrayList<Element> list) {
            if (list == null) {
                this.mList = new ArrayList<Element>();
            } else {
                this.mList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end give null, which the item click handler treats as no
            // selection.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so an entry's id changes when the list is filtered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Recycled rows reuse the ViewHolder stored in the tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, parent, false);
                viewHolder.tv_goods_info_tips_code = (TextView) convertView.findViewById(R.id.tv_goods_info_tips_code);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (mList != null && position < mList.size()) {
                if (mList.get(position) != null) {
                    Element element = mList.get(position);
                    // The label choice mirrors the name extra the click handler returns for types
                    // 7, 8 and 13, so a row shows the name the caller will receive.
                    if (typeId == 7) {
                        viewHolder.tv_goods_info_tips_code.setText(element.genderName);
                    } else if (typeId == 8) {
                        viewHolder.tv_goods_info_tips_code.setText(element.styleTypeName);
                    } else if (typeId == 13) {
                        viewHolder.tv_goods_info_tips_code.setText(element.color.colorName);
                    } else {
                        viewHolder.tv_goods_info_tips_code.setText(element.getPropertyName());
                    }
                }
            }
            return convertView;
        }

        /**
         * Holds the single label view of a row so getView can reach it through the tag.
         */
        public class ViewHolder {
            public TextView tv_goods_info_tips_code;
        }

    }
}
