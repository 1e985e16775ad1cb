package com.obriren.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.obriren.core.R;
import com.obriren.core.databinding.DialogLoadBinding;
import com.obriren.core.manager.AppManager;

/**
 * Base of every screen: status bar set-up, back handling, the loading dialog and the app's activity stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected BaseActivity activity;
    /**
     * Whether the back key leaves the screen.
     */
    protected boolean isNeedBack = true;
    private BaseDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        AppManager.getAppManager().addActivity(this);
        getStatusBarConfig().statusBarDarkFont(statusBarDarkFont()).init();
    }

    /**
     * The status bar of this screen; callers change it and then call init().
     */
    public ImmersionBar getStatusBarConfig() {
        return ImmersionBar.with(this);
    }

    /**
     * Dark status-bar text, for screens with a light top.
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    public void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isNeedBack) {
            super.onBackPressed();
        }
    }

    /**
     * Shows the loading dialog while a request runs.
     */
    public void showCustomDialog() {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new BaseDialog(this, R.style.dialog);
            loadingDialog.setContentView(DialogLoadBinding.inflate(getLayoutInflater(), null, false).getRoot());
        }
        loadingDialog.show();
    }

    public void dismissCustomDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideInputMethod() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        dismissCustomDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
