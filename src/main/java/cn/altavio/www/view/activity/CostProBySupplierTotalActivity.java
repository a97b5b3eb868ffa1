/*
 * Shows a summary of supplier cost and gross profit. initView sets up the toolbar and title, hides
 * the save button and reads the CommodityListRequest passed under the "request" intent extra.
 * doBusiness then sends that request to the costprofittotal endpoint. The response callback writes
 * quantities and amounts from the first CostBySupplier in the returned list into eleven text
 * views, with the three profit totals shown in red HTML. An empty list or a nonzero errcode resets
 * every view to zero, and the error case also shows the server message.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CostBySupplier;

import java.util.ArrayList;
import java.util.List;

public class CostProBySupplierTotalActivity extends BaseActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.tv_save)
	TextView tv_save;

	/**
	 * Query received from the launching screen; it is read once in initView and passed unchanged
	 * to costprofittotal.
	 */
	private CommodityListRequest commodityListRequest;
	@BindView(R.id.tv_num)
	TextView tv_num;
	@BindView(R.id.tv_Amount)
	TextView tv_Amount;
	@BindView(R.id.tv_num1)
	TextView tv_num1;
	@BindView(R.id.tv_Amount1)
	TextView tv_Amount1;
	@BindView(R.id.tv_num2)
	TextView tv_num2;
	@BindView(R.id.tv_Amount2)
	TextView tv_Amount2;
	@BindView(R.id.tv_num3)
	TextView tv_num3;
	@BindView(R.id.tv_Amount3)
	TextView tv_Amount3;
	@BindView(R.id.tv_Amount4)
	TextView tv_Amount4;
	@BindView(R.id.tv_Amount5)
	TextView tv_Amount5;
	@BindView(R.id.tv_Amount6)
	TextView tv_Amount6;

	/**
	 * @return 加载布局 int类型id
	 */
	@Override
	public int bindLayout() {
		return R.layout.activity_bysupplier_total;
	}


	/**
	 * 初始化界面
	 *
	 * @param view           提供方法View.findViewById使用
	 * @param savedInstState
	 */
	@Override
	public void initView(View view, Bundle savedInstState) {
		mContext = this;
		ToolBarManager.setToolBarBack(this, toolbar, "");
		tv_center.setText("供应商成本毛利表汇总");
		tv_save.setVisibility(View.GONE);
		// Stays null if the starting intent carries no "request" extra; totals then passes that
		// null on to the API call.
		commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
	}

	@Override
	public void doBusiness() {
		// Relies on initView having already set commodityListRequest.
		totals();
	}

	/**
	 * 获取供应商成本毛利汇总
	 */
	private void totals() {
		ProgressSubscriber<GlobalResponse<ArrayList<CostBySupplier>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CostBySupplier>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<CostBySupplier>> globalResponse) {
				// errcode 0 is treated as success; any other value takes the error branch below.
				if (globalResponse.errcode == 0) {
					List<CostBySupplier> costBySuppliers = globalResponse.data;
					if (costBySuppliers == null || costBySuppliers.size() == 0) {
						// tv_num becomes null once unbind has cleared the bindings, for example
						// when the response arrives after teardown. Because unbind clears all the
						// text views together, checking this one guards them all.
						if(tv_num!=null) {
							tv_num.setText("数量:0");
							tv_num1.setText("数量:0");
							tv_num2.setText("数量:0");
							tv_num3.setText("数量:0");
							tv_Amount.setText("金额:0.00");
							tv_Amount1.setText("金额:0.00");
							tv_Amount2.setText("金额:0.00");
							tv_Amount3.setText("金额:0.00");
							tv_Amount4.setText("金额:0.00");
							tv_Amount5.setText("金额:0.00");
							tv_Amount6.setText("金额:0.00");
						}
					} else {
						if(tv_num!=null) {
							// Only the first element is shown; any further rows in the list are
							// ignored.
							CostBySupplier costBySupplier = costBySuppliers.get(0);
							if (costBySupplier != null) {
								tv_num.setText("数量:" + costBySupplier.getStorageNetQuantity());
								tv_num1.setText("数量:" + costBySupplier.getDeliveryNetQuantity());
								// tv_num3 takes the stock quantity and tv_num2 the retail one; the
								// line order does not matter because each line targets its own
								// view.
								tv_num3.setText("数量:" + costBySupplier.getStockQuantity());
								tv_num2.setText("数量:" + costBySupplier.getRetailQuantity());
								// Concatenating with "" turns the getter's value into a String for
								// getDoubleString.
								tv_Amount.setText("金额:" + ToolString.getDoubleString("" + costBySupplier.getStorageNetAmount()));
								tv_Amount1.setText("金额:" + ToolString.getDoubleString("" + costBySupplier.getDeliveryNetAmount()));
								tv_Amount3.setText("金额:" + ToolString.getDoubleString("" + costBySupplier.getStockAmount()));
								tv_Amount2.setText("金额:" + ToolString.getDoubleString("" + costBySupplier.getRetailAmount()));
								// The profit totals are built as HTML so that Html.fromHtml
								// renders the formatted number in red (#FF0000) after the label.
								String text = "总额: <font color=#FF0000>" + ToolString.getDoubleString("" + costBySupplier.getDeliveryProfit()) + "</font>";
								tv_Amount4.setText(Html.fromHtml(text));
								String text1 = "总额: <font color=#FF0000>" + ToolString.getDoubleString("" + costBySupplier.getRetailProfit()) + "</font>";
								tv_Amount5.setText(Html.fromHtml(text1));
								String text2 = "总额: <font color=#FF0000>" + ToolString.getDoubleString("" + costBySupplier.getProfitAmount()) + "</font>";
								tv_Amount6.setText(Html.fromHtml(text2));
							}
						}
					}
				} else {
					// Shows the server's msg, then falls back to the same zero display as an empty
					// result.
					ToolDialog.setReponse(mContext, globalResponse.msg);
					if(tv_num!=null) {
						tv_num.setText("数量:0");
						tv_num1.setText("数量:0");
						tv_num2.setText("数量:0");
						tv_num3.setText("数量:0");
						tv_Amount.setText("金额:0.00");
						tv_Amount1.setText("金额:0.00");
						tv_Amount2.setText("金额:0.00");
						tv_Amount3.setText("金额:0.00");
						tv_Amount4.setText("金额:0.00");
						tv_Amount5.setText("金额:0.00");
						tv_Amount6.setText("金额:0.00");
					}
				}
			}
		}, mContext);
		// Builds the costprofittotal call with the stored request, maps it through
		// HttpResultFuncAll and hands it to RetrofitManager with the subscriber, whose onNext
		// above receives the GlobalResponse.
		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService().costprofittotal(commodityListRequest)
						.map(new HttpResultFuncAll<GlobalResponse<ArrayList<CostBySupplier>>>()), subscriber);
	}

	@Override
	public void resume() {

	}

	@Override
	public boolean isNeedRefreshBroadcast() {
		// Returning false opts this screen out of the refresh broadcast.
		return false;
	}

	@Override
	public void destroy() {

	}


	@Override
	public int setMenuResId() {
		return 0;
	}


}
