/*
 * Shows the user's published order demands in a paged list with pull-to-refresh and load-more, and
 * lets an item be revoked. loadPublishedList fetches one page for the current pageIndex and either
 * replaces or extends the adapter's list, and the refresh listener moves pageIndex before each
 * load. Revoking runs a confirm dialog, then a password dialog, then a POST. On success it
 * broadcasts a_getInfoMode and reloads from page 1.
 */
package com.galvolia.publish.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityMyPublishedBinding;
import com.galvolia.publish.mode.MyPublishListMode;
import com.galvolia.publish.ui.adapter.PublishListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

@Route(path = "/order/MyPublishedActivity")
public class MyPublishedActivity extends BaseActivity {

    private ActivityMyPublishedBinding binding;
    private PublishListAdapter adapter;
    /**
     * Kept so that revokeOrderDemand can dismiss the dialog that supplied the password; it is set
     * by showPasswordDialog, which has to run first.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * 1-based page number sent to the server; the error path rolls it back after a failed
     * load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_published);
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.simpleTitle.titleText.setText("我的发布");
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        initView();
        loadPublishedList();
    }

    private void onBackClick(View view) {
        goBack();
    }

    public void initView() {
        adapter = new PublishListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, so the item is read through
                // MyPublishedActivity.this.adapter.
                MyPublishListMode.DataDTO item = (MyPublishListMode.DataDTO) MyPublishedActivity.this.adapter.getData().get(position);
                // Only the actionCancel child reacts, and only while the item's button text is 撤销;
                // any other text leaves the click unhandled.
                if (view.getId() == R.id.actionCancel && item.getBtnText().equals("撤销")) {
                    new CommitBaseDialog().showDialog(activity, "确认撤销订单", "撤销后，该发布单将失效。", "确认撤销", "再想想", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Confirming closes this dialog before the password step opens;
                            // cancelling only closes it.
                            dialog.dismiss();
                            showPasswordDialog(item.getId());
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The empty view fills the list area when the adapter holds no rows; the footer adds 52dp
        // of space below the rows.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView, DpiUtils.dp2px(221), DpiUtils.dp2px(140), R.mipmap.no_order_icon, "暂未发布订单"));
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dp2px(52)));
        // In this listener, onLoadMore loads the next page and onRefresh reloads from page 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadPublishedList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPublishedList();
            }
        });
    }

    //数据加载
    public void loadPublishedList() {
        // page captures pageIndex at request time, so the callbacks judge this reply by the page
        // it asked for, even if a refresh or load-more changes pageIndex in the meantime.
        int page = pageIndex;
        new HttpUtil(activity).setPath("/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand").setParamKeys("pageIndex", "pageSize").setParamValues("" + page, "" + pageSize).get(new MyHttpCallBack() {
            @Override
            public void success(String result, String otherMsg) {
                // finishRefresh and finishLoadMore are called on success and on failure alike,
                // before the reply is examined.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // setEnableLoadMore is called with true on every success, and again with false
                // when a page has fewer than pageSize rows, for example 7 of 10. A full page of 10
                // leaves only the true call.
                binding.refreshLayout.setEnableLoadMore(true);
                MyPublishListMode mode = GsonUtil.fromJson(result, MyPublishListMode.class);
                // A null mode or null data leaves the list as it was, while load-more stays
                // enabled.
                if (mode != null && mode.getData() != null) {
                    if (mode.getData().size() < pageSize) binding.refreshLayout.setEnableLoadMore(false);
                    // Page 1 replaces the whole list, so a refresh drops earlier pages; later
                    // pages append, so with pageSize 10, page 2 adds up to 10 rows after the first
                    // 10.
                    if (page == 1) {
                        if (mode.getData() == null) {
                            adapter.setList(null);
                        } else adapter.setList(mode.getData());
                    } else adapter.addData(mode.getData());
                }
            }

            @Override
            public void error(String errorMsg, String otherMsg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Rolls back a failed load-more so the next one asks for the same page: if loading
                // page 3 fails, pageIndex drops to 2 and the next load-more tries 3 again. A
                // page-1 failure, or a pageIndex changed since the request, is left alone.
                if (page > 1 && pageIndex == page) pageIndex = page - 1;

                ToastUtils.showToast(activity, errorMsg);
            }
        });
    }

    //撤销订单
    public  void showPasswordDialog(String orderId) {
        passwordDialog = new SafePasswordDialog().showDialog(activity, new SafePasswordDialog.OnDialogInterface() {
            @Override
            public void pass(String password) {
                // The entered password goes to revokeOrderDemand together with the id captured
                // from the confirmed item.
                revokeOrderDemand(orderId, password);
            }
        });
    }



    private void revokeOrderDemand(String id, String password) {
        // The password dialog closes and a progress dialog opens before the request, and both
        // callbacks close the progress dialog.
        passwordDialog.dismissDialog();
        showCustomDialog();
        new HttpUtil(activity).setPath("/hqyz-order/v1/orderDemand/revokeMyReleasedOrderDemand").setParamKeys("id", "convertPassword").setParamValues(id, password).post(new MyHttpCallBack() {
            @Override
            public void success(String result, String otherMsg) {
                dismissCustomDialog();
                PublicMode mode = GsonUtil.fromJson(result, PublicMode.class);
                // On a non-null reply the a_getInfoMode broadcast goes out, the server message is
                // shown and the list is refetched from page 1. A null parse only closes the
                // progress dialog.
                if (mode != null) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("a_getInfoMode"));
                    ToastUtils.showToast(activity, mode.getMsg());
                    pageIndex = 1;
                    loadPublishedList();
                }
            }

            @Override
            public void error(String errorMsg, String otherMsg) {
                dismissCustomDialog();
                ToastUtils.showToast(activity, errorMsg);
            }
        });
    }


}
