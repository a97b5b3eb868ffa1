/*
 * Fetches the menu tree, builds one pager page and bottom tab per page, and keeps three lists
 * aligned so that one tab index addresses the fragment, the title and the navigation item.
 * doBusiness runs the query and setMenus rebuilds all three lists from nothing. A tab selection
 * switches the pager and the toolbar title. resume refreshes the unread-message badge, and
 * onNewIntent reloads the menus.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.databinding.ActivityHomeBinding;
import cn.altavio.www.manager.ConstantManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ReflectionGetImageId;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.fragment.BottomFragment;
import cn.altavio.www.view.fragment.HomeFragment;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import java.util.ArrayList;

/**
 * 首页：底部导航 + 不可滑动的 ViewPager。
 * 第0页为 HomeFragment（用户选出的常用菜单，末尾是“添加”），其后每个一级菜单一页 BottomFragment。
 * 菜单树来自 menu/get_list：一级菜单 → 分组 → 功能项（→ 下级菜单）。
 */
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding binding;
    private NoSlideViewPager viewPager;
    private AHBottomNavigation bottomNavigation;
    /**
     * fragments, titles and the bottom navigation items are filled together in setMenus, so
     * position i in each refers to the same tab.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = ActivityHomeBinding.bind(view);
        viewPager = (NoSlideViewPager) findViewById(R.id.view_pager);
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // false turns off the paging animation. The title comes from titles at the same
                // position, which relies on the lists staying aligned.
                viewPager.setCurrentItem(position, false);
                binding.toolbar.tvCenter.setText(titles.get(position));
                // Returning true accepts the tab change.
                return true;
            }
        });
        // 工具栏：消息 → 消息中心，用户 → 当前账号的用户信息
        binding.toolbar.llActionMsg.setOnClickListener(v -> startActivity(new Intent(this, MessageActivity.class)));
        // The user icon and its container share one listener, so a tap on either opens
        // UserInfoActivity.
        View.OnClickListener account = v -> startActivity(new Intent(this, UserInfoActivity.class));
        binding.toolbar.llActionMenu.setOnClickListener(account);
        binding.toolbar.ivActionMenu.setOnClickListener(account);
    }

    /**
     * 查询菜单，重建各页（从“添加”菜单返回时 HomeFragment 也会调用）
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryMenuList()
                .map(new HttpResultFuncAll<ArrayList<MenuListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<MenuListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<MenuListResponse>> response) {
                if (response.errcode == 0) {
                    // A null list becomes empty. The result is a single 首页 tab whose grid holds
                    // only 添加.
                    setMenus(response.data != null ? response.data : new ArrayList<MenuListResponse>());
                } else if (!(response.ret == 2 && response.errcode == 3020508)) {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    private void setMenus(ArrayList<MenuListResponse> menus) {
        // 常用菜单：各功能项中 isOutside 为 true 的；全部功能项存入 sp_user_menu_all 供“添加”页选择
        MenuListResponse menusHome = new MenuListResponse("首页", "", "");
        menusHome.children = new ArrayList<>();
        MenuListResponse menusAll = new MenuListResponse("全部", "", "");
        menusAll.children = new ArrayList<>();
        // Top menus or groups without children are skipped. Items are taken from the third level
        // only, and an item's own children are not walked.
        for (MenuListResponse top : menus) {
            if (top.children == null) {
                continue;
            }
            for (MenuListResponse group : top.children) {
                if (group.children == null) {
                    continue;
                }
                for (MenuListResponse item : group.children) {
                    // Every item goes into menusAll, including items under the top menu that is
                    // skipped as "Home" below.
                    menusAll.children.add(item);
                    if (item.isOutside) {
                        menusHome.children.add(item);
                    }
                }
            }
        }
        // 添加 is appended after the loop, so it is always the last cell, even when no item is
        // marked isOutside.
        menusHome.children.add(new MenuListResponse("添加", "add_order", ""));
        // The full item list is stored as JSON under ConstantManager.MENU_ALL.
        ToolFile.putString(ConstantManager.MENU_ALL, ToolGson.toJson(menusAll));

        // Clearing all three lists first lets setMenus run again on a reload without duplicating
        // tabs.
        fragments.clear();
        titles.clear();
        bottomNavigation.removeAllItems();
        fragments.add(HomeFragment.newInstance(menusHome));
        titles.add(menusHome.menuName);
        bottomNavigation.addItem(new AHBottomNavigationItem(menusHome.menuName, R.drawable.ic_menu_placeholder));
        for (MenuListResponse top : menus) {
            // The top menu whose menuArgs is "Home" gets no tab of its own, because tab 0 already
            // covers it.
            if ("Home".equals(top.menuArgs)) {
                continue;   // 首页 is the tab above, its items the home grid's
            }
            fragments.add(BottomFragment.newInstance(top));
            titles.add(top.menuName);
            bottomNavigation.addItem(new AHBottomNavigationItem(top.menuName, ReflectionGetImageId.getImage(top.menuIcon)));
        }
        // Setting the limit to the page count keeps every page alive instead of recreating pages
        // when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // A new adapter is set on each rebuild so the pager picks up the new fragment list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // After a rebuild the selection returns to the first tab.
        bottomNavigation.setCurrentItem(0);
    }

    /**
     * 未读消息数显示在 tv_msg_unread 上
     */
    private void queryUnreadCount() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_countbyreceivedunread()
                .map(new HttpResultFuncAll<Integer>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> response) {
                // A null, zero or negative count hides the badge. A count of 7 shows "7" and a
                // count of 150 shows "99+".
                if (response.errcode == 0 && response.data != null && response.data > 0) {
                    binding.toolbar.tvMsgUnread.setVisibility(View.VISIBLE);
                    binding.toolbar.tvMsgUnread.setText(response.data > 99 ? "99+" : String.valueOf(response.data));
                } else {
                    binding.toolbar.tvMsgUnread.setVisibility(View.GONE);
                }
            }
        }, this, false));
    }

    /**
     * 重新登录或从其他页面回到首页（singleTask）时重新加载菜单
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent delivered to this activity reloads the menus, so changes made elsewhere
        // show up.
        doBusiness();
    }

    @Override
    public void resume() {
        // The badge is refreshed on every resume, for example after returning from
        // MessageActivity.
        queryUnreadCount();
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
