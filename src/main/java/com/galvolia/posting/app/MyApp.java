/*
 * Sets up the application. A static block registers default SmartRefreshLayout header and footer
 * creators and a StrictMode VM policy when the class loads. onCreate then runs the base setup,
 * initInfo, the optional crash handling and ImageLoadUtil.init, in that order. initInfo fills the
 * inherited fields app_id, apk_type, http_ip and http_port from manifest metadata that
 * getAppMetaData reads. When APK_TYPE is inside, the server address comes instead from the
 * SetService table, which is seeded with five rows if it is empty and ends with at least one row
 * marked default. Builds whose type is not Online install a chained uncaught-exception handler and
 * CrashHandler.
 */
package com.galvolia.posting.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.galvolia.posting.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.lib.custom.CustomRefreshHeader;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.lib.util.CrashHandler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class MyApp extends BaseApplication {

    static {
        // Each creator runs when a refresh layout needs a default header or footer, so the colors
        // and the custom header layout set here apply to every such layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.base_yellow);//全局设置主题颜色
                layout.setPrimaryColorsId(R.color.white, R.color.white);
                return new CustomRefreshHeader(context, R.layout.custom_refresh_header);
            }
        });//设置全局默认Header

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });//设置全局默认Footer
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Returns null when ctx is null, when key is empty, when the named package is not installed,
     * or when that package has no metadata bundle.
     */
    public static String getAppMetaData(Context ctx, String key) {
        Log.e("BaseInfo", "getAppMetaData");
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                Log.e("BaseInfo", "      BuildConfig.APPLICATION_ID:com.galvolia.posting.online");
                // Metadata always comes from the package com.galvolia.posting.online, not from ctx's
                // own package name.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.galvolia.posting.online", PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // A key that is absent from an existing bundle gives the four-character
                        // string "null" here, not a null reference.
                        resultData = String.valueOf(applicationInfo.metaData.get(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    @Override
    protected void initAppContext() {
        //传递this到lib作为全局context
        app = this;
    }

    @Override
    public void initInfo() {
        app_id = getAppMetaData(this, "APP_ID");

        apk_type = getAppMetaData(this, "APK_TYPE");
        // For the inside type the endpoint comes from the local SetService table instead of from
        // metadata.
        if (apk_type.equals("inside")) {
            AbstractDao setServiceDao = getDaoSession().getSetServiceDao();
            List<SetService> setServiceList = setServiceDao.queryBuilder().list();
            // On a first run the table is empty, so five entries are stored and the list is read
            // again to pick them up.
            if (setServiceList == null || setServiceList.size() == 0) {
                setServiceDao.insertOrReplace(new SetService("生产环境", false, true, "backend-one.example", ""));
                setServiceDao.insertOrReplace(new SetService("开发环境", false, false, "backend-two.example", ""));
                setServiceDao.insertOrReplace(new SetService("测试环境", true, false, "backend-three.example", ""));
                setServiceDao.insertOrReplace(new SetService("外网开发", false, false, "backend-four.example", "30000/env-a"));
                setServiceDao.insertOrReplace(new SetService("外网测试", false, false, "backend-four.example", "30000/env-b"));
                setServiceList = setServiceDao.queryBuilder().list();
            }
            SetService currnetSetService = null;
            // There is no break, so if several rows are marked default, the last one in list order
            // wins.
            for (SetService setService : setServiceList) {
                if (setService.getIsDefault()) {
                    currnetSetService = setService;
                }
            }
            // When no row is the default, the first row becomes the default and is written back,
            // so the next launch finds it without this step.
            if (currnetSetService == null) {
                currnetSetService = setServiceList.get(0);
                currnetSetService.setIsDefault(true);
                setServiceDao.insertOrReplace(currnetSetService);
            }
            http_ip = (currnetSetService.getIsHttps() ? "https" : "http") + "://" + currnetSetService.getHost();
            http_port = TextUtils.isEmpty(currnetSetService.getPort()) ? "" : currnetSetService.getPort();

        } else {
            // Other types read both values straight from metadata, so they can end up as null or
            // as the text "null", as described above.
            http_ip = getAppMetaData(this, "HTTP_IP");
            http_port = getAppMetaData(this, "HTTP_PORT");
        }
        Log.e("BaseInfo", "--------------------------------APK基本信息-------------------------------------");
        Log.e("BaseInfo", "       app_id:" + app_id);
        Log.e("BaseInfo", "     apk_type:" + apk_type);
        Log.e("BaseInfo", "      http_ip:" + http_ip);
        Log.e("BaseInfo", "    http_port:" + http_port);
        Log.e("BaseInfo", "------------------------------------------------------------------------------");
    }


    private void initCrashHandler() {
        // The previous handler is captured before it is replaced, so the new handler can pass each
        // exception on to it.
        final Thread.UncaughtExceptionHandler defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                long time = System.currentTimeMillis();

                StringBuilder builder = new StringBuilder();
                // The pattern gives a 24-hour timestamp with year, month, day, hours, minutes and
                // seconds, using slashes between date parts and colons between time parts.
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String timeStr = dateFormat.format(new Date(time));
                builder.append(timeStr);
                builder.append("\n");

                String exString = e.getMessage();
                builder.append(exString);
                builder.append("\n");
                StringWriter ss = new StringWriter();
                PrintWriter ps = new PrintWriter(ss);
                e.printStackTrace(ps);
                builder.append(ss.toString());
                builder.append("\n");

                // Passing the exception on keeps whatever the earlier default handler does with an
                // uncaught exception.
                defaultUncaughtHandler.uncaughtException(t, e);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initInfo must run before the type check below, because apk_type is set there.
        initInfo();
        // The literal comes first, so a null apk_type also counts as not Online and turns crash
        // handling on.
        if (!"Online".equals(apk_type)) {
            initCrashHandler();
            CrashHandler.getInstance().init(getApplicationContext());

        }
        ImageLoadUtil.init(this);
    }

}
