/*
 * Pages system messages from the sysMessage findMsg endpoint into a RecyclerView inside a refresh
 * layout, with the no-data view installed up front, and opens the messageDetailActivity route with
 * a tapped message's id. onRefresh sets pageIndex to 1 and onLoadMore increments it, then
 * loadMessages sends that page and keeps a copy of it for its callbacks. The reply is read as a
 * paged wrapper whose rows replace the list on page 1 and are appended for later pages. error
 * stops the refresh animations and steps pageIndex back when a later page fails.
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
import com.galvolia.user.mode.MessageMode;
import com.galvolia.user.ui.adapter.SystemMessageListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BasePageMode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

public class SystemMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
    /**
     * Inflated only while null, so later onCreateView calls return the same root.
     */
    private FragmentRecycleViewBinding binding;

    private SystemMessageListAdapter adapter;
    private int pageSize = 10;//每页显示条数,默认10条
    private int pageIndex = 1;//当前第几页

    public static SystemMessageFragment newInstance() {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        //设置其自身作为监听器
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        //适配器
        adapter = new SystemMessageListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the fragment's adapter field; the callback parameter of the same name
                // shadows it.
                MessageMode item = SystemMessageFragment.this.adapter.getData().get(position);
                Map<String,Object> map = ARouterUtil.getMap();
                map.put("id",item.getId());
                ARouterUtil.starActivity("/user/messageDetailActivity", map);
            }
        });
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dpToPx(52)));
        // Set once here, before any data arrives; the reply handler afterwards only changes the
        // rows.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView, DpiUtils.dpToPx(221), 0, R.mipmap.no_notice_icon, "暂无公告"));
        // Reset so each recreated view begins again from page 1.
        pageIndex = 1;
        loadMessages();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadMessages();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moved forward before the request; error moves it back if this page fails while it is
        // still current.
        pageIndex = pageIndex + 1;
        loadMessages();
    }

    /**
     * 分页加载系统消息
     */
    public void loadMessages() {
        // Page number this request carries, compared with pageIndex in both callbacks because
        // refresh and load-more can change it while the request is in flight.
        final int requestPage = pageIndex;
        new HttpUtil(activity).setPath("/hqyz-message/v1/sysMessage/findMsg")
                .setParamKeys("pageIndex","pageSize")
                .setParamValues(pageIndex+"",pageSize+"")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String OriginalResult, String tag) {
                        // A late reply for a later page (a load-more after a refresh) is dropped.
                        if (requestPage > pageIndex) return;
                        binding.refreshLayout.finishRefresh();//结束下拉刷新
                        binding.refreshLayout.finishLoadMore();//完成上拉加载
                        // Re-enabled on each accepted reply, then switched off below when the page
                        // comes back short.
                        binding.refreshLayout.setEnableLoadMore(true);

                        // The TypeToken keeps the nested generic types so Gson fills BasePageMode
                        // with MessageMode rows.
                        Type type =new TypeToken<BaseResultMode<BasePageMode<MessageMode>>>(){}.getType();
                        BaseResultMode<BasePageMode<MessageMode>> result = new Gson().fromJson(OriginalResult, type);
                        // A missing result, data or row list ends here with the refresh already
                        // stopped and the current rows left as they are.
                        if (result==null || result.getData()==null || result.getData().getRows()==null) return;

                        // A short page marks the end: with pageSize 10, 4 rows turn load-more off
                        // and 10 rows leave it on.
                        if (result.getData().getRows().size()<pageSize ){
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex==1 && result.getData().getRows() == null){
                            adapter.setList(null);
                            return;
                        }
                        // Decided by pageIndex at reply time: page 1 replaces everything, so an
                        // empty first page clears the list, and any later page is appended.
                        if (pageIndex==1){
                            adapter.setList(result.getData().getRows());
                        } else {
                            adapter.addData(result.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String error, String tag) {
                        // Unlike the success path, the refresh animations stop for every failure,
                        // whether or not its page is still current.
                        binding.refreshLayout.finishRefresh();//结束下拉刷新
                        binding.refreshLayout.finishLoadMore();//完成上拉加载
                        // Steps back only when the failed page is a later one and still current:
                        // page 3 failing with pageIndex 3 sets it to 2, while a page 3 failure
                        // after a refresh to 1 leaves pageIndex alone.
                        if (requestPage > 1 && pageIndex == requestPage) pageIndex = requestPage - 1;
                        ToastUtils.show(activity,error);
                    }
                });
    }

    /**
     * No-op pager hooks; loading depends only on view creation and the refresh gestures.
     */
    @Override
    public void onPagerSelect() {}

    @Override
    public void onPagerUnselect() {}
}
