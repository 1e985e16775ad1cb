/*
 * Hosts three child pages (market, immediate order, loose order) in a ViewPager under a search box
 * and a row of tabs. The box's trimmed text is kept in keyword and handed to the current page when
 * the keyboard search action fires or the title is tapped. Every page change goes through
 * switchToPage, which records currentPosition, restyles the tabs and refreshes that page. After
 * setup, onPagerSelect asks the host activity for info that fills two bottom texts and decides
 * whether the tabs and paging are on. The host activity must be both a BaseActivity and a
 * GetInfoCallBack, or the casts throw ClassCastException.
 */
package com.galvolia.posting.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.posting.R;
import com.galvolia.posting.databinding.FragmentHomeBinding;
import com.galvolia.publish.ui.fragment.ImmediateOrderFragment;
import com.galvolia.publish.ui.fragment.LooseOrderFragment;
import com.galvolia.publish.ui.fragment.MarketFragment;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@Route(path = "/app/homePageFragment")
public class HomeFragment extends BaseFragment implements OnFragmentPagerSelect {
    private FragmentHomeBinding binding;
    private MarketInfoMode marketInfo;
    private LooseOrderFragment looseOrderFragment;
    private boolean initialized = false;
    private MarketFragment marketFragment;
    private ImmediateOrderFragment immediateOrderFragment;
    /**
     * Order matters: index 0 is the market page, 1 the immediate-order page and 2 the loose-order
     * page, and the casts in searchCurrentFragment and switchToPage depend on it.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Changed only in switchToPage, so it follows the page the ViewPager last reported as
     * selected.
     */
    private int currentPosition = 0;
    /**
     * Starts empty, so a search before any typing passes "".
     */
    private String keyword = "";

    private void searchCurrentFragment() {
        ((BaseActivity) getActivity()).hideInputMethod();
        int i = currentPosition;
        // Page 1 reloads its first page and ignores keyword; pages 0 and 2 get keyword, and any
        // index other than 1 or 2 is treated as the market page.
        if (i == 1)
            ((ImmediateOrderFragment) fragments.get(i)).reloadFirstPageData();
        else if (i == 2)
            ((LooseOrderFragment) fragments.get(i)).searchByMobile(keyword);
        else
            ((MarketFragment) fragments.get(i)).searchByMobile(keyword);
    }

    private void bindListeners() {
        FunctionUtil.applyCustomFont(getActivity(), binding.firstBottomText);
        FunctionUtil.applyCustomFont(getActivity(), binding.secondBottomText);
        FunctionUtil.applyCustomFont(getActivity(), binding.searchEditText);

        binding.searchEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so typing "  138 " stores "138".
                keyword = s.toString().trim();
            }
        });

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchCurrentFragment();
                    return true;
                }
                return false;
            }
        });

        binding.titleTextView.setOnClickListener(v -> onSearchClick(v));
    }

    private void setupFragments() {
        marketFragment = MarketFragment.newInstance(1);
        immediateOrderFragment = ImmediateOrderFragment.newInstance(2);
        looseOrderFragment = LooseOrderFragment.newInstance(3);

        fragments.add(marketFragment);
        fragments.add(immediateOrderFragment);
        fragments.add(looseOrderFragment);

        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        // The same flag is set again from the fetched order type in onPagerSelect.
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps call setCurrentItem, so swipes and taps both reach switchToPage here.
                switchToPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.secondLayout.setOnClickListener(v -> onMarketTabClick(v));
        binding.thirdLayout.setOnClickListener(v -> onImmediateOrderTabClick(v));
        binding.fourthLayout.setOnClickListener(v -> onLooseOrderTabClick(v));
    }

    private void onSearchClick(View v) {
        ViewUtils.setClickableDelayed(binding.titleTextView, 2000);
        searchCurrentFragment();
    }

    private void onMarketTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onImmediateOrderTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onLooseOrderTabClick(View v) {
        binding.viewPager.setCurrentItem(2);
    }

    private void switchToPage(int position) {
        currentPosition = position;

        // The first layout is hidden only while page 1 is showing.
        FunctionUtil.setViewGone(binding.firstLayout, position == 1);

        // Each tab is bold and shows its indicator image only when it matches position. For
        // example, position 2 makes the third text bold and hides the first and second images.
        // invalidate forces a redraw because changing the paint flag alone does not.
        binding.firstTextView.getPaint().setFakeBoldText(position == 0);
        binding.firstTextView.invalidate();
        FunctionUtil.setViewGone(binding.firstImageView, position != 0);

        binding.secondTextView.getPaint().setFakeBoldText(position == 1);
        binding.secondTextView.invalidate();
        FunctionUtil.setViewGone(binding.secondImageView, position != 1);

        binding.thirdTextView.getPaint().setFakeBoldText(position == 2);
        binding.thirdTextView.invalidate();
        FunctionUtil.setViewGone(binding.thirdImageView, position != 2);

        // Same dispatch as searchCurrentFragment, so every switch refreshes the newly shown page
        // with the current keyword.
        if (position == 1) {
            ((ImmediateOrderFragment) fragments.get(position)).reloadFirstPageData();
        } else if (position == 2) {
            ((LooseOrderFragment) fragments.get(position)).searchByMobile(keyword);
        } else {
            ((MarketFragment) fragments.get(position)).searchByMobile(keyword);
        }
    }

    @Override
    public void onPagerSelect() {
        // Skips the fetch if the view has not been inflated yet, since the callback writes to
        // binding.
        if (binding == null) return;
        ((GetInfoCallBack) activity).fetchInfo(true, new OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                // If data is null, the texts and tab visibility keep their previous state.
                marketInfo = (MarketInfoMode) data;
                if (marketInfo != null) {
                    binding.firstBottomText.setText(DataUtil.formatNumber(marketInfo.getConvertTodayNum()));
                    binding.secondBottomText.setText(DataUtil.formatNumber(marketInfo.getCny()));

                    // Only "1" enables paging and shows the tabs; any other value, including null,
                    // hides them. Calling equals on the literal avoids a NullPointerException.
                    if ("1".equals(marketInfo.getTimelyOrderType())) {
                        binding.viewPager.setScanScroll(true);
                        binding.tabLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewPager.setScanScroll(false);
                        binding.tabLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onPagerUnselect() {
    }

    @Override
    public void initView() {
        // onCreateView calls this every time the view is created. The flag makes setup run once,
        // so pages are not added to fragments twice and listeners are not bound twice.
        if (initialized) return;
        initialized = true;
        super.initView();
        setupFragments();
        bindListeners();
        // Called directly because the page-change listener does not report the initial page, so
        // without this page 0 would stay unstyled and unloaded.
        switchToPage(0);
        onPagerSelect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated once and reused, so a recreated view returns the same root, which
            // initView's one-time setup relies on.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        }
        initView();
        return binding.getRoot();
    }
}
