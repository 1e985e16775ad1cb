package com.obriren.core.lnterface;

/**
 * 点击事件接口类
 *
 */

public interface OnItemSelectListener {
}
