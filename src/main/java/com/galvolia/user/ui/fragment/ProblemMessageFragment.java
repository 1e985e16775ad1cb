/*
 * Pages ProblemMessageMode items from the feedback pageList endpoint into a RecyclerView inside a
 * refresh layout, and opens the ProblemDetailActivity route with the tapped item's id.
 * Pull-to-refresh sets pageIndex to 1 and load-more increments it before calling loadPageList.
 * loadPageList reads pageIndex when it sends and again when the reply arrives. pageIndex is the
 * shared state: success hands the parsed rows to showList, which replaces the list on page 1 and
 * appends otherwise, and error steps pageIndex back so a failed page is asked for again.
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
import com.galvolia.user.mode.ProblemMessageMode;
import com.galvolia.user.ui.adapter.ProblemMessageListAdapter;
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

public class ProblemMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the old view tree.
     */
    private FragmentRecycleViewBinding binding;

    private ProblemMessageListAdapter adapter;
    private int pageSize = 10;//每页显示条数,默认10条
    private int pageIndex = 1;//当前第几页

    public static ProblemMessageFragment newInstance() {
        ProblemMessageFragment fragment = new ProblemMessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        // initView runs on every onCreateView, so each new view creation rebuilds the adapter and
        // reloads from page 1.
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
        adapter = new ProblemMessageListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the fragment's own adapter field, which the anonymous callback's
                // parameter of the same name shadows.
                ProblemMessageMode item = ProblemMessageFragment.this.adapter.getData().get(position);
                Map<String,Object> map = ARouterUtil.getMap();
                map.put("id",item.getId());
                ARouterUtil.starActivity("/user/ProblemDetailActivity", map);
            }
        });
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dpToPx(52)));
        // Reset before loading so a recreated view starts again at page 1 rather than where an
        // earlier view left off.
        pageIndex = 1;
        loadPageList();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadPageList();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; if it fails, error steps it back so the next load-more
        // asks for the same page.
        pageIndex = pageIndex + 1;
        loadPageList();
    }

    /**
     * 分页加载反馈问题
     */
    public void loadPageList() {
        // Snapshot of the page this request asks for, compared with pageIndex when the reply
        // arrives. Example: load-more sends page 3, then a refresh resets pageIndex to 1; the page
        // 3 reply has requestPage 3 > 1 and is ignored.
        final int requestPage = pageIndex;
        new HttpUtil(activity).setPath("/hqyz-mb/user/feedback/pageList")
                .setParamKeys("pageIndex","pageSize")
                .setParamValues(pageIndex+"",pageSize+"")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String OriginalResult, String tag) {
                        if (requestPage > pageIndex) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is switched back on for every accepted reply; showList may
                        // turn it off again for a short or empty page.
                        binding.refreshLayout.setEnableLoadMore(true);

                        // The anonymous TypeToken subclass carries the full generic type, so Gson
                        // builds ProblemMessageMode objects inside the list instead of untyped
                        // maps.
                        Type type =new TypeToken<BaseResultMode<List<ProblemMessageMode>>>(){}.getType();
                        BaseResultMode<List<ProblemMessageMode>> result = new Gson().fromJson(OriginalResult, type);
                        showList(result.getData());
                    }

                    @Override
                    public void error(String error, String tag) {
                        // Replies for a page other than the current one return before touching the
                        // refresh layout or showing a message.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // Rolls back the load-more increment: page 4 failing leaves pageIndex at
                        // 3, so the next load-more requests 4 again. Page 1 is never decremented.
                        if (pageIndex > 1) {
                            pageIndex = pageIndex - 1;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.show(activity,error);
                    }
                });
    }

    public void showList(List<ProblemMessageMode> list){
        finishRefreshing();

        // Null and empty lists are treated the same.
        boolean isNoData = list==null || list.size()==0;
        // An empty first page clears the rows and installs the 221dp no-data view in their place.
        if (pageIndex==1 && isNoData){
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(getActivity(), binding.recyclerView, DpiUtils.dpToPx(221), 0, R.mipmap.no_notice_icon, "暂无反馈问题"));
            adapter.setList(null);
            return;
        }
        // An empty later page marks the end: the rows already shown stay, load-more is switched
        // off, and pageIndex keeps the empty page's number.
        if (isNoData){
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        if (pageIndex==1){
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A full page suggests more may follow: with pageSize 10, 10 rows keep load-more on and 7
        // rows turn it off.
        boolean hasMoreData = list.size() >= pageSize;
        binding.refreshLayout.setEnableLoadMore(hasMoreData);
    }

    private void finishRefreshing() {
        binding.refreshLayout.finishRefresh();//结束下拉刷新
        binding.refreshLayout.finishLoadMore();//完成上拉加载
    }

    /**
     * Both pager hooks are empty; loading is tied to view creation and the refresh gestures, not
     * to tab selection.
     */
    @Override
    public void onPagerSelect() {}

    @Override
    public void onPagerUnselect() {}
}
