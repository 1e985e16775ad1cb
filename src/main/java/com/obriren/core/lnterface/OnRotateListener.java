package com.obriren.core.lnterface;

/**
 * All three angle values arrive together in one call for each change.
 */
public interface OnRotateListener {
    /**
     * 旋转角度变化
     *
     * @param rotation  z轴方向的变化 水平变换
     * @param tiltX     x轴方向的变化 垂直变换
     * @param tiltY     y轴方向的变化 垂直变换
     */
    void onRotate(float rotation, float tiltX, float tiltY);
}
