/*
 * Shows one list of pledge-rank entries. The type argument, read in onCreateView, sets both the
 * request filter and what a row's button does. The first load happens on the first onResume that
 * has a view; after that, pull-to-refresh, onPagerSelect and each successful pledge or unlock
 * reload the list. Type 1 rows pledge, type 2 unlock early with a fee, and type 3 unlock after
 * expiry. Each action goes from a confirm dialog to a password dialog to a POST, and on success
 * reloads this list and asks the host GlobalCardLevelActivity to reload its pledge rank.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.PledgeRankListMode;
import com.galvolia.user.ui.activity.GlobalCardLevelActivity;
import com.galvolia.user.ui.adapter.GlobalCardLevelListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

/**
 * Create instances through newInstance, so that the type argument exists when onCreateView reads
 * it.
 */
public class PledgeFragment extends BaseFragment implements OnRefreshListener, OnFragmentPagerSelect {

    private FragmentRecycleViewBinding binding;

    /**
     * Rebuilt in initView with the page type each time that method runs.
     */
    private GlobalCardLevelListAdapter adapter;
    /**
     * Stays 0 until onCreateView reads the argument; loadRankList sends it as the type query
     * parameter.
     */
    private int type = 0;

    /**
     * Kept in a field so the password callback can dismiss the dialog that invoked it; each
     * confirm replaces it.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * Set by the first onResume that has a view. Until then onPagerSelect() does nothing, so
     * refreshing a page that has not been shown sends no request.
     */
    private boolean isRequested = false;

    /**
     * Stores type in the arguments bundle, and onCreateView requires that bundle to be present.
     */
    public static PledgeFragment newInstance(int type) {
        PledgeFragment fragment = new PledgeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPagerUnselect() {

    }

    private void loadRankList() {
        // Sends type as text, so type 2 becomes "2", and no paging parameter is sent. On success
        // both indicators finish and load-more stays off. The rows are replaced only when data is
        // non-null; otherwise the old rows stay.
        new HttpUtil(activity).setPath("/hqyz-mb/pledgeRank/listUserPledgeRank").setParamKeys("type")
                .setParamValues("" + type).get(new MyHttpCallBack() {
            @Override
            public void success(String json, String desc) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(false);

                PledgeRankListMode mode = new Gson().fromJson(json, PledgeRankListMode.class);
                if(mode != null && mode.getData() != null) {
                    adapter.setList(mode.getData());
                }
            }

            @Override
            public void error(String message, String desc) {
                // An error stops only the refresh indicator and leaves the current rows in place.
                binding.refreshLayout.finishRefresh();

                ToastUtils.show(activity, message);
            }
        });
    }

    /**
     * Shows the loading dialog for the whole request and dismisses it on both paths. On success,
     * onPagerSelect reloads this list, but sends nothing before the first resume. The host
     * activity is then told to reload its pledge rank and run its second-pledge step; if
     * getActivity returns null, those calls are skipped.
     */
    public void submitPledge(String password) {
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/hqyz-mb/pledgeRank/pledge").setParamKeys("convertPassword")
                .setParamValues(password).post(new MyHttpCallBack() {
            @Override
            public void success(String json, String desc) {
                activity.dismissCustomDialog();

                ToastUtils.show(activity, "质押成功");
                onPagerSelect();

                // This local name hides the activity field; the cast requires the host to be a
                // GlobalCardLevelActivity.
                GlobalCardLevelActivity activity = (GlobalCardLevelActivity) getActivity();
                if(activity == null) return;
                activity.loadPledgeRank();
                activity.secondPledge();
            }

            @Override
            public void error(String message, String desc) {
                activity.dismissCustomDialog();

                ToastUtils.show(PledgeFragment.this.activity, message);
            }
        });
    }

