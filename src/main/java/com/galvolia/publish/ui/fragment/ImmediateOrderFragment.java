/*
 * Shows a paged list of market orders for one area type, loaded through
 * OrderApiImpl.getOrderDemandByPage with pull-to-refresh and load-more. pageNum is shared state:
 * refresh and reloadFirstPageData set it to 1, and load-more increments it. bindData reads pageNum
 * when a reply arrives to decide whether to replace the list, append to it, show the empty view or
 * stop paging. Each reply also stores switchType, which decides whether a row's button may open
 * the order confirm screen. onDestroyView clears the binding, so network callbacks check it before
 * touching any view.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentImmediateOrderBinding;
import com.galvolia.publish.mode.MarketOrderListMode;
import com.galvolia.publish.mode.MarketOrderMode;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.adapter.ImmediateOrderListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

/**
 * 即时挂单
 */
public class ImmediateOrderFragment extends BaseFragment {

    private FragmentImmediateOrderBinding binding;

    /**
     * Makes initView run the base setup only on its first call, even if it is called again later.
     */
    private boolean viewInitialized = false;
    private ImmediateOrderListAdapter mAdapter;

    //是否转换中，1转换中 ，0非转换中
    private String switchType = "";
    /**
     * 1-based index of the most recent page request; bindData reads it again after the reply
     * arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Area type read from the fragment arguments and sent as areaType with every page request.
     */
    private int type;

    /**
     * Build the fragment here so that onCreateView finds the "type" argument; without arguments,
     * getArguments() returns null.
     */
    public static ImmediateOrderFragment newInstance(int type) {
        ImmediateOrderFragment fragment = new ImmediateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 仅初始化一次
     */
    @Override
    public void initView() {
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;
        super.initView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_immediate_order, container, false);
        type = getArguments().getInt("type");
        return binding.getRoot();
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        mAdapter = new ImmediateOrderListAdapter();
        // The button only navigates when the last reply reported switchType "0". Before any reply,
        // switchType is empty, so the toast is shown instead. The confirm screen receives the row
        // id as orderDemandId and type 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MarketOrderMode item = (MarketOrderMode) this.mAdapter.getData().get(position);
            if (view.getId() == R.id.turnOutBtn) {
                if (switchType.equals("0")) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("orderDemandId", item.getId());
                    map.put("type", 1);
                    ARouterUtil.starActivity("/order/orderConfirmActivity", map);
                } else {
                    ToastUtils.showToast(activity, "正在转换中，无法下单");
                }
            }
        });
        binding.orderRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.orderRecycler.setAdapter(mAdapter);
        //下拉刷新相关设置
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestData();
            }
        });

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    /**
     * 重置下拉刷新、上拉加载状态，并关闭加载更多
     */
    private void resetRefreshStatus() {
        // Used after a failed request. It stops both indicators and also turns load-more off, so
        // paging resumes only after a later successful page turns it back on.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 网络请求，获取订单列表
     */
    private void requestData() {
        // Taken at send time so the reply can be compared with pageNum, which may change while the
        // request is in flight.
        final int requestPage = pageNum;
        OrderApiImpl.getOrderDemandByPage(activity, new String[]{"pageIndex", "pageSize", "areaType"}
                , new String[]{pageNum + "", pageSize + "", type + ""}, new OrderApiImpl.CommonCallback<MarketOrderListMode>() {
            @Override
            public void onSuccess(MarketOrderListMode data) {
                // A late reply for a later page (a load-more after a refresh) is dropped.
                if (requestPage > pageNum) return;
                if (binding == null) {
                    return;
                }
                if (data != null) {
                    switchType = data.getWhetherPlaceAnOrder();
                    bindData(data);
                } else {
                    resetListRefreshStatus();
                }
            }

            @Override
            public void onError(String msg) {
                if (binding == null) {
                    return;
                }
                resetRefreshStatus();
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }


    /**
     * 重置下拉刷新、上拉加载状态
     */
    private void resetListRefreshStatus() {
        // Unlike resetRefreshStatus, this leaves the load-more setting unchanged.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * 显示列表限制提示尾部
     */
    private void showListLimitTips(int count) {
        View footerView;
        // Reuses the adapter's current footer if there is one, otherwise inflates the tips layout,
        // then writes the count; for example, 30 gives "仅展示30条数据".
        if (mAdapter.hasFooterLayout()) {
            footerView = mAdapter.getFooterLayout();
        } else {
            footerView = View.inflate(getActivity(), R.layout.item_footer_limit_tips, null);

        }
        AppCompatTextView tvTips = footerView.findViewById(R.id.tv_tips);
        tvTips.setText("仅展示" + count + "条数据");
        mAdapter.addFooterView(footerView);
    }

    /**
     * 重新加载首页数据
     */
    public void reloadFirstPageData() {
        // Does nothing once the view is destroyed. Otherwise it works like pull-to-refresh and is
        // the public way to load the first page.
        if (binding == null) {
            return;
        }
        pageNum = 1;
        requestData();
    }

    /**
     * 绑定并处理订单列表数据
     */
    public void bindData(MarketOrderListMode data) {
        resetListRefreshStatus();//重置刷新状态
        // Footers are removed before every bind, so a limit tip stays only when this reply's
        // branch adds it again.
        if (mAdapter.hasFooterLayout()) {//移除尾部
            mAdapter.removeAllFooterView();
        }
        boolean isEmpty = data.getList() == null || data.getList().size() == 0;
        //根据数据是否有数据，处理列表状态
        if (pageNum == 1 && isEmpty) {//首页，无数据，显示无数据
            mAdapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.orderRecycler, DpiUtils.dp2px(221), DpiUtils.dp2px(140), R.mipmap.no_order_icon, "暂无相关订单"));
            mAdapter.setList(null);
        } else if (pageNum > 1 && isEmpty) {//非首页无数据，关闭加载更多
            binding.refreshLayout.setEnableLoadMore(false);
            // The tip appears only when the rows already shown reach both counts. With 30 rows,
            // total 30 and orderDemandNum 30, the tip shows 30; with 25 rows and total 30, no tip
            // is shown.
            if (mAdapter.getData().size() >= data.getTotal() && mAdapter.getData().size() >= data.getOrderDemandNum()) {
                showListLimitTips(data.getOrderDemandNum());
            }
        } else {//有数据
            // Page 1 replaces the list and later pages append to it. Load-more then stays on only
            // after a full page: with pageSize 10, a reply of 10 rows allows another page, while 7
            // rows ends paging.
            if (pageNum == 1) {
                mAdapter.setList(data.getList());
            } else {
                mAdapter.addData(data.getList());
            }
            //判断是否有下一页
            binding.refreshLayout.setEnableLoadMore(data.getList().size() >= pageSize);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes late callbacks in requestData and calls to
        // reloadFirstPageData return early.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void reback() {
        // Only defers to BaseFragment.
        super.reback();


    }
}
