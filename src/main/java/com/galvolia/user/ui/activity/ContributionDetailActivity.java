/*
 * Shows contribution score details on two swipeable pages, each a ContributionDetailFragment built
 * with index 0 or 1. Two tab layouts above the pager jump to their page. A page-change listener
 * keeps the tab styling in step, so swiping and tapping both go through updateTabs.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityContributionDetailBinding;
import com.galvolia.user.ui.fragment.ContributionDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/contributionDetailActivity")
public class ContributionDetailActivity extends BaseActivity {

    private ActivityContributionDetailBinding binding;

    /**
     * Holds the two pager fragments in page order: index 0 for the income tab, index 1 for the
     * outlay tab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribution_detail);
        initToolbar();
    }

    private void initToolbar() {
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleText.setText("贡献分明细");
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        // initViewPager runs from initToolbar, so the pager and tabs are set up as part of
        // onCreate.
        initViewPager();
    }

    private void onBackClick(@SuppressWarnings("unused") View v) {
        goBack();
    }

    private void onFirstTabClick(@SuppressWarnings("unused") View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(@SuppressWarnings("unused") View v) {
        binding.viewPager.setCurrentItem(1);
    }

    public void initViewPager() {
        // Each pass creates a fresh fragment, so a second call to this public method would add two
        // more entries to the same list.
        for (int i = 0; i < 2; i++) {
            fragments.add(ContributionDetailFragment.newInstance(i));
        }
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem from the tab clicks, so both paths
                // restyle the tabs in one place.
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.incomeLayout.setOnClickListener(this::onFirstTabClick);
        binding.outlayLayout.setOnClickListener(this::onSecondTabClick);
        // ViewPager does not report the first page through onPageSelected, so the initial tab
        // styling is applied here directly.
        updateTabs(0);
    }

    private void updateTabs(int selectPosition){
        // Fake bold is set on the Paint itself, which does not redraw the view, hence the
        // invalidate that follows. For position 1: income text plain and its image passed true,
        // outlay text bold and its image passed false.
        binding.incomeText.getPaint().setFakeBoldText(selectPosition == 0);
        binding.incomeText.invalidate();
        FunctionUtil.setViewGone(binding.incomeImage, selectPosition != 0);
        binding.outlayText.getPaint().setFakeBoldText(selectPosition == 1);
        binding.outlayText.invalidate();
        FunctionUtil.setViewGone(binding.outlayImage, selectPosition != 1);
    }
}
