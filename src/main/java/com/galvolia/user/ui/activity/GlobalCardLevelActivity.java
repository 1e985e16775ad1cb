/*
 * Shows the user's pledge rank card above a three-page ViewPager of PledgeFragment instances
 * created with 1, 2 and 3, each paired with a tab header. onCreate sets up the toolbar (back, a
 * notice dialog, and a link to a level-info route), then the pager and tabs, then starts
 * loadPledgeRank. That request fetches the rank over HTTP, parses it with Gson into
 * PledgeRankMode, and fills the name, fee and a card background and image chosen by the rank code.
 * Page changes notify the selected fragment and restyle the tabs, and secondPledge lets other code
 * jump to the second page.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityGlobalCardLevelBinding;
import com.galvolia.user.mode.PledgeRankMode;
import com.galvolia.user.ui.fragment.PledgeFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/GlobalCardLevelActivity")
public class GlobalCardLevelActivity extends BaseActivity {
    private ActivityGlobalCardLevelBinding binding;
    /**
     * Page index i holds PledgeFragment.newInstance(i + 1) and is paired with tab header i + 1, so
     * page 0 goes with tabItemText1.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void onTab0Click(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onTab1Click(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onTab2Click(View v) {
        binding.viewPager.setCurrentItem(2);
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Both buttons only dismiss the dialog; it carries the notice text and has no other effect.
     */
    private void showNoticeDialog(View v) {
        new CommitBaseDialog().showImageDialog(activity
                , R.mipmap.bg_notice_top
                , "注意事项"
                , "1.高级认证后可参与质押升级环球卡等级；\n2.质押到期后需手动解押。"
                , "我知道了"
                , ""
                , false
                , 0
                , new CommitBaseDialog.OnShowListener() {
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
     * Static because it uses no activity state; the method reference
     * GlobalCardLevelActivity::openLevelInfo fits View.OnClickListener, and the view argument is
     * ignored.
     */
    private static void openLevelInfo(View v) {
        ARouterUtil.starActivity("/user/LevelInfoActivity");
    }

    private void initToolbar() {
        binding.titleInclude.titleText.setText("环球卡等级");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        // The notice button is made visible explicitly before its click handler is attached.
        binding.titleInclude.noticeButton.setVisibility(View.VISIBLE);
        binding.titleInclude.noticeButton.setOnClickListener(this::showNoticeDialog);
        binding.infoText.setOnClickListener(GlobalCardLevelActivity::openLevelInfo);
    }

    /**
     * For 0, 1 or 2 the matching header text is bolded and its tag image shown, while the other
     * two are set normal and GONE; for example type 2 bolds tabItemText3 and shows itemTagImage3.
     * Any other value clears all three.
     */
    private void updateTabs(int type) {
        if (type == 0) {
            binding.tabItemText1.getPaint().setFakeBoldText(true);
            // invalidate() is needed after each Paint change, since setting fake bold does not
            // redraw the text view itself.
            binding.tabItemText1.invalidate();
            binding.itemTagImage1.setVisibility(View.VISIBLE);
            binding.tabItemText2.getPaint().setFakeBoldText(false);
            binding.tabItemText2.invalidate();
            binding.itemTagImage2.setVisibility(View.GONE);
            binding.tabItemText3.getPaint().setFakeBoldText(false);
            binding.tabItemText3.invalidate();
            binding.itemTagImage3.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.tabItemText1.getPaint().setFakeBoldText(false);
            binding.tabItemText1.invalidate();
            binding.itemTagImage1.setVisibility(View.GONE);
            binding.tabItemText2.getPaint().setFakeBoldText(true);
            binding.tabItemText2.invalidate();
            binding.itemTagImage2.setVisibility(View.VISIBLE);
            binding.tabItemText3.getPaint().setFakeBoldText(false);
            binding.tabItemText3.invalidate();
            binding.itemTagImage3.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tabItemText1.getPaint().setFakeBoldText(false);
            binding.tabItemText1.invalidate();
            binding.itemTagImage1.setVisibility(View.GONE);
            binding.tabItemText3.getPaint().setFakeBoldText(true);
            binding.tabItemText3.invalidate();
            binding.itemTagImage3.setVisibility(View.VISIBLE);
            binding.tabItemText2.getPaint().setFakeBoldText(false);
            binding.tabItemText2.invalidate();
            binding.itemTagImage2.setVisibility(View.GONE);
        } else {
            binding.tabItemText1.getPaint().setFakeBoldText(false);
            binding.tabItemText1.invalidate();
            binding.itemTagImage1.setVisibility(View.GONE);
            binding.tabItemText2.getPaint().setFakeBoldText(false);
            binding.tabItemText2.invalidate();
            binding.itemTagImage2.setVisibility(View.GONE);
            binding.tabItemText3.getPaint().setFakeBoldText(false);
            binding.tabItemText3.invalidate();
            binding.itemTagImage3.setVisibility(View.GONE);
        }
    }

    private void initView() {
        fragments.add(PledgeFragment.newInstance(1));
        fragments.add(PledgeFragment.newInstance(2));
        fragments.add(PledgeFragment.newInstance(3));
        // Adapter order must stay aligned with the tab layouts wired below, or tab clicks and
        // highlights would point at different pages.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Every fragment in the list must implement OnFragmentPagerSelect, or this cast
            // throws. onPagerSelect() runs first, then the tabs are restyled. The page shown on
            // attach gets no call.
            @Override
            public void onPageSelected(int i) {
                ((OnFragmentPagerSelect) fragments.get(i)).onPagerSelect();
                updateTabs(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tabItemLayout1.setOnClickListener(this::onTab0Click);
        binding.tabItemLayout2.setOnClickListener(this::onTab1Click);
        binding.tabItemLayout3.setOnClickListener(this::onTab2Click);
        // getCurrentItem() is 0 right after the adapter is set, so this highlights the first tab.
        updateTabs(binding.viewPager.getCurrentItem());
    }

    /**
     * 加载我的质押等级
     */
    public void loadPledgeRank() {
        // A GET with no parameters; on error only the message is toasted and the code is ignored,
        // leaving the card header as laid out.
        new HttpUtil(activity).setPath("/hqyz-mb/pledgeRank/getMyPledgeRank").get(new MyHttpCallBack() {
            @Override
            public void error(String msg, String code) {
                ToastUtils.show(GlobalCardLevelActivity.this.activity, msg);
            }

            @Override
            public void success(String data, String token) {
                // If parsing yields null or the data part is null, nothing in the header is
                // updated.
                PledgeRankMode modeData = new Gson().fromJson(data, PledgeRankMode.class);
                if (modeData != null && modeData.getData() != null) {

                    binding.nameText.setText(modeData.getData().getName());
                    // The fee is concatenated as given with a "%" suffix, so a fee of 0.5 shows as
                    // "手续费0.5%".
                    binding.freeText.setText("手续费" + modeData.getData().getDealFee() + "%");

                    // Code 0 uses the yellow background with the default image. Codes 1–5 use
                    // blue, 6–10 silver, 11–15 gold and 16–20 diamonds, with image (code − 1) % 5
                    // + 1 inside each group, so 13 maps to gold_3. Codes outside 0–20 match no
                    // case and leave the background and image unchanged.
                    switch (modeData.getData().getCode()) {
                        case 0:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_yellow);
                            binding.topImage.setImageResource(R.mipmap.def);
                            break;
                        case 1:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_blue);
                            binding.topImage.setImageResource(R.mipmap.copper_1);
                            break;
                        case 2:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_blue);
                            binding.topImage.setImageResource(R.mipmap.copper_2);
                            break;
                        case 3:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_blue);
                            binding.topImage.setImageResource(R.mipmap.copper_3);
                            break;
                        case 4:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_blue);
                            binding.topImage.setImageResource(R.mipmap.copper_4);
                            break;
                        case 5:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_blue);
                            binding.topImage.setImageResource(R.mipmap.copper_5);
                            break;
                        case 6:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_silver);
                            binding.topImage.setImageResource(R.mipmap.silver_1);
                            break;
                        case 7:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_silver);
                            binding.topImage.setImageResource(R.mipmap.silver_2);
                            break;
                        case 8:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_silver);
                            binding.topImage.setImageResource(R.mipmap.silver_3);
                            break;
                        case 9:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_silver);
                            binding.topImage.setImageResource(R.mipmap.silver_4);
                            break;
                        case 10:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_silver);
                            binding.topImage.setImageResource(R.mipmap.silver_5);
                            break;
                        case 11:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_gold);
                            binding.topImage.setImageResource(R.mipmap.gold_1);
                            break;
                        case 12:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_gold);
                            binding.topImage.setImageResource(R.mipmap.gold_2);
                            break;
                        case 13:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_gold);
                            binding.topImage.setImageResource(R.mipmap.gold_3);
                            break;
                        case 14:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_gold);
                            binding.topImage.setImageResource(R.mipmap.gold_4);
                            break;
                        case 15:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_gold);
                            binding.topImage.setImageResource(R.mipmap.gold_5);
                            break;
                        case 16:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_diamonds);
                            binding.topImage.setImageResource(R.mipmap.diamonds_1);
                            break;
                        case 17:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_diamonds);
                            binding.topImage.setImageResource(R.mipmap.diamonds_2);
                            break;
                        case 18:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_diamonds);
                            binding.topImage.setImageResource(R.mipmap.diamonds_3);
                            break;
                        case 19:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_diamonds);
                            binding.topImage.setImageResource(R.mipmap.diamonds_4);
                            break;
                        case 20:
                            binding.topLayout.setBackgroundResource(R.mipmap.bg_global_card_diamonds);
                            binding.topImage.setImageResource(R.mipmap.diamonds_5);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 切换到第二个标签页
     */
    public void secondPledge() {
        // If the pager is already on page 1 the listener is not called, so the fragment gets no
        // onPagerSelect() and the tabs are not restyled.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getIntExtra("type", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_card_level);

        initToolbar();
        initView();

        // Runs after initView so the request starts once the views are wired; the method is public
        // and can be called again to refresh the header.
        loadPledgeRank();
    }
}
