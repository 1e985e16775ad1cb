package com.obriren.core.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityWebBinding;

/**
 * Web page screen: shows the page whose address the caller passes as "URI_NEW".
 */
@Route(path = "/core/webActivity")
public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        WebView webView = new WebView(this);
        // Links open inside the page instead of in a browser.
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) binding.getRoot()).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(getIntent().getStringExtra("URI_NEW"));
    }
}
