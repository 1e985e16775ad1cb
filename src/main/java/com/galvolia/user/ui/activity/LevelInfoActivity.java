/*
 * Shows the pledge level tiers returned by the server: one header block plus up to four paged rows
 * of tier cards. onCreate binds the layout, styles the title bar, gives each of the four pagers
 * its own empty MyAdapter, and only then starts the request, because the response handler gets
 * those adapters back with getAdapter and casts them. The first entry of the response list fills
 * the header text views. The remaining entries are sliced by index into groups of five, and each
 * group is handed to one pager's adapter. Each card's background and badge images are chosen from
 * the entry's code.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLevelInfoBinding;
import com.galvolia.user.mode.LevelInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen with ARouter under this path string, so other modules open it by the string
 * rather than by referring to the class.
 */
@Route(path = "/user/LevelInfoActivity")
public class LevelInfoActivity extends BaseActivity {

    /**
     * Assigned in onCreate by setContentView before any other method runs; every view access in
     * this class goes through it.
     */
    private ActivityLevelInfoBinding binding;
    /**
     * Holds the most recent parsed response; the pager adapters receive subList views of its data
     * list, not copies.
     */
    private LevelInfoMode levelInfo;

    /**
     * Has the View.OnClickListener signature so it can be passed as a method reference to the back
     * layout.
     */
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Sets dark title text, the dark back icon and a white bar background on the shared title
     * include, and makes the whole back layout tappable rather than only the icon.
     */
    private void initTitleBar() {
        binding.titleInclude.titleText.setText("等级详情");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);

        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }

    /**
     * Each pager needs its own adapter instance because each one later holds a different slice;
     * this must run before loadLevelInfo, whose callback casts getAdapter() back to MyAdapter.
     */
    public void initView() {

        MyAdapter myAdapter1 = new MyAdapter();
        MyAdapter myAdapter2 = new MyAdapter();
        MyAdapter myAdapter3 = new MyAdapter();
        MyAdapter myAdapter4 = new MyAdapter();

        binding.viewPager1.setAdapter(myAdapter1);
        // Keeps up to three neighbouring pages on each side built, so short swipes reuse bound
        // cards instead of rebinding them.
        binding.viewPager1.setOffscreenPageLimit(3);

        binding.viewPager2.setAdapter(myAdapter2);
        binding.viewPager2.setOffscreenPageLimit(3);

        binding.viewPager3.setAdapter(myAdapter3);
        binding.viewPager3.setOffscreenPageLimit(3);

        binding.viewPager4.setAdapter(myAdapter4);
        binding.viewPager4.setOffscreenPageLimit(3);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_info);
        initTitleBar();
        initView();
        // Called last because the success callback writes into the header views and the adapters
        // prepared by the two calls above.
        loadLevelInfo();
    }

    public void loadLevelInfo() {
        // Both callbacks dismiss this loading dialog, so it closes whether the request succeeds or
        // fails.
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/hqyz-mb/pledgeRank/listPledgeRankRule")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String path) {
                        dismissCustomDialog();
                        // A null result or a null data list skips all UI updates, leaving the
                        // header empty and every pager with zero items.
                        levelInfo = new Gson().fromJson(response, LevelInfoMode.class);
                        if (levelInfo != null && levelInfo.getData() != null) {

                            // Index 0 is used only for the header block and is never passed to a
                            // pager.
                            if (levelInfo.getData().size() > 0) {
                                binding.nameText.setText(levelInfo.getData().get(0).getName());
                                binding.freeText.setText(levelInfo.getData().get(0).getDealFee() + "%手续费");
                                binding.contextText.setText("质押" + levelInfo.getData().get(0).getCode() + "单可达成");
                            }
                            // Entries are split by index: 1–5 to pager 1, 6–10 to pager 2, 11–15
                            // to pager 3, 16 onward to pager 4. For example, a list of 8 gives
                            // pager 1 subList(1,6), which is five entries, and pager 2
                            // subList(6,8), which is two. Pagers 3 and 4 keep their empty lists.
                            if (levelInfo.getData().size() > 1 && levelInfo.getData().size() < 6) {
                                ((MyAdapter) binding.viewPager1.getAdapter()).setItems(levelInfo.getData().subList(1, levelInfo.getData().size()));
                            } else if (levelInfo.getData().size() > 5) {
                                ((MyAdapter) binding.viewPager1.getAdapter()).setItems(levelInfo.getData().subList(1, 6));
                            }

                            // With exactly 6 entries, this branch passes subList(6,6), an empty
                            // list, so pager 2 stays empty.
                            if (levelInfo.getData().size() > 5 && levelInfo.getData().size() < 11) {
                                ((MyAdapter) binding.viewPager2.getAdapter()).setItems(levelInfo.getData().subList(6, levelInfo.getData().size()));
                            } else if (levelInfo.getData().size() > 10) {
                                ((MyAdapter) binding.viewPager2.getAdapter()).setItems(levelInfo.getData().subList(6, 11));
                            }

                            // The upper bound 16 caps pager 3 at indices 11–15 once the list
                            // reaches 16 or more entries.
                            if (levelInfo.getData().size() > 10 && levelInfo.getData().size() < 16) {
                                ((MyAdapter) binding.viewPager3.getAdapter()).setItems(levelInfo.getData().subList(11, levelInfo.getData().size()));
                            } else if (levelInfo.getData().size() > 15) {
                                ((MyAdapter) binding.viewPager3.getAdapter()).setItems(levelInfo.getData().subList(11, 16));
                            }

                            // Pager 4 has no upper bound and takes every entry from index 16 to
                            // the end; with exactly 16 entries it gets an empty list.
                            if (levelInfo.getData().size() > 15) {
                                ((MyAdapter) binding.viewPager4.getAdapter()).setItems(levelInfo.getData().subList(16, levelInfo.getData().size()));
                            }

                        }
                    }

                    @Override
                    public void error(String errorType, String path) {
                        // Shows the callback's errorType string to the user unchanged.
                        dismissCustomDialog();
                        ToastUtils.showMessage(activity, errorType);
                    }
                });
    }

    /**
     * Inner (non-static) adapter, so it can reach the activity's resources; each instance shows
     * one slice of the response list as tier cards.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MHolder> {

        /**
         * Starts empty so getItemCount returns 0 before the response arrives; setItems replaces
         * the whole reference.
         */
        private List<LevelInfoMode.DataDTO> items = new ArrayList<>();

        @NonNull
        @Override
        public MHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView machinery attaches the item view
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_level_info, parent, false);
            return new MHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.MHolder holder, int position) {

            if (items != null) {
                LevelInfoMode.DataDTO dataDTO = items.get(position);
                holder.nameText.setText(dataDTO.getName());
                holder.freeText.setText(dataDTO.getDealFee() + "%手续费");
                holder.contextText.setText("质押" + dataDTO.getCode() + "单可达成");

                // Codes 1–5 use the copper background, 6–10 silver, 11–15 gold and 16–20 diamonds,
                // and the badge number is (code − 1) % 5 + 1. For example, code 12 gives bg_gold
                // with gold_2.
                switch (dataDTO.getCode()) {
                    case 1:
                        holder.bgImageView.setImageResource(R.mipmap.bg_copper);
                        holder.topImageView.setImageResource(R.mipmap.copper_1);
                        break;
                    case 2:
                        holder.bgImageView.setImageResource(R.mipmap.bg_copper);
                        holder.topImageView.setImageResource(R.mipmap.copper_2);
                        break;
                    case 3:
                        holder.bgImageView.setImageResource(R.mipmap.bg_copper);
                        holder.topImageView.setImageResource(R.mipmap.copper_3);
                        break;
                    case 4:
                        holder.bgImageView.setImageResource(R.mipmap.bg_copper);
                        holder.topImageView.setImageResource(R.mipmap.copper_4);
                        break;
                    case 5:
                        holder.bgImageView.setImageResource(R.mipmap.bg_copper);
                        holder.topImageView.setImageResource(R.mipmap.copper_5);
                        break;
                    case 6:
                        holder.bgImageView.setImageResource(R.mipmap.bg_silver);
                        holder.topImageView.setImageResource(R.mipmap.silver_1);
                        break;
                    case 7:
                        holder.bgImageView.setImageResource(R.mipmap.bg_silver);
                        holder.topImageView.setImageResource(R.mipmap.silver_2);
                        break;
                    case 8:
                        holder.bgImageView.setImageResource(R.mipmap.bg_silver);
                        holder.topImageView.setImageResource(R.mipmap.silver_3);
                        break;
                    case 9:
                        holder.bgImageView.setImageResource(R.mipmap.bg_silver);
                        holder.topImageView.setImageResource(R.mipmap.silver_4);
                        break;
                    case 10:
                        holder.bgImageView.setImageResource(R.mipmap.bg_silver);
                        holder.topImageView.setImageResource(R.mipmap.silver_5);
                        break;
                    case 11:
                        holder.bgImageView.setImageResource(R.mipmap.bg_gold);
                        holder.topImageView.setImageResource(R.mipmap.gold_1);
                        break;
                    case 12:
                        holder.bgImageView.setImageResource(R.mipmap.bg_gold);
                        holder.topImageView.setImageResource(R.mipmap.gold_2);
                        break;
                    case 13:
                        holder.bgImageView.setImageResource(R.mipmap.bg_gold);
                        holder.topImageView.setImageResource(R.mipmap.gold_3);
                        break;
                    case 14:
                        holder.bgImageView.setImageResource(R.mipmap.bg_gold);
                        holder.topImageView.setImageResource(R.mipmap.gold_4);
                        break;
                    case 15:
                        holder.bgImageView.setImageResource(R.mipmap.bg_gold);
                        holder.topImageView.setImageResource(R.mipmap.gold_5);
                        break;
                    case 16:
                        holder.bgImageView.setImageResource(R.mipmap.bg_diamonds);
                        holder.topImageView.setImageResource(R.mipmap.diamonds_1);
                        break;
                    case 17:
                        holder.bgImageView.setImageResource(R.mipmap.bg_diamonds);
                        holder.topImageView.setImageResource(R.mipmap.diamonds_2);
                        break;
                    case 18:
                        holder.bgImageView.setImageResource(R.mipmap.bg_diamonds);
                        holder.topImageView.setImageResource(R.mipmap.diamonds_3);
                        break;
                    case 19:
                        holder.bgImageView.setImageResource(R.mipmap.bg_diamonds);
                        holder.topImageView.setImageResource(R.mipmap.diamonds_4);
                        break;
                    case 20:
                        holder.bgImageView.setImageResource(R.mipmap.bg_diamonds);
                        holder.topImageView.setImageResource(R.mipmap.diamonds_5);
                        break;
                }
            }
        }

        /**
         * A null argument is ignored and the previous list stays; otherwise notifyDataSetChanged
         * rebinds every visible card.
         */
        public void setItems(List<LevelInfoMode.DataDTO> items) {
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
         * Looks each child view up once per created holder, so binding does not repeat
         * findViewById for every position.
         */
        class MHolder extends RecyclerView.ViewHolder {

            private TextView nameText;
            private TextView contextText;
            private TextView freeText;
            private AppCompatImageView bgImageView;
            private ImageView topImageView;

            public MHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
                contextText = itemView.findViewById(R.id.context);
                freeText = itemView.findViewById(R.id.free);
                bgImageView = itemView.findViewById(R.id.view_item);
                topImageView = itemView.findViewById(R.id.top_iv);
            }
        }
    }
}
