/*
 * Shows the user's account summary and leads to the related screens. onCreate inflates the
 * data-bound layout and starts three separate requests through refreshAllData: one binds a
 * UserAccountMode model to the layout, and the other two each write a single value into a text
 * view. It then sets fonts and click handlers. Most taps open other routes through ARouterUtil.
 * The transfer screen is started for a result, and a RESULT_OK reply to request code 100 in
 * onActivityResult runs all three requests again so the figures reflect the transfer.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyAccountBinding;
import com.galvolia.user.mode.UserAccountMode;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/user/myAccountActivity")
public class MyAccountActivity extends BaseActivity {

    private ActivityMyAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        refreshAllData();
        initListeners();
    }

    /**
     * Starts the three loads back to back without waiting on any of them. Each callback writes
     * only its own view or shows a toast, so a failing load does not stop the others from filling
     * their views.
     */
    private void refreshAllData() {
        loadAccountInfo();
        loadPledgeSum();
        loadBalance();
    }

    private void initListeners() {
        FunctionUtil.applyCustomFont(this, binding.hqbTotalAmountView);
        FunctionUtil.applyCustomFont(this, binding.numView);
        FunctionUtil.applyCustomFont(this, binding.jbTotalAmountView);
        FunctionUtil.applyCustomFont(this, binding.contributionNumView);

        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        binding.transferToMainLayout.setOnClickListener(this::onTransferClick);
        // Both record entries open the same record route and differ only in the type value put
        // into the route map: 1 for transfer records and 2 for exchange records. They are static
        // because they use no activity state.
        binding.transferRecordsLayout.setOnClickListener(MyAccountActivity::onRecordType1Click);
        binding.exchangeRecordsLayout.setOnClickListener(MyAccountActivity::onRecordType2Click);
        // Both of these layouts only show the same toast and navigate nowhere.
        binding.transferRecords2Layout.setOnClickListener(this::onUnopenedClickA);
        binding.exchangeRecords2Layout.setOnClickListener(this::onUnopenedClickB);
        binding.contributionDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/contributionDetailActivity");
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onTransferClick(View view) {
        // Request code 100 is the value onActivityResult checks before reloading, so the two must
        // stay equal for the screen to refresh after a transfer.
        ARouterUtil.starActivityForResult(this, "/user/transferToMainAccountActivity", 100);
    }

    private static void onRecordType1Click(View view) {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("type", 1);
        ARouterUtil.starActivity("/user/recordActivity", map);
    }

    private static void onRecordType2Click(View view) {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("type", 2);
        ARouterUtil.starActivity("/user/recordActivity", map);
    }

    private void onUnopenedClickA(View view) {
        ToastUtils.show(this, "暂未开放");
    }

    private void onUnopenedClickB(View view) {
        ToastUtils.show(this, "暂未开放");
    }

    /**
     * Fetches the contribution figure through getMyContribute and shows the returned string as it
     * is in contributionNumView; on error the message is shown as a toast.
     */
    private void loadBalance() {
        UserApiImpl.getMyContribute(this, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                binding.contributionNumView.setText(result);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }

    private void loadPledgeSum() {
        new HttpUtil(activity).setPath("/hqyz-mb/pledgeRank/sumMyPledgeRank")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // The raw response is parsed into StringMode. The view changes only when
                        // both the model and its data are non-null, so a malformed or empty reply
                        // keeps the previous text.
                        StringMode stringMode = new Gson().fromJson(data, StringMode.class);
                        if (stringMode != null && stringMode.getData() != null) {
                            binding.numView.setText(stringMode.getData());
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        ToastUtils.show(activity, s);
                    }
                });
    }

    private void loadAccountInfo() {
        UserApiImpl.getUserAssetsInfo(this, new UserApiImpl.CommonCallback<UserAccountMode>() {
            @Override
            public void onSuccess(UserAccountMode result) {
                // Hands the whole model to the layout's binding variable, and the layout's binding
                // expressions render it.
                binding.setAccount(result);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the transfer screen reloads. Cancelled returns and other
        // request codes leave the figures as they are.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refreshAllData();
        }
    }
}
