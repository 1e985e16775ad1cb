/*
 * Shows a swipeable guide with one full-screen ImageView per entry in guideImageIds. The views are
 * built once and attached or detached by a minimal PagerAdapter. A page listener makes the start
 * button clickable only on the last page. Clicking the start button routes to the main or login
 * screen by login state and then finishes the activity.
 */
package com.galvolia.posting.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.posting.R;
import com.galvolia.posting.databinding.ActivityWelcomeBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/welcomeActivity")
public class WelcomeActivity extends BaseActivity {

    private ActivityWelcomeBinding binding;
    /**
     * One guide page is built per element, so three elements give three pages.
     */
    private int[] guideImageIds = {
         0, 0, 0
    };


    /**
     * Filled once by initView and indexed directly by the adapter, so its size is the page count.
     */
    private List<ImageView> pageViews = new ArrayList<ImageView>();

    private void initView() {
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(guideImageIds[i]);
            pageViews.add(imageView);
        }

        // The adapter adds and removes the prebuilt views instead of creating new ones, and
        // matches a page to its view by identity.
        binding.viewPager.setAdapter(new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        //设置监听器，来检测选中了哪一个
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 enables the button; only page changes update
                // it, not the initial display.
                if(position==pageViews.size()-1){
                    binding.openMainButton.setClickable(true);
                }else{
                    binding.openMainButton.setClickable(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        binding.openMainButton.setOnClickListener(this::onStartClick);
    }

    private void onStartClick(View view) {
        isNeedBack = false;
        String turnPath;
        // Uses the same login-based routing as the splash screen.
        if (BaseApplication.getInstance().isLogin()) {
            turnPath = "/app/mainActivity";
            LogUtils.logError("ACTIVITY_ROUTER_MAIN");
        } else {
            turnPath = "/user/LoginActivity";
            LogUtils.logError("ACTIVITY_ROUTER_LOGIN");
        }
        //跳转到主界面或登录页
        ARouterUtil.starActivity(turnPath);

        // Finishing keeps the guide out of the back stack after routing.
        finish();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before initView, which reads the pager and button from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        initView();
    }





}
