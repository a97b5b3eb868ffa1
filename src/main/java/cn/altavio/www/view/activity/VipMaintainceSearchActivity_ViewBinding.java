/*
 * Connects VipMaintainceSearchActivity to its inflated layout. The constructor finds views by
 * resource id, casts each one to its field's declared type and stores it on the activity, filling
 * 162 activity fields. It then attaches debounced click listeners to 38 views, and each listener
 * calls a no-argument handler method on the activity. Those 38 views are also kept in this
 * object's own fields so unbind can detach the listeners later, after the activity's fields have
 * already been nulled. Binding must happen after the layout exists under the searched root. unbind
 * may run only once, and a second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Implements Butterknife's Unbinder, so the activity keeps this object and calls unbind when it is
 * done with its views. The target field doubles as the "still bound" marker: it is non-null from
 * construction until the first unbind, and unbind checks it before doing anything else.
 */
public class VipMaintainceSearchActivity_ViewBinding implements Unbinder {
  private VipMaintainceSearchActivity target;

  /**
   * The 38 fields ending in _view hold the clickable views as plain View. Each refers to the same
   * object as the matching activity field (for example target.ll_vipmaintain_birth1). They are
   * stored here because unbind nulls the activity's fields first and still needs these views to
   * remove the listeners.
   */
  private View ll_vipmaintain_birth1_view;
  private View ll_vipmaintain_birth2_view;
  private View ll_vipmaintain_fa1_view;
  private View ll_vipmaintain_fa2_view;
  private View ll_vipmaintain_zuihouxf1_view;
  private View ll_vipmaintain_zuihouxf2_view;
  private View ll_vipmaintain_xiugai1_view;
  private View ll_vipmaintain_xiugai2_view;
  private View ll_vipmaintain_bangding1_view;
  private View ll_vipmaintain_bangding2_view;
  private View ll_vipmaintain_effectivedate_min_view;
  private View ll_vipmaintain_effectivedate_max_view;
  private View ll_vipmaintain_cardstyle_view;
  private View ll_vipmaintain_area_view;
  private View ll_vipmaintain_fakadanwei_view;
  private View ll_vipmaintain_jingbanren_view;
  private View ll_vipmaintain_shejishi_view;
  private View ll_vipmaintain_daoshoppers_view;
  private View ll_vipmaintain_biaoqian_view;
  private View ll_vipmaintain_sqpinpai_view;
  private View ll_vipmaintain_sqdianpu_view;
  private View ll_vipmaintain_jiaoyu_view;
  private View ll_vipmaintain_zhiye_view;
  private View ll_vipmaintain_xingge_view;
  private View ll_vipmaintain_shouru_view;
  private View ll_vipmaintain_tixing_view;
  private View ll_vipmaintain_touxing_view;
  private View ll_vipmaintain_lianxing_view;
  private View ll_vipmaintain_aihao_view;
  private View ll_vipmaintain_changjing_view;
  private View ll_vipmaintain_fengge_view;
  private View ll_vipmaintain_mianliao_view;
  private View ll_vipmaintain_yuansu_view;
  private View ll_vipmaintain_gongzhonghao_view;
  private View ll_vipmaintain_xingbie_view;
  /**
   * The three buttons are held as View rather than Button because this class only calls
   * setOnClickListener on them, which every View has.
   */
  private View btn_vipmaintain_ok_view;
  private View btn_vipmaintain_cancel_view;
  private View btn_vipmaintain_reset_view;

