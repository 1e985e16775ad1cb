/*
 * Shows two pages of DealerShellDetailFragment, created with indexes 0 and 1, in a ViewPager under
 * two tab headers. Tab clicks only set the pager's current item, and the page-change listener then
 * restyles the headers through updateTabs. So swipes and clicks share one styling path, and
 * updateTabs(0) styles the headers once at startup.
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
import com.galvolia.user.databinding.ActivityDealerShellDetailBinding;
import com.galvolia.user.ui.fragment.DealerShellDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/dealerShellDetailActivity")
public class DealerShellDetailActivity extends BaseActivity {
    private ActivityDealerShellDetailBinding binding;
    /**
     * List position equals page index and tab index: page 0 belongs to the income tab and page 1
     * to the outlay tab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        // Builds exactly two fragments, newInstance(0) and newInstance(1), matching the two tab
        // headers.
        for (int i = 0; i < 2; i++) {
            fragments.add(DealerShellDetailFragment.newInstance(i));
        }
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem from the tab clicks, which is why the
                // click handlers do no styling themselves.
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.actionIncome.setOnClickListener(this::onTab0Click);
        binding.actionOutlay.setOnClickListener(this::onTab1Click);
        // Styles the headers for the first page at startup, since the listener is not called for
        // the page shown when the adapter is attached.
        updateTabs(0);
    }

    private void onTab0Click(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onTab1Click(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void initToolbar() {
        binding.titleInclude.titleText.setText("服务商环球贝明细");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }

    private void updateTabs(int position) {
        // Each header is bold only when its page is selected, and its icon's flag is position !=
        // own index, so at position 1 the income text is normal and the outlay text bold.
        binding.incomeText.getPaint().setFakeBoldText(position == 0);
        // Changing the Paint flag does not redraw the view by itself, so invalidate() is needed
        // after each change.
        binding.incomeText.invalidate();
        FunctionUtil.setViewGone(binding.incomeIcon, position != 0);
        binding.outlayText.getPaint().setFakeBoldText(position == 1);
        binding.outlayText.invalidate();
        FunctionUtil.setViewGone(binding.outlayIcon, position != 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dealer_shell_detail);
        initToolbar();
        initView();
    }

}
