/*
 * Builds the personal center screen from three parts: a collapsing header, a profile block filled
 * by the user-info request, and a pager of four order pages, each routed with type 0 to 3. As the
 * app bar scrolls, the header's title bar fades from transparent to opaque white. onCreateView
 * inflates the binding once and calls initView, which wires the click routes, builds the pager and
 * attaches the scroll listener, guarded by a flag. When a parent pager selects this fragment,
 * onPagerSelect reloads the user info and forwards the selection to the current order page. Tab
 * clicks and page changes both go through setTabStyle to keep the tab row in step with the pager.
 */
package com.galvolia.user.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentMineBinding;
import com.galvolia.user.mode.UserMode;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;

/**
 * Hosts the profile header and four order pages. It implements OnFragmentPagerSelect so a parent
 * pager can call onPagerSelect().
 */
@Route(path = "/user/mineFragment")
public class MineFragment extends BaseFragment implements OnFragmentPagerSelect {

    /**
     * Inflated once in onCreateView and reused on later calls, so every view reference below
     * points into this one binding.
     */
    private FragmentMineBinding binding;

    /**
     * Filled in setupViewPager with four pages in tab order: pager item i is tab i+1. Each entry
     * is cast to OnFragmentPagerSelect when it is selected.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Holds the last parsed user-info response and is replaced on each success, even when its data
     * is null.
     */
    private UserMode userMode;

    /**
     * Makes initView's setup run once. Without it, a second onCreateView would add four more pages
     * to the list and attach another offset listener.
     */
    private boolean isFirstInitView = false;

