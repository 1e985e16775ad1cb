/*
 * Lets the user pick one of a fixed list of report reasons, optionally type a note, and submit a
 * report about content named by intent extras. onCreate wires the title bar, text watcher, submit
 * button and adapter, then loads the reasons into the adapter, so initView must run before
 * loadReasons. The item click handler and the text watcher share selectedPosition and apply the
 * same rule to the submit button: a reason must be chosen, and the last reason also needs
 * non-empty text.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityReportBinding;
import com.galvolia.user.ui.adapter.ReportListAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/reportActivity")
public class ReportActivity extends BaseActivity {
    private ActivityReportBinding binding;
    private ReportListAdapter adapter;
    private List<String> reportReasons = new ArrayList<>();
    /**
     * -1 means no reason has been chosen yet, and the text watcher keeps submit disabled while it
     * stays -1.
     */
    private int selectedPosition = -1;

    private void initView() {
        initListeners();
        initAdapter();
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void initAdapter() {
        adapter = new ReportListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPosition = position;
                // Stores the choice in both the activity and the adapter; notifyDataSetChanged at
                // the end redraws the list so the new selection shows.
                ReportActivity.this.adapter.setSelectedPosition(selectedPosition);

                // The last reason requires a note, so submit is enabled only if the content field
                // already has text; any other reason enables it at once.
                if (TextUtils.equals(ReportActivity.this.adapter.getData().get(position), "其他(必填举报内容)")) {
                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_green_r4_bg_forbid);
                        binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_green_r4_bg);
                        binding.btnSubmit.setEnabled(true);
                    }
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_green_r4_bg);
                    binding.btnSubmit.setEnabled(true);
                }
                ReportActivity.this.adapter.notifyDataSetChanged();
            }
        });

        binding.rvReasons.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvReasons.setAdapter(adapter);
    }

    private void loadReasons() {
        reportReasons.add("违反国家法律规定");
        reportReasons.add("涉及政治色情");
        reportReasons.add("疑似欺诈信息");
        reportReasons.add("内容虚假不实");
        reportReasons.add("内容侵权或抄袭");
        reportReasons.add("侮辱谩骂骚扰");
        reportReasons.add("垃圾广告营销");
        reportReasons.add("侵害未成年人");
        reportReasons.add("泄露他人隐私");
        reportReasons.add("诱导性内容");
        reportReasons.add("消极内容传播");
        // Kept last and matched by its exact text in both enable checks, so renaming it here must
        // be mirrored there.
        reportReasons.add("其他(必填举报内容)");

        // Needs the adapter that initAdapter creates; calling this first would hit a null adapter.
        adapter.setList(reportReasons);
    }

    private void initListeners() {
        binding.titleBar.titleText.setText("举报");
        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBar.backImage.setImageResource(R.mipmap.icon_back_round);
        binding.titleBar.titleBar.setBackgroundResource(R.color.white);
        binding.titleBar.backLayout.setOnClickListener(v -> onBackClick(v));

        binding.etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit needs a chosen reason, and for the last reason also non-empty text.
                if (selectedPosition != -1 && (!TextUtils.isEmpty(s)
                        || !TextUtils.equals(ReportActivity.this.adapter.getData().get(selectedPosition), "其他(必填举报内容)"))) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_green_r4_bg);
                    binding.btnSubmit.setEnabled(true);
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_green_r4_bg_forbid);
                    binding.btnSubmit.setEnabled(false);
                }
                // Shows the current length out of 100, e.g. "37/100".
                binding.tvCount.setText(s.length() + "/100");
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }

                // Either extra may be absent, and then null is passed on.
                String contentId = getIntent().getStringExtra("reportContentId");
                String contentType = getIntent().getStringExtra("reportContentType");

                // The zero-based position becomes a one-based type, so the first reason gives "1"
                // and the last of the twelve gives "12".
                submitReport(String.valueOf(selectedPosition + 1), remark, contentId, contentType);
            }
        });
    }

    // Only shows a short loading dialog and a success toast; nothing is sent
    private void submitReport(String type, String remark, String contentId, String contentType) {
        showCustomDialog();
        // Posted on the button, so the runnable runs on the main thread after 500 ms, then closes
        // the dialog, shows the toast and finishes the activity.
        binding.btnSubmit.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissCustomDialog();
                ToastUtils.show(ReportActivity.this, "提交成功");
                finish();
            }
        }, 500);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ReportActivity.this, R.layout.activity_report);

        initView();
        loadReasons();
    }
}