  /**
   * Searches the window's decor view, so ids are looked up across the whole window, toolbar
   * included. If setContentView has not run yet, the decor holds no content, the first lookup
   * (R.id.toolbar) finds nothing and the constructor throws IllegalStateException.
   */
  public VipMaintainceSearchActivity_ViewBinding(VipMaintainceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, so the same binding works against a view other than the decor.
   * target is final because each anonymous listener below captures this parameter rather than
   * reading this.target. Clearing this.target in unbind therefore does not silence them, which is
   * why unbind also removes each listener explicitly.
   */
  public VipMaintainceSearchActivity_ViewBinding(final VipMaintainceSearchActivity target, View source) {
    this.target = target;

    // Reused by every click binding below. It holds the found view only until it is copied into
    // its _view field and given a listener, and the next lookup overwrites it.
    View view;
    // Each lookup searches source's subtree for the id. A missing id throws IllegalStateException
    // whose message includes the quoted description, such as field 'toolbar', and a view of an
    // incompatible class also fails here. Layout drift therefore shows up at bind time instead of
    // as a NullPointerException later. Lookups run top to bottom and the first failure stops the
    // constructor, leaving earlier activity fields already set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Each option group binds four views in a row: a TextView and an ImageView with _arrow in
    // their ids, a TagFlowLayout, and a MylinearLayout container. Only the container gets a click
    // listener further down. There are 23 such groups, from cardstyle through xingbie.
    target.tv_vipmaintain_cardstyle_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_cardstyle_arrow, "field 'tv_vipmaintain_cardstyle_arrow'", TextView.class);
    target.iv_vipmaintain_cardstyle_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_cardstyle_arrow, "field 'iv_vipmaintain_cardstyle_arrow'", ImageView.class);
    // Declared as TagFlowLayout, so the layout must place that class, or a subclass of it, under
    // this id. Any other view class under the id makes this line throw.
    target.gv_vipmaintain_cardstyle = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_cardstyle, "field 'gv_vipmaintain_cardstyle'", TagFlowLayout.class);
    // Typed MylinearLayout, while the containers of the numbered rows and range rows further down
    // are plain LinearLayout. Changing the tag in the layout means changing both this class
    // argument and the activity field's declared type.
    target.ll_vipmaintain_cardstyle = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_cardstyle, "field 'll_vipmaintain_cardstyle'", MylinearLayout.class);
    // The area group binds its views in a different order from the others, with the ImageView
    // last. Each id is found independently, so the order of these lines does not change the
    // result.
    target.tv_vipmaintain_area_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_area_arrow, "field 'tv_vipmaintain_area_arrow'", TextView.class);
    target.gv_vipmaintain_area = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_area, "field 'gv_vipmaintain_area'", TagFlowLayout.class);
    target.ll_vipmaintain_area = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_area, "field 'll_vipmaintain_area'", MylinearLayout.class);
    target.iv_vipmaintain_area_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_area_arrow, "field 'iv_vipmaintain_area_arrow'", ImageView.class);
    // Each numbered row (birth, fa, zuihouxf, xiugai, bangding) binds the row's TextView first. It
    // then binds a TextView and LinearLayout for side 1, the same pair for side 2, and finally the
    // outer LinearLayout. Only the side-1 and side-2 LinearLayouts receive click listeners below.
    target.tv_vipmaintain_birthday = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birthday, "field 'tv_vipmaintain_birthday'", TextView.class);
    target.tv_vipmaintain_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birth1, "field 'tv_vipmaintain_birth1'", TextView.class);
    // This id is looked up again by the first click binding. Both lookups return the same view, so
    // this activity field and ll_vipmaintain_birth1_view refer to one object, and a listener set
    // through either reference is the same listener.
    target.ll_vipmaintain_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birth1, "field 'll_vipmaintain_birth1'", LinearLayout.class);
    target.tv_vipmaintain_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birth2, "field 'tv_vipmaintain_birth2'", TextView.class);
    target.ll_vipmaintain_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birth2, "field 'll_vipmaintain_birth2'", LinearLayout.class);
    // The outer birthday LinearLayout gets no listener here. A tap on it outside the two inner
    // layouts reaches none of the handlers bound in this class.
    target.ll_vipmaintain_birthday = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birthday, "field 'll_vipmaintain_birthday'", LinearLayout.class);
    target.tv_vipmaintain_fa = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa, "field 'tv_vipmaintain_fa'", TextView.class);
    target.tv_vipmaintain_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa1, "field 'tv_vipmaintain_fa1'", TextView.class);
    target.ll_vipmaintain_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa1, "field 'll_vipmaintain_fa1'", LinearLayout.class);
    target.tv_vipmaintain_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa2, "field 'tv_vipmaintain_fa2'", TextView.class);
    target.ll_vipmaintain_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa2, "field 'll_vipmaintain_fa2'", LinearLayout.class);
    target.ll_vipmaintain_fa = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa, "field 'll_vipmaintain_fa'", LinearLayout.class);
    // Same five-view shape as the birthday and fa rows. tv_vipmaintain_zuihouxf, the row-level
    // TextView, is bound but never made clickable.
    target.tv_vipmaintain_zuihouxf = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_zuihouxf, "field 'tv_vipmaintain_zuihouxf'", TextView.class);
    target.tv_vipmaintain_zuihouxf1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_zuihouxf1, "field 'tv_vipmaintain_zuihouxf1'", TextView.class);
    target.ll_vipmaintain_zuihouxf1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_zuihouxf1, "field 'll_vipmaintain_zuihouxf1'", LinearLayout.class);
    target.tv_vipmaintain_zuihouxf2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_zuihouxf2, "field 'tv_vipmaintain_zuihouxf2'", TextView.class);
    target.ll_vipmaintain_zuihouxf2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_zuihouxf2, "field 'll_vipmaintain_zuihouxf2'", LinearLayout.class);
    target.ll_vipmaintain_zuihouxf = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_zuihouxf, "field 'll_vipmaintain_zuihouxf'", LinearLayout.class);
    // The xiugai row repeats the numbered-row shape. Its side-1 and side-2 layouts are wired below
    // to ll_vipmaintain_xiugai1 and ll_vipmaintain_xiugai2.
    target.tv_vipmaintain_xiugai = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_xiugai, "field 'tv_vipmaintain_xiugai'", TextView.class);
    target.tv_vipmaintain_xiugai1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_xiugai1, "field 'tv_vipmaintain_xiugai1'", TextView.class);
    target.ll_vipmaintain_xiugai1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_xiugai1, "field 'll_vipmaintain_xiugai1'", LinearLayout.class);
    target.tv_vipmaintain_xiugai2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_xiugai2, "field 'tv_vipmaintain_xiugai2'", TextView.class);
    target.ll_vipmaintain_xiugai2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_xiugai2, "field 'll_vipmaintain_xiugai2'", LinearLayout.class);
    target.ll_vipmaintain_xiugai = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_xiugai, "field 'll_vipmaintain_xiugai'", LinearLayout.class);
    // The two bangding side layouts are wired below to setLl_vipmaintain_bangding1 and
    // setLl_vipmaintain_bangding2, not to methods named exactly after the ids. Renaming either
    // activity method means changing both the call and the description string of its binding.
    target.tv_vipmaintain_bangding = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_bangding, "field 'tv_vipmaintain_bangding'", TextView.class);
    target.tv_vipmaintain_bangding1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_bangding1, "field 'tv_vipmaintain_bangding1'", TextView.class);
    target.ll_vipmaintain_bangding1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_bangding1, "field 'll_vipmaintain_bangding1'", LinearLayout.class);
    target.tv_vipmaintain_bangding2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_bangding2, "field 'tv_vipmaintain_bangding2'", TextView.class);
    target.ll_vipmaintain_bangding2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_bangding2, "field 'll_vipmaintain_bangding2'", LinearLayout.class);
    target.ll_vipmaintain_bangding = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_bangding, "field 'll_vipmaintain_bangding'", LinearLayout.class);
    target.tv_vipmaintain_fakadanwei_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fakadanwei_arrow, "field 'tv_vipmaintain_fakadanwei_arrow'", TextView.class);
    target.iv_vipmaintain_fakadanwei_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_fakadanwei_arrow, "field 'iv_vipmaintain_fakadanwei_arrow'", ImageView.class);
    target.gv_vipmaintain_fakadanwei = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_fakadanwei, "field 'gv_vipmaintain_fakadanwei'", TagFlowLayout.class);
    target.ll_vipmaintain_fakadanwei = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fakadanwei, "field 'll_vipmaintain_fakadanwei'", MylinearLayout.class);
    target.tv_vipmaintain_jingbanren_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_jingbanren_arrow, "field 'tv_vipmaintain_jingbanren_arrow'", TextView.class);
    target.iv_vipmaintain_jingbanren_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_jingbanren_arrow, "field 'iv_vipmaintain_jingbanren_arrow'", ImageView.class);
    target.gv_vipmaintain_jingbanren = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_jingbanren, "field 'gv_vipmaintain_jingbanren'", TagFlowLayout.class);
    target.ll_vipmaintain_jingbanren = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_jingbanren, "field 'll_vipmaintain_jingbanren'", MylinearLayout.class);
    target.tv_vipmaintain_shejishi_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_shejishi_arrow, "field 'tv_vipmaintain_shejishi_arrow'", TextView.class);
    target.iv_vipmaintain_shejishi_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_shejishi_arrow, "field 'iv_vipmaintain_shejishi_arrow'", ImageView.class);
    target.gv_vipmaintain_shejishi = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_shejishi, "field 'gv_vipmaintain_shejishi'", TagFlowLayout.class);
    target.ll_vipmaintain_shejishi = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_shejishi, "field 'll_vipmaintain_shejishi'", MylinearLayout.class);
    // Storing a view in a field does not change it. Visibility, text and tag selection stay as the
    // layout inflated them until the activity changes them.
    target.tv_vipmaintain_daoshoppers_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_daoshoppers_arrow, "field 'tv_vipmaintain_daoshoppers_arrow'", TextView.class);
    target.iv_vipmaintain_daoshoppers_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_daoshoppers_arrow, "field 'iv_vipmaintain_daoshoppers_arrow'", ImageView.class);
    target.gv_vipmaintain_daoshoppers = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_daoshoppers, "field 'gv_vipmaintain_daoshoppers'", TagFlowLayout.class);
    target.ll_vipmaintain_daoshoppers = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_daoshoppers, "field 'll_vipmaintain_daoshoppers'", MylinearLayout.class);
    target.tv_vipmaintain_biaoqian_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_biaoqian_arrow, "field 'tv_vipmaintain_biaoqian_arrow'", TextView.class);
    target.iv_vipmaintain_biaoqian_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_biaoqian_arrow, "field 'iv_vipmaintain_biaoqian_arrow'", ImageView.class);
    target.gv_vipmaintain_biaoqian = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_biaoqian, "field 'gv_vipmaintain_biaoqian'", TagFlowLayout.class);
    target.ll_vipmaintain_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_biaoqian, "field 'll_vipmaintain_biaoqian'", MylinearLayout.class);
    target.tv_vipmaintain_sqpinpai_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_sqpinpai_arrow, "field 'tv_vipmaintain_sqpinpai_arrow'", TextView.class);
    target.iv_vipmaintain_sqpinpai_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_sqpinpai_arrow, "field 'iv_vipmaintain_sqpinpai_arrow'", ImageView.class);
    target.gv_vipmaintain_sqpinpai = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_sqpinpai, "field 'gv_vipmaintain_sqpinpai'", TagFlowLayout.class);
    target.ll_vipmaintain_sqpinpai = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_sqpinpai, "field 'll_vipmaintain_sqpinpai'", MylinearLayout.class);
    target.tv_vipmaintain_sqdianpu_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_sqdianpu_arrow, "field 'tv_vipmaintain_sqdianpu_arrow'", TextView.class);
    target.iv_vipmaintain_sqdianpu_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_sqdianpu_arrow, "field 'iv_vipmaintain_sqdianpu_arrow'", ImageView.class);
    target.gv_vipmaintain_sqdianpu = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_sqdianpu, "field 'gv_vipmaintain_sqdianpu'", TagFlowLayout.class);
    target.ll_vipmaintain_sqdianpu = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_sqdianpu, "field 'll_vipmaintain_sqdianpu'", MylinearLayout.class);
    // Within a group the arrow TextView and ImageView have no listeners of their own. A tap on
    // them reaches the container's handler only if they are not clickable themselves, because a
    // clickable child consumes the tap first.
    target.tv_vipmaintain_jiaoyu_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_jiaoyu_arrow, "field 'tv_vipmaintain_jiaoyu_arrow'", TextView.class);
    target.iv_vipmaintain_jiaoyu_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_jiaoyu_arrow, "field 'iv_vipmaintain_jiaoyu_arrow'", ImageView.class);
    target.gv_vipmaintain_jiaoyu = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_jiaoyu, "field 'gv_vipmaintain_jiaoyu'", TagFlowLayout.class);
    target.ll_vipmaintain_jiaoyu = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_jiaoyu, "field 'll_vipmaintain_jiaoyu'", MylinearLayout.class);
    target.tv_vipmaintain_zhiye_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_zhiye_arrow, "field 'tv_vipmaintain_zhiye_arrow'", TextView.class);
    target.iv_vipmaintain_zhiye_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_zhiye_arrow, "field 'iv_vipmaintain_zhiye_arrow'", ImageView.class);
    target.gv_vipmaintain_zhiye = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_zhiye, "field 'gv_vipmaintain_zhiye'", TagFlowLayout.class);
    target.ll_vipmaintain_zhiye = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_zhiye, "field 'll_vipmaintain_zhiye'", MylinearLayout.class);
    target.tv_vipmaintain_xingge_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_xingge_arrow, "field 'tv_vipmaintain_xingge_arrow'", TextView.class);
    target.iv_vipmaintain_xingge_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_xingge_arrow, "field 'iv_vipmaintain_xingge_arrow'", ImageView.class);
    target.gv_vipmaintain_xingge = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_xingge, "field 'gv_vipmaintain_xingge'", TagFlowLayout.class);
    target.ll_vipmaintain_xingge = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_xingge, "field 'll_vipmaintain_xingge'", MylinearLayout.class);
    target.tv_vipmaintain_shouru_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_shouru_arrow, "field 'tv_vipmaintain_shouru_arrow'", TextView.class);
    target.iv_vipmaintain_shouru_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_shouru_arrow, "field 'iv_vipmaintain_shouru_arrow'", ImageView.class);
    target.gv_vipmaintain_shouru = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_shouru, "field 'gv_vipmaintain_shouru'", TagFlowLayout.class);
    target.ll_vipmaintain_shouru = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_shouru, "field 'll_vipmaintain_shouru'", MylinearLayout.class);
    target.tv_vipmaintain_tixing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_tixing_arrow, "field 'tv_vipmaintain_tixing_arrow'", TextView.class);
    target.iv_vipmaintain_tixing_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_tixing_arrow, "field 'iv_vipmaintain_tixing_arrow'", ImageView.class);
    target.gv_vipmaintain_tixing = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_tixing, "field 'gv_vipmaintain_tixing'", TagFlowLayout.class);
    target.ll_vipmaintain_tixing = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_tixing, "field 'll_vipmaintain_tixing'", MylinearLayout.class);
    target.tv_vipmaintain_touxing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_touxing_arrow, "field 'tv_vipmaintain_touxing_arrow'", TextView.class);
    target.iv_vipmaintain_touxing_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_touxing_arrow, "field 'iv_vipmaintain_touxing_arrow'", ImageView.class);
    target.gv_vipmaintain_touxing = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_touxing, "field 'gv_vipmaintain_touxing'", TagFlowLayout.class);
    target.ll_vipmaintain_touxing = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_touxing, "field 'll_vipmaintain_touxing'", MylinearLayout.class);
    target.tv_vipmaintain_lianxing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_lianxing_arrow, "field 'tv_vipmaintain_lianxing_arrow'", TextView.class);
    target.iv_vipmaintain_lianxing_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_lianxing_arrow, "field 'iv_vipmaintain_lianxing_arrow'", ImageView.class);
    target.gv_vipmaintain_lianxing = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_lianxing, "field 'gv_vipmaintain_lianxing'", TagFlowLayout.class);
    target.ll_vipmaintain_lianxing = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_lianxing, "field 'll_vipmaintain_lianxing'", MylinearLayout.class);
    // No check is made that the four views of a group are nested inside one another. Each id is
    // resolved anywhere under source, so moving the arrow views out of the container in the layout
    // would still bind without error.
    target.tv_vipmaintain_aihao_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_aihao_arrow, "field 'tv_vipmaintain_aihao_arrow'", TextView.class);
    target.iv_vipmaintain_aihao_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_aihao_arrow, "field 'iv_vipmaintain_aihao_arrow'", ImageView.class);
    target.gv_vipmaintain_aihao = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_aihao, "field 'gv_vipmaintain_aihao'", TagFlowLayout.class);
    target.ll_vipmaintain_aihao = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_aihao, "field 'll_vipmaintain_aihao'", MylinearLayout.class);
    target.tv_vipmaintain_changjing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_changjing_arrow, "field 'tv_vipmaintain_changjing_arrow'", TextView.class);
    target.iv_vipmaintain_changjing_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_changjing_arrow, "field 'iv_vipmaintain_changjing_arrow'", ImageView.class);
    target.gv_vipmaintain_changjing = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_changjing, "field 'gv_vipmaintain_changjing'", TagFlowLayout.class);
    target.ll_vipmaintain_changjing = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_changjing, "field 'll_vipmaintain_changjing'", MylinearLayout.class);
    target.tv_vipmaintain_fengge_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fengge_arrow, "field 'tv_vipmaintain_fengge_arrow'", TextView.class);
    target.iv_vipmaintain_fengge_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_fengge_arrow, "field 'iv_vipmaintain_fengge_arrow'", ImageView.class);
    target.gv_vipmaintain_fengge = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_fengge, "field 'gv_vipmaintain_fengge'", TagFlowLayout.class);
    target.ll_vipmaintain_fengge = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fengge, "field 'll_vipmaintain_fengge'", MylinearLayout.class);
    target.tv_vipmaintain_mianliao_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_mianliao_arrow, "field 'tv_vipmaintain_mianliao_arrow'", TextView.class);
    target.iv_vipmaintain_mianliao_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_mianliao_arrow, "field 'iv_vipmaintain_mianliao_arrow'", ImageView.class);
    target.gv_vipmaintain_mianliao = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_mianliao, "field 'gv_vipmaintain_mianliao'", TagFlowLayout.class);
    target.ll_vipmaintain_mianliao = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_mianliao, "field 'll_vipmaintain_mianliao'", MylinearLayout.class);
    target.tv_vipmaintain_yuansu_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_yuansu_arrow, "field 'tv_vipmaintain_yuansu_arrow'", TextView.class);
    target.iv_vipmaintain_yuansu_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_yuansu_arrow, "field 'iv_vipmaintain_yuansu_arrow'", ImageView.class);
    target.gv_vipmaintain_yuansu = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_yuansu, "field 'gv_vipmaintain_yuansu'", TagFlowLayout.class);
    target.ll_vipmaintain_yuansu = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_yuansu, "field 'll_vipmaintain_yuansu'", MylinearLayout.class);
    // If the same id occurs more than once under source, for example through a repeated include,
    // the lookup returns the first match found in the view tree and silently ignores the rest.
    target.tv_vipmaintain_gongzhonghao_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_gongzhonghao_arrow, "field 'tv_vipmaintain_gongzhonghao_arrow'", TextView.class);
    target.iv_vipmaintain_gongzhonghao_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_gongzhonghao_arrow, "field 'iv_vipmaintain_gongzhonghao_arrow'", ImageView.class);
    target.gv_vipmaintain_gongzhonghao = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_gongzhonghao, "field 'gv_vipmaintain_gongzhonghao'", TagFlowLayout.class);
    target.ll_vipmaintain_gongzhonghao = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_gongzhonghao, "field 'll_vipmaintain_gongzhonghao'", MylinearLayout.class);
    target.tv_vipmaintain_xingbie_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_xingbie_arrow, "field 'tv_vipmaintain_xingbie_arrow'", TextView.class);
    target.iv_vipmaintain_xingbie_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_xingbie_arrow, "field 'iv_vipmaintain_xingbie_arrow'", ImageView.class);
    target.gv_vipmaintain_xingbie = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_xingbie, "field 'gv_vipmaintain_xingbie'", TagFlowLayout.class);
    target.ll_vipmaintain_xingbie = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_xingbie, "field 'll_vipmaintain_xingbie'", MylinearLayout.class);
    // Sixteen EditTexts follow, as min and max pairs for eight quantities. None gets a listener or
    // input handling here, so reading and checking their text is left entirely to the activity.
    target.et_min_vipmaintain_shengao = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_shengao, "field 'et_min_vipmaintain_shengao'", EditText.class);
    target.et_max_vipmaintain_shengao = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_shengao, "field 'et_max_vipmaintain_shengao'", EditText.class);
    target.et_min_vipmaintain_tizhong = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_tizhong, "field 'et_min_vipmaintain_tizhong'", EditText.class);
    target.et_max_vipmaintain_tizhong = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_tizhong, "field 'et_max_vipmaintain_tizhong'", EditText.class);
    target.et_min_vipmaintain_chongzhi = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_chongzhi, "field 'et_min_vipmaintain_chongzhi'", EditText.class);
    target.et_max_vipmaintain_chongzhi = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_chongzhi, "field 'et_max_vipmaintain_chongzhi'", EditText.class);
    target.et_min_vipmaintain_kanei = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_kanei, "field 'et_min_vipmaintain_kanei'", EditText.class);
    target.et_max_vipmaintain_kanei = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_kanei, "field 'et_max_vipmaintain_kanei'", EditText.class);
    target.et_min_vipmaintain_xiaofeijianshu = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_xiaofeijianshu, "field 'et_min_vipmaintain_xiaofeijianshu'", EditText.class);
    target.et_max_vipmaintain_xiaofeijianshu = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_xiaofeijianshu, "field 'et_max_vipmaintain_xiaofeijianshu'", EditText.class);
    target.et_min_vipmaintain_kedanjia = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_kedanjia, "field 'et_min_vipmaintain_kedanjia'", EditText.class);
    target.et_max_vipmaintain_kedanjia = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_kedanjia, "field 'et_max_vipmaintain_kedanjia'", EditText.class);
    target.et_min_vipmaintain_wudanjia = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_wudanjia, "field 'et_min_vipmaintain_wudanjia'", EditText.class);
    target.et_max_vipmaintain_wudanjia = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_wudanjia, "field 'et_max_vipmaintain_wudanjia'", EditText.class);
    target.et_min_vipmaintain_liandan = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_liandan, "field 'et_min_vipmaintain_liandan'", EditText.class);
    target.et_max_vipmaintain_liandan = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_liandan, "field 'et_max_vipmaintain_liandan'", EditText.class);
    // The effectivedate row binds its TextView, then a TextView and LinearLayout for min, the same
    // pair for max, and finally the outer LinearLayout. The min and max LinearLayouts are the ones
    // wired to click handlers below.
    target.tv_vipmaintain_effectivedate = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate, "field 'tv_vipmaintain_effectivedate'", TextView.class);
    target.tv_vipmaintain_effectivedate_min = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate_min, "field 'tv_vipmaintain_effectivedate_min'", TextView.class);
    target.ll_vipmaintain_effectivedate_min = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate_min, "field 'll_vipmaintain_effectivedate_min'", LinearLayout.class);
    target.tv_vipmaintain_effectivedate_max = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate_max, "field 'tv_vipmaintain_effectivedate_max'", TextView.class);
    target.ll_vipmaintain_effectivedate_max = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate_max, "field 'll_vipmaintain_effectivedate_max'", LinearLayout.class);
    target.ll_vipmaintain_effectivedate = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate, "field 'll_vipmaintain_effectivedate'", LinearLayout.class);
    // The integral, consumption and count rows each bind a TextView, a min EditText, a max
    // EditText and an outer LinearLayout. None of these twelve views is clickable through this
    // class.
    target.tv_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_integral, "field 'tv_vipmaintain_integral'", TextView.class);
    target.et_min_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_integral, "field 'et_min_vipmaintain_integral'", EditText.class);
    target.et_max_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_integral, "field 'et_max_vipmaintain_integral'", EditText.class);
    target.ll_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_integral, "field 'll_vipmaintain_integral'", LinearLayout.class);
    target.tv_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_consumption, "field 'tv_vipmaintain_consumption'", TextView.class);
    target.et_min_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_consumption, "field 'et_min_vipmaintain_consumption'", EditText.class);
    target.et_max_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_consumption, "field 'et_max_vipmaintain_consumption'", EditText.class);
    target.ll_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_consumption, "field 'll_vipmaintain_consumption'", LinearLayout.class);
    target.tv_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_count, "field 'tv_vipmaintain_count'", TextView.class);
    target.et_min_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_count, "field 'et_min_vipmaintain_count'", EditText.class);
    target.et_max_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_count, "field 'et_max_vipmaintain_count'", EditText.class);
    target.ll_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_count, "field 'll_vipmaintain_count'", LinearLayout.class);
    // The buttons are cast to Button here for the activity's fields. The click bindings at the end
    // look the same ids up again as plain View.
    target.btn_vipmaintain_ok = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_ok, "field 'btn_vipmaintain_ok'", Button.class);
    target.btn_vipmaintain_cancel = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_cancel, "field 'btn_vipmaintain_cancel'", Button.class);
    target.btn_vipmaintain_reset = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_reset, "field 'btn_vipmaintain_reset'", Button.class);
    // Click wiring starts here. findRequiredView is the untyped lookup: it still throws
    // IllegalStateException on a missing id, with the quoted method name in the message, but
    // performs no cast.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_birth1, "method 'll_vipmaintain_birth1'");
    // Stored before the listener is attached, so from this point unbind can always reach the view
    // to detach it, even after the activity's ll_vipmaintain_birth1 field is nulled.
    ll_vipmaintain_birth1_view = view;
    // The Butterknife debouncing listener keeps one shared flag for all its instances. It lets a
    // click through only if the flag is set, clears the flag, and posts its re-enable to the main
    // thread. For example, two taps on ll_vipmaintain_birth1 handled before that post runs call
    // ll_vipmaintain_birth1 once. A tap on another bound view in the same window of time is also
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Overrides doClick, not onClick. The base onClick applies the debounce and forwards here
      // only when the click is allowed. p0 is the clicked view and is ignored because each
      // listener already knows its handler.
      @Override
      public void doClick(View p0) {
        // Runs on the main thread during click dispatch. The handler must exist on the activity
        // with no parameters and must not be private, or this class in the same package cannot
        // call it.
        target.ll_vipmaintain_birth1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_birth2, "method 'll_vipmaintain_birth2'");
    ll_vipmaintain_birth2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_birth2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fa1, "method 'll_vipmaintain_fa1'");
    ll_vipmaintain_fa1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_fa1();
      }
    });
    // setOnClickListener replaces any listener the view already had. If the activity later sets
    // its own listener on ll_vipmaintain_fa2, that one wins, and unbind then removes the
    // activity's listener instead of this one.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fa2, "method 'll_vipmaintain_fa2'");
    ll_vipmaintain_fa2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_fa2();
      }
    });
    // Each of the 38 views gets its own anonymous listener instance. They share only the debounce
    // flag and the captured target, so detaching one view's listener leaves the others working.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_zuihouxf1, "method 'll_vipmaintain_zuihouxf1'");
    ll_vipmaintain_zuihouxf1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_zuihouxf1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_zuihouxf2, "method 'll_vipmaintain_zuihouxf2'");
    ll_vipmaintain_zuihouxf2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_zuihouxf2();
      }
    });
    // All 162 field assignments finish before the first listener is attached, and clicks are
    // dispatched on the main thread that runs this constructor. So no handler can run while some
    // activity fields are still unset.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_xiugai1, "method 'll_vipmaintain_xiugai1'");
    ll_vipmaintain_xiugai1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_xiugai1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_xiugai2, "method 'll_vipmaintain_xiugai2'");
    ll_vipmaintain_xiugai2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_xiugai2();
      }
    });
    // The description names setLl_vipmaintain_bangding1, matching the call below, so if this id is
    // missing the error message points to that handler rather than to the id's name.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_bangding1, "method 'setLl_vipmaintain_bangding1'");
    ll_vipmaintain_bangding1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLl_vipmaintain_bangding1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_bangding2, "method 'setLl_vipmaintain_bangding2'");
    ll_vipmaintain_bangding2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLl_vipmaintain_bangding2();
      }
    });
    // Min and max each get their own listener and handler, so the activity can tell which side was
    // tapped without inspecting the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_effectivedate_min, "method 'll_vipmaintain_effectivedate_min'");
    ll_vipmaintain_effectivedate_min_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_effectivedate_min();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_effectivedate_max, "method 'll_vipmaintain_effectivedate_max'");
    ll_vipmaintain_effectivedate_max_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_effectivedate_max();
      }
    });
    // The listener goes on the MylinearLayout container only. A tap handled by a clickable child,
    // such as a clickable TagFlowLayout item, never reaches ll_vipmaintain_cardstyleOnclick.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_cardstyle, "method 'll_vipmaintain_cardstyleOnclick'");
    ll_vipmaintain_cardstyle_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_cardstyleOnclick();
      }
    });
    // The handler name ends in OnClick with a capital C, unlike the Onclick of the other group
    // handlers. The call must match the activity method's exact spelling or the class will not
    // compile.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_area, "method 'll_vipmaintain_areaOnClick'");
    ll_vipmaintain_area_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_areaOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fakadanwei, "method 'll_vipmaintain_fakadanweiOnclick'");
    ll_vipmaintain_fakadanwei_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_fakadanweiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_jingbanren, "method 'll_vipmaintain_jingbanrenOnclick'");
    ll_vipmaintain_jingbanren_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_jingbanrenOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_shejishi, "method 'll_vipmaintain_shejishiOnclick'");
    ll_vipmaintain_shejishi_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_shejishiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_daoshoppers, "method 'll_vipmaintain_daoshoppersOnclick'");
    ll_vipmaintain_daoshoppers_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_daoshoppersOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_biaoqian, "method 'll_vipmaintain_biaoqianOnclick'");
    ll_vipmaintain_biaoqian_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_biaoqianOnclick();
      }
    });
    // The sqpinpai and sqdianpu groups follow the same container-only pattern. Each MylinearLayout
    // found here is the same object already stored in the activity's ll_ field a few hundred lines
    // up.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_sqpinpai, "method 'll_vipmaintain_sqpinpaiOnclick'");
    ll_vipmaintain_sqpinpai_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_sqpinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_sqdianpu, "method 'll_vipmaintain_sqdianpuOnclick'");
    ll_vipmaintain_sqdianpu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_sqdianpuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_jiaoyu, "method 'll_vipmaintain_jiaoyuOnclick'");
    ll_vipmaintain_jiaoyu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_jiaoyuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_zhiye, "method 'll_vipmaintain_zhiyeOnclick'");
    ll_vipmaintain_zhiye_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_zhiyeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_xingge, "method 'll_vipmaintain_xinggeOnclick'");
    ll_vipmaintain_xingge_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_xinggeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_shouru, "method 'll_vipmaintain_shouruOnclick'");
    ll_vipmaintain_shouru_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_shouruOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_tixing, "method 'll_vipmaintain_tixingOnclick'");
    ll_vipmaintain_tixing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_tixingOnclick();
      }
    });
    // touxing, lianxing and the groups after them are wired in the same order as their field
    // bindings above, but attaching order has no effect on which handler a tap reaches.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_touxing, "method 'll_vipmaintain_touxingOnclick'");
    ll_vipmaintain_touxing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_touxingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_lianxing, "method 'll_vipmaintain_lianxingOnclick'");
    ll_vipmaintain_lianxing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_lianxingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_aihao, "method 'll_vipmaintain_aihaoOnclick'");
    ll_vipmaintain_aihao_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_aihaoOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_changjing, "method 'll_vipmaintain_changjingOnclick'");
    ll_vipmaintain_changjing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_changjingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fengge, "method 'll_vipmaintain_fenggeOnclick'");
    ll_vipmaintain_fengge_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_fenggeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_mianliao, "method 'll_vipmaintain_mianliaoOnclick'");
    ll_vipmaintain_mianliao_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_mianliaoOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_yuansu, "method 'll_vipmaintain_yuansuOnclick'");
    ll_vipmaintain_yuansu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_yuansuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_gongzhonghao, "method 'll_vipmaintain_gongzhonghaoOnclick'");
    ll_vipmaintain_gongzhonghao_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_gongzhonghaoOnclick();
      }
    });
    // Last of the 23 option-group containers. After this line every option group has a working
    // click path to its activity handler.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_xingbie, "method 'll_vipmaintain_xingbieOnclick'");
    ll_vipmaintain_xingbie_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vipmaintain_xingbieOnclick();
      }
    });
    // Ok, cancel and reset are wired last, each to its own handler. The debounce flag is shared,
    // so for example a quick tap on reset right after ok can be dropped if it arrives before the
    // re-enable has run.
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_ok, "method 'btn_vipmaintain_okOnclick'");
    btn_vipmaintain_ok_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_vipmaintain_okOnclick();
      }
    });
    // The cancel handler is named _vipmaintain_cancelOnclick, without the btn prefix the id has.
    // Both the description string and the call use that exact name.
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_cancel, "method '_vipmaintain_cancelOnclick'");
    btn_vipmaintain_cancel_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes through the captured final target, so this call still reaches the activity even
        // after unbind has cleared this.target, unless the listener has been removed.
        target._vipmaintain_cancelOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_reset, "method 'btn_vipmaintain_resetOnclick'");
    btn_vipmaintain_reset_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_vipmaintain_resetOnclick();
      }
    });
  }

  /**
   * Works in three steps: check and drop target, null all 162 activity fields, then detach and
   * drop the 38 listeners. Once it returns, an activity handler that reads a bound field sees
   * null.
   */
  @Override
  public void unbind() {
    // The local copy is needed because this.target is cleared on the next lines, while the
    // activity's fields still have to be nulled through it.
    VipMaintainceSearchActivity target = this.target;
    // On a second call this.target is already null from the first, so this throws
    // IllegalStateException before changing anything. A duplicate unbind therefore fails at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so if anything below throws, any later call still sees the
    // binding as cleared and throws at the check above.
    this.target = null;

    // Nulls the same 162 fields the constructor set, in the same order. After this the activity no
    // longer holds references to these views, and any field read in a handler returns null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_vipmaintain_cardstyle_arrow = null;
    target.iv_vipmaintain_cardstyle_arrow = null;
    target.gv_vipmaintain_cardstyle = null;
    target.ll_vipmaintain_cardstyle = null;
    target.tv_vipmaintain_area_arrow = null;
    target.gv_vipmaintain_area = null;
    target.ll_vipmaintain_area = null;
    target.iv_vipmaintain_area_arrow = null;
    target.tv_vipmaintain_birthday = null;
    target.tv_vipmaintain_birth1 = null;
    target.ll_vipmaintain_birth1 = null;
    target.tv_vipmaintain_birth2 = null;
    target.ll_vipmaintain_birth2 = null;
    target.ll_vipmaintain_birthday = null;
    target.tv_vipmaintain_fa = null;
    target.tv_vipmaintain_fa1 = null;
    target.ll_vipmaintain_fa1 = null;
    target.tv_vipmaintain_fa2 = null;
    target.ll_vipmaintain_fa2 = null;
    target.ll_vipmaintain_fa = null;
    target.tv_vipmaintain_zuihouxf = null;
    target.tv_vipmaintain_zuihouxf1 = null;
    target.ll_vipmaintain_zuihouxf1 = null;
    target.tv_vipmaintain_zuihouxf2 = null;
    target.ll_vipmaintain_zuihouxf2 = null;
    target.ll_vipmaintain_zuihouxf = null;
    target.tv_vipmaintain_xiugai = null;
    target.tv_vipmaintain_xiugai1 = null;
    target.ll_vipmaintain_xiugai1 = null;
    target.tv_vipmaintain_xiugai2 = null;
    target.ll_vipmaintain_xiugai2 = null;
    target.ll_vipmaintain_xiugai = null;
    target.tv_vipmaintain_bangding = null;
    target.tv_vipmaintain_bangding1 = null;
    target.ll_vipmaintain_bangding1 = null;
    target.tv_vipmaintain_bangding2 = null;
    target.ll_vipmaintain_bangding2 = null;
    target.ll_vipmaintain_bangding = null;
    target.tv_vipmaintain_fakadanwei_arrow = null;
    target.iv_vipmaintain_fakadanwei_arrow = null;
    target.gv_vipmaintain_fakadanwei = null;
    target.ll_vipmaintain_fakadanwei = null;
    target.tv_vipmaintain_jingbanren_arrow = null;
    target.iv_vipmaintain_jingbanren_arrow = null;
    target.gv_vipmaintain_jingbanren = null;
    target.ll_vipmaintain_jingbanren = null;
    target.tv_vipmaintain_shejishi_arrow = null;
    target.iv_vipmaintain_shejishi_arrow = null;
    target.gv_vipmaintain_shejishi = null;
    target.ll_vipmaintain_shejishi = null;
    target.tv_vipmaintain_daoshoppers_arrow = null;
    target.iv_vipmaintain_daoshoppers_arrow = null;
    target.gv_vipmaintain_daoshoppers = null;
    target.ll_vipmaintain_daoshoppers = null;
    target.tv_vipmaintain_biaoqian_arrow = null;
    target.iv_vipmaintain_biaoqian_arrow = null;
    target.gv_vipmaintain_biaoqian = null;
    target.ll_vipmaintain_biaoqian = null;
    target.tv_vipmaintain_sqpinpai_arrow = null;
    target.iv_vipmaintain_sqpinpai_arrow = null;
    target.gv_vipmaintain_sqpinpai = null;
    target.ll_vipmaintain_sqpinpai = null;
    target.tv_vipmaintain_sqdianpu_arrow = null;
    target.iv_vipmaintain_sqdianpu_arrow = null;
    target.gv_vipmaintain_sqdianpu = null;
    target.ll_vipmaintain_sqdianpu = null;
    target.tv_vipmaintain_jiaoyu_arrow = null;
    target.iv_vipmaintain_jiaoyu_arrow = null;
    target.gv_vipmaintain_jiaoyu = null;
    target.ll_vipmaintain_jiaoyu = null;
    target.tv_vipmaintain_zhiye_arrow = null;
    target.iv_vipmaintain_zhiye_arrow = null;
    target.gv_vipmaintain_zhiye = null;
    target.ll_vipmaintain_zhiye = null;
    target.tv_vipmaintain_xingge_arrow = null;
    target.iv_vipmaintain_xingge_arrow = null;
    target.gv_vipmaintain_xingge = null;
    target.ll_vipmaintain_xingge = null;
    target.tv_vipmaintain_shouru_arrow = null;
    target.iv_vipmaintain_shouru_arrow = null;
    target.gv_vipmaintain_shouru = null;
    target.ll_vipmaintain_shouru = null;
    target.tv_vipmaintain_tixing_arrow = null;
    target.iv_vipmaintain_tixing_arrow = null;
    target.gv_vipmaintain_tixing = null;
    target.ll_vipmaintain_tixing = null;
    target.tv_vipmaintain_touxing_arrow = null;
    target.iv_vipmaintain_touxing_arrow = null;
    target.gv_vipmaintain_touxing = null;
    target.ll_vipmaintain_touxing = null;
    target.tv_vipmaintain_lianxing_arrow = null;
    target.iv_vipmaintain_lianxing_arrow = null;
    target.gv_vipmaintain_lianxing = null;
    target.ll_vipmaintain_lianxing = null;
    target.tv_vipmaintain_aihao_arrow = null;
    target.iv_vipmaintain_aihao_arrow = null;
    target.gv_vipmaintain_aihao = null;
    target.ll_vipmaintain_aihao = null;
    target.tv_vipmaintain_changjing_arrow = null;
    target.iv_vipmaintain_changjing_arrow = null;
    target.gv_vipmaintain_changjing = null;
    target.ll_vipmaintain_changjing = null;
    target.tv_vipmaintain_fengge_arrow = null;
    target.iv_vipmaintain_fengge_arrow = null;
    target.gv_vipmaintain_fengge = null;
    target.ll_vipmaintain_fengge = null;
    target.tv_vipmaintain_mianliao_arrow = null;
    target.iv_vipmaintain_mianliao_arrow = null;
    target.gv_vipmaintain_mianliao = null;
    target.ll_vipmaintain_mianliao = null;
    target.tv_vipmaintain_yuansu_arrow = null;
    target.iv_vipmaintain_yuansu_arrow = null;
    target.gv_vipmaintain_yuansu = null;
    target.ll_vipmaintain_yuansu = null;
    target.tv_vipmaintain_gongzhonghao_arrow = null;
    target.iv_vipmaintain_gongzhonghao_arrow = null;
    target.gv_vipmaintain_gongzhonghao = null;
    target.ll_vipmaintain_gongzhonghao = null;
    target.tv_vipmaintain_xingbie_arrow = null;
    target.iv_vipmaintain_xingbie_arrow = null;
    target.gv_vipmaintain_xingbie = null;
    target.ll_vipmaintain_xingbie = null;
    target.et_min_vipmaintain_shengao = null;
    target.et_max_vipmaintain_shengao = null;
    target.et_min_vipmaintain_tizhong = null;
    target.et_max_vipmaintain_tizhong = null;
    target.et_min_vipmaintain_chongzhi = null;
    target.et_max_vipmaintain_chongzhi = null;
    target.et_min_vipmaintain_kanei = null;
    target.et_max_vipmaintain_kanei = null;
    target.et_min_vipmaintain_xiaofeijianshu = null;
    target.et_max_vipmaintain_xiaofeijianshu = null;
    target.et_min_vipmaintain_kedanjia = null;
    target.et_max_vipmaintain_kedanjia = null;
    target.et_min_vipmaintain_wudanjia = null;
    target.et_max_vipmaintain_wudanjia = null;
    target.et_min_vipmaintain_liandan = null;
    target.et_max_vipmaintain_liandan = null;
    target.tv_vipmaintain_effectivedate = null;
    target.tv_vipmaintain_effectivedate_min = null;
    target.ll_vipmaintain_effectivedate_min = null;
    target.tv_vipmaintain_effectivedate_max = null;
    target.ll_vipmaintain_effectivedate_max = null;
    target.ll_vipmaintain_effectivedate = null;
    target.tv_vipmaintain_integral = null;
    target.et_min_vipmaintain_integral = null;
    target.et_max_vipmaintain_integral = null;
    target.ll_vipmaintain_integral = null;
    target.tv_vipmaintain_consumption = null;
    target.et_min_vipmaintain_consumption = null;
    target.et_max_vipmaintain_consumption = null;
    target.ll_vipmaintain_consumption = null;
    target.tv_vipmaintain_count = null;
    target.et_min_vipmaintain_count = null;
    target.et_max_vipmaintain_count = null;
    target.ll_vipmaintain_count = null;
    target.btn_vipmaintain_ok = null;
    target.btn_vipmaintain_cancel = null;
    target.btn_vipmaintain_reset = null;

    // Uses this object's own _view references, since the activity's matching fields were just
    // nulled. Passing null removes the anonymous listener, which holds the activity through its
    // captured target, so the view no longer keeps the activity reachable.
    ll_vipmaintain_birth1_view.setOnClickListener(null);
    // The reference is dropped only after the listener is removed. A repeated unbind never gets
    // this far because the target check throws first.
    ll_vipmaintain_birth1_view = null;
    ll_vipmaintain_birth2_view.setOnClickListener(null);
    ll_vipmaintain_birth2_view = null;
    ll_vipmaintain_fa1_view.setOnClickListener(null);
    ll_vipmaintain_fa1_view = null;
    ll_vipmaintain_fa2_view.setOnClickListener(null);
    ll_vipmaintain_fa2_view = null;
    ll_vipmaintain_zuihouxf1_view.setOnClickListener(null);
    ll_vipmaintain_zuihouxf1_view = null;
    ll_vipmaintain_zuihouxf2_view.setOnClickListener(null);
    ll_vipmaintain_zuihouxf2_view = null;
    ll_vipmaintain_xiugai1_view.setOnClickListener(null);
    ll_vipmaintain_xiugai1_view = null;
    ll_vipmaintain_xiugai2_view.setOnClickListener(null);
    ll_vipmaintain_xiugai2_view = null;
    ll_vipmaintain_bangding1_view.setOnClickListener(null);
    ll_vipmaintain_bangding1_view = null;
    ll_vipmaintain_bangding2_view.setOnClickListener(null);
    ll_vipmaintain_bangding2_view = null;
    ll_vipmaintain_effectivedate_min_view.setOnClickListener(null);
    ll_vipmaintain_effectivedate_min_view = null;
    ll_vipmaintain_effectivedate_max_view.setOnClickListener(null);
    ll_vipmaintain_effectivedate_max_view = null;
    // The option-group containers are detached in the order their listeners were attached. Each
    // call touches only its own view, so reordering these pairs would not change the outcome.
    ll_vipmaintain_cardstyle_view.setOnClickListener(null);
    ll_vipmaintain_cardstyle_view = null;
    ll_vipmaintain_area_view.setOnClickListener(null);
    ll_vipmaintain_area_view = null;
    ll_vipmaintain_fakadanwei_view.setOnClickListener(null);
    ll_vipmaintain_fakadanwei_view = null;
    ll_vipmaintain_jingbanren_view.setOnClickListener(null);
    ll_vipmaintain_jingbanren_view = null;
    ll_vipmaintain_shejishi_view.setOnClickListener(null);
    ll_vipmaintain_shejishi_view = null;
    ll_vipmaintain_daoshoppers_view.setOnClickListener(null);
    ll_vipmaintain_daoshoppers_view = null;
    ll_vipmaintain_biaoqian_view.setOnClickListener(null);
    ll_vipmaintain_biaoqian_view = null;
    ll_vipmaintain_sqpinpai_view.setOnClickListener(null);
    ll_vipmaintain_sqpinpai_view = null;
    ll_vipmaintain_sqdianpu_view.setOnClickListener(null);
    ll_vipmaintain_sqdianpu_view = null;
    ll_vipmaintain_jiaoyu_view.setOnClickListener(null);
    ll_vipmaintain_jiaoyu_view = null;
    ll_vipmaintain_zhiye_view.setOnClickListener(null);
    ll_vipmaintain_zhiye_view = null;
    ll_vipmaintain_xingge_view.setOnClickListener(null);
    ll_vipmaintain_xingge_view = null;
    ll_vipmaintain_shouru_view.setOnClickListener(null);
    ll_vipmaintain_shouru_view = null;
    ll_vipmaintain_tixing_view.setOnClickListener(null);
    ll_vipmaintain_tixing_view = null;
    ll_vipmaintain_touxing_view.setOnClickListener(null);
    ll_vipmaintain_touxing_view = null;
    ll_vipmaintain_lianxing_view.setOnClickListener(null);
    ll_vipmaintain_lianxing_view = null;
    ll_vipmaintain_aihao_view.setOnClickListener(null);
    ll_vipmaintain_aihao_view = null;
    ll_vipmaintain_changjing_view.setOnClickListener(null);
    ll_vipmaintain_changjing_view = null;
    ll_vipmaintain_fengge_view.setOnClickListener(null);
    ll_vipmaintain_fengge_view = null;
    ll_vipmaintain_mianliao_view.setOnClickListener(null);
    ll_vipmaintain_mianliao_view = null;
    ll_vipmaintain_yuansu_view.setOnClickListener(null);
    ll_vipmaintain_yuansu_view = null;
    ll_vipmaintain_gongzhonghao_view.setOnClickListener(null);
    ll_vipmaintain_gongzhonghao_view = null;
    ll_vipmaintain_xingbie_view.setOnClickListener(null);
    ll_vipmaintain_xingbie_view = null;
    // The three buttons are detached last, matching the order of their bindings. A tap still
    // queued on one of them after this has no listener left to run.
    btn_vipmaintain_ok_view.setOnClickListener(null);
    btn_vipmaintain_ok_view = null;
    btn_vipmaintain_cancel_view.setOnClickListener(null);
    btn_vipmaintain_cancel_view = null;
    // Final release: after this line the binding holds no activity, no views and no listeners, and
    // this object can be discarded.
    btn_vipmaintain_reset_view.setOnClickListener(null);
    btn_vipmaintain_reset_view = null;
  }
}
