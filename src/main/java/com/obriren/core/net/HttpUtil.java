/*
 * Sends one HTTP request per instance for an Activity and hands the outcome back through a
 * MyHttpCallBack, or a MyHttpCallBackInDownLoad for downloads. The caller sets the URL, parameter
 * keys and values and any files, then calls get, post, upload or download. Each of these records
 * the mode and calls buildRequest, which adds version, platform and auth headers, builds the body
 * for that mode and passes it to executeRequest. OkHttp's callback thread writes the result into
 * the shared responseBody and errorMessage fields and posts a numeric code to a Handler. The
 * Handler picks success, error or account and maintenance handling from that code.
 */
package com.obriren.core.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyHttpCallBackInDownLoad;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.mode.StringMode;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.CommitLogoutDialog;
import com.obriren.core.ui.dialog.NoInternetDialog;
import com.obriren.core.util.CodingUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    private Request request;
    private String url;
    /**
     * Static, so it applies to every instance: when true, POST JSON bodies are encrypted with
     * CodingUtil before sending and POST responses are decrypted before parsing.
     */
    private static boolean encryptEnabled = true;
    public static boolean debugEnabled;
    private String[] paramKeys;
    private String[] paramValues;
    private OkHttpClient client;
    /**
     * Only one of callback and downloadCallback is normally set; executeRequest's offline branch
     * picks its message code by checking which is non-null.
     */
    private MyHttpCallBack callback;
    private MyHttpCallBackInDownLoad downloadCallback;
    private long startTime;
    private File[] files;
    private File file;
    /**
     * Written on OkHttp's callback thread and read by the Handler. The default text is what the
     * callbacks receive if no response ever replaces it.
     */
    private String responseBody = "请求失败，请稍后再试";
    /**
     * Whole percent of the current download, compared in the read loop with the last reported
     * value so onProgress fires once per percent step.
     */
    private long downloadProgress = 0;
    /**
     * When true, error callbacks receive the raw response text instead of the extracted
     * errorMessage, and the server message no longer overwrites responseBody.
     */
    private boolean useResponseBody = false;
    /**
     * Mode of the pending request: 0 GET with query string, 1 POST JSON, 2 PUT form, 3 multipart
     * upload, 4 download. It is stored even when offline so the NoInternetDialog retry can rebuild
     * the same request.
     */
    private int requestMode = 0;
    private String contentType = "application/json";
    /**
     * Set only by initNetwork; get, post, upload and download return without sending anything
     * while it is false.
     */
    private boolean networkAvailable = false;
    private Activity activity;
    private String apiName;
    private Call call;
    /**
     * Copy of the mode taken in executeRequest; the Handler reads it to route download results to
     * downloadCallback, whatever message code was sent.
     */
    private int requestType;
    private String errorMessage;
    /**
     * When non-empty, this text replaces the whole JSON built from the parameters, including the
     * timestamp, before any encryption.
     */
    private String rawBody;

    /**
     * Connectivity is checked here, before any URL or parameters exist. The setters therefore have
     * to be called before the request method, because that method builds and sends the request at
     * once.
     */
    public HttpUtil(Activity activity) {
        this.activity = activity;
        LogUtils.logInfo("当前网络是否可用：" + NetWorkUtils.isNetworkConnected(activity));

        initNetwork();
    }

    /**
     * A stored SERVICE_TIME turns into an offset added to the device clock. The sentinel 99999999L
     * marks "not stored". For example, if getLong2 returns 5000, the timestamp is the current
     * millis plus 5000; otherwise it is the plain current millis.
     */
    private String getServiceTime() {
        long st = SpUtsil.getLongWithDefault("SERVICE_TIME", 99999999L);
        return (st != 99999999L ? System.currentTimeMillis() + SpUtsil.getLong2("SERVICE_TIME") : System.currentTimeMillis()) + "";
    }

    /**
     * 接口统一地址
     */
    public HttpUtil setPath(String url) {
        // The base URL comes from API; apiName keeps only the trimmed path, and that path is what
        // callbacks receive as their second argument.
        this.url = API.getBaseUrl() + url.trim();
        this.apiName = url.trim();
        return this;
    }

    /**
     * For hosts other than the base URL: the full URL is the two trimmed parts joined, and only
     * bodyUrl is reported as apiName.
     */
    public HttpUtil setFullUrl(String url, String bodyUrl) {
        this.url = url.trim() + bodyUrl.trim();
        this.apiName = bodyUrl.trim();
        return this;
    }

    // 检测网络
    private void initNetwork() {
        // When online, the shared OkHttp client is fetched now; when offline, no client is set,
        // and the request methods stop early because networkAvailable is false.
        if (NetWorkUtils.isNetworkConnected(activity)) {
            networkAvailable = true;
            // 检测到网络已连接则开始初始化OkHttpClient以备请求接口用
            initClient(20);
        } else {
            networkAvailable = false;
            new NoInternetDialog().show(activity, new NoInternetDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    ToastUtils.show(activity, "请检查网络状态再试");
                    responseBody = "{\"code\":500,\"msg\":\"请检查网络状态再试\"}";
                    errorMessage = "请检查网络状态再试";
                    handler.sendEmptyMessage(66);
                }

                @Override
                public void onRetry() {
                    // The connectivity check runs again first, so a still-offline device gets a
                    // fresh dialog. The request is rebuilt only if the client could now be set,
                    // using the mode that the request method already stored.
                    HttpUtil.this.initNetwork();
                    // 如果此时网络已连接则开始拿着请求参数重新请求接口
                    if (networkAvailable) {
                        try {
                            buildRequest(requestMode);
                        } catch (Exception e) {
                            LogUtils.logError(e.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * 请求参数名
     */
    public HttpUtil setParamKeys(String... paramKeys) {
        this.paramKeys = paramKeys;
        return this;
    }

    public HttpUtil setParamValues(String... paramValues) {
        this.paramValues = paramValues;
        return this;
    }

    /**
     * Used for mode 2 (PUT). Empty keys are skipped, and empty values become "" in the caller's
     * own array. The value array must be at least as long as the key array, or indexing throws.
     */
    private RequestBody buildFormBody(String[] key, String[] value) {
        FormBody.Builder fromBodyBuilder = new FormBody.Builder();

        if (key != null)
            for (int i = 0; i < key.length; i++) {
                if (TextUtils.isEmpty(key[i])) {
                    continue;
                }
                if (TextUtils.isEmpty(value[i])) {
                    value[i] = "";
                }
                fromBodyBuilder.add(key[i], value[i]);
            }

        return fromBodyBuilder.build();
    }

    /**
     * Json提交参数
     */
    private RequestBody buildJsonBody(String[] key, String[] value) {
        // Builds the POST body: a form query string when contentType is the form type, otherwise a
        // flat JSON object of string properties plus a timestamp.
        JsonObject jsonObject;
        String json = "";
        if (contentType == "application/x-www-form-urlencoded") {
            json = buildQueryString(key, value);
        } else {
            jsonObject = new JsonObject();

            if (key != null)
                for (int i = 0; i < key.length; i++) {
                    if (TextUtils.isEmpty(key[i])) {
                        continue;
                    }
                    if (TextUtils.isEmpty(value[i])) {
                        value[i] = "";
                    }


                    jsonObject.addProperty(key[i], value[i]);
                }
            // The timestamp is added after the caller's keys, so a caller key named timestamp is
            // overwritten by the service time.
            jsonObject.addProperty("timestamp", getServiceTime());
            json = jsonObject.toString();
            // rawBody wins over everything built above; parameters and timestamp are then not
            // sent.
            if (!TextUtils.isEmpty(rawBody)) {
                json = rawBody;
            }
        }
        // If CodingUtil.encrypt throws, the exception is printed and the method falls through to
        // send the plain text body below.
        if (encryptEnabled) {
            LogUtils.logInfo(json);
            try {
                String encryptJSON = CodingUtil.encrypt(json);
                FunctionUtil.logCore(url + " 接口请求提交参数（已加密）：\n" + encryptJSON + "\n");

                return RequestBody.create(MediaType.parse(contentType + "; charset=utf-8"), encryptJSON);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Plain body path, used when encryption is off or has failed.
        RequestBody body = RequestBody.create(MediaType.parse(contentType + "; charset=utf-8"), json);


        // The body is copied into an okio Buffer only to log its text. The same RequestBody object
        // is returned, so this copy has no effect on what is sent.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Charset charset = Charset.forName("UTF-8");
        // This local shadows the contentType field and holds the parsed MediaType; its charset
        // falls back to UTF-8 when none is declared.
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        String requestString = buffer.readString(charset);
        LogUtils.logInfo("requestString" + requestString);
        return body;
    }

    /**
     * Keys are appended as is and only values are Uri-encoded. For example, keys {"a","b"} and
     * values {"x y", null} give "?a=x%20y&b=". Null or empty key arrays give "", so GET uses the
     * bare URL.
     */
    private String buildQueryString(String[] key, String[] value) {
        StringBuilder builder = new StringBuilder();
        if (key == null || key.length == 0) {
            return builder.toString();
        }
        for (int i = 0; i < key.length; i++) {

            if (TextUtils.isEmpty(key[i])) {
                continue;
            }
            // Only null values are replaced, in the caller's array; an empty value still yields
            // "key=".
            if (value[i] == null) {
                value[i] = "";
            }
            // The "?" is chosen by index, not by how many pairs have been written. The first pair
            // gets "?" only when key[0] is non-empty.
            if (i == 0) {
                builder.append("?").append(key[i]).append("=").append(Uri.encode(value[i]));

            } else {
                builder.append("&").append(key[i]).append("=").append(Uri.encode(value[i]));
            }
        }
        return builder.toString();
    }

    /**
     * 获取OkHttpClient并记录请求开始时间
     */
    private void initClient(int timeout) {
        // The client comes from OkHttpUtil and the timeout argument is not applied here. startTime
        // is measured from this point, so the elapsed times logged later include any time before
        // the request was sent.
        client = OkHttpUtil.getClient();

        startTime = System.currentTimeMillis();
    }

    /**
     * Multipart upload of the files set with setFiles plus the key/value pairs as text parts. It
     * returns this for chaining even when nothing was sent.
     */
    public HttpUtil upload(MyHttpCallBack callBack) {
        this.callback = callBack;
        this.requestMode = 3;

        // Offline: callback and mode are kept so the dialog's retry can send later.
        if (!networkAvailable) return this;
        try {
            buildRequest(3);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        return this;
    }

    /**
     * 设置下载保存的文件
     *
     * @param file 下载保存的文件
     * @return HttpUtil
     */
    public HttpUtil setFile(File file) {
        // The target file for download. It must be set before download, since the read loop opens
        // a FileOutputStream on it and deletes it when the download fails.
        LogUtils.logInfo("File为空？:" + (file == null));
        this.file = file;
        if (file != null)
            LogUtils.logInfo("File路径:" + file.getAbsolutePath());
        return this;
    }

    /**
     * 设置文件
     *
     * @param files 上传的文件
     * @return HttpUtil
     */
    public HttpUtil setFiles(File... files) {
        // The varargs array is stored as given and read only when mode 3 builds the multipart
        // body.
        this.files = files;
        return this;
    }

    /**
     * 下载文件接口
     */
    public void download(MyHttpCallBackInDownLoad downloadCallback, String url) {
        // Downloads to the file from setFile. A non-empty url argument replaces any URL set by
        // setPath or setFullUrl, while apiName keeps the value those setters gave.
        this.downloadCallback = downloadCallback;
        this.requestMode = 4;
        if (!TextUtils.isEmpty(url)) this.url = url;

        if (!networkAvailable) return;
        try {
            buildRequest(4);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    /**
     * GET request with the parameters as a query string; unlike post and upload, it returns
     * nothing.
     */
    public void get(MyHttpCallBack callBack) {
        this.callback = callBack;
        this.requestMode = 0;

        if (!networkAvailable) return;
        try {
            buildRequest(0);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    /**
     * POST request with a JSON body (encrypted when encryptEnabled), returning this for chaining.
     */
    public HttpUtil post(MyHttpCallBack callBack) {
        this.callback = callBack;
        this.requestMode = 1;

        if (!networkAvailable) return this;
        try {
            buildRequest(1);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        return this;
    }

    /**
     * Created without an explicit Looper, so it uses the Looper of the thread that constructs
     * HttpUtil. Callbacks therefore run on that thread instead of OkHttp's worker thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull final Message msg) {
            // Results for a destroyed or missing Activity are dropped, so no callback or dialog
            // touches a dead screen.
            if (activity == null || activity.isDestroyed()) return false;

            try {
                // For downloads, every message code ends here. onComplete receives the file path
                // on success or whatever error text responseBody holds.
                if (requestType == 4) {
                    downloadCallback.onComplete(responseBody, url);
                    return false;
                }
                PublicMode publicMode;
                // When responseBody is not a JSON object, such as the offline text, parsing
                // throws. The fallback object then carries code "500" and errorMessage, which the
                // default branch passes on.
                try {
                    publicMode = new Gson().fromJson(responseBody, PublicMode.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    publicMode = new PublicMode("500", errorMessage);
                }
                switch (msg.what) {
                    // Code 0 comes from executeRequest when the reply's code is missing or not a
                    // number, so such replies count as success.
                    case 0:
                    case 200:
                        callback.success(responseBody, apiName);
                        break;
                    // Code 66 is sent on socket timeout and when the offline dialog is cancelled;
                    // both set errorMessage first.
                    case 66:

                        if (useResponseBody) {
                            callback.error(responseBody, apiName);
                        } else {
                            callback.error(errorMessage, apiName);
                        }
                        break;
                    // Code 10 means the login has expired. On the two login endpoints the server
                    // message goes to the error callback instead, since there is no session to
                    // clear there.
                    case 10:
                        if (url.contains("/hqyz-auth/loginByVerifyCode")
                                || url.contains("/hqyz-auth/loginbycode")) {
                                callback.error(publicMode.getMsg(), apiName);
                        } else {
                            ToastUtils.show(activity, "登录状态已过期！");
                            ARouterUtil.starActivity("/user/LoginActivity");
                            SpUtsil.clearUserData();
                        }
                        break;
                    // Code 11 means the account is logged in elsewhere. Login endpoints treat it
                    // as success; elsewhere confirming the dialog clears login state and stored
                    // user data, closes MainActivity and opens the login screen in a fresh task.
                    case 11:
                        if (url.contains("/hqyz-auth/loginByVerifyCode")
                                || url.contains("/hqyz-auth/loginbycode")) {
                            callback.success(responseBody, apiName);
                        } else {
                            new CommitLogoutDialog().show(activity, "您的账号已在另一台手机登录，如非本人操作，建议重新登录修改密码。", new CommitLogoutDialog.OnShowListener() {

                                @Override
                                public void onConfirm(BaseDialog baseDialog) {
                                    BaseApplication.getInstance().setLogin(false);
                                    BaseApplication.getInstance().setLoginMode(null);
                                    SpUtsil.clearUserData();
                                    AppManager.getAppManager().finishActivity("MainActivity");
                                    ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.finish();
                                }
                            });
                        }
                        break;
                    // Code 10093 shows the server message as a toast and still reports success
                    // with the full body.
                    case 10093:
                        StringMode stringMode = new Gson().fromJson(responseBody, StringMode.class);

                        ToastUtils.show(activity, stringMode.getMsg());
                        callback.success(responseBody, apiName);
                        break;
                    // Code 10150 shows a maintenance dialog. Confirming exits the whole app
                    // through AppManager, while cancelling only dismisses the dialog; no callback
                    // is called.
                    case 10150:
                        final String msg1 = publicMode.getMsg();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                new CommitBaseDialog().show(activity, R.mipmap.system_close_top_bg, "系统维护中", msg1, "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                        AppManager.getAppManager().AppExit(activity);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                    }
                                });
                            }
                        });
                        break;
                    // Code 4 means the account is banned, handled like expiry: login endpoints get
                    // an error, and other calls clear user data and go to login.
                    case 4:
                        if (url.contains("/hqyz-auth/loginByVerifyCode")
                                || url.contains("/hqyz-auth/loginbycode")) {
                            callback.error(errorMessage, apiName);
                        } else {
                            ARouterUtil.starActivity("/user/LoginActivity");
                            ToastUtils.show(activity, "您的账号已封号！");
                            SpUtsil.clearUserData();
                        }
                        break;
                    // Code 12 only opens the update screen; the caller's callback is not called.
                    case 12:
                        ARouterUtil.starActivity("/user/updateActivity");
                        break;
                    default:
                        // Covers 500 and any unlisted code. A reply with both msg and code
                        // non-empty supplies the message; otherwise parseErrorMessage derives one
                        // from responseBody, such as "错误码：" plus the code.
                        if (publicMode.getMsg() != null && !"".equals(publicMode.getMsg()) && publicMode.getCode() != null && !"".equals(publicMode.getCode())) {
                            if (!useResponseBody) {
                                responseBody = publicMode.getMsg();
                            }
                            errorMessage = publicMode.getMsg();
                        } else {
                            errorMessage = parseErrorMessage(responseBody);
                        }
                        if (useResponseBody) {
                            callback.error(responseBody, apiName);
                        } else {
                            callback.error(errorMessage, apiName);
                        }
                        break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Called by the request methods and by the offline retry, always with a mode from 0 to 4.
     */
    private void buildRequest(int requestMode) {
        if (activity == null || activity.isDestroyed()) return;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("appversion", BaseApplication.getPackageInfo().versionCode + "");
        requestBuilder.addHeader("Platform", "Android");
        requestBuilder.addHeader("appType","4");
        requestBuilder.addHeader("Version", BaseApplication.getPackageInfo().versionName);
        // The two login endpoints and the version-cache endpoint are sent without authorization
        // and userId headers.
        if (!url.contains("/hqyz-auth/loginByVerifyCode")
                && !url.contains("/hqyz-auth/loginbycode")
                && !url.contains("/hqyz-config/app/version/cache/new")) {
            if (!TextUtils.isEmpty(SpUtsil.getString2("authorization"))) {
                requestBuilder.addHeader("authorization", SpUtsil.getString2("authorization"));
                requestBuilder.addHeader("userId", SpUtsil.getString2("USER_ID"));
            } else if (!TextUtils.isEmpty(SpUtsil.getString2("LOGIN_MODE"))) {
                try {
                    LoginMode loginMode = new Gson().fromJson(SpUtsil.getString2("LOGIN_MODE"), LoginMode.class);

                    SpUtsil.putString2("authorization", loginMode.getData().getJwtToken());
                    SpUtsil.putString2("USER_ID", loginMode.getData().getUserId() + "");
                    requestBuilder.addHeader("authorization", loginMode.getData().getJwtToken());
                    requestBuilder.addHeader("userId", loginMode.getData().getUserId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // A mode outside 0 to 4 adds no URL, so build() would throw inside the caller's try block.
        switch (requestMode) {
            case 1:
                requestBuilder.url(this.url).post(buildJsonBody(paramKeys, paramValues));
                break;
            // No request method in this class sets mode 2.
            case 2:
                requestBuilder.url(this.url).put(buildFormBody(paramKeys, paramValues));
                break;
            case 3:
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                // Files posted to the image-upload path all use the form field "file"; for other
                // URLs each file's own name is the field name.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (this.url.contains("/hqyz-config/common/upload/image")) {
                            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));

                        } else {
                            builder.addFormDataPart(file.getName(), file.getName(),
                                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));

                        }
                    }
                }

                // paramValues must be at least as long as paramKeys; null values are sent as empty
                // text parts.
                if (this.paramKeys != null && this.paramKeys.length != 0) {
                    for (int i = 0; i < paramKeys.length; i++) {
                        builder.addFormDataPart(paramKeys[i], paramValues[i] == null ? "" : paramValues[i]);
                    }
                }

                MultipartBody body = builder.build();
                requestBuilder.url(this.url).post(body);
                break;
            case 0:
                // The query string is built twice, once for the URL and once for the log line.
                requestBuilder.url(this.url + buildQueryString(paramKeys, paramValues));
                FunctionUtil.logCore("接口的GET提交参数：\n" + this.url + buildQueryString(paramKeys, paramValues) + "\n");
                break;
            case 4:
                // A fresh builder replaces the one above, so downloads are sent with none of the
                // headers added above.
                requestBuilder = new Request.Builder().url(url);
                break;
        }


        // The request is enqueued before the header log line, so the log is written after sending
        // has started.
        request = requestBuilder.build();
        executeRequest(requestMode);
        FunctionUtil.logCore(this.url + " 接口请求header提交参数：\n" + request.headers() + "\n");
    }

    /**
     * Connectivity is checked again here, because time may pass between construction and sending,
     * and then the call is enqueued on OkHttp. Both outcomes travel to the Handler as message
     * codes.
     */
    private void executeRequest(int requestMode) {
        if (activity == null || activity.isDestroyed()) return;

        // Must be set before any message is posted, since the Handler uses it to detect downloads.
        requestType = requestMode;
        // Offline now: normal requests get code 500 and the default branch. Downloads get code 6,
        // which the Handler routes to onComplete with the same text.
        if (!NetWorkUtils.isNetworkConnected(activity)) {
            errorMessage = "网络未连接";
            responseBody = "网络未连接";
            if (callback != null) {
                handler.sendEmptyMessage(500);
            } else if (downloadCallback != null) {
                handler.sendEmptyMessage(6);
            }
            return;
        }

        call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (activity == null || activity.isDestroyed()) return;

                LogUtils.logInfo(url + "耗时=" + (System.currentTimeMillis() - startTime));
                LogUtils.logInfo(url + "onFailure" + e.getMessage());
                // Timeouts get a retry hint via code 66. Other failures send 500 for normal calls
                // and 200 for downloads, though a download reaches onComplete either way.
                if (e instanceof SocketTimeoutException) {
                    errorMessage = "网络开了下小差！请重试";
                    handler.sendEmptyMessage(66);
                } else {
                    if (callback != null) {
                        handler.sendEmptyMessage(500);
                    } else if (downloadCallback != null) {
                        handler.sendEmptyMessage(200);
                    }
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                // Closing the response here releases the connection, since no body will be read.
                if (activity == null || activity.isDestroyed()) {
                    response.close();
                    return;
                }

                LogUtils.logInfo("耗时=" + (System.currentTimeMillis() - startTime));
                try {
                    // For downloads the body is left unread, so the stream is still available in
                    // case 4.
                    if (requestMode != 4)
                        responseBody = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    switch (requestMode) {
                        case 1:
                            // A decrypt failure only logs, and the raw text stays in responseBody
                            // for parsing below.
                            if (encryptEnabled) {
                                FunctionUtil.logCore(url + " 接口返回的POST数据： " + responseBody);

                                try {
                                    responseBody = CodingUtil.decrypt(responseBody);
                                } catch (Exception e) {
                                    LogUtils.logInfo(e.getMessage() + "373L");
                                }
                            }


                            FunctionUtil.logCore(url + " 接口返回的POST数据（已解密）：\n" + responseBody + "\n");
                        // Case 1 has no break, so POST replies fall into this shared parsing with
                        // GET and PUT; the requestMode check avoids logging them a second time.
                        case 0:
                        case 2:
                            if (requestMode != 1) {
                                FunctionUtil.logCore(url + " 接口返回的GET数据：\n " + responseBody + "\n");
                            }
                            // If the reply cannot be parsed, code 500 goes out with errorMessage
                            // set to the raw body or a message derived from it.
                            PublicMode publicMode;
                            try {
                                publicMode = new Gson().fromJson(responseBody, PublicMode.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                publicMode = null;
                                if (useResponseBody) {
                                    errorMessage = responseBody;
                                } else {
                                    errorMessage = parseErrorMessage(responseBody);
                                }
                                handler.sendEmptyMessage(500);
                                break;
                            }
                            // The reply's string code becomes the message code. For example,
                            // {"code":"10","msg":"..."} posts 10, the expired-login branch, while
                            // a missing or non-numeric code stays 0 and counts as success.
                            int code = 0;
                            try {
                                if (publicMode != null && publicMode.getCode() != null)
                                    code = Integer.parseInt(publicMode.getCode());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            handler.sendEmptyMessage(code);
                            LogUtils.logInfo("errorString" + errorMessage);
                            break;
                        // Uploads accept only the string code "200" as success. Any other parsed
                        // reply sends its msg with code 500, and a null parse result ends up in
                        // the catch with the exception message.
                        case 3:
                            try {
                                FunctionUtil.logCore(url + " 接口返回的数据：\n" + responseBody + "\n");
                                // 解析数据
                                PublicMode publicMode1 = new Gson().fromJson(responseBody, PublicMode.class);
                                if (publicMode1 != null && "200".equals(publicMode1.getCode())) {
                                    handler.sendEmptyMessage(200);
                                } else {
                                    if (!useResponseBody) {
                                        responseBody = publicMode1.getMsg();
                                    }
                                    errorMessage = publicMode1.getMsg();
                                    handler.sendEmptyMessage(500);
                                }
                            } catch (Exception e) {
                                try {
                                    errorMessage = e.getMessage();
                                    handler.sendEmptyMessage(500);
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    LogUtils.logInfo(e1.getMessage());
                                }
                            }

                            break;
                        case 4:
                            //定义下载的文件的总大小的百分之一
                            int fileSize;
                            long targetSize;

                            InputStream is = null;
                            FileOutputStream fos = null;
                            byte[] buf = new byte[2048];
                            try {
                                // An error reply (such as 404) is no file to save
                                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                                //获取要下载的文件的大小
                                targetSize = response.body().contentLength();
                                //已下载的字节数
                                long downLoadFileSize = 0;
                                //获取响应的输入流对象
                                is = response.body().byteStream();
                                //创建输出流对象
                                fos = new FileOutputStream(file);
                                //定义变量，表示每次读取的字节数

                                int len = 0;

                                // One percent of the content length, so progress is whole bytes
                                // read divided by it. For example, a length of 1,000,000 gives
                                // 10,000, and 250,000 bytes read gives 25. An unknown length of
                                // -1, or any length under 100, gives 0 and progress is never
                                // updated.
                                fileSize = (int) (targetSize / 100);
                                long downLoadFileSize2 = 0;


                                //循环读取
                                while ((len = is.read(buf)) != -1) {
                                    //累加
                                    downLoadFileSize += len;
                                    //文件输出流写文件
                                    fos.write(buf, 0, len);
                                    //拿到文件的完整度
                                    if (fileSize != 0)
                                        downloadProgress = downLoadFileSize / fileSize;

                                    // Progress is reported only when it changes. Each new value is
                                    // saved as app_progress, and at 100 a media-scanner broadcast
                                    // for the file goes out instead of onProgress.
                                    if (downLoadFileSize2 != downloadProgress) {
                                        LogUtils.logError(downloadProgress + "");
                                        SpUtsil.putInt2("app_progress", (int) downloadProgress);
                                        if (downloadProgress != 100)
                                            downloadCallback.onProgress(downloadProgress, apiName);
                                        if (downloadProgress == 100) {
                                            Uri uri = Uri.fromFile(file);
                                            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                                        }
                                        downLoadFileSize2 = downloadProgress;
                                    }

                                }
                                // On success the saved file's path becomes responseBody, and
                                // onComplete receives it.
                                responseBody = file.getPath();
                                handler.sendEmptyMessage(200);
                                LogUtils.logError(responseBody + "");

                                fos.close();
                                is.close();

                            } catch (IOException e) {
                                LogUtils.logError(e.getMessage());
                                // A failed or non-2xx download deletes the partial file before
                                // reporting 500.
                                if (file != null) file.delete();
                                handler.sendEmptyMessage(500);
                            } finally {
                                // The streams are closed here too, so they are released on the
                                // failure path; on success they were already closed above.
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    LogUtils.logError(e.getMessage());
                                    e.fillInStackTrace();
                                }
                            }


                            break;
                    }


                } catch (Exception e) {

                    LogUtils.logInfo(e.getMessage());
                }

            }
        });
    }

    // 信任所有证书
    private class X509TrustManagers implements X509TrustManager {

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType) {

        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String authType) {

        }


        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }


    }

    // 不校验主机名
    private class HostnameVerifiers implements HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Reads the responseBody field rather than the argument; every shown caller passes that same
     * field, which is returned when no known key exists.
     */
    private String parseErrorMessage(String errorMessage) {
        String message = errorMessage;
        try {
            JSONObject jsonObj = new JSONObject(responseBody);
            // Key order sets priority: code, then status, then msg, then message. For example,
            // {"code":"401","msg":"x"} yields "错误码：401", not "x".
            if (jsonObj.has("code")) {
                message = "错误码：" + jsonObj.getString("code");
            } else if (jsonObj.has("status")) {
                message = "错误码：" + jsonObj.getString("status");
            }else if (jsonObj.has("msg")) {
                message = jsonObj.getString("msg");
            } else if (jsonObj.has("message")) {
                message = jsonObj.getString("message");
            }
        } catch (JSONException e) {
            // Text that is not a JSON object, such as an HTML error page, yields this fixed
            // parse-error message.
            message = "数据解析异常";
            e.printStackTrace();
        }

        return message;
    }
}
