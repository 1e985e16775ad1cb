/*
 * Wraps backend endpoints of the user module in static methods that build an HttpUtil request for
 * a fixed path, optionally attach key and value arrays, and send it with get or post. Each request
 * gets its own MyHttpCallBack. On success it parses the JSON body with Gson as a BaseResultMode
 * around the endpoint's data type and hands only getData() to the caller's CommonCallback. On
 * error it passes the first string to onError. Calls share no state, because every call creates a
 * fresh HttpUtil and Gson.
 */
package com.galvolia.user.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.AccountListMode;
import com.galvolia.user.mode.ContributionDetailMode;
import com.galvolia.user.mode.DealerAccountInfoMode;
import com.galvolia.user.mode.DealerShellDetailMode;
import com.galvolia.user.mode.DealerShellInfoMode;
import com.galvolia.user.mode.UserAccountMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

public class UserApiImpl {

    /**
     * Only this method sends a POST; every other method uses get. The two arrays go to HttpUtil as
     * given, and callers in this document pass them index-aligned, for example {"id", "type"} with
     * the account's id and type.
     */
    public static void addDealerUserAccount(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<Boolean> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/account/addDealerUserAccount").setParamKeys(strArr).setParamValues(strArr2).post(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                // An anonymous TypeToken subclass keeps the full generic type
                // BaseResultMode<Boolean> at runtime despite erasure, so Gson knows which type to
                // build for the wrapped data.
                Type type = new TypeToken<BaseResultMode<Boolean>>() {
                }.getType();
                // fromJson builds the wrapper, and the raw cast lets getData() be read and then
                // cast to the callback's type. A body that does not match this type makes Gson
                // throw here, inside success, and then onError is not called.
                callback.onSuccess((Boolean) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                // Only the first string reaches the caller and the second is dropped; every error
                // handler in this class does the same.
                callback.onError(str);
            }
        });
    }


    /**
     * Same shape as addDealerUserAccount but sent with get instead of post, and the success
     * handler also yields a Boolean.
     */
    public static void deleteAccount(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<Boolean> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/user/deleteAccount").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<Boolean>>() {
                }.getType();
                callback.onSuccess((Boolean) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }

    /**
     * AccountManageActivity calls this with keys {"id", "type"} taken from the selected row. A
     * false result from the server arrives through onSuccess, not onError, so callers must check
     * the value.
     */
    public static void deleteDealerUserAccount(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<Boolean> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/account/deleteDealerUserAccount").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<Boolean>>() {
                }.getType();
                callback.onSuccess((Boolean) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Expects the data to be a JSON array. The TypeToken naming List<ContributionDetailMode> makes
     * Gson build ContributionDetailMode elements rather than generic maps.
     */
    public static void getContributeDetailList(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<List<ContributionDetailMode>> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/contribute/getContributeDetailList").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<List<ContributionDetailMode>>>() {
                }.getType();
                callback.onSuccess((List) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Takes no parameters, so the request carries only the path. AccountManageActivity calls it on
     * start, after each toggle or delete, and on a refresh event, and then splits the list into
     * the initial account and the dealer accounts.
     */
    public static void getDealerUserAccountList(AppCompatActivity activity, final CommonCallback<List<DealerAccountInfoMode>> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/account/getDealerUserAccountList").get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<List<DealerAccountInfoMode>>>() {
                }.getType();
                callback.onSuccess((List) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Parses the data as a list of DealerShellDetailMode, and keys and values pass through
     * unchanged.
     */
    public static void getDealerSweetStoreList(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<List<DealerShellDetailMode>> callback) {
        new HttpUtil(activity).setPath("/hqyz-sweetstore/dealer/getDealerSweetStoreList").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<List<DealerShellDetailMode>>>() {
                }.getType();
                callback.onSuccess((List) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Single-object variant without parameters: the data is parsed as one DealerShellInfoMode.
     */
    public static void getDealerSweetStore(AppCompatActivity activity, final CommonCallback<DealerShellInfoMode> callback) {
        new HttpUtil(activity).setPath("/hqyz-sweetstore/dealer/getDealerSweetStore").get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<DealerShellInfoMode>>() {
                }.getType();
                callback.onSuccess((DealerShellInfoMode) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Uses a path under the sweetstore service rather than hqyz-mb, and the data is parsed as one
     * UserAccountMode.
     */
    public static void getUserAssetsInfo(AppCompatActivity activity, final CommonCallback<UserAccountMode> callback) {
        new HttpUtil(activity).setPath("/hqyz-sweetstore/sweetstore/userAssetsInfo").get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<UserAccountMode>>() {
                }.getType();
                callback.onSuccess((UserAccountMode) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * The data is delivered to the caller as a String.
     */
    public static void getMyContribute(AppCompatActivity activity, final CommonCallback<String> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/contribute/getMyContribute").get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<String>>() {
                }.getType();
                callback.onSuccess((String) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * The data is parsed as a single AccountListMode object, not as a List.
     */
    public static void getAccountList(AppCompatActivity activity, final CommonCallback<AccountListMode> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/user/account/list").get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<AccountListMode>>() {
                }.getType();
                callback.onSuccess((AccountListMode) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * AccountManageActivity sends keys {"id", "hasDef"}. As with the other Boolean calls, a
     * refusal arrives as false through onSuccess.
     */
    public static void updateDealerUserAccount(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<Boolean> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/account/updateDealerUserAccount").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<Boolean>>() {
                }.getType();
                callback.onSuccess((Boolean) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }


    /**
     * Same Boolean pattern over GET, and the parameters pass through unchanged.
     */
    public static void updateUserAccount(AppCompatActivity activity, String[] strArr, String[] strArr2, final CommonCallback<Boolean> callback) {
        new HttpUtil(activity).setPath("/hqyz-mb/user/updateUserAccount").setParamKeys(strArr).setParamValues(strArr2).get(new MyHttpCallBack() {
            @Override
            public void success(String str, String str2) {
                Type type = new TypeToken<BaseResultMode<Boolean>>() {
                }.getType();
                callback.onSuccess((Boolean) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
            }

            @Override
            public void error(String str, String str2) {
                callback.onError(str);
            }
        });
    }

    /**
     * Every MyHttpCallBack in this class maps success to onSuccess and error to onError. onSuccess
     * gets only the unwrapped data, so callers never see the BaseResultMode wrapper fields.
     */
    public interface CommonCallback<T> {
        void onError(String message);
        void onSuccess(T data);
    }
}
