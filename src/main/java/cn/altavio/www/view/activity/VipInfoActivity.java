package cn.altavio.www.view.activity;

/**
 * 会员信息 (menu VipInfo): the member list of SelectVipInfoActivity in its management mode (no
 * "id" extra, so id 0: action bar, row tap opens VipUpdateActivity). Its views are bound by
 * VipInfoActivity_ViewBinding.
 */
public class VipInfoActivity extends SelectVipInfoActivity {
}
