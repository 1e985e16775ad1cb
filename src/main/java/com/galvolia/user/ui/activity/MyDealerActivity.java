/*
 * Shows the dealer's store information in a pull-to-refresh layout and links to account management
 * and a store detail screen. onCreate first removes the stored authorization and USER_ID entries,
 * then requests the dealer data and binds the returned model to the layout. Pulling to refresh
 * repeats only that request. The success and error callbacks both end the refresh animation
 * through resetRefreshState, and load-more stays disabled.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyDealerBinding;
import com.galvolia.user.mode.DealerShellInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/myDealerActivity")
public class MyDealerActivity extends BaseActivity implements OnRefreshListener {

    private ActivityMyDealerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_dealer);
        loadData();
        initViews();
    }

    private void loadDealerShellInfo() {
        UserApiImpl.getDealerSweetStore(this, new UserApiImpl.CommonCallback<DealerShellInfoMode>() {
            @Override
            public void onSuccess(DealerShellInfoMode result) {
                // Stopping the refresh before binding means a pull gesture ends when the request
                // returns, whether it succeeded or failed.
                resetRefreshState();
                binding.setDealerInfo(result);
            }

            @Override
            public void onError(String msg) {
                resetRefreshState();
                ToastUtils.show(MyDealerActivity.this, msg);
            }
        });
    }

    private void resetRefreshState() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Load-more is switched off again after every response, as in initViews, so only
        // pull-to-refresh can trigger another request.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        binding.accountManageLayout.setOnClickListener(MyDealerActivity::onAccountManageClick);
        binding.serviceProviderDetailLayout.setOnClickListener(MyDealerActivity::onShellDetailClick);
    }

    private void clearLoginCache() {
        // Removes these two stored keys through SpUtsil.remove2. It runs only from loadData at
        // creation, not on refresh.
        SpUtsil.remove2("authorization");
        SpUtsil.remove2("USER_ID");
    }

    private void loadData() {
        clearLoginCache();
        loadDealerShellInfo();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private static void onAccountManageClick(View view) {
        ARouterUtil.starActivity("/user/accountManageActivity");
    }

    private static void onShellDetailClick(View view) {
        ARouterUtil.starActivity("/user/dealerShellDetailActivity");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDealerShellInfo();
    }
}