    /**
     * Follows the same flow as submitPledge, with the row id added; on success the host only
     * reloads its pledge rank.
     */
    public void unlockPledge(String password, String id) {
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/hqyz-mb/pledgeRank/sign")
                .setParamKeys("convertPassword", "id")
                .setParamValues(password, id)
                .post(new MyHttpCallBack() {
            @Override
            public void success(String json, String desc) {
                activity.dismissCustomDialog();

                ToastUtils.show(activity, "解押成功");
                onPagerSelect();

                GlobalCardLevelActivity activity = (GlobalCardLevelActivity) getActivity();
                if(activity == null) return;
                activity.loadPledgeRank();
            }

            @Override
            public void error(String message, String desc) {
                activity.dismissCustomDialog();

                ToastUtils.show(activity, message);
            }
        });
    }

    @Override
    public void onPagerSelect() {
        if(isRequested) {
            loadRankList();
        }
    }

    @Override
    public void initView() {
        // Runs on each onCreateView, rebuilding the adapter, footer, empty view and refresh
        // listener. type must already be set, because the adapter is built from it.
        super.initView();

        adapter = new GlobalCardLevelListAdapter(type);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The field is named explicitly because the callback parameter shadows it;
                // position indexes the adapter's rows.
                PledgeRankListMode.DataDTO item = (PledgeRankListMode.DataDTO) PledgeFragment.this.adapter.getData().get(position);

                int id = view.getId();
                // Only the row button reacts. Types 1 to 3 each pick a dialog, and type 0 or any
                // other value does nothing.
                if(id == R.id.tv_btn) {//质押/解押
                    if(type == 1) {
                        // The confirm text shows the row's pledge amount and number of days;
                        // confirming opens the password dialog, whose result goes to submitPledge.
                        new CommitBaseDialog().showDialog(activity, R.mipmap.bg_title_top_pledge,
                                "确认质押", "将扣除质押量" + item.getPledgeNum() + "的环球贝，" +
                                        item.getPledgeDay() + "天后需手动解押，是否继续？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();

                                        passwordDialog = new SafePasswordDialog().show(activity, password -> {
                                            passwordDialog.dismiss();

                                            submitPledge(password);
                                        });
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                    } else if(type == 2) {
                        // For an early unlock, the message shows the row's fee percentage, and the
                        // password and row id go to unlockPledge.
                        new CommitBaseDialog().showDialog(activity, R.mipmap.bg_title_top_pledge2,
                                "确认提前解押", "提前解押扣除" + item.getPledgeFee() + "%手续费，是否继续解押？",
                                "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();

                                        passwordDialog = new SafePasswordDialog().show(activity, password -> {
                                            passwordDialog.dismiss();

                                            unlockPledge(password, item.getId());
                                        });
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                    } else if(type == 3) {
                        // For an expired pledge, the unlock request is the same as for type 2,
                        // with a fixed message.
                        new CommitBaseDialog().showDialog(activity, R.mipmap.bg_title_top_pledge2,
                                "到期解押", "质押已到期，是否继续解押？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();

                                        passwordDialog = new SafePasswordDialog().show(activity, password -> {
                                            passwordDialog.dismiss();

                                            unlockPledge(password, item.getId());
                                        });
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Adds a 52 dp footer below the rows and a 221 dp empty view that shows when the list has
        // no rows.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, DpiUtils.dpToPx(52)));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithHeight(activity, binding.recyclerView,
                DpiUtils.dpToPx(221), 0, R.mipmap.no_detail_icon, "暂无记录"));

        // With load-more off, only pull-to-refresh reaches onRefresh, which reloads the whole
        // list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }

        // type is read before initView because the adapter is built from it; this getInt needs the
        // bundle set by newInstance.
        Bundle args = getArguments();
        type = args.getInt("type");

        initView();

        return binding.getRoot();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads whether or not isRequested is set.
        loadRankList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first load waits until the fragment resumes with a view and is not repeated here.
        // Later reloads come from onPagerSelect or pull-to-refresh.
        if(binding != null) {
            if(!isRequested) {
                isRequested = true;

                loadRankList();
            }
        }
    }

    @Override
    public void reback() {
        super.reback();
    }
}
