/*
 * Price entry dialog with six EditText fields, optionally prefilled from a PriceplanDetail and
 * written back into that same object by getPriceplanDetail. The constructor loads the fade
 * animations and hooks the close logic to the end of the out-animation. onCreate then picks the
 * layout by type, binds the views, prefills the fields and asks for the soft keyboard. Cancel,
 * back press and the default button actions all play the out-animation before the dialog actually
 * closes. The OK and cancel buttons defer to their listeners when these are set, and those
 * listeners then decide when to close.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.PriceplanDetail;

public class InputPriceDialog extends Dialog implements View.OnClickListener {


	/**
	 * When null, the OK button closes the dialog with the out-animation; when set, the listener is
	 * responsible for closing it.
	 */
	private OnCustomDialogClickListener mOkClickListener;
	private OnCustomDialogClickListener mCancerClickListener;
	private String mTitleText;
	private Button btn_remark_dialog_cancer;
	private Button btn_remark_dialog_sure;

	/**
	 * Passed as themeResId by the other constructors, but the first constructor ignores that
	 * argument and always uses R.style.custom_dialog.
	 */
	public static final int NORMAL_TYPE = 0;

	private int inputType = 0;

	/**
	 * Set by dismissWithAnimation so the end of the animation knows whether to run the real cancel
	 * or the real dismiss.
	 */
	private boolean mCloseFromCancel;
	private View mDialogView;
	private AnimationSet mModalInAnim;
	private AnimationSet mModalOutAnim;
	private TextView tv_remark_dialog_title;
	String text = "";
	String hint = null;

	private EditText et_order;
	private EditText et_extend;
	private EditText et_replace;
	private EditText et_buyout;
	private EditText et_proxy;
	private EditText et_exchange;

	private String text1;
	private String text2;

	PriceplanDetail priceplanDetail;
	/**
	 * 0 selects dialog_input_price and makes getPriceplanDetail also write supplyPrice and
	 * proxyPrice. Any other value selects dialog_input_price2.
	 */
	int type = 0;
	private TextView tv_tg;

	/**
	 * The back key still cancels, which goes through the overridden cancel() and so animates.
	 * Outside touches are ignored.
	 */
	public InputPriceDialog(Context context, int themeResId) {
		super(context, R.style.custom_dialog);
		this.context = context;
		setCancelable(true);
		setCanceledOnTouchOutside(false);

		// Each animation is cast to AnimationSet, so both resources must load as sets.
		mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_in_center);
		mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_out_center);

		mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The content is hidden at animation end so it does not reappear before the window
				// goes away. The real close is posted to run after this callback returns.
				mDialogView.setVisibility(View.GONE);
				mDialogView.post(new Runnable() {
					@Override
					public void run() {
						if (mCloseFromCancel) {
							// The superclass methods are called directly because this class's
							// cancel() would start the out-animation again instead of closing.
							InputPriceDialog.super.cancel();
						} else {
							InputPriceDialog.super.dismiss();
						}

					}
				});
			}
		});

	}

	/**
	 * Editing constructor: the fields are prefilled from planDetail, and type picks the layout.
	 */
	public InputPriceDialog(Context context, String text, int type, PriceplanDetail planDetail) {
		this(context, NORMAL_TYPE);
		this.text = text;
		this.type = type;
		this.priceplanDetail = planDetail;

	}
	/**
	 * This constructor leaves priceplanDetail null and type 0, so the first layout is used and no
	 * fields are prefilled.
	 */
	public InputPriceDialog(Context context, String text, int type, String hint) {
		this(context, NORMAL_TYPE);
		this.inputType = type;
		this.text = text;
		this.hint = hint;
	}

	public void setText (String text1, String text2) {
		this.text1 = text1;
		this.text2 = text2;
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// type must be set before the dialog is first shown, because the layout is chosen only
		// here.
		setContentView(type == 0 ? R.layout.dialog_input_price : R.layout.dialog_input_price2);

		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		// The content frame is the view animated out when the dialog closes.
		mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

		btn_remark_dialog_cancer = (Button) findViewById(R.id.btn_remark_dialog_cancer);
		btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
		et_order = findViewById(R.id.et_order);
		tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
		tv_tg = findViewById(R.id.tv_tg);

		et_extend = findViewById(R.id.et_extend);
		et_replace = findViewById(R.id.et_replace);
		et_buyout = findViewById(R.id.et_buyout);
		et_proxy = findViewById(R.id.et_proxy);
		et_exchange = findViewById(R.id.et_exchange);

		btn_remark_dialog_cancer.setOnClickListener(this);
		btn_remark_dialog_sure.setOnClickListener(this);

		// Applies a title set before onCreate, when the title view did not exist yet.
		setTitleText(mTitleText);
		tv_tg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the trimmed order price into the other five fields.
				et_extend.setText(et_order.getText().toString().trim());
				et_replace.setText(et_order.getText().toString().trim());
				et_buyout.setText(et_order.getText().toString().trim());
				et_proxy.setText(et_order.getText().toString().trim());
				et_exchange.setText(et_order.getText().toString().trim());
			}
		});

		if (priceplanDetail != null) {
			// String concatenation turns each plan value into text whatever its type.
			et_order.setText("" +priceplanDetail.orderPrice);
			et_extend.setText("" +priceplanDetail.extendPrice);
			et_replace.setText("" +priceplanDetail.supplyPrice);
			et_buyout.setText("" +priceplanDetail.buyoutPrice);
			et_proxy.setText("" +priceplanDetail.proxyPrice);
			et_exchange.setText("" + priceplanDetail.exchangePrice);
		}

		// toggleSoftInput together with SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the
		// dialog opens, and ADJUST_PAN keeps the focused field visible.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		//得到InputMethodManager的实例
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	/**
	 * Each field is trimmed; if it is empty or fails ToolString.isNumericzidai, "0" is stored. For
	 * example " 12.5 " is stored as "12.5" if it passes, and "abc" is stored as "0". The object
	 * from the constructor is changed in place and returned. It needs onCreate to have run and a
	 * non-null plan.
	 */
	public PriceplanDetail getPriceplanDetail() {
		String etOrder = et_order.getText().toString().trim();
		String text2 = "0";
		if (!etOrder.equals("") && ToolString.isNumericzidai(etOrder)) {
			text2 = etOrder;
		}
		priceplanDetail.orderPrice = text2;

		String etExtend = et_extend.getText().toString().trim();
		String text3 = "0";
		if (!etExtend.equals("") && ToolString.isNumericzidai(etExtend)) {
			text3 = etExtend;
		}
		priceplanDetail.extendPrice = text3;

		String etBuyout = et_buyout.getText().toString().trim();
		String text4 = "0";
		if (!etBuyout.equals("") && ToolString.isNumericzidai(etBuyout)) {
			text4 = etBuyout;
		}
		priceplanDetail.buyoutPrice = text4;

		// For layouts other than type 0, supplyPrice and proxyPrice keep their earlier values.
		if (type == 0){
			String etReplace = et_replace.getText().toString().trim();
			String text5 = "0";
			if (!etReplace.equals("") && ToolString.isNumericzidai(etReplace)) {
				text5 = etReplace;
			}
			priceplanDetail.supplyPrice = text5;

			String etProxy = et_proxy.getText().toString().trim();
			String text7 = "0";
			if (!etProxy.equals("") && ToolString.isNumericzidai(etProxy)) {
				text7 = etProxy;
			}
			priceplanDetail.proxyPrice = text7;
		}


		String etwinPrice = et_exchange.getText().toString().trim();
		String text8 = "0";
		if (!etwinPrice.equals("") && ToolString.isNumericzidai(etwinPrice)) {
			text8 = etwinPrice;
		}
		priceplanDetail.exchangePrice = text8;

		return priceplanDetail;
	}


	@Override
	public void show() {
		super.show();
	}

	/**
	 * Before onCreate this only stores the title. A null title leaves the layout's text unchanged.
	 * Returns this so setters can be chained.
	 */
	public InputPriceDialog setTitleText(String titleText) {
		mTitleText = titleText;
		if (tv_remark_dialog_title != null && mTitleText != null) {
			tv_remark_dialog_title.setText(titleText);
		}
		return this;
	}

	public InputPriceDialog setOkClickListener(
			OnCustomDialogClickListener test) {
		mOkClickListener = test;
		return this;
	}

	public InputPriceDialog setCancerClickListener(
			OnCustomDialogClickListener test) {
		mCancerClickListener = test;
		return this;
	}

	/**
	 * The real Dialog.cancel() will be invoked async-ly after the animation
	 * finishes.
	 */
	@Override
	public void cancel() {
		// cancel() and the back key both end here, so the real cancel happens only after the
		// out-animation.
		dismissWithAnimation(true);
	}

	/**
	 * The real Dialog.dismiss() will be invoked async-ly after the animation
	 * finishes.
	 */
	public void dismissWithAnimation() {
		dismissWithAnimation(false);
	}

	/**
	 * Closes right away, without the out-animation.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * The flag must be set before the animation starts, because the end listener reads it.
	 */
	private void dismissWithAnimation(boolean fromCancel) {
		mCloseFromCancel = fromCancel;
		mDialogView.startAnimation(mModalOutAnim);
	}


	public interface OnCustomDialogClickListener {
		public void onClick(InputPriceDialog dialog);
	}

	/**
	 * 隐藏软键盘
	 *
	 * @param v
	 * @return
	 */
	public boolean hideSoftInput(View v) {
		try {
			// Any exception, for example no input method service, is reported as false rather than
			// thrown.
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
					0);
		} catch (Exception e) {
			return false;
		}
	}



	/**
	 * Set in the first constructor and used to get the InputMethodManager in onCreate.
	 */
	Context context;

	@Override
	public void onClick(View v) {
		// Buttons are told apart by view id; clicks on any other view are ignored.
		if (v.getId() == R.id.btn_remark_dialog_sure) {
			if (mOkClickListener != null) {
				mOkClickListener.onClick(InputPriceDialog.this);
			} else {
				dismissWithAnimation();
			}
		} else if (v.getId() == R.id.btn_remark_dialog_cancer) {
			if (mCancerClickListener != null) {
				mCancerClickListener.onClick(InputPriceDialog.this);
			} else {
				dismissWithAnimation();
			}
		}
	}
}
