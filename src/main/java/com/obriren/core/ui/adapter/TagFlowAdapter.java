package com.obriren.core.ui.adapter;

import android.view.View;

/**
 *   FlowLayout Adapter,以下是我们用到的
 *
 *        int getCount() 获取总的条目数量
 *        View getView(int position) 传入索引返回位置对应的View
 *        void notifyDataChanged() 通知View刷新
 */
public abstract class TagFlowAdapter {

    /**
     * Only one listener is kept; setting another replaces the previous one.
     */
    private TagFlowAdapter.OnNotifyDataSetChangedListener listener;

    /**
     * 返回Item的数量，用于初始化TagFlowLayout中Item的个数
     *
     * @return item的数量
     */
    public abstract int getCount();

    /**
     * 为指定索引创建View
     *
     * @param position item的位置
     */
    public abstract View getView(int position);



    /**
     * Does nothing until a listener is set, so changes made before attaching are not reported.
     */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.OnNotifyDataSetChanged();
        }
    }

    public void setOnNotifyDataSetChangedListener(TagFlowAdapter.OnNotifyDataSetChangedListener listener) {
        this.listener = listener;
    }

    public interface OnNotifyDataSetChangedListener {
        void OnNotifyDataSetChanged();
    }
}
