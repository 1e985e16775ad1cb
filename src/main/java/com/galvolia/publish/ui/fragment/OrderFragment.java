/*
 * Shows one tab of the user's order list as a paged, pull-to-refresh RecyclerView, and opens a
 * detail page for the order that is tapped. The tab comes from the "type" argument read in
 * onCreateView. initView does its setup only once per instance, wiring the adapter, the refresh
 * listener and the REFRESH_ORDER_LIST event before any load. Every load goes through loadOrders,
 * which reads the shared pageIndex: refresh, page selection, resume and the global event set it to
 * 1, and load-more raises it by one. The callback replaces the list for page 1, appends for later
 * pages, and turns load-more on or off from the page length.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.mode.OrderMode;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.galvolia.publish.ui.adapter.OrderListAdapter;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * The host must set arguments on this fragment, because onCreateView reads "type" from them
 * unconditionally.
 */
@Route(path = "/order/mineOrderFragment")
public class OrderFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {


    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated layout and the
     * adapter already wired to it.
     */
    private FragmentRecycleViewBinding binding;
    /**
     * Zero-based tab index from the "type" argument; the adapter receives it as is, while the
     * request sends it plus one.
     */
    private int orderType;


    private OrderListAdapter adapter;
    /**
     * The 1-based page that the next loadOrders call asks for, with pageSize rows per page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Makes initView do its setup only once, even though onCreateView calls it every time the view
     * is created.
     */
    private boolean loaded = false;
    /**
     * True until the first onResume after initView, so that resume does not start a second load on
     * top of the initial one.
     */
    private boolean firstResume = true;

    /**
     * 重置到第一页刷新
     */
    private void resetToFirstPage() {
        // Used by page selection, resume and the refresh event; like onRefresh it ends in the
        // page-1 branch of loadOrders, which replaces the list.
        this.pageIndex = 1;
        loadOrders();
    }

