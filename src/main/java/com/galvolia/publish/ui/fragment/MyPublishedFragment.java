/*
 * Shows the user's released order demands as a paged list and lets an item carrying the revoke
 * label be revoked after a confirm dialog and a password dialog. onPagerSelect and pull-to-refresh
 * reload from page 1, load-more appends the next page, and a failed request moves the page counter
 * back. onViewCreated calls initView, which builds the adapter, empty view, footer and refresh
 * listeners once per view. onDestroyView clears both binding and the initialized flag, so the next
 * view is set up again. A successful revoke posts a local "a_getInfoMode" broadcast and reloads
 * page 1.
 */
package com.galvolia.publish.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvolia.publish.R;
import com.galvolia.publish.mode.MyPublishListMode;
import com.galvolia.publish.ui.adapter.PublishListAdapter;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

public class MyPublishedFragment extends BaseFragment implements OnFragmentPagerSelect {

    private FragmentRecycleViewBinding binding;
    /**
     * Guards initView. It is reset in onDestroyView, so each newly created view is set up exactly
     * once.
     */
    private boolean initialized = false;
    private PublishListAdapter adapter;
    /**
     * Set by showRevokeDialog. revokeOrder dismisses it, so revokeOrder must only run from that
     * dialog's callback.
     */
    private SafePasswordDialog passwordDialog;

    /**
     * One-based page counter; error() moves it back after a failed load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Closes the password dialog and shows the blocking progress dialog before posting the id and
     * password; both callbacks hide the progress dialog again.
     */
    private void revokeOrder(String id, String convertPassword) {
        passwordDialog.dismiss();
        activity.showCustomDialog();
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/revokeMyReleasedOrderDemand")
                .setParamKeys("id", "convertPassword")
                .setParamValues(id, convertPassword)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String scheduler) {
                        activity.dismissCustomDialog();
                        PublicMode publicMode = GsonUtil.fromJson(data, PublicMode.class);
                        // Only a reply that parses triggers the broadcast, the toast of its
                        // message and the reload from page 1; otherwise the progress dialog just
                        // closes.
                        if (publicMode != null) {
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("a_getInfoMode"));
                            ToastUtils.show(activity, publicMode.getMsg());
                            onPagerSelect();
                        }
                    }

                    @Override
                    public void error(String message, String scheduler) {
                        activity.dismissCustomDialog();
                        ToastUtils.show(activity, message);
                    }
                });
    }


    @Override
    public void onPagerSelect() {
        if (binding == null) {
            return;
        }
        pageIndex = 1;
        loadPublishList();
    }

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void initView() {
        if (initialized) {
            return;
        }
        initialized = true;
        super.initView();
        adapter = new PublishListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                MyPublishListMode.DataDTO item = (MyPublishListMode.DataDTO)adapter.getData().get(position);
                // Only the actionCancel child reacts, and only when its text is the revoke label;
                // any other button text does nothing.
                if (view.getId() == R.id.actionCancel) {
                    String text = item.getBtnText();
                    if (text.equals("撤销")) {
                        // Confirming closes this dialog and opens the password dialog for the
                        // item's id; cancelling only closes it.
                        new CommitBaseDialog().show(activity, "确认撤销订单", "撤销后，该发布单将失效。", "确认撤销", "再想想", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                showRevokeDialog(item.getId());

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }


                }
            }
        });
        // The empty view and the 52 dp footer are attached once here, since loadPublishList only
        // replaces or appends rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView, DpiUtils.dpToPx(221), DpiUtils.dpToPx(140), R.mipmap.no_order_icon, "暂无相关订单"));
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dpToPx(52)));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; error() undoes it, so the same page is requested
                // again on the next load-more.
                pageIndex++;
                loadPublishList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the success callback replace the rows instead of appending.
                pageIndex = 1;
                loadPublishList();
            }
        });
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // Reset so that initView rebuilds the adapter and listeners for the next inflated view
        // instead of returning early.
        initialized = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the adapter and listeners on the first call for each view. The initialized guard
        // makes any later call for the same view return at once.
        initView();
    }

    /**
     * Keeps the dialog so revokeOrder can dismiss it; the entered password is passed on with the
     * item id.
     */
    public void showRevokeDialog(String id) {
        passwordDialog = new SafePasswordDialog().show(activity, (String password) -> {
            revokeOrder(id, password);
        });
    }

    public void loadPublishList() {
        // Captured for the stale-reply check: if a refresh moves pageIndex from 3 to 1 before this
        // page-3 reply lands, 3 > 1 and the reply is ignored.
        final int requestPage = pageIndex;
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand")
                .setParamKeys("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String scheduler) {
                        // A late reply for a later page (a load-more after a refresh) is dropped.
                        if (requestPage > pageIndex) return;
                        if (binding == null) {
                            return;
                        }
                        // Spinners stop and load-more is re-enabled on every reply that reaches
                        // here, including ones that fail to parse; the size check below may turn
                        // it off again.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        MyPublishListMode publicMode = GsonUtil.fromJson(data, MyPublishListMode.class);
                        // A null parse or null data leaves the rows unchanged.
                        if (publicMode == null || publicMode.getData() == null) {
                            return;
                        }
                        // A short page is the last one: 10 rows with pageSize 10 keep load-more
                        // on, while 4 rows turn it off.
                        if (publicMode.getData().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1 && publicMode.getData() == null) {
                            adapter.setList(null);
                            return;
                        }
                        // Page 1 replaces the rows; later pages append.
                        if (pageIndex == 1) {
                            adapter.setList(publicMode.getData());
                        } else {
                            adapter.addData(publicMode.getData());
                        }

                    }

                    @Override
                    public void error(String message, String scheduler) {
                        // Rolls back a failed load-more: pageIndex 3 becomes 2, so the next
                        // load-more asks for 3 again, and page 1 never drops below 1. This runs
                        // before the binding check, so the counter stays correct even after the
                        // view is gone.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (binding == null) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.show(activity, message);
                    }
                });
    }
}
