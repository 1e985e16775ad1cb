/*
 * Hosts three message lists in a ViewPager under a custom three-tab header. Tab clicks move the
 * pager to index 0, 1 or 2. Each page change casts the selected fragment to OnFragmentPagerSelect
 * to notify it, then calls toggle to restyle the header, so the order of the fragments list must
 * match the tab indexes. onCreate binds the layout before initToolbar and initView, since both
 * read binding.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMessageBinding;
import com.galvolia.user.ui.fragment.MessageFragment;
import com.galvolia.user.ui.fragment.ProblemMessageFragment;
import com.galvolia.user.ui.fragment.SystemMessageFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/messageActivity")
public class MessageActivity extends BaseActivity {

    /**
     * Index order is the tab order used by toggle and the select methods. Every entry must
     * implement OnFragmentPagerSelect, or onPageSelected throws ClassCastException.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ActivityMessageBinding binding;

    /**
     * 初始化 Fragment、标签和 ViewPager。
     */
    private void initView() {
        // 构建 fragments 列表
        fragments.add(SystemMessageFragment.newInstance()); // 系统消息
        fragments.add(MessageFragment.newInstance());       // 消息
        fragments.add(ProblemMessageFragment.newInstance()); // 问题消息

        // Setting the adapter does not call onPageSelected for the first page. toggle(0) below
        // styles tab 0, and its fragment gets no onPagerSelect at start.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));

        binding.viewPager.setScanScroll(true);

        // 设置当前 Fragment 切换监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // 空实现
            }

            @Override
            public void onPageSelected(int position) {
                // 通知当前选中的 Fragment
                ((OnFragmentPagerSelect) fragments.get(position)).onPagerSelect();
                toggle(position); // 切换标签样式
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // 空实现
            }
        });
        // 初始化标签的点击事件
        binding.tabItem0Layout.setOnClickListener(this::selectSystemTab);
        binding.tabItem1Layout.setOnClickListener(this::selectMessageTab);
        binding.tabItem2Layout.setOnClickListener(this::selectProblemTab);

        // 默认显示第一个标签
        toggle(0);
    }

    /**
     * 选择“系统消息”标签
     *
     * @param view 对应点击的视图
     */
    private void selectSystemTab(View view) {
        // Choosing the page already shown fires no onPageSelected, so nothing is restyled or
        // notified.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 选择“消息”标签
     *
     * @param view 对应点击的视图
     */
    private void selectMessageTab(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * 选择“问题消息”标签
     *
     * @param view 对应点击的视图
     */
    private void selectProblemTab(View view) {
        binding.viewPager.setCurrentItem(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图，关联布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        initToolbar();
        initView();
    }

    /**
     * 设置指定位置的 Tab 为激活状态，其余为非激活状态。
     *
     * @param index 要激活的 Tab 索引（0: 系统消息，1: 消息，2: 问题消息）
     */
    private void toggle(int index) {
        // 设置系统消息 Tab 粗体和颜色
        binding.itemText0.getPaint().setFakeBoldText(index == 0);
        // Changing the paint's fake-bold flag does not redraw the text by itself, hence the
        // invalidate.
        binding.itemText0.invalidate();
        binding.itemText0.setTextColor(ContextCompat.getColor(this, index == 0 ? R.color.black_323 : R.color.black_646));
        // Each tab's indicator is passed true to setViewGone except the active tab's, which is
        // passed false.
        FunctionUtil.setViewGone(binding.itemTag0, index != 0);

        // 设置消息 Tab 粗体和颜色
        binding.itemText1.getPaint().setFakeBoldText(index == 1);
        binding.itemText1.invalidate();
        binding.itemText1.setTextColor(ContextCompat.getColor(this, index == 1 ? R.color.black_323 : R.color.black_646));
        FunctionUtil.setViewGone(binding.itemTag1, index != 1);

        // 设置问题消息 Tab 粗体和颜色
        binding.itemText2.getPaint().setFakeBoldText(index == 2);
        binding.itemText2.invalidate();
        binding.itemText2.setTextColor(ContextCompat.getColor(this, index == 2 ? R.color.black_323 : R.color.black_646));
        FunctionUtil.setViewGone(binding.itemTag2, index != 2);
    }

    /**
     * 返回按钮点击事件，关闭当前 Activity。
     *
     * @param v 点击的视图
     */
    private void onBackClick(View v) {
        goBack(); // 调用通用返回方法
    }

    /**
     * 初始化工具栏。
     */
    private void initToolbar() {
        // 设置标题文本和字体颜色
        binding.titleInclude.titleText.setText("消息公告");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));

        // 设置返回按钮图标
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);

        // 设置标题栏背景为白色
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);

        // 设置返回按钮点击事件
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }
}
