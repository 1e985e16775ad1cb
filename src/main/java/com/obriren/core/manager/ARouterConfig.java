/*
 * Holds the app's route paths as annotated static String constants and turns them into a route
 * table. getARouterLocationSetting scans those constants by reflection into ARouterModel rows.
 * getArouterSettingJson and loadLocationSetting both merge overrides from otherSetting into the
 * rows by route name; the first serialises the table with Gson, the second writes it to the
 * database. init chooses between a JSON table supplied by the caller, used only when its version
 * is above AROUTER_SETTING_VERSIONCODE, and the locally scanned table.
 */
package com.obriren.core.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obriren.core.annotation.ARouterDes;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.ARouterModel;
import com.obriren.core.dao.ARouterModelDao;
import com.obriren.core.mode.ARouterSettingModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 类  名:ARouterConfig
 */
public class ARouterConfig {

    /**
     * 设置的版本号。和设置序列化会挂钩
     */
    public static final int AROUTER_SETTING_VERSIONCODE = 1;

    //----------------------------路由
    /*格式：/Moudle名称/Router名称   缺少次二级目录将会编译报错*/


    /**
     * ============ Fragment ===========
     */
    @ARouterDes(aRouterDes = "APP主页-我的 Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE = "/user/mineFragment";

    @ARouterDes(aRouterDes = "主页-发布 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_PUBLISH = "/order/publishFragment";


    @ARouterDes(aRouterDes = "驿站-市场 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MARKET = "/order/marketFragment";

    @ARouterDes(aRouterDes = "驿站-散单订单 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_LOOSE_ORDER = "/order/looseOrderFragment";

    @ARouterDes(aRouterDes = "主页-homePage Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_HOMEPAGE = "/app/homePageFragment";

    @ARouterDes(aRouterDes = "我的-订单 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE_ORDER = "/order/mineOrderFragment";

    /**
     * ============ activity ===========
     */
    @ARouterDes(aRouterDes = "服务商支付宝绑定 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_DEALER_BINDING_ALIPAY = "/user/dealerBindingAlipayActivity";

    /**
     * aRouterType is converted with getCode() and stored in the row built for this path, so the
     * annotation, not the path suffix, is what the table records as the page kind.
     */
    @ARouterDes(aRouterDes = "服务商银行卡绑定 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_DEALER_BINDING_BANK_CARD = "/user/dealerBindingBankCardActivity";

    @ARouterDes(aRouterDes = "贡献分明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONTRIBUTION_DETAIL = "/user/contributionDetailActivity";

    @ARouterDes(aRouterDes = "转换管理 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_MANAGE = "/user/transferManageActivity";

    @ARouterDes(aRouterDes = "划转至主账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_MAIN_ACCOUNT = "/user/transferToMainAccountActivity";

    @ARouterDes(aRouterDes = "转出环球贝 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_POST_ORDER_CONFIRM = "/order/orderConfirmActivity";

    /**
     * The scan builds each row from the field's string value, so two constants with the same path
     * would produce two rows with identical values.
     */
    @ARouterDes(aRouterDes = "主页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MAIN = "/app/mainActivity";

    @ARouterDes(aRouterDes = "登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN = "/user/LoginActivity";


    @ARouterDes(aRouterDes = "验证码登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN_BY_CODE = "/user/LoginByCodeActivity";

    @ARouterDes(aRouterDes = "启动页无广告 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WELCOME = "/app/welcomeActivity";

    @ARouterDes(aRouterDes = "我的服务商 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_DEALER = "/user/myDealerActivity";

    @ARouterDes(aRouterDes = "我的账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_ACCOUNT = "/user/myAccountActivity";

    @ARouterDes(aRouterDes = "服务商环球贝明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_DEALER_SHELL_DETAIL = "/user/dealerShellDetailActivity";

    @ARouterDes(aRouterDes = "设置服务器 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SET_SERVICE = "/user/setServiceActivity";

    @ARouterDes(aRouterDes = "设置转换密码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SET_TRANSFER_PASSWORD = "/user/setTransferPasswordActivity";

    @ARouterDes(aRouterDes = "支付宝认证 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ALIPAY_AUTH = "/user/authAlipayActivity";

    @ARouterDes(aRouterDes = "绑定银行卡 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BINDING_BANK_CARD = "/user/bindingBankCardActivity";

    @ARouterDes(aRouterDes = "问题反馈 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_PROBLEM = "/user/ProblemActivity";

    @ARouterDes(aRouterDes = "问题反馈详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_PROBLEM_INFO = "/user/ProblemDetailActivity";

    @ARouterDes(aRouterDes = "设置 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETTING = "/user/settingActivity";

    @ARouterDes(aRouterDes = "消息详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE_DETAIL = "/user/messageDetailActivity";

    @ARouterDes(aRouterDes = "消息 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE = "/user/messageActivity";

    @ARouterDes(aRouterDes = "环球卡等级 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_GLOBAL_CARD_INFO = "/user/GlobalCardLevelActivity";

    @ARouterDes(aRouterDes = "诚信星等级 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_INTEGRITY_INFO = "/user/IntegrityStarLevelActivity";

    @ARouterDes(aRouterDes = "环球卡等级列表 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_GLOBAL_CARD_INFO_LIST = "/user/LevelInfoActivity";

    @ARouterDes(aRouterDes = "服务商账号管理 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ACCOUNT_MANAGE = "/user/accountManageActivity";


    @ARouterDes(aRouterDes = "版本更新 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_UPDATE = "/user/updateActivity";

    @ARouterDes(aRouterDes = "网页通用 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW = "/core/webActivity";

    @ARouterDes(aRouterDes = "网页通用 无标题 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW_NOTITLE = "/core/webNotitleActivity";

    @ARouterDes(aRouterDes = "图片预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BROWSE_IMAGE = "/ui/browseImageActivity";

    @ARouterDes(aRouterDes = "camera预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CAMERA2 = "/ui/camera2Activity";

    /**
     * One description can cover several screens separated by a vertical bar; the scan copies the
     * aRouterDes text as-is into the row.
     */
    @ARouterDes(aRouterDes = "环球贝转换记录|环球贝划转记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_RECORD = "/user/recordActivity";

    @ARouterDes(aRouterDes = "订单详情-待放行 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_WAIT_RELEASE = "/order/orderWaitReleaseActivity";

    @ARouterDes(aRouterDes = "订单详情-确认放行 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_RELEASE = "/order/orderReleaseActivity";

    @ARouterDes(aRouterDes = "订单详情-无效订单 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_INVALID = "/order/orderInvalidActivity";

    @ARouterDes(aRouterDes = "订单详情-待付款 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_PAY = "/order/orderPayActivity";

    @ARouterDes(aRouterDes = "订单详情-待收款 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_WAIT_PAY = "/order/orderWaitPayActivity";

    @ARouterDes(aRouterDes = "订单详情-已完成（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLETED = "/order/orderBuyerCompletedActivity";

    @ARouterDes(aRouterDes = "订单详情-已完成（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLETED = "/order/orderSellerCompletedActivity";

    @ARouterDes(aRouterDes = "申诉中｜申诉成功｜申诉失败（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLAINT_DETAIL = "/order/orderBuyerComplaintDetailActivity";

    @ARouterDes(aRouterDes = "申诉（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLAINT = "/order/orderBuyerComplaintActivity";

    @ARouterDes(aRouterDes = "被申诉中｜被申诉成功｜被申诉失败（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_BEING_COMPLAINED_DETAIL = "/order/orderBuyerBeingComplainedDetailActivity";


    @ARouterDes(aRouterDes = "申诉中｜申诉成功｜申诉失败（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLAINT_DETAIL = "/order/orderSellerComplaintDetailActivity";

    @ARouterDes(aRouterDes = "申诉（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLAINT = "/order/orderSellerComplaintActivity";

    @ARouterDes(aRouterDes = "被申诉中｜被申诉成功｜被申诉失败（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_BEING_COMPLAINED_DETAIL = "/order/orderSellerBeingComplainedDetailActivity";

    @ARouterDes(aRouterDes = "举报页面 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_REPORT = "/user/reportActivity";

    @ARouterDes(aRouterDes = "我的发布 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_PUBLISHED = "/order/MyPublishedActivity";

    /**
     * Row order in the scanned table follows getDeclaredFields, which the JVM does not guarantee
     * to match source order, so nothing should rely on a route's position in the list.
     */
    @ARouterDes(aRouterDes = "订单详情基类 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BASE_ORDER_DETAIL = "/order/baseOrderDetailActivity";

    //----------路由配置表 过滤field
    public static List<ARouterModel> getARouterLocationSetting(){

        // Filled in field order and returned even if the scan throws part-way, in which case it
        // holds only the rows built before the failure.
        List<ARouterModel> list = new ArrayList<>();

        //反射 ,左取类对象
        Class mClass = ARouterConfig.class;

        //获取所有属性
        Field[] fields = mClass.getDeclaredFields();
        //遍历整个属性
        try {
            // getDeclaredFields covers every field declared in this class, including the int
            // version constant and any non-public ones, but none inherited from a superclass.
            for (Field field : fields) {
                //使用特权，支持访问私有属性
                field.setAccessible(true);
                // A String field's type prints as "class java.lang.String", hence endsWith;
                // together with the static check this keeps the route constants and skips
                // AROUTER_SETTING_VERSIONCODE, which is an int.
                if (field.getType().toString().endsWith("java.lang.String")&&Modifier.isStatic(field.getModifiers())) {
                    // Returns null for a field without @ARouterDes; the dereference on the next
                    // line then throws, the catch below ends the whole loop, and later fields are
                    // left out.
                    ARouterDes annotation = field.getAnnotation(ARouterDes.class);
                    // For a static field the argument to get is ignored, so passing the Class
                    // object works; the path string is passed both as the first and as the last
                    // constructor argument.
                    list.add(new ARouterModel(field.get(ARouterConfig.class).toString(), annotation.aRouterDes(),annotation.aRouterType().getCode(),field.get(ARouterConfig.class).toString()));
                }
            }
        } catch (Exception e) {
            // The exception is only printed, so callers get no signal that the returned table may
            // be incomplete.
            e.printStackTrace();
        }


        return list;
    }

    //----------返回路由表
    public static String getArouterSettingJson() {

        // A fresh scan on each call builds new ARouterModel objects, so the overrides applied
        // below never carry over into later calls.
        List<ARouterModel> aRouterLocationSetting = getARouterLocationSetting();
        // otherSetting as shown returns an empty list, so the merge block is skipped and the JSON
        // holds the plain annotation table.
        List<ARouterModel> list = otherSetting();


        //增加配置- 非默认配置
        if(list.size() != 0){
            // Every scanned row is compared with every override; if several overrides share a
            // route name, each match overwrites the previous one and the last in the list wins.
            for (ARouterModel model : aRouterLocationSetting) {
                for (ARouterModel other : list) {
                    // getRouteName is called on the scanned row, so it must be non-null for each
                    // row; a null name on an override just fails to match.
                    if(model.getRouteName().equals(other.getRouteName())){
                        // Only the message, purpose and type are copied; the route name used for
                        // matching is kept.
                        model.setMsg(other.getMsg());
                        model.setRoutePurpose(other.getRoutePurpose());
                        model.setType(other.getType());
                    }
                }

            }
        }

        // Stamped with the current AROUTER_SETTING_VERSIONCODE, so a table produced here and
        // passed back to init with that same version is ignored there, because init requires a
        // strictly higher version.
        ARouterSettingModel arouterSetting = new ARouterSettingModel(AROUTER_SETTING_VERSIONCODE,aRouterLocationSetting,"更新某些页面配置");
        // Serialised with default Gson settings, which leave null fields out of the output.
        return new Gson().toJson(arouterSetting);
    }

    //----------初始入数据库、或配置覆盖入数据库
    public static void init(int version, String aRouterLocationSetting) {

        // BaseApplication must already provide its DAO session when init is called, since the DAO
        // is fetched first on every path.
        ARouterModelDao aRouterDao = BaseApplication.getInstance().getDaoSession().getARouterModelDao();
        // Example: with AROUTER_SETTING_VERSIONCODE at 1, version 2 plus non-empty JSON applies
        // the supplied table, while version 1, version 0 or an empty string falls back to the
        // local scan.
        if (version > AROUTER_SETTING_VERSIONCODE && !TextUtils.isEmpty(aRouterLocationSetting)) {
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
            // reaches the caller; a null result takes the fallback below.
            ARouterSettingModel arouterSetting = new Gson().fromJson(aRouterLocationSetting, ARouterSettingModel.class);
            if(arouterSetting != null){

                // Loads every stored row only to test for emptiness: an empty table gets
                // insertInTx, a populated one saveInTx.
                if (aRouterDao.queryBuilder().list().size() != 0) {
                    // The supplied list is written as parsed; overrides from otherSetting are not
                    // applied on this path.
                    aRouterDao.saveInTx(arouterSetting.getList());
                } else {
                    aRouterDao.insertInTx(arouterSetting.getList());
                }
            }else{
                loadLocationSetting(aRouterDao);
            }
        }else{
            // Both fallbacks rebuild the table from the annotations in this class through
            // loadLocationSetting.
            loadLocationSetting(aRouterDao);
        }
    }

    /**
     * 遍历所有 表
     */
    private static void loadLocationSetting(ARouterModelDao aRouterDao) {

        //惟一注解方式扫全表
        List<ARouterModel> aRouterLocationSetting1 = getARouterLocationSetting();
        // Same override merge as in getArouterSettingJson; the two blocks must be changed together
        // if the merge rule changes.
        List<ARouterModel> other = otherSetting();
        //----非默认配置
        if(other.size() != 0){
            for (ARouterModel model : aRouterLocationSetting1) {
                for (ARouterModel others : other) {
                    if(model.getRouteName().equals(others.getRouteName())){
                        model.setMsg(others.getMsg());
                        model.setRoutePurpose(others.getRoutePurpose());
                        model.setType(others.getType());
                    }
                }
            }
        }

        // An empty scan goes to insertInTx and a non-empty one to saveInTx; with the annotated
        // constants above the scan yields rows, so saveInTx is the usual path.
        if (aRouterLocationSetting1.size() == 0) {
            aRouterDao.insertInTx(aRouterLocationSetting1);
        } else {
            aRouterDao.saveInTx(aRouterLocationSetting1);
        }
    }


    //非默认配置
    public static List<ARouterModel> otherSetting(){
        // Hook for per-route overrides matched by route name; a non-empty list here changes both
        // the JSON and the locally loaded table, but not a table supplied to init.
        List<ARouterModel> other = new ArrayList<ARouterModel>();
        return other;
    }
}
