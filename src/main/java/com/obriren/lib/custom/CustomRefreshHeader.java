package com.obriren.lib.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obriren.lib.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-down header built from the given layout; its refresh_text view shows the refresh state.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView refreshText;

    public CustomRefreshHeader(Context context, int layoutId) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(layoutId, this);
        refreshText = findViewById(R.id.refresh_text);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                refreshText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                refreshText.setText("释放刷新");
                break;
            case Refreshing:
                refreshText.setText("正在刷新");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
