/*
 * Shows one area type's order demands as a paged list with pull-to-refresh, load-more and a mobile
 * filter, and opens the order confirmation route for a tapped item. The area type comes from the
 * "type" argument that newInstance writes and onCreateView reads. loadOrders sends the current
 * page. Its success callback stores the server's place-order flag, then showOrders fills, extends
 * or empties the adapter and turns load-more on or off. onViewCreated only builds the list, so
 * requests start from searchByMobile or the refresh layout's listeners.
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
import com.galvolia.publish.databinding.FragmentLooseOrderBinding;
import com.galvolia.publish.mode.MarketOrderListMode;
import com.galvolia.publish.mode.MarketOrderMode;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.adapter.LooseOrderListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/order/looseOrderFragment")
public class LooseOrderFragment extends BaseFragment {

    private FragmentLooseOrderBinding binding;
    /**
     * Set by the first initView call and never cleared here, so base view setup runs at most once
     * per fragment instance, even if the view is rebuilt.
     */
    private boolean initialized = false;
    private LooseOrderListAdapter adapter;
    /**
     * Place-order flag copied from each successful reply. Only the value "0" lets the item button
     * open confirmation, so until a reply arrives a tap just shows the toast.
     */
    private String whetherPlaceAnOrder = "";
    private OnCompleteListener completeListener;
    /**
     * Area type from the "type" argument, sent as the "areaType" request parameter.
     */
    private int orderType;
    /**
     * One-based page counter shared by the refresh listeners, searchByMobile and showOrders, which
     * uses it to choose between replacing and appending rows.
     */
    private int pageIndex = 1;
    /**
     * Requested page size; a reply with at least this many items keeps load-more enabled.
     */
    private int pageSize = 10;
    private String mobile = "";

    /**
     * The "type" key must match the one onCreateView reads. A fragment created without these
     * arguments fails there, because getArguments() returns null.
     */
    public static LooseOrderFragment newInstance(int orderType) {
        LooseOrderFragment fragment = new LooseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after onCreateView, since it wires the adapter and the refresh listeners into the
     * inflated binding.
     */
    private void initList() {
        adapter = new LooseOrderListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketOrderMode entity = (MarketOrderMode) LooseOrderFragment.this.adapter.getData().get(position);
                // Only the turnOutBtn child acts; its route receives the item's id under
                // "orderDemandId".
                if (view.getId() == R.id.turnOutBtn) {
                    // The flag is the fragment-wide value from the latest reply, not a field of
                    // the tapped item.
                    if (whetherPlaceAnOrder.equals("0")) {
                        Map<String, Object> map = ARouterUtil.getMap();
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
                // Advanced before the request so loadOrders sends the next page. On failure it is
                // not moved back; onError turns load-more off instead.
                pageIndex++;
                loadOrders();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showOrders replaces the list instead of
                // appending.
                pageIndex = 1;
                loadOrders();
            }
        });

    }


    /**
     * Used on failure: ends both spinners and blocks further load-more until a later successful
     * page re-enables it in showOrders.
     */
    private void finishLoadNoMore() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }


    private void loadOrders() {
        // Captures the page this request is for, so the callback can compare it with pageIndex
        // when the reply lands. For example, load-more sends page 3, a refresh sets pageIndex to
        // 1, and the page-3 reply is ignored because 3 > 1.
        final int requestPage = pageIndex;
        OrderApiImpl.getOrderDemandByPage(activity, new String[]{"pageIndex", "pageSize", "mobile","areaType"}, new String[]{pageIndex + "", pageSize + "", mobile, orderType + ""}, new OrderApiImpl.CommonCallback<MarketOrderListMode>() {
            @Override
            public void onSuccess(MarketOrderListMode data) {
                // A late reply for a later page (a load-more after a refresh) is dropped.
                if (requestPage > pageIndex) return;
                // The view may be destroyed while the request is in flight. onDestroyView clears
                // binding, so such a reply is dropped.
                if (binding == null) {
                    return;
                }
                if (data != null) {
                    whetherPlaceAnOrder = data.getWhetherPlaceAnOrder();
                    showOrders(data);
                } else {
                    // A null body only stops the spinners; the rows and the flag keep their
                    // current values.
                    finishLoad();
                }
            }

            @Override
            public void onError(String message) {
                if (binding == null) {
                    return;
                }
                finishLoadNoMore();
                ToastUtils.show(getActivity(), message);
            }
        });
    }


    private void finishLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Reuses the adapter's footer layout when one exists, otherwise inflates the tip layout, then
     * writes the count into its text view.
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
     * Ignored before the view exists. Otherwise it stores the filter and reloads from page 1, so
     * the results replace the list.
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
        // Earlier footer tips are cleared first, so a tip appears only when the end-of-list check
        // below adds it again.
        finishLoad();
        if (adapter.hasFooterLayout()) {
            adapter.removeAllFooterView();
        }
        boolean isNoData = entity.getList() == null || entity.getList().size() == 0;

        // Empty first page: show the no-orders view and clear any earlier rows.
        if (pageIndex == 1 && isNoData) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView, DpiUtils.dpToPx(221), DpiUtils.dpToPx(140), R.mipmap.no_order_icon, "暂无相关订单"));
            adapter.setList(null);
            return;
        } else if (pageIndex > 1 && isNoData) {
            // An empty later page means the end: load-more stops, and the tip is added only when
            // the rows already held reach both totals. For example, 25 rows with total 25 and
            // orderDemandNum 25 add a tip for 25; with total 30, no tip is added.
            binding.refreshLayout.setEnableLoadMore(false);
            //保证是最后一页，才显示footer布局
            if (adapter.getData().size() >= entity.getTotal() && adapter.getData().size() >= entity.getOrderDemandNum()) {
                //底部加提示
                addFooterTips(entity.getOrderDemandNum());
            }
            return;
        }

        // Page 1 replaces the rows; later pages append.
        if (pageIndex == 1) {
            adapter.setList(entity.getList());
        } else {
            adapter.addData(entity.getList());
        }

        // A full page may have more behind it: 10 items with pageSize 10 keep load-more on, while
        // 7 items turn it off.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loose_order, container, false);
        // Read here, so orderType is set before any request this view can trigger.
        orderType = getArguments().getInt("type");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so callbacks that check binding ignore replies that arrive after
        // the view is gone.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }


    @Override
    public void reback() {
        super.reback();

    }


    public void setListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

}
