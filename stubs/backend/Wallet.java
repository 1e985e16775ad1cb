/*
 * Registers request handlers on the shared Backend for asset balances, transfers out of the
 * available balance, contribution and record listings, pledge levels, integrity upgrades, and user
 * and dealer payout accounts. Handlers change the request user's fields and the Backend's pledge,
 * record and account lists in memory, and log balance changes through b.rec. Pledge rank is the
 * count of unreleased pledges, capped at the last rule, and it sets the deal fee, the next pledge
 * offered and integrity eligibility. Transfers are capped by the daily limit minus today's
 * transfer records and by the available balance.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.m;
import static backend.Backend.str;

/**
 * Assets, transfers, contribution, pledge levels, integrity stars, payout accounts and the dealer store of the
 * backend stand-in.
 */
class Wallet {

    private static final long DAY = 86_400_000L;
    private final Backend b;

    Wallet(Backend b) {
        this.b = b;
        String store = "/hqyz-sweetstore/sweetstore/", pledge = "/hqyz-mb/pledgeRank/";
        b.on(store + "userAssetsInfo", r -> m("hqbTotalAmount", str(r.u.hqb.add(r.u.hqbFrozen)), "hqbAllowAmount", str(r.u.hqb),
                "hqbFrozenAmount", str(r.u.hqbFrozen), "jbTotalAmount", str(r.u.jb.add(r.u.jbFrozen)), "jbAllowAmount", str(r.u.jb),
                "jbFrozenAmount", str(r.u.jbFrozen)));
        b.on(store + "transferUserInfo", r -> m("availableAmount", str(r.u.hqb), "sureTransferTotalNumUpperLimit", str(transferLimit(r.u))));
        b.on(store + "transferToHq", r -> {
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            BigDecimal amount = r.n("amount");
            if (amount.signum() <= 0) throw fail("请输入划转数量");
            if (amount.compareTo(transferLimit(r.u)) > 0) throw fail("输入超出可划转量");
            r.u.hqb = r.u.hqb.subtract(amount);
            b.rec(r.u.id, "asset", 1, 1, amount.negate(), "划转至口袋");
            return new Backend.Res("200", "划转成功", null);
        });
        b.on(store + "userAssetsRecordList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Model.Rec x : records(r.u, "asset", r.s("mark"))) {
                if (r.s("type").equals(String.valueOf(x.type))) rows.add(m("description", x.desc, "createTime", Backend.time(x.time), "num", str(x.num)));
            }
            return b.page(rows, r);
        });
        b.on("/hqyz-mb/contribute/getMyContribute", r -> str(r.u.contribute));
        b.on("/hqyz-mb/contribute/getContributeDetailList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Model.Rec x : records(r.u, "contribute", r.s("mark"))) {
                rows.add(m("num", str(x.num), "type", x.mark, "description", x.desc, "createTime", Backend.time(x.time)));
            }
            return b.page(rows, r);
        });

        b.on(pledge + "getMyPledgeRank", r -> rule(rank(b, r.u)));
        b.on(pledge + "listPledgeRankRule", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < b.pledgeRules.size(); i++) rows.add(rule(i));
            return rows;
        });
        b.on(pledge + "sumMyPledgeRank", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (Model.Pledge p : held(r.u)) sum = sum.add(p.num);
            return str(sum);
        });
        b.on(pledge + "listUserPledgeRank", r -> {
            List<Object> rows = new ArrayList<>();
            int rank = rank(b, r.u);
            if ("1".equals(r.s("type"))) {
                if (rank + 1 < b.pledgeRules.size()) {
                    JsonObject next = b.pledgeRules.get(rank + 1).getAsJsonObject();
                    rows.add(m("id", "rule" + (rank + 1), "pledgeNum", next.get("pledgeNum").getAsString(), "pledgeDay",
                            next.get("pledgeDay").getAsString(), "pledgeFee", next.get("pledgeFee").getAsString(), "startDate", "", "endDate", ""));
                }
                return rows;
            }
            for (Model.Pledge p : held(r.u)) {
                long end = p.start + p.days * DAY;
                if ((end <= b.now()) == "3".equals(r.s("type"))) {
                    rows.add(m("id", p.id, "pledgeNum", str(p.num), "pledgeDay", String.valueOf(p.days), "pledgeFee", p.fee,
                            "startDate", Backend.day(p.start), "endDate", Backend.day(end)));
                }
            }
            return rows;
        });
        b.on(pledge + "pledge", r -> {
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            int rank = rank(b, r.u);
            if (rank + 1 >= b.pledgeRules.size()) throw fail("已达最高等级");
            JsonObject next = b.pledgeRules.get(rank + 1).getAsJsonObject();
            Model.Pledge p = new Model.Pledge();
            p.num = new BigDecimal(next.get("pledgeNum").getAsString());
            if (r.u.hqb.compareTo(p.num) < 0) throw fail("账户环球贝不足");
            p.id = b.id();
            p.userId = r.u.id;
            p.days = next.get("pledgeDay").getAsInt();
            p.fee = next.get("pledgeFee").getAsString();
            p.start = b.now();
            b.pledges.add(p);
            r.u.hqb = r.u.hqb.subtract(p.num);
            b.rec(r.u.id, "asset", 3, 1, p.num.negate(), "质押升级" + next.get("name").getAsString());
            return new Backend.Res("200", "质押成功", null);
        });
        b.on(pledge + "sign", r -> {
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            Model.Pledge p = b.find(held(r.u), r.s("id"));
            BigDecimal back = p.num;
            if (b.now() < p.start + p.days * DAY) {
                back = back.subtract(p.num.multiply(new BigDecimal(p.fee)).divide(new BigDecimal(100), 2, java.math.RoundingMode.HALF_UP));
            }
            p.released = true;
            r.u.hqb = r.u.hqb.add(back);
            b.rec(r.u.id, "asset", 3, 2, back, "解押");
            return new Backend.Res("200", "解押成功", null);
        });

        b.on("/hqyz-mb/integrity/get_integrity_info", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : b.integrityLevels) {
                JsonObject o = e.getAsJsonObject();
                list.add(m("code", o.get("code").getAsString(), "name", o.get("name").getAsString(),
                        "conditionMinBuyHqbNum", o.get("conditionMinBuyHqbNum").getAsString(), "rankCode", o.get("rankCode").getAsString(),
                        "rankName", b.pledgeRules.get(o.get("rankCode").getAsInt()).getAsJsonObject().get("name").getAsString(),
                        "limitSellTotal", o.get("limitSellTotal").getAsString(), "protection", o.get("protection").getAsString()));
            }
            return m("integrityCode", String.valueOf(r.u.integrityCode), "integrityName", level(b, r.u).get("name").getAsString(),
                    "integrityType", r.u.integrityType, "protection", level(b, r.u).get("protection").getAsString(),
                    "buyNum", str(r.u.buyNum), "monthSellNum", str(b.trade.monthSold(r.u)), "list", list);
        });
        b.on("/hqyz-mb/integrity/upgrade_integrity", r -> {
            JsonObject target = null;
            for (int i = r.u.integrityCode + 1; i < b.integrityLevels.size(); i++) {
                JsonObject o = b.integrityLevels.get(i).getAsJsonObject();
                if (r.u.buyNum.compareTo(new BigDecimal(o.get("conditionMinBuyHqbNum").getAsString())) >= 0
                        && rank(b, r.u) >= o.get("rankCode").getAsInt()) target = o;
            }
            if (target == null) throw fail("暂不满足升级条件");
            if ("1".equals(r.s("type"))) return target.get("name").getAsString();
            r.u.integrityCode = target.get("code").getAsInt();
            r.u.integrityType = "0";
            r.u.buyNum = BigDecimal.ZERO;
            r.u.protectedUntil = b.now() + (long) (target.get("protection").getAsDouble() * 3600_000L);
            return new Backend.Res("200", "升级成功", null);
        });

        b.on("/hqyz-mb/user/account/list", r -> m("acctRealName", r.u.realName, "isHignAuth", "2".equals(r.u.authType) ? 1 : 0,
                "userAccountVOS", accounts(r.u.accounts)));
        b.on("/hqyz-mb/user/updateUserAccount", r -> setDefault(r.u.accounts, r));
        b.on("/hqyz-mb/user/deleteAccount", r -> delete(r.u.accounts, r));
        b.on("/hqyz-mb/user/account/bindingAlipay", r -> bind(r, "1"));
        b.on("/hqyz-mb/user/addBankAccount", r -> bind(r, "3"));

        b.on("/hqyz-sweetstore/dealer/getDealerSweetStore", r -> m("amount", str(dealer(r).storeAmount),
                "frozenAmount", str(r.u.storeFrozen), "lockStock", str(r.u.storeLock)));
        b.on("/hqyz-sweetstore/dealer/getDealerSweetStoreList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Model.Rec x : records(dealer(r), "dealer", r.s("mark"))) {
                rows.add(m("type", x.mark, "num", str(x.num), "description", x.desc, "createTime", Backend.time(x.time)));
            }
            return b.page(rows, r);
        });
        b.on("/hqyz-mb/account/getDealerUserAccountList", r -> accounts(dealer(r).dealerAccounts));
        b.on("/hqyz-mb/account/updateDealerUserAccount", r -> setDefault(dealer(r).dealerAccounts, r));
        b.on("/hqyz-mb/account/deleteDealerUserAccount", r -> {
            List<Model.Acct> list = dealer(r).dealerAccounts;
            Model.Acct a = b.find(list, r.s("id"));
            if ("0".equals(a.serviceDealerStatus)) throw fail("初始账户不可删除");
            list.remove(a);
            if ("1".equals(a.hasDef) && !list.isEmpty()) list.get(0).hasDef = "1"; // the default goes back to the first account
            return true;
        });
        b.on("/hqyz-mb/account/addDealerUserAccount", r -> {
            List<Model.Acct> list = dealer(r).dealerAccounts;
            String status = "0".equals(r.s("serviceDealerStatus")) ? "0" : "1";
            int same = 0;
            for (Model.Acct a : list) if (a.serviceDealerStatus.equals(status)) same++;
            if ("0".equals(status) && same > 0) throw fail("初始账户已存在");
            if (same >= Integer.parseInt(b.set("maxDealerAccounts"))) throw fail("服务商账号已达上限");
            if (r.s("acctNo").isEmpty() || r.s("acctRealName").isEmpty()) throw fail("请填写完整的账户信息");
            b.addAccount(r.u, list, "3".equals(r.s("type")) ? "3" : "1", r.s("acctNo"), r.s("acctRealName"),
                    "3".equals(r.s("type")) ? "银行卡" : "", status);
            return true;
        });
    }

    /** Global card level: one level per pledge held, up to the last rule. */
    static int rank(Backend b, Model.User u) {
        int n = 0;
        for (Model.Pledge p : b.pledges) if (u.id.equals(p.userId) && !p.released) n++;
        return Math.min(n, b.pledgeRules.size() - 1);
    }

    static String dealFee(Backend b, Model.User u) {
        return b.pledgeRules.get(rank(b, u)).getAsJsonObject().get("dealFee").getAsString();
    }

    static JsonObject level(Backend b, Model.User u) {
        return b.integrityLevels.get(u.integrityCode).getAsJsonObject();
    }

    private Map<String, Object> rule(int code) {
        JsonObject o = b.pledgeRules.get(code).getAsJsonObject();
        return m("code", code, "name", o.get("name").getAsString(), "dealFee", o.get("dealFee").getAsString(),
                "pledgeNum", o.get("pledgeNum").getAsString(), "pledgeDay", o.get("pledgeDay").getAsString(),
                "pledgeFee", o.get("pledgeFee").getAsString());
    }

    private List<Model.Pledge> held(Model.User u) {
        List<Model.Pledge> out = new ArrayList<>();
        for (Model.Pledge p : b.mine(b.pledges, u)) if (!p.released) out.add(p);
        return out;
    }

    private BigDecimal transferLimit(Model.User u) {
        BigDecimal today = BigDecimal.ZERO;
        for (Model.Rec x : records(u, "asset", "1")) if (x.type == 1 && b.sameDay(x.time, b.now())) today = today.add(x.num.negate());
        BigDecimal left = b.setN("dailyTransferLimit").subtract(today);
        return left.signum() < 0 ? BigDecimal.ZERO : left.min(u.hqb);
    }

    private List<Model.Rec> records(Model.User u, String kind, String mark) {
        List<Model.Rec> out = new ArrayList<>();
        for (Model.Rec x : b.mine(b.recs, u)) if (x.kind.equals(kind) && mark.equals(String.valueOf(x.mark))) out.add(x);
        return out;
    }

    private Model.User dealer(Backend.Req r) {
        if (!r.u.dealer()) throw fail("您还不是服务商");
        return r.u;
    }

    private static List<Object> accounts(List<Model.Acct> list) {
        List<Object> rows = new ArrayList<>();
        for (Model.Acct a : list) {
            rows.add(m("id", a.id, "userId", a.userId, "type", a.type, "hasDef", a.hasDef, "acctNo", a.acctNo, "acctRealName", a.acctRealName,
                    "bankName", a.bankName, "openAcctBankName", a.bankName, "serviceDealerStatus", a.serviceDealerStatus,
                    "createTime", Backend.time(a.createTime)));
        }
        return rows;
    }

    private Object setDefault(List<Model.Acct> list, Backend.Req r) {
        Model.Acct a = b.find(list, r.s("id"));
        if (!"1".equals(r.s("hasDef"))) {
            if ("1".equals(a.hasDef)) throw fail("默认状态不可关闭");
            return true;
        }
        for (Model.Acct x : list) x.hasDef = x == a ? "1" : "0";
        return true;
    }

    private Object delete(List<Model.Acct> list, Backend.Req r) {
        Model.Acct a = b.find(list, r.s("id"));
        if ("1".equals(a.hasDef)) throw fail("默认账户不可删除");
        list.remove(a);
        return true;
    }

    private Object bind(Backend.Req r, String type) {
        Model.User u = r.u;
        if (!"2".equals(u.authType)) throw fail("请先完成高级实名认证");
        if (r.s("acctNo").isEmpty()) throw fail("请输入账号");
        if (!r.s("acctRealName").equals(u.realName)) throw fail("姓名需与实名认证信息一致");
        for (Model.Acct a : u.accounts) if (a.type.equals(type)) throw fail("1".equals(type) ? "已绑定支付宝账号" : "已绑定银行卡");
        b.addAccount(u, u.accounts, type, r.s("acctNo"), u.realName, "3".equals(type) ? "银行卡" : "", "1");
        return new Backend.Res("200", "绑定成功", null);
    }
}
