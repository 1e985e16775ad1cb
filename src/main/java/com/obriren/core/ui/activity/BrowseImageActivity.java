/*
 * Image viewer opened through its ARouter route. It builds a black ImageView in code, adds it to
 * the bound layout's root so that it fills the screen, loads the URL from the intent into it, and
 * closes when tapped.
 */
package com.obriren.core.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityPictureViewerBinding;
import com.obriren.core.manager.ARouterConfig;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * Shows a proof picture full screen: "images" is its URL ("position" is 0, the one picture). A tap closes it.
 */
@Route(path = ARouterConfig.ACTIVITY_ROUTER_BROWSE_IMAGE)
public class BrowseImageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureViewerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_viewer);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> goBack());
        ((ViewGroup) binding.getRoot()).addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The extra is read once, in onCreate, so the screen shows only the picture it was started
        // with.
        ImageLoadUtil.loadImage(this, imageView, getIntent().getStringExtra("images"));
    }
}
