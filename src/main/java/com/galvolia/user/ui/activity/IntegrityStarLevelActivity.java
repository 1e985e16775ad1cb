/*
 * Shows the user's integrity star level screen and lets the user request an upgrade. onCreate sets
 * up the title bar and listeners, installs an empty pager adapter, then fetches the level info
 * from the server. The parsed response is kept in starLevelInfo and shared by three readers: the
 * success callback fills the summary texts, pager items and card background; the page-change
 * callback shows the selected level's conditions; and the up icon click checks the type before
 * upgrading. Upgrading is a two-step exchange: a type "1" request asks whether an upgrade is
 * possible and opens a confirmation dialog, whose confirm sends type "2", and that success reloads
 * the info.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityIntegrityStarLevelBinding;
import com.galvolia.user.mode.IntegrityStarLevelMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string.
 */
@Route(path = "/user/IntegrityStarLevelActivity")
public class IntegrityStarLevelActivity extends BaseActivity {
    /**
     * Generated binding for activity_integrity_star_level; assigned in onCreate before any other
     * method touches a view.
     */
    private ActivityIntegrityStarLevelBinding binding;
    /**
     * Last parsed response of loadIntegrityInfo; null until the first successful load and replaced
     * on every reload.
     */
    private  IntegrityStarLevelMode starLevelInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because initListeners, initView and the load callbacks all reach views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integrity_star_level);
        // initView runs before loadIntegrityInfo, so the adapter exists by the time the success
        // callback casts it to MyAdapter.
        initListeners();
        initView();
        loadIntegrityInfo();

    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    private void onBackClicked(View v) {
        goBack();
    }

    /**
     * Opens the notice dialog with a header image and three rules about unlocking, losing a star
     * on timeout, and recalculating the transfer amount; confirm and cancel both just dismiss it.
     */
    private void showNoticeDialog(View v) {
        new CommitBaseDialog().showWithImage(activity, R.mipmap.bg_notice_top, "注意事项", "1、高级认证后解锁诚信星等级获得初始3星；\n" +
                "2、转换超时降一星；\n" +
                "3、诚信星升降将重新计算当前转入量。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the loading dialog and sends a GET; both the success and the error callback dismiss
     * it. On success the JSON is parsed with Gson, and when the body or its data is missing, no
     * view is updated.
     */
    public void loadIntegrityInfo() {
        showCustomDialog();
        new HttpUtil(activity).setPath("/hqyz-mb/integrity/get_integrity_info")
                        .get(new MyHttpCallBack() {
                            @Override
                            public void success(String json, String call) {
                                dismissCustomDialog();
                                starLevelInfo = new Gson().fromJson(json, IntegrityStarLevelMode.class);
                                if (starLevelInfo != null && starLevelInfo.getData() != null) {
                                    // For example, integrityCode "3" and protection "24" produce
                                    // the texts 诚信星·3星 and 保护期 24小时.
                                    binding.tv1Text.setText("诚信星·" + starLevelInfo.getData().getIntegrityCode() + "星");
                                    binding.tv2Text.setText("保护期 " + starLevelInfo.getData().getProtection() + "小时");

                                    binding.tv3Text.setText(starLevelInfo.getData().getBuyNum());
                                    binding.tv4Text.setText(starLevelInfo.getData().getMonthSellNum());

                                    // Type "1" shows the down icon and any other value, null
                                    // included, shows the up icon; the click handler only acts
                                    // when the type is "0".
                                    if ("1".equals(starLevelInfo.getData().getIntegrityType())) {
                                        binding.upIcon.setImageResource(R.mipmap.btn_integrity_down);
                                    } else {
                                        binding.upIcon.setImageResource(R.mipmap.btn_integrity_up);
                                    }

                                    ((MyAdapter) binding.viewPager.getAdapter()).setItems(starLevelInfo.getData().getList());
                                    // integrityCode doubles as the page index, so code "3" selects
                                    // page 3; when the page changes, onPageSelected fills the
                                    // condition texts for that level.
                                    binding.viewPager.setCurrentItem(Integer.parseInt(starLevelInfo.getData().getIntegrityCode()));

                                    // Codes "0" to "7" pick a matching card background; any other
                                    // code leaves the current background unchanged.
                                    switch (starLevelInfo.getData().getIntegrityCode()){
                                        case "0":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card0);
                                            break;
                                        case "1":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card1);
                                            break;
                                        case "2":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card2);
                                            break;
                                        case "3":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card3);
                                            break;
                                        case "4":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card4);
                                            break;
                                        case "5":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card5);
                                            break;
                                        case "6":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card6);
                                            break;
                                        case "7":
                                            binding.cardView.setBackgroundResource(R.mipmap.bg_integrity_card7);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void error(String msg, String call) {
                                dismissCustomDialog();
                                ToastUtils.show(activity, msg);
                            }
                        });
    }

    /**
     * Besides registering listeners, styles the shared title bar with a white title, a white back
     * icon and a visible notice button.
     */
    public void initListeners()
    {
        binding.titleInclude.titleText.setText("诚信星等级");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_w);
        // The bar starts transparent over the header; the scroll listener below switches it to
        // black once the content scrolls.
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(v -> onBackClicked(v));
        binding.titleInclude.noticeButton.setVisibility(View.VISIBLE);
        binding.titleInclude.noticeButton.setOnClickListener(v -> showNoticeDialog(v));

        // Only onPageSelected does work here; the other two overrides just call through to the
        // base class.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The index into starLevelInfo's list matches the page index because the adapter
                // was given the same list in the load callback.
                binding.tv5Text.setText(starLevelInfo.getData().getList().get(position).getConditionMinBuyHqbNum());
                binding.tv6Text.setText(starLevelInfo.getData().getList().get(position).getRankName());
                binding.tv7Text.setText(starLevelInfo.getData().getList().get(position).getLimitSellTotal());
                binding.tv8Text.setText(starLevelInfo.getData().getList().get(position).getProtection() + "小时");

                // Pages 0 and 1 share the first icon set, pages 2 to 7 each use their own, and any
                // other position leaves the four icons unchanged.
                switch (position) {
                    case 0:
                    case 1:
                        binding.starIcon5.setImageResource(R.mipmap.d_1);
                        binding.starIcon6.setImageResource(R.mipmap.b_1);
                        binding.starIcon7.setImageResource(R.mipmap.c_1);
                        binding.starIcon8.setImageResource(R.mipmap.a_1);
                        break;
                    case 2:
                        binding.starIcon5.setImageResource(R.mipmap.d_2);
                        binding.starIcon6.setImageResource(R.mipmap.b_2);
                        binding.starIcon7.setImageResource(R.mipmap.c_2);
                        binding.starIcon8.setImageResource(R.mipmap.a_2);
                        break;
                    case 3:
                        binding.starIcon5.setImageResource(R.mipmap.d_3);
                        binding.starIcon6.setImageResource(R.mipmap.b_3);
                        binding.starIcon7.setImageResource(R.mipmap.c_3);
                        binding.starIcon8.setImageResource(R.mipmap.a_3);
                        break;
                    case 4:
                        binding.starIcon5.setImageResource(R.mipmap.d_4);
                        binding.starIcon6.setImageResource(R.mipmap.b_4);
                        binding.starIcon7.setImageResource(R.mipmap.c_4);
                        binding.starIcon8.setImageResource(R.mipmap.a_4);
                        break;
                    case 5:
                        binding.starIcon5.setImageResource(R.mipmap.d_5);
                        binding.starIcon6.setImageResource(R.mipmap.b_5);
                        binding.starIcon7.setImageResource(R.mipmap.c_5);
                        binding.starIcon8.setImageResource(R.mipmap.a_5);
                        break;
                    case 6:
                        binding.starIcon5.setImageResource(R.mipmap.d_6);
                        binding.starIcon6.setImageResource(R.mipmap.b_6);
                        binding.starIcon7.setImageResource(R.mipmap.c_6);
                        binding.starIcon8.setImageResource(R.mipmap.a_6);
                        break;
                    case 7:
                        binding.starIcon5.setImageResource(R.mipmap.d_7);
                        binding.starIcon6.setImageResource(R.mipmap.b_7);
                        binding.starIcon7.setImageResource(R.mipmap.c_7);
                        binding.starIcon8.setImageResource(R.mipmap.a_7);
                        break;
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any vertical offset above zero turns the bar black; scrolling back to the very
                // top makes it transparent again.
                if (scrollY > 0) {
                    binding.titleInclude.titleBar.setBackgroundResource(R.color.black);
                } else {
                    binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
                }
            }
        });
        binding.upIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first successful load do nothing, since there is no type to
                // check yet.
                if (starLevelInfo != null && starLevelInfo.getData() != null){
                    //只有type是0时点击才会升级
                    if ("0".equals(starLevelInfo.getData().getIntegrityType())) {
                        upgradeIntegrity("1");
                    }
                }
            }
        });
    }

    /**
     * 升级诚信星
     * type = 1  判断是否可升级
     * type = 2  用户确认后主动升级
     */
    public void upgradeIntegrity(String type) {
        showCustomDialog();
        // Sends type as the only parameter of a GET request; the same callback serves both steps
        // and branches on the captured type.
        new HttpUtil(activity).setPath("/hqyz-mb/integrity/upgrade_integrity")
                .setParamKeys("type")
                .setParamValues(type)
                        .get(new MyHttpCallBack() {
                            @Override
                            public void success(String json, String call) {
                                dismissCustomDialog();
                                // In the check step the response is parsed as a StringMode, and
                                // this local starLevelInfo shadows the field, so the stored level
                                // info stays as it was.
                                if(type.equals("1")){
                                    StringMode starLevelInfo = new Gson().fromJson(json, StringMode.class);
                                    if (starLevelInfo != null && starLevelInfo.getData() != null) {
                                    // The message carries font-colour markup after a TEXT_FORMAT:
                                    // prefix, with the returned level inserted in a darker colour
                                    // between two grey parts; with null data no dialog is shown.
                                    new CommitBaseDialog().showDialog(activity, "","升级诚信星", "TEXT_FORMAT:<font color=\"#616366\">您当前满足 </font>" +
                                            "<font color=\"#323233\">" + starLevelInfo.getData() + "</font>" + "<font color=\"#616366\"> 等级条件，升级将重新计算转入量，是否继续升级？</font>", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            // Confirming repeats the request with type "2", which
                                            // performs the upgrade itself.
                                            upgradeIntegrity("2");
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    }

                                }else{
                                    // Any type other than "1" is the upgrade step; reloading
                                    // refreshes the summary, pager and card so they show the new
                                    // level.
                                    ToastUtils.show(activity, "升级成功");
                                    loadIntegrityInfo();
                                }
                            }

                            @Override
                            public void error(String msg, String call) {
                                dismissCustomDialog();
                                ToastUtils.show(activity, msg);
                            }
                        });
    }

    /**
     * Installs the adapter with an empty list; items arrive later through setItems in the load
     * callback.
     */
    public void initView() {
        MyAdapter mAdapter = new MyAdapter();
        binding.viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one built, so nearby level cards are ready
        // without inflating on swipe.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Inner adapter for the level pager; the list starts empty, so the pager shows no pages until
     * setItems is called.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MHolder> {
        private List<IntegrityStarLevelMode.DataDTO.ListDTO> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull MHolder holder, int position) {
            // items cannot be null here, because the field is initialised and setItems ignores a
            // null list.
            if (items != null) {
                IntegrityStarLevelMode.DataDTO.ListDTO bean = items.get(position);
                holder.nameView.setText(bean.getName());

                // Codes "0" to "7" choose the level icon; any other code leaves whatever image the
                // recycled holder last showed.
                switch (bean.getCode()){
                    case "0":
                        holder.iconView.setImageResource(R.mipmap.starlevel0);
                        break;
                    case "1":
                        holder.iconView.setImageResource(R.mipmap.starlevel1);
                        break;
                    case "2":
                        holder.iconView.setImageResource(R.mipmap.starlevel2);
                        break;
                    case "3":
                        holder.iconView.setImageResource(R.mipmap.starlevel3);
                        break;
                    case "4":
                        holder.iconView.setImageResource(R.mipmap.starlevel4);
                        break;
                    case "5":
                        holder.iconView.setImageResource(R.mipmap.starlevel5);
                        break;
                    case "6":
                        holder.iconView.setImageResource(R.mipmap.starlevel6);
                        break;
                    case "7":
                        holder.iconView.setImageResource(R.mipmap.starlevel7);
                        break;
                }
            }
        }

        @NonNull
        @Override
        public MHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the pager's RecyclerView attaches the view itself,
            // while the parent still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integrty_star_level, parent, false);
            return new MHolder(view);
        }

        /**
         * Stores the caller's list reference without copying it and refreshes every page; a null
         * list keeps the previous items.
         */
        public void setItems(List<IntegrityStarLevelMode.DataDTO.ListDTO> items) {
            if (items != null) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the name and icon views once, so binding a page only sets their content.
         */
        class MHolder extends RecyclerView.ViewHolder {
            private TextView nameView;
            private AppCompatImageView iconView;

            public MHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                iconView = itemView.findViewById(R.id.view_item);
            }
        }
    }
}