    /**
     * The header height is re-read on every offset change, and dY is the absolute scroll distance;
     * together they set the title bar's opacity.
     */
    private int headerBgHeight = 0;
    private int dY = 0;

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void onPagerSelect() {
        LogUtils.logError("refresh()");
        // Reloads the profile on each selection, then passes the selection on to the current order
        // page.
        loadUserInfo();
        // The binding is null until onCreateView has run, and the cast or the index can also
        // throw. Any exception is printed and ignored, so the profile reload above still goes
        // ahead.
        try {
            if(binding != null && fragments != null) {
                ((OnFragmentPagerSelect) fragments.get(binding.viewPager.getCurrentItem())).onPagerSelect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (!isFirstInitView) {
            isFirstInitView = true;

            LogUtils.logError("initView()");

            FunctionUtil.applyCustomFont(getActivity(), binding.nicknameText);

            // The title bar starts transparent, with white text and icons over the header; the
            // offset listener changes it as the bar scrolls.
            binding.titleInfo.titleText.setText("");
            binding.titleInfo.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.titleInfo.rightImage.setImageResource(R.mipmap.icon_post_right_more_w);
            binding.titleInfo.titleLayout.setBackgroundResource(R.color.transparent);
            FunctionUtil.setViewGone(binding.titleInfo.titleBarHint, true);

            bindActionListeners();

            // Runs inside the once-only block, so the fragment list is filled exactly once.
            setupViewPager();

            binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Read on each callback, since the header's height is only known after layout.
                    headerBgHeight = binding.headLayout.getHeight();
                    // verticalOffset is zero or negative as the bar collapses, so its absolute
                    // value is the distance scrolled; the first branch is taken only at exactly 0.
                    dY = Math.abs(verticalOffset);

                    if (dY <= 0) {
                        //滑到顶部,设置背景透明
                        binding.titleInfo.titleLayout.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                        setHeaderStyle(true);
                    } else if (dY > 0 && dY <= headerBgHeight) {
                        //根据滑动的距离，逐渐改变透明度，实现渐变
                        float scale = (float) dY / headerBgHeight;
                        float alpha = (255 * scale);
                        //设置文字和图标的颜色，实现渐变
                        binding.titleInfo.titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        // Icons stay white until more than three quarters of the header is
                        // scrolled; with a 400 px header that means dY above 300 (integer maths,
                        // 400*3/4).
                        setHeaderStyle(dY > headerBgHeight * 3 / 4 ? false : true);
                    } else {
                        //将标题栏的颜色设置为完全不透明状态
                        binding.titleInfo.titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        setHeaderStyle(false);
                    }
                }
            });

            // Applies the white style right away instead of waiting for the first offset callback.
            setHeaderStyle(true);
        }
    }

    /**
     * true gives a white title, white back, more and message icons, and light status bar text.
     * false switches all of these to the dark variants and turns on dark status bar text, then
     * re-initialises the status bar config.
     */
    private void setHeaderStyle(boolean isUpScroll) {
        binding.titleInfo.titleText.setTextColor(ContextCompat.getColor(activity, isUpScroll ? R.color.white : R.color.black_323));
        binding.titleInfo.backImage.setImageResource(isUpScroll ? R.mipmap.ic_back_w : R.mipmap.ic_back_b);
        binding.titleInfo.rightImage.setImageResource(isUpScroll ? R.mipmap.icon_post_right_more_w : R.mipmap.icon_post_right_more_b);
        binding.titleInfo.messageButton.setImageResource(isUpScroll ? R.mipmap.icon_message_w : R.mipmap.icon_message_b);

        activity.getStatusBarConfig().statusBarDarkFont(!isUpScroll);
        activity.getStatusBarConfig().init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a second call the existing binding is kept, and initView's flag stops the setup from
        // repeating.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        }

        initView();

        return binding.getRoot();
    }

    private void loadUserInfo() {
        // On success the raw JSON is cached under USER_INFO and the dealer flag under IS_DEALER.
        // The cached string is then parsed again to read the convert-password flag and the auth
        // type. Nothing happens when the response or its data is null.
        new HttpUtil(activity).setPath("/hqyz-mb/user/selectBaseInfo").get(new MyHttpCallBack() {
            @Override
            public void success(String json, String desc) {
                userMode = GsonUtil.fromJson(json, UserMode.class);
                if (userMode != null && userMode.getData() != null) {
                    SpUtsil.putString2("USER_INFO", json);
                    SpUtsil.putBoolean2("IS_DEALER", userMode.getData().isDealer());
                    UserMode userInfo = new Gson().fromJson(SpUtsil.getString2("USER_INFO"), UserMode.class);
                    SpUtsil.putString2("HAS_CONVERT_PWD", userInfo.getData().getHasConvertPwd());

                    binding.setUserInfo(userMode.getData());

                    // Auth type 0 or 1 shows the real-name entry and hides the level row; any
                    // other value, including null, does the opposite.
                    if ("0".equals(userInfo.getData().getAuthType()) || "1".equals(userInfo.getData().getAuthType())) {
                        binding.userLevelLayout.setVisibility(View.GONE);
                        binding.realNameLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.userLevelLayout.setVisibility(View.VISIBLE);
                        binding.realNameLayout.setVisibility(View.GONE);
                    }

                    // The service-provider entry is hidden for non-dealers and shown for dealers.
                    FunctionUtil.setViewGone(binding.serviceProviderLayout, !userMode.getData().isDealer());
                }
            }

            @Override
            public void error(String message, String desc) {
                // A failure only shows a toast; the profile already shown stays as it was.
                ToastUtils.show(activity, message);
            }
        });
    }

    private void setupViewPager() {
        // All four pages come from one route and differ only in the type argument, 0 to 3.
        // navigation returns an untyped result, hence the BaseFragment cast.
        BaseFragment fragment1 = (BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment")
                .withInt("type", 0).navigation();
        BaseFragment fragment2 = (BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment")
                .withInt("type", 1).navigation();
        BaseFragment fragment3 = (BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment")
                .withInt("type", 2).navigation();
        BaseFragment fragment4 = (BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment")
                .withInt("type", 3).navigation();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // The adapter receives this same list, so the list order defines the page order.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        //是否可以滑动切换
        binding.viewPager.setScanScroll(true);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Restyles the tab row for swipes as well as for tab clicks.
                setTabStyle(i);

                // Every selection, not just the first, runs initView and onPagerSelect on the page.
                fragments.get(i).initView();
                ((OnFragmentPagerSelect) fragments.get(i)).onPagerSelect();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tab clicks only move the pager; styling and the page refresh follow through
        // onPageSelected.
        binding.tabItem1Layout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(0);
        });
        binding.tabItem2Layout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(1);
        });
        binding.tabItem3Layout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(2);
        });
        binding.tabItem4Layout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(3);
        });

        // The pager starts on page 0 without a page change, so the first tab is styled directly.
        setTabStyle(0);
    }

    /**
     * Static click handlers route by path and ignore the clicked view; bindActionListeners
     * attaches them by method reference.
     */
    private static void openMyDealer(View view) {
        ARouterUtil.starActivity("/user/myDealerActivity");
    }

    private static void openSettings(View view) {
        ARouterUtil.starActivity("/user/settingActivity");
    }

    private static void openMessages(View view) {
        ARouterUtil.starActivity("/user/messageActivity");
    }

    private static void openMyAccount(View view) {
        ARouterUtil.starActivity("/user/myAccountActivity");
    }

    private static void openIntegrityStarLevel(View view) {
        ARouterUtil.starActivity("/user/IntegrityStarLevelActivity");
    }

    private static void openGlobalCardLevel(View view) {
        ARouterUtil.starActivity("/user/GlobalCardLevelActivity");
    }

    /**
     * Takes the click and does nothing; it is used for the real-name entry.
     */
    private static void ignoreClick(View v) {

    }

    /**
     * The title bar's more image leads to settings and its message button to messages. The profile
     * entries lead to the account, integrity star level, global card level and dealer pages.
     */
    private void bindActionListeners() {
        binding.titleInfo.rightImage.setOnClickListener(MineFragment::openSettings);
        binding.titleInfo.messageButton.setOnClickListener(MineFragment::openMessages);

        binding.gotoMyAccountLayout.setOnClickListener(MineFragment::openMyAccount);

        binding.realNameLayout.setOnClickListener(MineFragment::ignoreClick);

        binding.integrityLayout.setOnClickListener(MineFragment::openIntegrityStarLevel);

        binding.globalLayout.setOnClickListener(MineFragment::openGlobalCardLevel);

        binding.serviceProviderLayout.setOnClickListener(MineFragment::openMyDealer);
    }

    /**
     * For position p, tab p+1 gets fake-bold text and its tag icon, while the other tabs are plain
     * with the icon gone. invalidate redraws each text after its paint changes. A position outside
     * 0 to 3 leaves every tab plain.
     */
    private void setTabStyle(int position) {
        binding.itemText1.getPaint().setFakeBoldText(position == 0 ? true : false);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1Icon, position != 0);

        binding.itemText2.getPaint().setFakeBoldText(position == 1 ? true : false);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2Icon, position != 1);

        binding.itemText3.getPaint().setFakeBoldText(position == 2 ? true : false);
        binding.itemText3.invalidate();
        FunctionUtil.setViewGone(binding.itemTag3Icon, position != 2);

        binding.itemText4.getPaint().setFakeBoldText(position == 3 ? true : false);
        binding.itemText4.invalidate();
        FunctionUtil.setViewGone(binding.itemTag4Icon, position != 3);
    }
}
