/*
 * Hosts the three main tabs, which are home, publish and mine. Each tab's fragment is obtained by
 * route path and shown in a ViewPager driven by a bottom menu. onCreate sets the content view and
 * then calls setupTabs. The fragment, title and icon lists are parallel by index. Activity results
 * are forwarded to every fragment. Every resume after the first re-triggers onPagerSelect on the
 * current page. fetchInfo gives fragments market statistics: it either starts an asynchronous
 * fresh request that reports through a listener, or returns the cached copy.
 */
package com.galvolia.posting.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvolia.posting.R;
import com.galvolia.posting.databinding.ActivityMainBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.aidl.Message;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.AppManager;
import com.obriren.core.ui.adapter.SmartFragmentStatePagerAdapter;
import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/mainActivity")
public class MainActivity extends BaseActivity implements GetInfoCallBack<MarketInfoMode> {


   private ActivityMainBinding binding;

   /**
    * Starts at 0, so the first back press always lands in the toast branch.
    */
   private long lastBackPressTime;     //发送了返回键的时间
   /**
    * Stays false through the first onResume, so the initial resume after onCreate does not refresh
    * the page again.
    */
   private boolean hasResumed = false;    //是否走过了onResume，用于刷新数据


   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // If onCreate returned early, this list is empty and nothing is forwarded.
      for (BaseFragment fragment: fragments) {
         fragment.onActivityResult(requestCode,resultCode,data);
      }
   }

   //绑定日志服务
   private void bindLogService(boolean isBindOpen){
      // Only the "inside" build binds at all; onCreate passes false, so the shown flow never
      // binds.
      if (!BaseApplication.getInstance().apk_type.equals("inside")) return;//不绑定日志服务
      if (!isBindOpen) return;

      Toast.makeText(MainActivity.this, "正在连接日志服务", Toast.LENGTH_SHORT).show();
      //绑定日志服务
      Intent intent = new Intent();
      // An explicit component in another package is needed because the service is not part of this
      // app.
      intent.setComponent(new ComponentName("com.obriren.core", "com.obriren.core.service.MyLogService"));
      bindService(intent, new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, android.os.IBinder iBinder) {
            // Wraps the binder as the AIDL Message proxy and stores it application-wide for log
            // output.
            Message message = Message.Stub.asInterface(iBinder);
            BaseApplication.getInstance().setMessage(message);
            Toast.makeText(MainActivity.this, "已连接日志服务", Toast.LENGTH_SHORT).show();

         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
            Toast.makeText(MainActivity.this, "连接日志服务失败，请检查是否打开日志app！",
                  Toast.LENGTH_SHORT).show();
         }
      }, Context.BIND_AUTO_CREATE);
   }


   /**
    * The order here must match tabTitles and both icon lists, because the bottom menu position is
    * used directly as the index.
    */
   private List<BaseFragment> fragments = new ArrayList<BaseFragment>();  //主页面的三个fragment
   private List<String> tabTitles = new ArrayList<>();   //底部的标题
   private MarketInfoMode marketInfo;
   /**
    * Set when fresh statistics arrive successfully.
    */
   private long lastInfoTime;   //最后一次刷新的数据时间

   /**
    * The adapter returns the same instances from the fragments list rather than creating new ones,
    * so state kept in each fragment survives paging.
    */
   private SmartFragmentStatePagerAdapter pagerAdapter = new SmartFragmentStatePagerAdapter(getSupportFragmentManager(), 1) {
      @Override
      @NonNull
      public Fragment getItem(int position) {
         return fragments.get(position);
      }

      @Override
      public int getCount() {
         //get item count - equal to number of tabs
         return fragments.size();
      }
   };

   private void setupTabs() {
      //1、标题和fragment要一一对应
      BaseFragment fragment_home = (BaseFragment) ARouter.getInstance().build("/app/homePageFragment").navigation();
      BaseFragment fragment_publish = (BaseFragment) ARouter.getInstance().build("/order/publishFragment").navigation();
      BaseFragment fragment_mine = (BaseFragment) ARouter.getInstance().build("/user/mineFragment").navigation();

      fragments.add(fragment_home);
      fragments.add(fragment_publish);
      fragments.add(fragment_mine);

      tabTitles.add("驿站");
      tabTitles.add("发布");
      tabTitles.add("个人中心");


      //2、设置三个tab的fragment
      binding.viewPager.setAdapter(pagerAdapter);
      // A limit of 3 keeps all three pages attached, so switching tabs does not destroy a
      // fragment.
      binding.viewPager.setOffscreenPageLimit(fragments.size());


      //3、显示底部三个tab
      //未选中图片
      List<Integer> drawableList = new ArrayList<>();
      // Unselected icons; each index must line up with the selected icon at the same index.
      drawableList.add(R.mipmap.main_post_unclick_icon);
      drawableList.add(R.mipmap.main_publish_unclick_icon);
      drawableList.add(R.mipmap.main_mine_unclick_icon);

      List<Integer> onSelectDrawableResId = new ArrayList<>();
      onSelectDrawableResId.add(R.mipmap.main_post_click_icon);
      onSelectDrawableResId.add(R.mipmap.main_publish_click_icon);
      onSelectDrawableResId.add(R.mipmap.main_mine_click_icon);

      binding.bottomMenuView.setTextColor(R.color.black_646);
      binding.bottomMenuView.setTextOnSelectColor(R.color.black_323);
      binding.bottomMenuView.setItemTextSize(DpiUtils.dpToPx(10), 0);
      binding.bottomMenuView.setImageWidthAndHeight(DpiUtils.dpToPx(24), DpiUtils.dpToPx(24));
      binding.bottomMenuView.setImageMargin(0, DpiUtils.dpToPx(6), 0, 0);
      binding.bottomMenuView.setTextMargin(0, DpiUtils.dpToPx(2), 0, 0);


      binding.bottomMenuView.setImageList(drawableList);
      binding.bottomMenuView.setImageOnSelectList(onSelectDrawableResId);

      //4、初始化数据
      binding.bottomMenuView.setData(tabTitles.size(), tabTitles, DpiUtils.dpToPx(375));
      binding.bottomMenuView.setSelectItem(0);


      //5、设置监听事件
      binding.bottomMenuView.setListener(new BottomMenuView.OnSelectListener() {
         @Override
         public void onSelect(int pos) {
            //选中界面
            binding.viewPager.setCurrentItem(pos);


            if (fragments == null) return;

            // Runs in this order: initView, then onPagerSelect, then reback; the cast requires
            // every tab fragment to implement OnFragmentPagerSelect.
            fragments.get(pos).initView();
            ((OnFragmentPagerSelect)fragments.get(pos)).onPagerSelect();
            fragments.get(pos).reback();
         }
      });
   }


   @Override
   public void onBackPressed() {
      // With a 2000 ms window, a second press at 1500 ms exits the app, while one at 2500 ms only
      // shows the toast again and restarts the window.
      if (System.currentTimeMillis() - lastBackPressTime > 2000) {
         ToastUtils.showToast(activity, "再按一次退出");
         lastBackPressTime = System.currentTimeMillis();
      } else {
         AppManager.getAppManager().AppExit(activity);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // If setup throws, onCreate returns before setupTabs, leaving binding unset and fragments
      // empty.
      try {
         super.onCreate(savedInstanceState);
         // Pans the window instead of resizing it when the keyboard opens, so the bottom menu is
         // not pushed up.
         super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
         binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }


      //设置三个tab的fragment
      setupTabs();

      bindLogService(false);
   }

   @Override
   public void onResume() {
      super.onResume();
      /**
       *  已经在首次onCreate后，才触发
       */
      if (hasResumed) {
         //刷新当前fragment数据
         ((OnFragmentPagerSelect)fragments.get(binding.viewPager.getCurrentItem())).onPagerSelect();
      }

      hasResumed = true;
   }

   /**
    * 获取首页的主要信息
    *
    * @param isNeedFresh 如果是true就请求刷新，否则返回已缓存的信息
    */
   @Override
   public MarketInfoMode fetchInfo(boolean isNeedFresh, OnCompleteListener onCompleteListener) {
      // In the fresh case this method returns null at once; the listener is called on success only
      // when data is non-null, and errors only show a toast.
      if (isNeedFresh) {
         OrderApiImpl.getOrderDemandStatistics(MainActivity.this, new OrderApiImpl.CommonCallback<MarketInfoMode>() {
            @Override
            public void onSuccess(MarketInfoMode data) {
               lastInfoTime = System.currentTimeMillis();
               marketInfo = data;
               if (marketInfo != null) {
                  if (null != onCompleteListener) {
                     onCompleteListener.onComplete(marketInfo);
                  }
               }

            }

            @Override
            public void onError(String error) {
               ToastUtils.showToast(MainActivity.this, error);
            }
         });
      } else {
         // In the cached case, null means nothing has been fetched successfully yet.
         if (marketInfo != null) {
            return marketInfo;
         }
      }
      return null;
   }



}
