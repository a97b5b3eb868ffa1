/*
 * Binds the activity_retailcostfittotal layout to typed fields. The fields cover four RadioButtons
 * and their RadioGroup, seventeen TextViews, four plain Views, one LinearLayout and a nested
 * toolbar binding. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each id in a fixed order and either returns a fully populated instance through the
 * private constructor or throws naming the first id it could not find. Here each R.id name is
 * spelled exactly like its field, for example R.id.tvcommodityPrice for tvcommodityPrice.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * The fields are final and set only through bind, so a binding never points at a half-found set of
 * views; it stays attached to the one tree it was bound to.
 */
public final class ActivityRetailcostfittotalBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RadioButton btnMonth;

	@NonNull
	public final RadioButton btnToday;

	@NonNull
	public final RadioButton btnWeek;

	@NonNull
	public final RadioButton btnYesterday;

	/**
	 * The four RadioButtons and rgTop are each looked up from the root. bind does not check that
	 * the buttons sit inside this group, so any grouping comes from the layout alone.
	 */
	@NonNull
	public final RadioGroup rgTop;

	/**
	 * A nested binding wrapping the toolbar view, so code reaches the toolbar's children through
	 * this object rather than through this class's own fields.
	 */
	@NonNull
	public final IncludeToolbarMenuBinding toolbar;

	@NonNull
	public final TextView tvChargeStatistic;

	@NonNull
	public final TextView tvProfitTitle;

	@NonNull
	public final TextView tvRealIncomeTitle;

	@NonNull
	public final TextView tvSaleStatistic;

	@NonNull
	public final TextView tvStoreChargeStatistic;

	@NonNull
	public final TextView tvStoreIncomeTitle;

	@NonNull
	public final TextView tvStoreSaleStatistic;

	/**
	 * These ten fields share the lowercase tv prefix of their ids. Renaming one of these ids in
	 * the layout breaks its R.id reference in bind until that reference is updated too.
	 */
	@NonNull
	public final TextView tvcommodityPrice;

	@NonNull
	public final TextView tvconTicketRate;

	@NonNull
	public final TextView tvdeliveryAmount;

	@NonNull
	public final TextView tvdeliveryNetCostAmount;

	@NonNull
	public final TextView tvdeliveryNetProfit;

	@NonNull
	public final TextView tvdeliveryNetQuantity;

	@NonNull
	public final TextView tvdeliveryQuantity;

	@NonNull
	public final TextView tvsalerecedeQuantity;

	@NonNull
	public final TextView tvticketPrice;

	@NonNull
	public final TextView tvvipAmountRate;

	/**
	 * viewBlue, viewBlueBottomVerticalLine, viewProfit and viewProfitLine are typed as plain View,
	 * so any view class in the layout satisfies their lookups.
	 */
	@NonNull
	public final View viewBlue;

	/**
	 * Unlike the nearby plain Views, this one must be a LinearLayout, because bind assigns its
	 * lookup to a LinearLayout variable.
	 */
	@NonNull
	public final LinearLayout viewBlueBottom;

	@NonNull
	public final View viewBlueBottomVerticalLine;

	@NonNull
	public final View viewProfit;

	@NonNull
	public final View viewProfitLine;

	/**
	 * Only bind calls this constructor. Its twenty-nine parameters must line up one for one with
	 * the argument list at the end of bind, since most share a type and a swap would not be caught
	 * by the type checker.
	 */
	private ActivityRetailcostfittotalBinding(@NonNull LinearLayout rootView,
			@NonNull RadioButton btnMonth,
			@NonNull RadioButton btnToday,
			@NonNull RadioButton btnWeek,
			@NonNull RadioButton btnYesterday,
			@NonNull RadioGroup rgTop,
			@NonNull IncludeToolbarMenuBinding toolbar,
			@NonNull TextView tvChargeStatistic,
			@NonNull TextView tvProfitTitle,
			@NonNull TextView tvRealIncomeTitle,
			@NonNull TextView tvSaleStatistic,
			@NonNull TextView tvStoreChargeStatistic,
			@NonNull TextView tvStoreIncomeTitle,
			@NonNull TextView tvStoreSaleStatistic,
			@NonNull TextView tvcommodityPrice,
			@NonNull TextView tvconTicketRate,
			@NonNull TextView tvdeliveryAmount,
			@NonNull TextView tvdeliveryNetCostAmount,
			@NonNull TextView tvdeliveryNetProfit,
			@NonNull TextView tvdeliveryNetQuantity,
			@NonNull TextView tvdeliveryQuantity,
			@NonNull TextView tvsalerecedeQuantity,
			@NonNull TextView tvticketPrice,
			@NonNull TextView tvvipAmountRate,
			@NonNull View viewBlue,
			@NonNull LinearLayout viewBlueBottom,
			@NonNull View viewBlueBottomVerticalLine,
			@NonNull View viewProfit,
			@NonNull View viewProfitLine) {
		this.rootView = rootView;
		this.btnMonth = btnMonth;
		this.btnToday = btnToday;
		this.btnWeek = btnWeek;
		this.btnYesterday = btnYesterday;
		this.rgTop = rgTop;
		this.toolbar = toolbar;
		this.tvChargeStatistic = tvChargeStatistic;
		this.tvProfitTitle = tvProfitTitle;
		this.tvRealIncomeTitle = tvRealIncomeTitle;
		this.tvSaleStatistic = tvSaleStatistic;
		this.tvStoreChargeStatistic = tvStoreChargeStatistic;
		this.tvStoreIncomeTitle = tvStoreIncomeTitle;
		this.tvStoreSaleStatistic = tvStoreSaleStatistic;
		this.tvcommodityPrice = tvcommodityPrice;
		this.tvconTicketRate = tvconTicketRate;
		this.tvdeliveryAmount = tvdeliveryAmount;
		this.tvdeliveryNetCostAmount = tvdeliveryNetCostAmount;
		this.tvdeliveryNetProfit = tvdeliveryNetProfit;
		this.tvdeliveryNetQuantity = tvdeliveryNetQuantity;
		this.tvdeliveryQuantity = tvdeliveryQuantity;
		this.tvsalerecedeQuantity = tvsalerecedeQuantity;
		this.tvticketPrice = tvticketPrice;
		this.tvvipAmountRate = tvvipAmountRate;
		this.viewBlue = viewBlue;
		this.viewBlueBottom = viewBlueBottom;
		this.viewBlueBottomVerticalLine = viewBlueBottomVerticalLine;
		this.viewProfit = viewProfit;
		this.viewProfitLine = viewProfitLine;
	}

	/**
	 * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
	 * methods on the root without a cast.
	 */
	@Override
	@NonNull

	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRetailcostfittotalBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attaching, leaving the root detached and without
		// container LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRetailcostfittotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is passed as false even when a parent is given, so the parent only shapes
		// the root's LayoutParams; the explicit addView below does the attaching.
		View root = inflater.inflate(R.layout.activity_retailcostfittotal, parent, false);
		// Passing true with a null parent fails at addView, so callers that attach must supply the
		// parent.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attaching, so a missing view throws with the root already added to
		// the parent.
		return bind(root);
	}

	@NonNull
	public static ActivityRetailcostfittotalBinding bind(@NonNull View rootView) {
		// 遇到第一个缺失的视图即跳出代码块，并保留其 ID 用于报错。
		int id;
		missingId: {
			// Checked first, so a layout lacking both btnMonth and viewProfitLine reports
			// btnMonth; the remaining ids are never looked up once one is missing.
			id = R.id.btnMonth;
			RadioButton btnMonth = rootView.findViewById(id);
			if (btnMonth == null) {
				break missingId;
			}

			id = R.id.btnToday;
			RadioButton btnToday = rootView.findViewById(id);
			if (btnToday == null) {
				break missingId;
			}

			id = R.id.btnWeek;
			RadioButton btnWeek = rootView.findViewById(id);
			if (btnWeek == null) {
				break missingId;
			}

			id = R.id.btnYesterday;
			RadioButton btnYesterday = rootView.findViewById(id);
			if (btnYesterday == null) {
				break missingId;
			}

			id = R.id.rgTop;
			RadioGroup rgTop = rootView.findViewById(id);
			if (rgTop == null) {
				break missingId;
			}

			id = R.id.toolbar;
			// Taken as a plain View because the whole subtree goes to
			// IncludeToolbarMenuBinding.bind, which builds the nested toolbar binding from it.
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			// The nested binding is built before the TextView lookups, so it exists even if a
			// later lookup breaks out and the outer binding is never returned.
			IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

			id = R.id.tvChargeStatistic;
			TextView tvChargeStatistic = rootView.findViewById(id);
			if (tvChargeStatistic == null) {
				break missingId;
			}

			id = R.id.tvProfitTitle;
			TextView tvProfitTitle = rootView.findViewById(id);
			if (tvProfitTitle == null) {
				break missingId;
			}

			id = R.id.tvRealIncomeTitle;
			TextView tvRealIncomeTitle = rootView.findViewById(id);
			if (tvRealIncomeTitle == null) {
				break missingId;
			}

			id = R.id.tvSaleStatistic;
			TextView tvSaleStatistic = rootView.findViewById(id);
			if (tvSaleStatistic == null) {
				break missingId;
			}

			id = R.id.tvStoreChargeStatistic;
			TextView tvStoreChargeStatistic = rootView.findViewById(id);
			if (tvStoreChargeStatistic == null) {
				break missingId;
			}

			id = R.id.tvStoreIncomeTitle;
			TextView tvStoreIncomeTitle = rootView.findViewById(id);
			if (tvStoreIncomeTitle == null) {
				break missingId;
			}

			id = R.id.tvStoreSaleStatistic;
			TextView tvStoreSaleStatistic = rootView.findViewById(id);
			if (tvStoreSaleStatistic == null) {
				break missingId;
			}

			id = R.id.tvcommodityPrice;
			TextView tvcommodityPrice = rootView.findViewById(id);
			if (tvcommodityPrice == null) {
				break missingId;
			}

			id = R.id.tvconTicketRate;
			TextView tvconTicketRate = rootView.findViewById(id);
			if (tvconTicketRate == null) {
				break missingId;
			}

			id = R.id.tvdeliveryAmount;
			TextView tvdeliveryAmount = rootView.findViewById(id);
			if (tvdeliveryAmount == null) {
				break missingId;
			}

			id = R.id.tvdeliveryNetCostAmount;
			TextView tvdeliveryNetCostAmount = rootView.findViewById(id);
			if (tvdeliveryNetCostAmount == null) {
				break missingId;
			}

			id = R.id.tvdeliveryNetProfit;
			TextView tvdeliveryNetProfit = rootView.findViewById(id);
			if (tvdeliveryNetProfit == null) {
				break missingId;
			}

			id = R.id.tvdeliveryNetQuantity;
			TextView tvdeliveryNetQuantity = rootView.findViewById(id);
			if (tvdeliveryNetQuantity == null) {
				break missingId;
			}

			id = R.id.tvdeliveryQuantity;
			TextView tvdeliveryQuantity = rootView.findViewById(id);
			if (tvdeliveryQuantity == null) {
				break missingId;
			}

			id = R.id.tvsalerecedeQuantity;
			TextView tvsalerecedeQuantity = rootView.findViewById(id);
			if (tvsalerecedeQuantity == null) {
				break missingId;
			}

			id = R.id.tvticketPrice;
			TextView tvticketPrice = rootView.findViewById(id);
			if (tvticketPrice == null) {
				break missingId;
			}

			id = R.id.tvvipAmountRate;
			TextView tvvipAmountRate = rootView.findViewById(id);
			if (tvvipAmountRate == null) {
				break missingId;
			}

			id = R.id.viewBlue;
			View viewBlue = rootView.findViewById(id);
			if (viewBlue == null) {
				break missingId;
			}

			id = R.id.viewBlueBottom;
			// The assignment to a LinearLayout variable throws ClassCastException if
			// viewBlueBottom is some other class. In that case bind never reaches the break or the
			// missing-id message.
			LinearLayout viewBlueBottom = rootView.findViewById(id);
			if (viewBlueBottom == null) {
				break missingId;
			}

			id = R.id.viewBlueBottomVerticalLine;
			View viewBlueBottomVerticalLine = rootView.findViewById(id);
			if (viewBlueBottomVerticalLine == null) {
				break missingId;
			}

			id = R.id.viewProfit;
			View viewProfit = rootView.findViewById(id);
			if (viewProfit == null) {
				break missingId;
			}

			id = R.id.viewProfitLine;
			View viewProfitLine = rootView.findViewById(id);
			if (viewProfitLine == null) {
				break missingId;
			}

			// Reached only when all twenty-nine child lookups succeeded. The LinearLayout cast
			// still throws ClassCastException if the root is some other class.
			return new ActivityRetailcostfittotalBinding((LinearLayout) rootView, btnMonth, btnToday, btnWeek,
					btnYesterday, rgTop, binding_toolbar, tvChargeStatistic, tvProfitTitle, tvRealIncomeTitle,
					tvSaleStatistic, tvStoreChargeStatistic, tvStoreIncomeTitle, tvStoreSaleStatistic,
					tvcommodityPrice, tvconTicketRate, tvdeliveryAmount, tvdeliveryNetCostAmount, tvdeliveryNetProfit,
					tvdeliveryNetQuantity, tvdeliveryQuantity, tvsalerecedeQuantity, tvticketPrice, tvvipAmountRate,
					viewBlue, viewBlueBottom, viewBlueBottomVerticalLine, viewProfit, viewProfitLine);
		}
		// Converts the stored numeric id into its package:id/entry resource name, for example
		// ...:id/tvticketPrice, so the message names the view in layout terms.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown rather than returning a partly filled binding, so every
		// field of a successful result is non-null.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
