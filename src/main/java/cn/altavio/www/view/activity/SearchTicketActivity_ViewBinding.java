/*
 * Connects SearchTicketActivity to its layout. The constructor looks up each required view under a
 * source view and stores it in the activity's fields. It then attaches click or focus listeners
 * that forward to methods on the activity. The one-argument constructor uses the activity window's
 * decor view as the source, while the two-argument one accepts any root. Views that receive
 * listeners are also kept in private fields here, so unbind can detach those listeners after
 * nulling every activity field the constructor set. unbind works once after construction, and a
 * second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * After construction, its one remaining job as an Unbinder is to undo that work in unbind. It
 * holds the activity it filled in and each view that got a listener.
 */
public class SearchTicketActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding set. It stays non-null from construction until unbind,
   * which nulls it and later uses that null to detect a repeated call.
   */
  private SearchTicketActivity target;

  /**
   * Each view field below keeps one view that got a click or focus listener in the constructor, 19
   * click and 13 focus. unbind can then remove that listener without a new lookup. Views only
   * stored into the activity have no field here.
   */
  private View view2131558591;

  private View view2131558768;

  private View view2131558769;

  private View view2131558770;

  private View view2131558596;

  private View view2131558603;

  private View view2131558612;

  private View view2131558582;

  private View view2131558585;

  private View view2131558621;

  private View view2131558586;

  private View view2131558518;

  private View view2131558536;

  private View view2131558532;

  private View view2131558545;

  private View view2131558540;

  private View view2131558527;

  private View view2131558559;

  private View view2131558557;

  private View view2131558589;

  private View view2131558615;

  private View view2131558573;

  private View view2131558578;

  private View view2131558552;

  private View view2131558606;

  private View view2131558635;

  private View view2131558639;

  private View view2131558643;

  private View view2131558647;

  private View view2131558651;

  private View view2131558655;

  private View view2131558659;

  /**
   * Binds against the whole window, so every looked-up id must exist under the activity's decor
   * view. Call it only after the content view is set, or the first required lookup throws.
   */
  public SearchTicketActivity_ViewBinding(SearchTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in one pass: all field lookups first, then listener setup. target is final
   * because the anonymous listeners capture it and call back into it for as long as they stay
   * attached.
   */
  public SearchTicketActivity_ViewBinding(final SearchTicketActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, construction aborts and no binding
    // object exists to unbind.
    this.target = target;

    // Scratch reference reused for each listener-bearing view before it is copied into that view's
    // own field.
    View view;
    // Each lookup finds the id under source and checks the view's class. A missing view or a wrong
    // class throws, and the quoted description names the field in that error. The declared class
    // must match the layout; for example, toolbar must be an androidx Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // tv_save and tv_reset are stored as fields here, and the same ids are looked up again below
    // to receive click listeners.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    // etWord is typed as the project's ClearEditText. The focus listener attached later to
    // R.id.et_word goes to this same id.
    target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", ClearEditText.class);
    // Most selection groups repeat one pattern: an ImageView, a GridViewInListView and a
    // LinearLayout, each bound by its own id. Later groups also include a TextView.
    target.iv_outshop = Utils.findRequiredViewAsType(source, R.id.iv_outshop, "field 'iv_outshop'", ImageView.class);
    target.gv_outshop = Utils.findRequiredViewAsType(source, R.id.gv_outshop, "field 'gv_outshop'", GridViewInListView.class);
    target.ll_outshop = Utils.findRequiredViewAsType(source, R.id.ll_outshop, "field 'll_outshop'", LinearLayout.class);
    target.iv_inshop = Utils.findRequiredViewAsType(source, R.id.iv_inshop, "field 'iv_inshop'", ImageView.class);
    target.gv_inshop = Utils.findRequiredViewAsType(source, R.id.gv_inshop, "field 'gv_inshop'", GridViewInListView.class);
    target.ll_inshop = Utils.findRequiredViewAsType(source, R.id.ll_inshop, "field 'll_inshop'", LinearLayout.class);
    target.ivAllYear = Utils.findRequiredViewAsType(source, R.id.iv_all_year, "field 'ivAllYear'", ImageView.class);
    target.tvAllYear = Utils.findRequiredViewAsType(source, R.id.tv_all_year, "field 'tvAllYear'", TextView.class);
    target.gvYear = Utils.findRequiredViewAsType(source, R.id.gv_year, "field 'gvYear'", GridViewInListView.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    target.ivAllSeason = Utils.findRequiredViewAsType(source, R.id.iv_all_season, "field 'ivAllSeason'", ImageView.class);
    target.tvAllSeason = Utils.findRequiredViewAsType(source, R.id.tv_all_season, "field 'tvAllSeason'", TextView.class);
    target.gvSeason = Utils.findRequiredViewAsType(source, R.id.gv_season, "field 'gvSeason'", GridViewInListView.class);
    target.llSeason = Utils.findRequiredViewAsType(source, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
    // Shipping and warehousing bind two CheckBoxes plus a select-all ImageView instead of a grid.
    // The select-all ids also receive click listeners further down.
    target.shippingDoneCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_shipping_done, "field 'shippingDoneCheckbox'", CheckBox.class);
    target.shippingTodoCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_shipping_todo, "field 'shippingTodoCheckbox'", CheckBox.class);
    target.shippingSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_all_ticket_shipping, "field 'shippingSelectAll'", ImageView.class);
    target.warehousingDoneCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_warehousing_done, "field 'warehousingDoneCheckbox'", CheckBox.class);
    target.warehousingTodoCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_warehousing_todo, "field 'warehousingTodoCheckbox'", CheckBox.class);
    target.warehousingSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_all_ticket_warehousing, "field 'warehousingSelectAll'", ImageView.class);
    target.ivAllpinpai = Utils.findRequiredViewAsType(source, R.id.iv_all_pinpai, "field 'ivAllpinpai'", ImageView.class);
    target.tvAllpinpai = Utils.findRequiredViewAsType(source, R.id.tv_all_pinpai, "field 'tvAllpinpai'", TextView.class);
    target.gvpinpai = Utils.findRequiredViewAsType(source, R.id.gv_pinpai, "field 'gvpinpai'", GridViewInListView.class);
    target.llpinpai = Utils.findRequiredViewAsType(source, R.id.ll_pinpai, "field 'llpinpai'", LinearLayout.class);
    target.ivAllWarehourse = Utils.findRequiredViewAsType(source, R.id.iv_all_warehourse, "field 'ivAllWarehourse'", ImageView.class);
    target.tvAllWarehourse = Utils.findRequiredViewAsType(source, R.id.tv_all_warehourse, "field 'tvAllWarehourse'", TextView.class);
    target.gvWarehourse = Utils.findRequiredViewAsType(source, R.id.gv_warehourse, "field 'gvWarehourse'", GridViewInListView.class);
    target.llWarehourse = Utils.findRequiredViewAsType(source, R.id.ll_warehourse, "field 'llWarehourse'", LinearLayout.class);
    target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", GridViewInListView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.ivAllSubject = Utils.findRequiredViewAsType(source, R.id.iv_all_subject, "field 'ivAllSubject'", ImageView.class);
    target.tvAllSubject = Utils.findRequiredViewAsType(source, R.id.tv_all_subject, "field 'tvAllSubject'", TextView.class);
    target.gvSubject = Utils.findRequiredViewAsType(source, R.id.gv_subject, "field 'gvSubject'", GridViewInListView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.ivAllShop = Utils.findRequiredViewAsType(source, R.id.iv_all_shop, "field 'ivAllShop'", ImageView.class);
    target.tvAllShop = Utils.findRequiredViewAsType(source, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", GridViewInListView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.ivAllTicketstatus = Utils.findRequiredViewAsType(source, R.id.iv_all_ticketstatus, "field 'ivAllTicketstatus'", ImageView.class);
    target.tvAllTicketstatus = Utils.findRequiredViewAsType(source, R.id.tv_all_ticketstatus, "field 'tvAllTicketstatus'", TextView.class);
    target.gvTicketstatus = Utils.findRequiredViewAsType(source, R.id.gv_ticketstatus, "field 'gvTicketstatus'", GridViewInListView.class);
    target.llTicketstatus = Utils.findRequiredViewAsType(source, R.id.ll_ticketstatus, "field 'llTicketstatus'", LinearLayout.class);
    target.ivAllCreator = Utils.findRequiredViewAsType(source, R.id.iv_all_creator, "field 'ivAllCreator'", ImageView.class);
    target.tvAllCreator = Utils.findRequiredViewAsType(source, R.id.tv_all_creator, "field 'tvAllCreator'", TextView.class);
    target.gvCreator = Utils.findRequiredViewAsType(source, R.id.gv_creator, "field 'gvCreator'", GridViewInListView.class);
    target.llCreator = Utils.findRequiredViewAsType(source, R.id.ll_creator, "field 'llCreator'", LinearLayout.class);
    // The numeric ranges num, pandian, loss and amount each bind a title, min and max labels, min
    // and max ClearEditTexts and a wrapping layout. Each of those ClearEditTexts also gets a focus
    // listener below.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMinNum = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tvMinNum'", TextView.class);
    target.edMinNum = Utils.findRequiredViewAsType(source, R.id.ed_min_num, "field 'edMinNum'", ClearEditText.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.edMaxNum = Utils.findRequiredViewAsType(source, R.id.ed_max_num, "field 'edMaxNum'", ClearEditText.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvPandian = Utils.findRequiredViewAsType(source, R.id.tv_pandian, "field 'tvPandian'", TextView.class);
    target.tvMinPandian = Utils.findRequiredViewAsType(source, R.id.tv_min_pandian, "field 'tvMinPandian'", TextView.class);
    target.edMinPandian = Utils.findRequiredViewAsType(source, R.id.ed_min_pandian, "field 'edMinPandian'", ClearEditText.class);
    target.tvMaxPandian = Utils.findRequiredViewAsType(source, R.id.tv_max_pandian, "field 'tvMaxPandian'", TextView.class);
    target.edMaxPandian = Utils.findRequiredViewAsType(source, R.id.ed_max_pandian, "field 'edMaxPandian'", ClearEditText.class);
    target.llPandian = Utils.findRequiredViewAsType(source, R.id.ll_pandian, "field 'llPandian'", LinearLayout.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.tvMinLoss = Utils.findRequiredViewAsType(source, R.id.tv_min_loss, "field 'tvMinLoss'", TextView.class);
    target.edMinLoss = Utils.findRequiredViewAsType(source, R.id.ed_min_loss, "field 'edMinLoss'", ClearEditText.class);
    target.tvMaxLoss = Utils.findRequiredViewAsType(source, R.id.tv_max_loss, "field 'tvMaxLoss'", TextView.class);
    target.edMaxLoss = Utils.findRequiredViewAsType(source, R.id.ed_max_loss, "field 'edMaxLoss'", ClearEditText.class);
    target.llLoss = Utils.findRequiredViewAsType(source, R.id.ll_loss, "field 'llLoss'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'tvMinAmount'", TextView.class);
    target.edMinAmount = Utils.findRequiredViewAsType(source, R.id.ed_min_amount, "field 'edMinAmount'", ClearEditText.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_amount, "field 'tvMaxAmount'", TextView.class);
    target.edMaxAmount = Utils.findRequiredViewAsType(source, R.id.ed_max_amount, "field 'edMaxAmount'", ClearEditText.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    // The date range binds labels and edit fields only. Unlike the numeric ranges, it has no title
    // or wrapping layout.
    target.tvMinDate = Utils.findRequiredViewAsType(source, R.id.tv_min_date, "field 'tvMinDate'", TextView.class);
    target.edMinDate = Utils.findRequiredViewAsType(source, R.id.ed_min_date, "field 'edMinDate'", ClearEditText.class);
    target.tvMaxDate = Utils.findRequiredViewAsType(source, R.id.tv_max_date, "field 'tvMaxDate'", TextView.class);
    target.edMaxDate = Utils.findRequiredViewAsType(source, R.id.ed_max_date, "field 'edMaxDate'", ClearEditText.class);
    // The ScrollView is bound only as a field, and this binding attaches no listener to it.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // A second warehouse group is bound beside the first. Its container id is ll_warehourse2,
    // while the click wiring below uses the different id ll_warehourse22.
    target.ivAllWarehourse2 = Utils.findRequiredViewAsType(source, R.id.iv_all_warehourse2, "field 'ivAllWarehourse2'", ImageView.class);
    target.tvAllWarehourse2 = Utils.findRequiredViewAsType(source, R.id.tv_all_warehourse2, "field 'tvAllWarehourse2'", TextView.class);
    target.gvWarehourse2 = Utils.findRequiredViewAsType(source, R.id.gv_warehourse2, "field 'gvWarehourse2'", GridViewInListView.class);
    target.llWarehourse2 = Utils.findRequiredViewAsType(source, R.id.ll_warehourse2, "field 'llWarehourse2'", LinearLayout.class);
    // Online/offline controls: the three LinearLayouts ending in btn are clicked below, while the
    // three ImageViews are only stored.
    target.ll_onlineoffline = Utils.findRequiredViewAsType(source, R.id.ll_onlineoffline, "field 'll_onlineoffline'", LinearLayout.class);
    target.ll_onlineofflinebtn = Utils.findRequiredViewAsType(source, R.id.ll_onlineofflinebtn, "field 'll_onlineofflinebtn'", LinearLayout.class);
    target.iv_onlineoffline = Utils.findRequiredViewAsType(source, R.id.iv_onlineoffline, "field 'iv_onlineoffline'", ImageView.class);
    target.ll_onlinebtn = Utils.findRequiredViewAsType(source, R.id.ll_onlinebtn, "field 'll_onlinebtn'", LinearLayout.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
    target.ll_offlinebtn = Utils.findRequiredViewAsType(source, R.id.ll_offlinebtn, "field 'll_offlinebtn'", LinearLayout.class);
    target.iv_offline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'iv_offline'", ImageView.class);
    target.ll_shipping = Utils.findRequiredViewAsType(source, R.id.ll_shipping, "field 'll_shipping'", LinearLayout.class);
    target.ll_warehousing = Utils.findRequiredViewAsType(source, R.id.ll_warehousing, "field 'll_warehousing'", LinearLayout.class);
    target.ll_different = Utils.findRequiredViewAsType(source, R.id.ll_different, "field 'll_different'", LinearLayout.class);
    // Both diff edit fields are stored here and also receive focus listeners below under the same
    // ids.
    target.ed_diff_min_num = Utils.findRequiredViewAsType(source, R.id.ed_diff_min_num, "field 'ed_diff_min_num'", ClearEditText.class);
    target.ed_diff_max_num = Utils.findRequiredViewAsType(source, R.id.ed_diff_max_num, "field 'ed_diff_max_num'", ClearEditText.class);
    target.tvDiffMinNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_min_num, "field 'tvDiffMinNum'", TextView.class);
    target.tvDiffMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_max_num, "field 'tvDiffMaxNum'", TextView.class);
    // Click wiring starts here. findRequiredView skips the type check because only View methods
    // are used, but it still throws if the id is missing. The quoted text then names the activity
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    // Kept so unbind can call setOnClickListener(null) on exactly this view.
    view2131558591 = view;
    // DebouncingOnClickListener disables itself on a click and re-enables by posting to the view.
    // Two taps within the same main-thread turn therefore reach doClick, and so save, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is not passed on, so each activity click handler takes no arguments.
        target.save();
      }
    });
    // The handler has the same name as the tv_reset field. The field and the method are separate
    // members of the activity.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'tv_reset'");
    view2131558768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_reset();
      }
    });
    // Only these LinearLayout containers take clicks. The iv_onlineoffline, iv_online and
    // iv_offline images bound above get no listener here.
    view = Utils.findRequiredView(source, R.id.ll_onlineofflinebtn, "method 'll_onlineofflinebtn'");
    view2131558769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_onlineofflinebtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onlinebtn, "method 'll_onlinebtn'");
    view2131558770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_onlinebtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offlinebtn, "method 'll_offlinebtn'");
    view2131558596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_offlinebtn();
      }
    });
    // From here on, the clicked ids carry a 2 suffix and differ from the containers bound as
    // fields above. For example, R.id.ll_year2 triggers ll_year(), while the field llYear holds
    // R.id.ll_year.
    view = Utils.findRequiredView(source, R.id.ll_year2, "method 'll_year'");
    view2131558603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_year();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outshop2, "method 'll_outshop2'");
    view2131558612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_outshop2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inshop2, "method 'll_inshop2'");
    view2131558582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_inshop2();
      }
    });
    // Here id ll_warehourse22 calls ll_warehourse2(), and next id ll_warehourse12 calls
    // ll_warehourse(). Keep each id paired with its method when renaming either.
    view = Utils.findRequiredView(source, R.id.ll_warehourse22, "method 'll_warehourse2'");
    view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_warehourse2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehourse12, "method 'll_warehourse'");
    view2131558621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_warehourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season2, "method 'll_season'");
    view2131558586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_season();
      }
    });
    // The select-all ImageViews are both fields and click targets. Only View.setOnClickListener is
    // needed, so an ImageView works like any other view.
    view = Utils.findRequiredView(source, R.id.iv_all_ticket_shipping, "method 'll_all_shipping'");
    view2131558518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_all_shipping();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_ticket_warehousing, "method 'll_all_warehousing'");
    view2131558536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_all_warehousing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pinpai2, "method 'll_pinpai'");
    view2131558532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_pinpai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketstatus2, "method 'll_ticketstatus'");
    view2131558545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_ticketstatus();
      }
    });
    // Subject and shop call methods that keep the 2 suffix (ll_subject2, ll_shop2), while year,
    // season, type and creator drop it.
    view = Utils.findRequiredView(source, R.id.ll_subject2, "method 'll_subject2'");
    view2131558540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_subject2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop2, "method 'll_shop2'");
    view2131558527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_shop2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'll_type'");
    view2131558559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creator2, "method 'll_creator'");
    view2131558557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_creator();
      }
    });
    // The edit fields take focus listeners instead of clicks. The activity method receives
    // hasFocus, true on gaining focus and false on losing it, so each handler runs twice per focus
    // round trip.
    view = Utils.findRequiredView(source, R.id.et_word, "method 'et_word'");
    view2131558589 = view;
    // A plain View.OnFocusChangeListener with no debouncing, so every focus change reaches the
    // activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_word(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_min_num, "method 'ed_min_num'");
    view2131558615 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_min_num(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_max_num, "method 'ed_max_num'");
    view2131558573 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_max_num(hasFocus);
      }
    });
    // The diff handlers are wired between the num and pandian handlers. Order matters only during
    // setup, since each listener is independent.
    view = Utils.findRequiredView(source, R.id.ed_diff_min_num, "method 'ed_diff_min_num'");
    view2131558578 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_diff_min_num(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_diff_max_num, "method 'ed_diff_max_num'");
    view2131558552 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_diff_max_num(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_min_pandian, "method 'ed_min_pandian'");
    view2131558606 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_min_pandian(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_max_pandian, "method 'ed_max_pandian'");
    view2131558635 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_max_pandian(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_min_loss, "method 'ed_min_loss'");
    view2131558639 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_min_loss(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_max_loss, "method 'ed_max_loss'");
    view2131558643 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_max_loss(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_min_amount, "method 'ed_min_amount'");
    view2131558647 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_min_amount(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_max_amount, "method 'ed_max_amount'");
    view2131558651 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_max_amount(hasFocus);
      }
    });
    // Dates also route through focus rather than clicks, so the activity learns about entering and
    // leaving each date field through the hasFocus flag.
    view = Utils.findRequiredView(source, R.id.ed_min_date, "method 'ed_min_date'");
    view2131558655 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_min_date(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_max_date, "method 'ed_max_date'");
    view2131558659 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.ed_max_date(hasFocus);
      }
    });
  }

  /**
   * Nulls every activity field set in the constructor and detaches all 32 listeners. It must run
   * at most once per binding.
   */
  @Override
  public void unbind() {
    // Read into a local first so the check and the clearing below keep working on one reference
    // after the field is reset.
    SearchTicketActivity target = this.target;
    // A second unbind finds target null and throws instead of silently returning, so a double
    // cleanup shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the views are cleared, so this binding no longer refers to the activity once
    // unbind returns.
    this.target = null;

    // Nulling each field stops the activity from reaching views after unbind. A later read of,
    // say, target.etWord sees null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_reset = null;
    target.tvWord = null;
    target.etWord = null;
    target.iv_outshop = null;
    target.gv_outshop = null;
    target.ll_outshop = null;
    target.iv_inshop = null;
    target.gv_inshop = null;
    target.ll_inshop = null;
    target.ivAllYear = null;
    target.tvAllYear = null;
    target.gvYear = null;
    target.llYear = null;
    target.ivAllSeason = null;
    target.tvAllSeason = null;
    target.gvSeason = null;
    target.llSeason = null;
    target.shippingDoneCheckbox = null;
    target.shippingTodoCheckbox = null;
    target.shippingSelectAll = null;
    target.warehousingDoneCheckbox = null;
    target.warehousingTodoCheckbox = null;
    target.warehousingSelectAll = null;
    target.ivAllpinpai = null;
    target.tvAllpinpai = null;
    target.gvpinpai = null;
    target.llpinpai = null;
    target.ivAllWarehourse = null;
    target.tvAllWarehourse = null;
    target.gvWarehourse = null;
    target.llWarehourse = null;
    target.ivAllType = null;
    target.tvAllType = null;
    target.gvType = null;
    target.llType = null;
    target.ivAllSubject = null;
    target.tvAllSubject = null;
    target.gvSubject = null;
    target.llSubject = null;
    target.ivAllShop = null;
    target.tvAllShop = null;
    target.gvShop = null;
    target.llShop = null;
    target.ivAllTicketstatus = null;
    target.tvAllTicketstatus = null;
    target.gvTicketstatus = null;
    target.llTicketstatus = null;
    target.ivAllCreator = null;
    target.tvAllCreator = null;
    target.gvCreator = null;
    target.llCreator = null;
    target.tvNum = null;
    target.tvMinNum = null;
    target.edMinNum = null;
    target.tvMaxNum = null;
    target.edMaxNum = null;
    target.llNum = null;
    target.tvPandian = null;
    target.tvMinPandian = null;
    target.edMinPandian = null;
    target.tvMaxPandian = null;
    target.edMaxPandian = null;
    target.llPandian = null;
    target.tvLoss = null;
    target.tvMinLoss = null;
    target.edMinLoss = null;
    target.tvMaxLoss = null;
    target.edMaxLoss = null;
    target.llLoss = null;
    target.tvAmount = null;
    target.tvMinAmount = null;
    target.edMinAmount = null;
    target.tvMaxAmount = null;
    target.edMaxAmount = null;
    target.llAmount = null;
    target.tvMinDate = null;
    target.edMinDate = null;
    target.tvMaxDate = null;
    target.edMaxDate = null;
    target.sv = null;
    target.ivAllWarehourse2 = null;
    target.tvAllWarehourse2 = null;
    target.gvWarehourse2 = null;
    target.llWarehourse2 = null;
    target.ll_onlineoffline = null;
    target.ll_onlineofflinebtn = null;
    target.iv_onlineoffline = null;
    target.ll_onlinebtn = null;
    target.iv_online = null;
    target.ll_offlinebtn = null;
    target.iv_offline = null;
    target.ll_shipping = null;
    target.ll_warehousing = null;
    target.ll_different = null;
    target.ed_diff_min_num = null;
    target.ed_diff_max_num = null;
    target.tvDiffMinNum = null;
    target.tvDiffMaxNum = null;

    // Listeners are removed before the references are dropped because each listener captures
    // target. Without this, a click on a view that outlives the binding would still call into the
    // activity.
    view2131558591.setOnClickListener(null);
    view2131558591 = null;
    view2131558768.setOnClickListener(null);
    view2131558768 = null;
    view2131558769.setOnClickListener(null);
    view2131558769 = null;
    view2131558770.setOnClickListener(null);
    view2131558770 = null;
    view2131558596.setOnClickListener(null);
    view2131558596 = null;
    view2131558603.setOnClickListener(null);
    view2131558603 = null;
    view2131558612.setOnClickListener(null);
    view2131558612 = null;
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131558585.setOnClickListener(null);
    view2131558585 = null;
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
    view2131558586.setOnClickListener(null);
    view2131558586 = null;
    view2131558518.setOnClickListener(null);
    view2131558518 = null;
    view2131558536.setOnClickListener(null);
    view2131558536 = null;
    view2131558532.setOnClickListener(null);
    view2131558532 = null;
    view2131558545.setOnClickListener(null);
    view2131558545 = null;
    view2131558540.setOnClickListener(null);
    view2131558540 = null;
    view2131558527.setOnClickListener(null);
    view2131558527 = null;
    view2131558559.setOnClickListener(null);
    view2131558559 = null;
    view2131558557.setOnClickListener(null);
    view2131558557 = null;
    // Focus listeners are removed with setOnFocusChangeListener(null) to match how they were set.
    // Clearing the click listener instead would leave them attached.
    view2131558589.setOnFocusChangeListener(null);
    view2131558589 = null;
    view2131558615.setOnFocusChangeListener(null);
    view2131558615 = null;
    view2131558573.setOnFocusChangeListener(null);
    view2131558573 = null;
    view2131558578.setOnFocusChangeListener(null);
    view2131558578 = null;
    view2131558552.setOnFocusChangeListener(null);
    view2131558552 = null;
    view2131558606.setOnFocusChangeListener(null);
    view2131558606 = null;
    view2131558635.setOnFocusChangeListener(null);
    view2131558635 = null;
    view2131558639.setOnFocusChangeListener(null);
    view2131558639 = null;
    view2131558643.setOnFocusChangeListener(null);
    view2131558643 = null;
    view2131558647.setOnFocusChangeListener(null);
    view2131558647 = null;
    view2131558651.setOnFocusChangeListener(null);
    view2131558651 = null;
    view2131558655.setOnFocusChangeListener(null);
    view2131558655 = null;
    // Last of the 13 focus-listener views. After this line, every field the constructor set in
    // this binding and in the activity is null.
    view2131558659.setOnFocusChangeListener(null);
    view2131558659 = null;
  }
}
