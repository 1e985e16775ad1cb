/*
 * Shows one message's detail. onCreate reads the id extra, binds the layout and sets up the title
 * bar, then loadMessageDetail fetches the message and hands the parsed data to the layout's
 * messageDetail variable. The hasUserMessage extra defaults to false and is sent as the text true
 * or false. binding has to exist before the request, because the reply handler writes into it.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMessageDetailBinding;
import com.galvolia.user.mode.MessageDetailMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;

@Route(path = "/user/messageDetailActivity")
public class MessageDetailActivity extends BaseActivity {

    private ActivityMessageDetailBinding binding; // 数据绑定类实例，用于绑定布局文件中的视图
    /**
     * Read from the id extra; if the extra is absent it is null and is passed to the request
     * unchanged.
     */
    private String messageId; // 用于存储消息 ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从 Intent 中获取消息 ID
        messageId = getIntent().getStringExtra("id");

        // 使用 DataBindingUtil 将布局文件与数据绑定类关联，初始化绑定实例
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_message_detail);

        // 初始化工具栏
        initToolbar();

        // 加载消息详情
        loadMessageDetail();
    }

    /**
     * 加载消息详情数据
     */
    private void loadMessageDetail() {
        // 获取 hasUserMessage 参数
        boolean hasUserMessage = getIntent().getBooleanExtra("hasUserMessage", false);

        // 创建 HTTP 请求工具类实例
        HttpUtil httpUtil = new HttpUtil(activity);

        // 配置 HTTP 请求参数并发起 GET 请求
        httpUtil.setPath("/hqyz-message/userMessage/info")
                .setParamKeys("id", "hasUserMessage")
                .setParamValues(messageId, hasUserMessage + "")
                .get(new MyHttpCallBack() {
                    // The anonymous TypeToken subclass keeps the generic
                    // BaseResultMode<MessageDetailMode> type, which a plain class literal would
                    // lose to erasure, so Gson can build the nested data object.
                    @Override
                    public void success(String s, String s1) {
                        dismissCustomDialog();
                        // 定义解析结果的类型
                        Type type = new TypeToken<BaseResultMode<MessageDetailMode>>(){}.getType();
                        // 解析返回的 JSON 数据
                        BaseResultMode<MessageDetailMode> baseResultMode = new Gson()
                                .fromJson(s, type);
                        // 检查解析结果是否有效
                        if (baseResultMode == null || baseResultMode.getData() == null) {
                            // With no body or no data, the layout keeps its empty bindings and the
                            // user is not told.
                            return;
                        }
                        // 将解析后的数据绑定到视图
                        binding.setMessageDetail(baseResultMode.getData());
                    }

                    @Override
                    public void error(String s, String s1) {
                        // On failure the loading dialog is closed and the error text is shown
                        // exactly as received.
                        dismissCustomDialog();
                        // 显示错误提示信息
                        ToastUtils.showToast(activity, s);
                    }
                });
    }

    /**
     * 返回按钮点击事件处理方法
     *
     * @param v 触发事件的视图
     */
    private void onBackClick(View v) {
        goBack(); // 执行返回操作
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // 设置标题文本和颜色
        binding.titleInclude.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.titleInclude.titleText.setText("详情");

        // 设置工具栏背景颜色
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);

        // 设置返回按钮图标
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);

        // 设置返回按钮点击事件
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }
}
