/*
 * Lists order demands for the area type passed to newInstance, paging through OrderApiImpl with
 * refresh, load-more and a mobile filter. A tapped item goes to order confirmation only when the
 * server's place-order flag allows it. onViewCreated wires the list and then calls reloadOrders,
 * so the first page is requested as soon as the view exists. Each successful reply stores that
 * flag and goes to showOrders, which replaces or extends the rows, shows an empty view or an end
 * tip, and decides whether load-more stays on.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentMarketBinding;
import com.galvolia.publish.mode.MarketOrderListMode;
import com.galvolia.publish.mode.MarketOrderMode;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.adapter.MarketOrderListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/order/marketFragment")
public class MarketFragment extends BaseFragment {


    private FragmentMarketBinding binding;
    /**
     * Set on the first initView call and never reset here, so base setup runs at most once for
     * this instance.
     */
    private boolean initialized = false;
    private MarketOrderListAdapter adapter;
    /**
     * Latest place-order flag from the server. It starts empty, so the item button only shows the
     * toast until a reply sets it to "0".
     */
    private String whetherPlaceAnOrder = "";
    /**
     * Read from the "type" argument in onCreateView and sent as "areaType".
     */
    private int orderType;
    /**
     * One-based page counter. Refresh and search reset it to 1, load-more increments it, and
     * showOrders reads it to choose between replace and append.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String mobile = "";

    /**
     * onCreateView reads the same "type" key. Without these arguments, getArguments() is null
     * there and view creation fails.
     */
    public static MarketFragment newInstance(int orderType) {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Depends on the binding inflated in onCreateView, which is why onViewCreated calls it.
     */
    private void initList() {
        adapter = new MarketOrderListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketOrderMode entity = (MarketOrderMode) MarketFragment.this.adapter.getData().get(position);
                // Only turnOutBtn is handled; the route gets the tapped item's id as
                // "orderDemandId".
                if (view.getId() == R.id.turnOutBtn) {
                    if (whetherPlaceAnOrder.equals("0")) {
                        Map<String,Object> map = ARouterUtil.getMap();
                        map.put("orderDemandId", entity.getId());
                        ARouterUtil.starActivity("/order/orderConfirmActivity", map);
                    } else {
                        ToastUtils.show(activity, "正在转换中，无法下单");
                    }
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before sending; the counter is not rolled back if the
                // request fails.
                pageIndex++;
                loadOrders();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again at page 1 makes showOrders replace the rows.
                pageIndex = 1;
                loadOrders();
            }
        });

    }


    /**
     * Error path: stops both spinners and disables load-more until a successful page turns it back
     * on.
     */
    private void finishLoadNoMore() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }


    private void loadOrders() {
        // Remembers the requested page. If a refresh resets pageIndex from 2 to 1 before this
        // page-2 reply arrives, 2 > 1 and the reply is discarded.
        final int requestPage = pageIndex;
        OrderApiImpl.getOrderDemandByPage(activity, new String[]{"pageIndex", "pageSize", "mobile","areaType"}, new String[]{pageIndex + "", pageSize + "", mobile, orderType + ""}, new OrderApiImpl.CommonCallback<MarketOrderListMode>() {
            @Override
            public void onSuccess(MarketOrderListMode data) {
                // A late reply for a later page (a load-more after a refresh) is dropped.
                if (requestPage > pageIndex) return;
                // onDestroyView nulls binding, so replies that outlive the view stop here.
                if (binding == null) {
                    return;
                }
                if (data != null) {
                    whetherPlaceAnOrder = data.getWhetherPlaceAnOrder();
                    showOrders(data);
                } else {
                    // No body: just end the spinners and keep the current list and flag.
                    finishLoad();
                }
            }

            @Override
            public void onError(String message) {
                // Spinners are touched only while the view exists, but the error toast is shown
                // either way.
                if (binding != null) {
                    finishLoadNoMore();
                }
                ToastUtils.show(getActivity(), message);
            }
        });
    }


    private void finishLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Uses the adapter's existing footer layout if there is one, otherwise inflates the tip
     * layout, and sets the shown-count text.
     */
    private void addFooterTips(int count) {
        View view;
        if (adapter.hasFooterLayout()) {
            view = adapter.getFooterLayout();
        } else {
            view = View.inflate(getActivity(), R.layout.item_footer_limit_tips, null);
        }
        AppCompatTextView appCompatTextView = view.findViewById(R.id.tv_tips);
        appCompatTextView.setText("仅展示" + count + "条数据");
        adapter.addFooterView(view);
    }

    /**
     * Requests the current pageIndex without resetting it; on a fresh fragment that is page 1.
     */
    public void reloadOrders() {
        loadOrders();
    }

    /**
     * No-op before the view exists. Otherwise the new filter applies from page 1 and replaces the
     * list.
     */
    public void searchByMobile(String mobile) {
        if (binding == null) {
            return;
        }
        this.mobile = mobile;
        pageIndex = 1;
        loadOrders();

    }

    public void showOrders(MarketOrderListMode entity) {

        finishLoad();
        // Any earlier tip is removed so it only returns when the end-of-list condition below
        // holds.
        if (adapter.hasFooterLayout()) {
            adapter.removeAllFooterView();
        }
        boolean isNoData = entity.getList() == null || entity.getList().size() == 0;

        // First page with no rows: show the empty view and clear the list.
        if (pageIndex == 1 && isNoData) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView, DpiUtils.dpToPx(221), DpiUtils.dpToPx(140), R.mipmap.no_order_icon, "暂无相关订单"));
            adapter.setList(null);
            return;
        } else if (pageIndex > 1 && isNoData) {
            // A later page with no rows ends paging. The tip is shown only when held rows reach
            // both getTotal() and getOrderDemandNum(); for example, 20 rows with both totals at 20
            // show a tip for 20.
            binding.refreshLayout.setEnableLoadMore(false);
            //保证是最后一页，才显示footer布局
            if (adapter.getData().size() >= entity.getTotal() && adapter.getData().size() >= entity.getOrderDemandNum()) {
                //底部加提示
                addFooterTips(entity.getOrderDemandNum());
            }
            return;
        }

        // Page 1 replaces, later pages append.
        if (pageIndex == 1) {
            adapter.setList(entity.getList());
        } else {
            adapter.addData(entity.getList());
        }

        // Load-more stays on only for a full page: 10 of 10 keeps it, 6 turns it off.
        binding.refreshLayout.setEnableLoadMore(entity.getList().size() >= pageSize);
    }

    @Override
    public void initView() {
        if (initialized) {
            return;
        }
        initialized = true;
        super.initView();


    }

    // Inflate the layout for this fragment

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market, container, false);
        // Set before any request, since the view's first load happens right after in
        // onViewCreated.
        orderType = getArguments().getInt("type");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so in-flight callbacks see null and skip their view updates.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        // Runs after initList, because showOrders needs the adapter that initList creates.
        reloadOrders();
    }


    @Override
    public void reback() {
        super.reback();

    }

}
