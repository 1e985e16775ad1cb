/*
 * Shows a paged list of asset records from userAssetsRecordList in a RecyclerView with
 * pull-to-refresh and load-more. The position and type arguments become tabType and recordType.
 * tabType selects the adapter mode and the mark parameter, which is 2 for tabType 1 and 1
 * otherwise. For tabType 1 the first load happens in onResume, and other tabs load whenever the
 * pager selects them. Refresh, load-more and pager selection all go through loadRecords, whose
 * callbacks share pageIndex with them. Page 1 replaces the list and later pages are appended.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.ConchDetailMode;
import com.galvolia.user.ui.adapter.ConchDetailListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConchDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private int tabType = 1;  // 参数 position
    private int recordType;  // 参数 type
    private FragmentRecycleViewBinding binding;
    private ConchDetailListAdapter adapter;
    private List<ConchDetailMode> dataList = new ArrayList<>();
    /**
     * pageIndex is 1-based. pageSize is sent with each request and is also the threshold for
     * spotting the last page.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Set by onResume for tabType 1. onPagerSelect reloads a tabType 1 page only after this first
     * load, so selecting the tab before the first resume does not start a second initial request.
     */
    private boolean loaded = false;

    /**
     * The arguments go into the Bundle under position and type, which onCreateView reads back.
     */
    public static ConchDetailFragment newInstance(int tabType, int recordType) {
        ConchDetailFragment fragment = new ConchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabType);
        bundle.putInt("type", recordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so a later onCreateView reuses the inflated
        // layout, but initView still runs again and builds a new adapter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        // getArguments is read without a null check. newInstance always sets it.
        tabType = getArguments().getInt("position");
        recordType = getArguments().getInt("type");

        initView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // position 为 1 时，首次恢复即加载
        if (tabType == 1 && binding != null && !loaded) {
            // loaded is set before the request is sent, so later resumes do not load again even if
            // this request fails.
            loaded = true;
            pageIndex = 1;
            loadRecords();
        }
    }

    @Override
    public void onPagerSelect() {
        if (binding == null) {
            return;
        }
        // tabType 1 reloads on selection only after onResume has done its first load. Other tabs
        // load on every selection, starting again from page 1.
        if (tabType == 1) {
            if (loaded) {
                pageIndex = 1;
                loadRecords();
            }
        } else {
            pageIndex = 1;
            loadRecords();
        }
    }

    @Override
    public void onPagerUnselect() {

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter takes tabType, so initView has to run after onCreateView has read the
        // arguments.
        adapter = new ConchDetailListAdapter(tabType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Adds a 52dp footer view, plus an empty view that the adapter shows when its list is
        // empty.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dp2px(52)));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView,
                DpiUtils.dp2px(221), 0, R.mipmap.no_detail_icon, "暂无记录"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // onRefresh always restarts from page 1.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // onLoadMore moves on one page before requesting.
        pageIndex++;
        loadRecords();
    }

    private void loadRecords() {
        // requestPage records the page this request was sent for. The success callback compares it
        // with the live pageIndex, which may have changed by the time the reply arrives.
        final int requestPage = pageIndex;
        // mark is 2 for tabType 1 and 1 for any other tab.
        int mark = tabType == 1 ? 2 : 1;
        new HttpUtil(activity)
                .setPath("/hqyz-sweetstore/sweetstore/userAssetsRecordList")
                .setParamKeys("type", "mark", "pageIndex", "pageSize")
                .setParamValues(recordType + "", mark + "", pageIndex + "", pageSize + "")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String orderNo) {
                        // A late reply for a later page (a load-more after a refresh) is dropped.
                        if (requestPage > pageIndex) return;
                        LogUtils.logError("环球贝明细=" + result);
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // Load-more is re-enabled on every reply that is not dropped. Only a short
                        // page below turns it off again.
                        binding.refreshLayout.setEnableLoadMore(true);
                        ConchDetailMode mode = new Gson().fromJson(result, ConchDetailMode.class);
                        // If parsing yields null, the list is kept. If data is null, the list is
                        // cleared only on page 1.
                        if (mode == null || mode.getData() == null) {
                            if (pageIndex == 1 && mode != null) {
                                adapter.setList(null);
                            }
                            return;
                        }
                        // A page shorter than pageSize counts as the last one. For example, 7
                        // items out of 10 passes false to setEnableLoadMore.
                        if (mode.getData().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1 && mode.getData() == null) {
                            adapter.setList(null);
                            return;
                        }
                        // Page 1 replaces the adapter data, and later pages are appended to it.
                        if (pageIndex == 1) {
                            adapter.setList(mode.getData());
                        } else {
                            adapter.addData(mode.getData());
                        }
                    }

                    @Override
                    public void error(String msg, String orderNo) {
                        // On error the list is left as it was, and a failed page is requested again
                        // next time.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        ToastUtils.showToast(activity, msg);
                    }
                });
    }

    /**
     * Only forwards to BaseFragment.reback.
     */
    @Override
    public void reback() {
        super.reback();
    }
}
