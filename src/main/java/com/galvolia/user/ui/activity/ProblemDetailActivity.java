/*
 * Shows one submitted feedback problem, fetched by the "id" intent extra: its status, remark,
 * reply, category and attached photos. onCreate inflates the layout, sets up the toolbar and a
 * three-column photo grid, and requests the details only when the id is non-empty. Without an id
 * the screen keeps its layout defaults. The network callback fills the views and stores the split
 * image URLs in imageUrls, which the grid's click listener later reads to build the full-screen
 * preview.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityProblemDetailBinding;
import com.galvolia.user.mode.ProblemInfoMode;
import com.galvolia.user.ui.adapter.PlotAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.GridSpaceItemDecoration;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/user/ProblemDetailActivity")
public class ProblemDetailActivity extends BaseActivity {
    private ActivityProblemDetailBinding binding;
    private PlotAdapter adapter;
    /**
     * Rebuilt from imageUrls on each photo tap, so the preview never keeps entries from an earlier
     * tap.
     */
    private List<LocalMedia> previewMedia = new ArrayList<>();
    /**
     * Filled by the detail response. onCreate creates it before any callback can run, so the photo
     * click and response handlers never see null.
     */
    private ArrayList<String> imageUrls;
    private String problemId;

    private void initToolbar() {
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before initToolbar and initRecyclerView, because both read
        // views from it.
        binding = DataBindingUtil.setContentView(ProblemDetailActivity.this, R.layout.activity_problem_detail);
        if (imageUrls == null) imageUrls = new ArrayList<>();

        problemId = getIntent().getStringExtra("id");

        initToolbar();
        initRecyclerView();

        if (!TextUtils.isEmpty(problemId)) {
            loadProblemDetail(problemId);
        }
    }

    public void initRecyclerView() {
        adapter = new PlotAdapter(this, 5);
        // Three columns, and the spacing decoration below is also given 3, so changing one means
        // changing the other.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int pxDpi12 = DpiUtils.dpToPx(12);
        int pxDpi13 = DpiUtils.dpToPx(13);

        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(3, pxDpi12, pxDpi13);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(new PlotAdapter.CallbackListener() {
            @Override
            public void onPhotoClick(int position, List<String> stringList) {
                // Builds the preview from imageUrls, not from the stringList the adapter passes,
                // so position must index imageUrls; for example, tapping the second photo opens
                // the preview at index 1.
                previewMedia.clear();
                for (int i = 0; i < imageUrls.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imageUrls.get(i));
                    previewMedia.add(localMedia);
                }
                PictureSelector.create(ProblemDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, previewMedia);
            }
        });
    }

    public void loadProblemDetail(String problemId) {
        // The loading dialog is dismissed in both the success and the error callback, so every
        // finished request closes it.
        showCustomDialog();

        new HttpUtil(activity)
                .setPath("/hqyz-mb/user/feedback/details")
                .setParamKeys("id")
                .setParamValues(problemId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String MSG) {
                        dismissCustomDialog();
                        // If parsing gives null or no data, nothing on screen changes, though the
                        // dialog has already been dismissed.
                        ProblemInfoMode mode = new Gson().fromJson(json, ProblemInfoMode.class);
                        if (mode != null && mode.getData() != null) {
                            binding.textView3.setText(mode.getData().getRemark());
                            // Only 0 counts as pending; any other value shows the handled state.
                            if (mode.getData().getHasHandle() == 0) {//受理中
                                binding.headerImageView.setImageResource(R.mipmap.icon_is_yellow);
                                binding.textView2.setText("受理中，请耐心等候");
                            } else {//已受理
                                binding.headerImageView.setImageResource(R.mipmap.icon_is_blue);
                                binding.textView2.setText("已受理");
                            }
                            if (TextUtils.isEmpty(mode.getData().getImgUrls())) {//没有图片
                                binding.contentLayout2.setVisibility(View.GONE);
                            } else {
                                imageUrls.clear();
                                // Splits the comma-separated string into one URL per photo, so
                                // "a.jpg,b.jpg" becomes two grid items. Clearing first keeps
                                // repeated loads from duplicating photos.
                                imageUrls.addAll(Arrays.asList(mode.getData().getImgUrls().split(",")));
                                adapter.setPhotos(imageUrls);
                            }
                            if (TextUtils.isEmpty(mode.getData().getHandleResult())) {//没有问题的答复
                                binding.contentLayout3.setVisibility(View.GONE);
                            } else {
                                binding.textView1.setText(mode.getData().getHandleResult());
                            }

                            //1.订单问题2.账户问题3.发现BUG4.其他
                            switch (mode.getData().getType()) {
                                case 1:
                                    binding.textView4.setText("订单问题");
                                    break;
                                case 2:
                                    binding.textView4.setText("账户问题");
                                    break;
                                case 3:
                                    binding.textView4.setText("发现bug");
                                    break;
                                case 4:
                                    binding.textView4.setText("其他");
                                    break;
                            }

                        }
                    }

                    @Override
                    public void error(String errorMsg, String errorCode) {
                        // On failure the server's message is shown as a toast and the views keep
                        // their defaults.
                        dismissCustomDialog();
                        ToastUtils.show(activity, errorMsg);
                    }
                });
    }
}
