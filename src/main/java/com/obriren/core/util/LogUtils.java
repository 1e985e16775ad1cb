/*
 * Logs text to Logcat in chunks of at most 4000 characters. Each chunk is also sent to
 * BaseApplication's log display as a JSON LogBean, with a colour chosen by type, whenever
 * getMessage() returns a value. Both logging methods first check isDebugEnabled, which returns
 * false here, so they return before chunking or pushing anything.
 */
package com.obriren.core.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.mode.LogBean;

public class LogUtils {

    public static void logInfo(String info) {
        if (!isDebugEnabled()) return;
        if (TextUtils.isEmpty(info)) return;
        String tag = getTag();

        int strLength = info.length();
        int end = 4000;
        // Logcat truncates long entries, so longer text is split; e.g. 9000 characters give chunks
        // 0–3999, 4000–7999 and 8000–8999, the last taken by the else branch.
        if (strLength > end) {
            for (int i = 0; i < strLength; i += end) {
                if (i + end < strLength) {
                    String substring = info.substring(i, i + end);
                    pushLog(substring, 0);
                    Log.d(tag, substring);
                } else {
                    String substring = info.substring(i);
                    pushLog(substring, 0);
                    Log.d(tag, substring);
                }
            }
        } else {
            pushLog(info, 0);
            Log.d(tag, info);
        }
    }


    /**
     * Uses the same chunking as logInfo, but at error level and with pushLog type 1; only the
     * chunked path adds the offset to the tag.
     */
    public static void logError(String info) {
        if (!isDebugEnabled()) return;
        if (TextUtils.isEmpty(info)) return;
        String tag = getTag();

        int strLength = info.length();
        int end = 4000;
        if (strLength > end) {
            for (int i = 0; i < strLength; i += end) {
                if (i + end < strLength) {
                    String substring = info.substring(i, i + end);
                    pushLog(substring, 1);
                    // Error chunks append their start offset to the tag, such as
                    // com.obriren.core4000, so the chunks can be told apart.
                    Log.e(tag + i, substring);
                } else {
                    String substring = info.substring(i);
                    pushLog(substring, 1);
                    Log.e(tag + i, substring);
                }
            }
        } else {
            pushLog(info, 1);
            Log.e(tag, info);
        }
    }

    /**
     * requestType picks the colour: 0 gives base_blue, 1 gives green_40c, any other value
     * base_red; a new Gson serializes each bean.
     */
    public static void pushLog(String info, int requestType) {
        if (BaseApplication.getInstance().getMessage() != null) {

            if (requestType == 0) {

                LogBean bean = new LogBean(requestType, info, ResUtil.getColor(R.color.base_blue));
                String logJson = new Gson().toJson(bean);
                BaseApplication.getInstance().showLog(logJson);
            } else if (requestType == 1) {

                LogBean bean = new LogBean(requestType, info, ResUtil.getColor(R.color.green_40c));
                String logJson = new Gson().toJson(bean);
                BaseApplication.getInstance().showLog(logJson);
            } else {
                LogBean bean = new LogBean(requestType, info, ResUtil.getColor(R.color.base_red));
                String logJson = new Gson().toJson(bean);
                BaseApplication.getInstance().showLog(logJson);
            }
        }
    }

    private static boolean isDebugEnabled() {

        return false;
    }

    /**
     * This one tag is shared by every Logcat call in the class.
     */
    private static String getTag() {
        return "com.obriren.core";
    }
}
