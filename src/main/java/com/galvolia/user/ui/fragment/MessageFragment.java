/*
 * Shows the user's message list from the userMessage pageList endpoint with pull-to-refresh and
 * load-more, and opens a message detail screen when a row is tapped. initView wires the refresh
 * layout and the adapter, then sends the first request. Refresh and load-more adjust pageIndex and
 * call loadMessages, whose callback replaces the list on page 1 and appends on later pages. The
 * pager hooks do nothing, so loading is driven by view creation and the refresh gestures. Each
 * request sends appType 4 with the current page and pageSize.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.MessageInfoMode;
import com.galvolia.user.ui.adapter.MessageListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentRecycleViewBinding binding;
    private MessageListAdapter adapter;
    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * The arguments Bundle is left empty because this fragment takes no parameters.
     */
    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused if the view is recreated, but initView runs every time, so each
        // new view gets a new adapter and a first-page request.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onPagerSelect() {

    }

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void initView() {
        super.initView();
        //设置上拉加载和下拉刷新
        binding.refreshLayout.setOnRefreshListener(this);
        // The combined listener also covers refresh, so both registrations point refresh at this
        // fragment.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        //初始化dapater
        adapter = new MessageListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, and the cast expects a MessageInfoMode
                // item there. The detail screen receives the message id and hasUserMessage true
                // through the map from ARouterUtil.
                MessageInfoMode modeData = (MessageInfoMode) MessageFragment.this.adapter.getData().get(position);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", modeData.getId());
                map.put("hasUserMessage", true);
                ARouterUtil.starActivity("/user/messageDetailActivity", map);
            }
        });
        //设置RecycleView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        //增加footview
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dp2px(52)));
        //设置暂无页面
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView,
                DpiUtils.dp2px(221), 0, R.mipmap.no_notice_icon, "暂无相关消息"));
        //拉取数据
        pageIndex = 1;
        loadMessages();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // onRefresh always restarts from page 1.
        pageIndex = 1;
        loadMessages();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // onLoadMore moves on one page before requesting.
        pageIndex++;
        loadMessages();
    }

    public void loadMessages() {
        // requestPage records the page this request was sent for. The success callback compares it
        // with the live pageIndex.
        final int requestPage = pageIndex;
        new HttpUtil(activity)
                .setPath("/hqyz-message/userMessage/pageList")
                .setParamKeys("appType", "pageIndex", "pageSize")
                .setParamValues("4", pageIndex + "", pageSize + "")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String retcode) {
                        // A late reply for a later page (a load-more after a refresh) is dropped.
                        if (requestPage > pageIndex) return;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is re-enabled on every reply that is not dropped. Only a short
                        // page below turns it off again.
                        binding.refreshLayout.setEnableLoadMore(true);
                        Type type = new TypeToken<BaseResultMode<List<MessageInfoMode>>>() {
                        }.getType();
                        BaseResultMode<List<MessageInfoMode>> modeData = new Gson().fromJson(result, type);
                        // If parsing yields null or the data is null, the list is kept. The
                        // loading indicators were already stopped above.
                        if (modeData == null || modeData.getData() == null) {
                            return;
                        }
                        // A page shorter than pageSize counts as the last one. For example, 3
                        // items passes false to setEnableLoadMore.
                        if (modeData.getData().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1 && modeData.getData() == null) {
                            //第一页，并且无数据，给暂无页面
                            adapter.setList(null);
                        } else {
                            // Page 1 replaces the adapter data, and later pages are appended to
                            // it.
                            if (pageIndex == 1) {
                                adapter.setList(modeData.getData());
                            } else {
                                adapter.addData(modeData.getData());
                            }
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        // On error the list stays as it was, and setEnableLoadMore is not called.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showToast(activity, message);
                        // Stepping pageIndex back makes the next load-more ask for the failed page
                        // again. For example, a failed page 3 leaves pageIndex at 2.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }
}
