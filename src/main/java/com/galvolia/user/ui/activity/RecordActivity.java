/*
 * Shows two paged record lists, one for income and one for expense, under a title chosen by the
 * "type" intent extra. onCreate reads type, inflates the layout, sets the title and tab labels,
 * then builds both ConchDetailFragment pages with that same type. Swiping pages and tapping tabs
 * both lead to the page-change listener, which notifies the selected fragment and restyles the
 * tabs through refreshTabs.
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
import com.galvolia.user.databinding.ActivityRecordBinding;
import com.galvolia.user.ui.fragment.ConchDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/recordActivity")
public class RecordActivity extends BaseActivity {
    private ActivityRecordBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the intent in onCreate with 0 as the default; only 1 and 2 change the title and
     * tab labels.
     */
    private int type;

    /**
     * Index 0 bolds the income tab and shows its indicator, 1 does the same for expense, and any
     * other value clears both. invalidate follows each paint change because changing the Paint
     * alone does not redraw the text.
     */
    private void updateTabStyle(int index) {
        if (index == 0) {
            binding.tvIncome.getPaint().setFakeBoldText(true);
            binding.tvIncome.invalidate();
            binding.incomeIndicator.setVisibility(View.VISIBLE);

            binding.tvExpense.getPaint().setFakeBoldText(false);
            binding.tvExpense.invalidate();
            binding.expenseIndicator.setVisibility(View.GONE);

        } else if (index == 1) {
            binding.tvIncome.getPaint().setFakeBoldText(false);
            binding.tvIncome.invalidate();
            binding.incomeIndicator.setVisibility(View.GONE);

            binding.tvExpense.getPaint().setFakeBoldText(true);
            binding.tvExpense.invalidate();
            binding.expenseIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.tvIncome.getPaint().setFakeBoldText(false);
            binding.tvIncome.invalidate();
            binding.incomeIndicator.setVisibility(View.GONE);

            binding.tvExpense.getPaint().setFakeBoldText(false);
            binding.tvExpense.invalidate();
            binding.expenseIndicator.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Page 0 holds the first fragment and page 1 the second, matching the tab indices used by
        // the click handlers and updateTabStyle.
        fragments.add(ConchDetailFragment.newInstance(1, type));

        fragments.add(ConchDetailFragment.newInstance(2, type));

        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        // Attached after setAdapter, so no selection event fires for the first page; the tabs'
        // look at start comes from the layout.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) fragments.get(position)).onPagerSelect();
                refreshTabs(RecordActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.incomeTab.setOnClickListener(v -> onFirstTabClick(v));
        binding.expenseTab.setOnClickListener(v -> onSecondTabClick(v));
    }

    private void onFirstTabClick(View view) {
        // Selecting a different page fires onPageSelected, which updates the tab style, so the
        // click handlers don't restyle the tabs themselves.
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void initTitleBar() {
        if (type == 1) {
            binding.titleBar.titleText.setText("环球贝划转记录");
            binding.tvIncome.setText("划转收入");
            binding.tvExpense.setText("划转支出");
        } else if (type == 2) {
            binding.titleBar.titleText.setText("环球贝转换记录");
            binding.tvIncome.setText("转换收入");
            binding.tvExpense.setText("转换支出");
        }

        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.titleBar.setBackgroundResource(R.color.white);
        binding.titleBar.backLayout.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before initTitleBar and initView, because both depend on it.
        type = getIntent().getIntExtra("type", 0);

        binding = DataBindingUtil.setContentView(RecordActivity.this, R.layout.activity_record);
        initTitleBar();
        initView();
    }

    /**
     * Static entry point that the anonymous page listener uses to reach updateTabStyle on the
     * given activity.
     */
    static void refreshTabs(RecordActivity recordActivity, int index) {
        recordActivity.updateTabStyle(index);
    }
}
