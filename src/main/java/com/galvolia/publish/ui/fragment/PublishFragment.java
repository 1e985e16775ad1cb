/*
 * Hosts two child order pages in a ViewPager with a pair of custom tabs, and lets swiping between
 * them follow market info from the hosting activity. initView runs its body once: it builds the
 * children, the adapter and the tab listeners, then styles and initialises the first page. Tab
 * taps move the pager, and the pager's selection callback, through selectPage, restyles the tabs,
 * records index and initialises the chosen child. Market info is fetched again when this page is
 * selected, or when a local "a_getInfoMode" broadcast arrives while the view exists.
 */
package com.galvolia.publish.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentPublishBinding;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/publishFragment")
public class PublishFragment extends BaseFragment implements OnFragmentPagerSelect {

    //根布局
    private FragmentPublishBinding binding;

    /**
     * Position 0 is PublishingFragment and position 1 is ImmediatingFragment, matching the tab0
     * and tab1 views.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    // 当前index
    private int index = 0;
    private MarketInfoMode gotInfoMode;


    /**
     * Guards initView so the children are added only once; a second pass would append two more
     * fragments to the list.
     */
    private boolean has = false;

    private void showPublishingPage() {
        binding.viewPager.setCurrentItem(0);
    }

    private void showImmediatePage() {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Bolds and shows the icon of the selected tab only, then lets the child set itself up; e.g. i
     * = 1 bolds text1, shows tab1Icon and hides tab0Icon. invalidate redraws text whose paint was
     * changed in place.
     */
    private void selectPage(int i) {
        index = i;
        binding.text0.getPaint().setFakeBoldText(i == 0);
        binding.text0.invalidate();
        FunctionUtil.setViewGone(binding.tab0Icon, i != 0);
        binding.text1.getPaint().setFakeBoldText(i == 1);
        binding.text1.invalidate();
        FunctionUtil.setViewGone(binding.tab1Icon, i != 1);
        fragments.get(i).initView();
    }

    /**
     * The hosting activity must implement GetInfoCallBack. Swiping stays on only while the timely
     * order type is "1", and a null result leaves the current setting unchanged.
     */
    private void refreshMarketInfo() {
        ((GetInfoCallBack) activity).fetchInfo(true, new OnCompleteListener() {
            @Override
            public void onComplete(Object result) {
                gotInfoMode = (MarketInfoMode) result;
                if (gotInfoMode != null) {
                    if ("1".equals(gotInfoMode.getTimelyOrderType())) {
                        binding.viewPager.setScanScroll(true);
                    } else {
                        binding.viewPager.setScanScroll(false);
                    }
                }
            }
        });
    }

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void onPagerSelect() {
        // Selection can arrive before the view is inflated. The child is looked up by index, so
        // initView must have filled fragments first.
        if (binding == null) {
            return;
        }
        refreshMarketInfo();
        fragments.get(index).initView();
    }

    @Override
    public void initView() {
        if (has) {
            return;
        }
        has = true;
        super.initView();
        binding.myLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/order/MyPublishedActivity");
            }
        });

        fragments.add(PublishingFragment.newInstance());
        fragments.add(ImmediatingFragment.newInstance());
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        // Swiping starts on and is changed once refreshMarketInfo gets its result.
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tab0Layout.setOnClickListener(view -> showPublishingPage());
        binding.tab1Layout.setOnClickListener(view -> showImmediatePage());
        // The pager does not report its starting item through the listener, so page 0 is styled
        // and set up by hand.
        selectPage(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //根布局
        if (binding == null) {
            binding = (FragmentPublishBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_publish, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in onViewCreated, so no broadcast reaches this fragment
        // after its view is gone.
        super.onDestroyView();
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("a_getInfoMode");
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Every "a_getInfoMode" broadcast fetches market info again, whatever extras it carries.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshMarketInfo();
        }
    };
}
