/*
 * Shows income or expense detail records from UserApiImpl.getContributeDetailList in a
 * RecyclerView with pull-to-refresh and load-more. The page argument sets detailType, which
 * selects the adapter mode, the mark parameter and the empty-view text. onCreateView sets up the
 * list and refresh listeners, then sends the first request. Refresh and load-more change pageIndex
 * and call requestData, whose success callback passes the data to showList. showList chooses
 * between the empty view, replacing the list or appending to it, and decides whether load-more
 * stays on.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentRecyclerViewBinding;
import com.galvolia.user.mode.ContributionDetailMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.ContributionDetailListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 收入/支出明细Fragment（支持下拉刷新、加载更多、空数据占位符）
 */
public class ContributionDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentRecyclerViewBinding binding;
    private ContributionDetailListAdapter adapter;
    /** 明细类型：0=收入, 1=支出 */
    private int detailType = 0;
    /** 当前页码 */
    protected int pageIndex = 1;
    /** 每页条数 */
    protected int pageSize = 10;

    /**
     * The type is stored under page. setupList reads it back and defaults to 0 when the arguments
     * are missing.
     */
    public static ContributionDetailFragment newInstance(int type) {
        ContributionDetailFragment fragment = new ContributionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused if the view is recreated, but initView and loadData run every
        // time, so each new view gets a fresh adapter and a new request.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
        }
        initView();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setupList();
        setupRefresh();
    }

    private void setupList() {
        if (getArguments() != null) {
            detailType = getArguments().getInt("page", 0);
        }
        // detailType is read before the adapter is built because the adapter takes it.
        adapter = new ContributionDetailListAdapter(detailType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // setEnableLoadMore starts as false here. showList passes true only after a full page.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestData();
    }

    /**
     * First load, sent for whatever page pageIndex holds, which is 1 on a new fragment.
     */
    private void loadData() {
        requestData();
    }

    private void requestData() {
        // requestPage records the page this request was sent for. onSuccess compares it with the
        // current pageIndex.
        final int requestPage = pageIndex;
        UserApiImpl.getContributeDetailList((AppCompatActivity) getActivity(),
                new String[]{"mark", "pageIndex", "pageSize"},
                new String[]{detailType == 0 ? "2" : "1", pageIndex + "", pageSize + ""},
                new UserApiImpl.CommonCallback<List<ContributionDetailMode>>() {
                    @Override
                    public void onSuccess(List<ContributionDetailMode> data) {
                        // A late reply for a later page (a load-more after a refresh) is dropped.
                        if (requestPage > pageIndex) return;
                        showList(data);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // After an error, setEnableLoadMore is set to false, so paging stops until
                        // onRefresh runs again.
                        finishLoadingDisableMore();
                    }
                });
    }

    /**
     * Both animations are ended because the same reply serves either a refresh or a load-more.
     */
    private void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void finishLoadingDisableMore() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * An empty page 1 sets the empty view and clears the list. An empty later page only turns off
     * load-more. Otherwise the data replaces or extends the list, and load-more stays on only for
     * a full page. For example, with pageSize 10, 10 items pass true and 6 items pass false.
     */
    public void showList(List<ContributionDetailMode> data) {
        finishRefreshing();
        boolean empty = data == null || data.size() == 0;
        if (pageIndex == 1 && empty) {
            // The empty view is attached only here, so the adapter has no placeholder until page 1
            // comes back empty. The text depends on detailType.
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(getActivity(),
                    binding.recyclerView, 0, R.mipmap.no_detail_icon, "暂无" + (detailType == 0 ? "收入" : "支出") + "明细"));
            adapter.setList(null);
        } else if (empty) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            if (pageIndex == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
            binding.refreshLayout.setEnableLoadMore(data.size() >= pageSize);
        }
    }
}