    /**
     * 设置 RecyclerView 及子项点击事件
     */
    private void setupRecyclerView() {
        // The adapter must exist before the listeners and the RecyclerView below use it, and
        // orderType tells it which tab it is drawing rows for.
        adapter = new OrderListAdapter(orderType);
        // 子项按钮点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions at or past the end of the data, e.g. 10 when ten orders are loaded,
                // have no order behind them and are dropped before get() could throw.
                if (position >= OrderFragment.this.adapter.getData().size()){
                    return;
                }
                // Only the actionOrder child opens the order; clicks on any other child view do
                // nothing here.
                if (view.getId() == R.id.actionOrder) {
                    OrderMode order = OrderFragment.this.adapter.getData().get(position);
                    handleOrderStatus(order);
                }
            }
        });

        // 整体项点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= OrderFragment.this.adapter.getData().size()){
                    return;
                }
                // A tap anywhere on the row leads to the same detail routing as the action button.
                OrderMode order = OrderFragment.this.adapter.getData().get(position);
                handleOrderStatus(order);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // 空数据及尾部占位
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(
                activity, binding.recyclerView,
                DpiUtils.dpToPx(221), DpiUtils.dpToPx(140),
                R.mipmap.no_order_icon, "暂无相关订单"));
        // Adds a 52 dp footer view after the last row.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dpToPx(52)));

        // 刷新控件设置
        binding.refreshLayout.setEnableLoadMore(false);
        // Load-more starts off and is only switched on by a successful load, so the user cannot
        // page further before page 1 has arrived.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 拉取订单列表
     */
    private void loadOrders() {
        LogUtils.logError("test-getMyOrderList");
        // The page is captured now because pageIndex can change while the request is in flight,
        // and both callbacks need the page this response belongs to.
        final int requestPage = pageIndex;
        // Parameter names and values go in as two parallel arrays; orderType is sent plus one, so
        // tab 0 asks for type "1".
        OrderApiImpl.getMyOrderDemandMatching(
                (AppCompatActivity) getActivity(),
                new String[]{"pageIndex", "pageSize", "orderType"},
                new String[]{String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(orderType+1)},
                new OrderApiImpl.CommonCallback<List<OrderMode>>() {
                    @Override
                    public void onSuccess(List<OrderMode> models) {
                        // Both spinners are stopped before any early return, whichever of refresh
                        // or load-more started the request.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // A response for a page ahead of the current one is dropped. For example,
                        // load-more asks for page 3, then a refresh resets pageIndex to 1, and the
                        // page-3 rows arriving later must not be appended to the fresh list.
                        if (requestPage > pageIndex) {
                            return;
                        }
                        binding.refreshLayout.setEnableLoadMore(true);
                        // A page shorter than pageSize, e.g. 7 rows for a size of 10, takes the
                        // setEnableLoadMore(false) branch; a full page of 10 keeps it true.
                        if (models.size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // Page 1 replaces the whole list, which also clears rows from earlier
                        // pages after a refresh; later pages are appended.
                        if (requestPage == 1) {
                            adapter.setList(models);
                        } else {
                            adapter.addData(models);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; e.g. a failed page 3 leaves pageIndex at 2. Page 1 is
                        // never lowered, and a page already superseded by a reset is left alone.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex--;
                        }
                        ToastUtils.showToast(activity, message);
                    }
                });
    }

    /**
     * 监听全局刷新事件
     */
    private void observeRefreshEvent() {
        // Observing with this fragment as owner ties the subscription to its lifecycle; initView's
        // guard ensures it is registered only once.
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
            @Override
            public void onChanged(@Nullable IntentEvent intentEvent) {
                // Only the REFRESH_ORDER_LIST event type reloads; other IntentEvent types are
                // ignored.
                if (intentEvent.type.equals("REFRESH_ORDER_LIST")) {
                    resetToFirstPage();
                }
            }
        });
    }

    /**
     * 处理订单状态跳转
     * @param order 订单模型
     */
    private void handleOrderStatus(OrderMode order) {
        // Maps the status text to a page code for openOrderPage, and for several statuses the code
        // also depends on whether the demand type is "转入". A status not listed opens nothing.
        switch (order.getStatusContent()) {
            case "待放行":
                BaseOrderDetailActivity.openOrderPage(2, order.getId(),"");
                break;
            case "待收款":
                BaseOrderDetailActivity.openOrderPage(1, order.getId(),"");
                break;
            case "成功转入":
                BaseOrderDetailActivity.openOrderPage(4, order.getId(),"");
                break;
            // Both transfer-out outcomes use page 5 and are told apart only by the text passed as
            // the third argument.
            case "成功转出":
                BaseOrderDetailActivity.openOrderPage(5, order.getId(),"已完成转出");
                break;
            case "逾期转出":
                BaseOrderDetailActivity.openOrderPage(5, order.getId(),"已逾期转出");
                break;
            case "去付款":
                BaseOrderDetailActivity.openOrderPage(0, order.getId(),"");
                break;
            case "去放行":
                BaseOrderDetailActivity.openOrderPage(3, order.getId(),"");
                break;
            // The three cancellation statuses share one page per demand type and pass the status
            // text itself as the third argument.
            case "逾期取消":
            case "申诉取消":
            case "败诉取消":
                if (order.getDemandTypeContent().equals("转入")) {
                    BaseOrderDetailActivity.openOrderPage(6, order.getId(),order.getStatusContent());
                } else {
                    BaseOrderDetailActivity.openOrderPage(7, order.getId(),order.getStatusContent());
                }
                break;
            case "申诉失败":
                if (order.getDemandTypeContent().equals("转入")) {
                    BaseOrderDetailActivity.openOrderPage(14, order.getId(),"");
                    }else{
                    BaseOrderDetailActivity.openOrderPage(21, order.getId(),"");

                }
                break;
            case "申诉中":
                if (order.getDemandTypeContent().equals("转入")) {
                    BaseOrderDetailActivity.openOrderPage(10, order.getId(),"");
                } else {
                    BaseOrderDetailActivity.openOrderPage(17, order.getId(),"");

                }
                break;
            case "被申诉中":
                if (order.getDemandTypeContent().equals("转入")) {
                    BaseOrderDetailActivity.openOrderPage(18, order.getId(),"");
                } else {
                    BaseOrderDetailActivity.openOrderPage(11, order.getId(),"");

                }
                break;
            case "申诉成功":
                if (order.getDemandTypeContent().equals("转入")) {
                    BaseOrderDetailActivity.openOrderPage(12, order.getId(),"");
                } else {
                    BaseOrderDetailActivity.openOrderPage(19, order.getId(),"");

                }
                break;
            case "转入方胜诉":
                BaseOrderDetailActivity.openOrderPage(13, order.getId(),"");
                break;
            case "转入方败诉":
                BaseOrderDetailActivity.openOrderPage(15, order.getId(),"");
                break;
            case "转出方胜诉":
                BaseOrderDetailActivity.openOrderPage(20, order.getId(),"");
                break;
            case "转出方败诉":
                BaseOrderDetailActivity.openOrderPage(22, order.getId(),"");
                break;
        }
    }

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void onPagerSelect() {
        // Page selection can arrive before onCreateView has inflated the binding; loading then
        // would touch a null layout, so the call returns early and waits.
        if (binding == null) {
            return;
        }
        resetToFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onError lowers it again if that page fails.
        pageIndex++;
        loadOrders();
    }

    @Override
    public void initView() {
        // Set again on each view creation, so the onResume that follows it is skipped.
        firstResume = true;
        if (loaded) {
            return;
        }
        loaded = true;

        super.initView();
        // 初始化列表及刷新
        setupRecyclerView();
        observeRefreshEvent();
        // Only tab 0 loads as soon as it is set up; other tabs wait for onPagerSelect.
        if (orderType == 0){
            onPagerSelect();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //根布局
        if (binding == null) {
            binding = (FragmentRecycleViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }

         // A missing "type" entry reads as 0, the first tab. It is read before initView because
         // setupRecyclerView passes it to the adapter.
         orderType = getArguments().getInt("type");

        initView();

        return binding.getRoot();
    }




    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initView, which has already loaded tab 0 or left loading to
        // page selection. Every later resume, e.g. returning from an order detail page, reloads
        // page 1 whatever the tab.
        if (firstResume) {
            firstResume = false;
        } else {
            onPagerSelect();
        }
    }
}
