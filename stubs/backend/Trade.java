package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.m;
import static backend.Backend.money;
import static backend.Backend.str;

/**
 * Market and order flow of the backend stand-in: demands published by buyers, orders (matchings) placed into
 * them by sellers whose goods are held, payment, release, time-outs and complaints.
 */
class Trade {

    private static final String DEMAND = "/hqyz-order/v1/orderDemand/", MATCHING = "/hqyz-order/v1/orderDemandMatching/";
    private final Backend b;

    Trade(Backend b) {
        this.b = b;
        b.on(DEMAND + "findOrderDemandStatistics", this::statistics);
        b.on(DEMAND + "findOrderDemandByPage", this::market);
        b.on(DEMAND + "findOrderDemandById", r -> {
            Model.Demand d = b.find(b.demands, r.s("orderDemandId"));
            return m("id", d.id, "num", str(rest(d)), "price", str(price(d)), "totalAmount", money(rest(d).multiply(price(d))),
                    "receiveMinimumAcquisitionNum", str(d.minNum), "accountBalance", str(r.u.hqb), "areaType", area(d),
                    "serviceFee", Wallet.dealFee(b, r.u), "practicalServiceFee", b.set("practicalServiceFee"),
                    "mobile", mask(b.users.get(d.userId).mobile), "username", b.users.get(d.userId).username);
        });
        b.on(DEMAND + "placeAnOrderDemand", this::place);
        b.on(DEMAND + "releasePurchaseOrderDemand", r -> release(r, "1"));
        b.on(DEMAND + "releaseWelfareOrderDemand", r -> release(r, "2"));
        b.on(DEMAND + "findMyReleasedOrderDemand", this::myDemands);
        b.on(DEMAND + "revokeMyReleasedOrderDemand", r -> {
            Model.Demand d = b.find(b.mine(b.demands, r.u), r.s("id"));
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            if (!"1".equals(d.status)) throw fail("该订单不可撤销");
            if (inHand(d).signum() > 0) throw fail("订单匹配中，暂不可撤销");
            d.status = "2";
            d.endTime = b.now();
            return new Backend.Res("200", "撤销成功", null);
        });
        b.on(MATCHING + "findMyOrderDemandMatching", this::myOrders);
        b.on(MATCHING + "findOrderDemandMatchingInfoById", r -> detail(mine(r), r.u));
        b.on(MATCHING + "acquisitionUserCompletePayment", r -> {
            Model.Matching x = mine(r);
            if (!r.u.id.equals(x.buyerId) || !"WAIT_PAY".equals(x.status)) throw fail("订单状态已变更");
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            if (r.s("payProveImg").isEmpty()) throw fail("请上传付款凭证");
            x.payProveImg = r.s("payProveImg");
            x.status = "PAID";
            x.payTime = b.now();
            x.deadline = x.payTime + hours("sellUserReleaseHour");
            b.message(x.sellerId, "对方已付款", "订单" + x.orderNo + "的转入方已付款，请核实收款后在" + b.set("sellUserReleaseHour") + "小时内放行。");
            return new Backend.Res("200", "付款成功", null);
        });
        b.on(MATCHING + "sellUserConfirmRelease", r -> {
            Model.Matching x = mine(r);
            if (!r.u.id.equals(x.sellerId) || !"PAID".equals(x.status)) throw fail("订单状态已变更");
            b.checkConvertPwd(r.u, r.s("convertPassword"));
            complete(x, false);
            return new Backend.Res("200", "放行成功", null);
        });
        b.on(MATCHING + "sellOrAcquisitionUserAppeal", r -> {
            Model.Matching x = mine(r);
            if (!"WAIT_PAY".equals(x.status) && !"PAID".equals(x.status)) throw fail("当前订单不可申诉");
            if (r.s("description").isEmpty()) throw fail("请输入申诉理由");
            x.status = "APPEAL";
            x.appellantId = r.u.id;
            x.appealDesc = r.s("description");
            x.appealImg = r.s("problemImg");
            x.appealStart = b.now();
            b.message(r.u.id.equals(x.buyerId) ? x.sellerId : x.buyerId, "订单被申诉", "订单" + x.orderNo + "已被对方申诉，请等待客服处理。");
            return new Backend.Res("200", "申诉已提交", null);
        });
    }

    // ---------------------------------------------------------------- market

    private Object statistics(Backend.Req r) {
        BigDecimal num = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Model.Matching x : b.matchings) {
            if (x.toBuyer && b.sameDay(x.succTime, b.now())) {
                num = num.add(x.num);
                amount = amount.add(x.num.multiply(x.price));
            }
        }
        int welfare = 0;
        for (Model.Demand d : b.mine(b.demands, r.u)) if ("2".equals(d.areaType) && b.sameDay(d.createTime, b.now())) welfare++;
        int left = Math.max(0, Integer.parseInt(b.set("welfareDailyTimes")) - welfare);
        return m("convertTodayNum", str(num), "cny", num.signum() == 0 ? b.set("cny") : money(amount.divide(num, 2, RoundingMode.HALF_UP)),
                "timelyOrderType", b.set("timelyOrderType"), "transferPrice", b.set("transferPrice"), "syncType", b.set("syncType"),
                "transferNum", b.set("transferNum"), "receiveMinimumAcquisitionNum", b.set("receiveMinimumAcquisitionNum"),
                "welfareTransferNum", b.set("welfareTransferNum"), "welfareTransferPrice", b.set("welfareTransferPrice"),
                "welfareReleaseNum", String.valueOf(left), "welfareReleaseType", left > 0 ? "0" : "1");
    }

    private Object market(Backend.Req r) {
        List<Model.Demand> list = new ArrayList<>();
        for (Model.Demand d : b.demands) {
            if ("1".equals(d.status) && rest(d).signum() > 0 && area(d).equals(r.s("areaType"))
                    && b.users.get(d.userId).mobile.contains(r.s("mobile"))) list.add(d);
        }
        list.sort((x, y) -> price(y).compareTo(price(x)) != 0 ? price(y).compareTo(price(x)) : Long.compare(x.createTime, y.createTime));
        int cap = Integer.parseInt(b.set("orderDemandShowNum"));
        if (list.size() > cap) list = list.subList(0, cap);
        List<Object> rows = new ArrayList<>();
        for (Model.Demand d : b.page(list, r)) {
            Model.User owner = b.users.get(d.userId);
            rows.add(m("id", d.id, "num", str(rest(d)), "price", str(price(d)), "totalAmount", money(rest(d).multiply(price(d))),
                    "receiveMinimumAcquisitionNum", str(d.minNum), "areaType", area(d), "mobile", mask(owner.mobile),
                    "username", owner.username, "createTime", Backend.time(d.createTime), "releaseTimeFormat", Backend.minute(d.createTime)));
        }
        return m("whetherPlaceAnOrder", selling(r.u) ? "1" : "0", "total", list.size(), "orderDemandNum", cap,
                "listSize", rows.size(), "list", rows);
    }

    private Object place(Backend.Req r) {
        Model.User me = r.u;
        Model.Demand d = b.find(b.demands, r.s("orderDemandId"));
        BigDecimal num = r.n("num"), rest = rest(d);
        if (!"1".equals(d.status) || rest.signum() <= 0) throw fail("该订单已失效");
        b.checkConvertPwd(me, r.s("convertPassword"));
        if (d.userId.equals(me.id)) throw fail("不能转出给自己的订单");
        if (selling(me)) throw fail("正在转换中，无法下单");
        Model.Acct acct = null;
        for (Model.Acct a : me.accounts) if ("1".equals(a.hasDef)) acct = a;
        if (acct == null) throw fail("请先绑定收款账户");
        if (num.signum() <= 0 || num.stripTrailingZeros().scale() > 0) throw fail("转出量需为正整数");
        if (num.compareTo(rest) > 0) throw fail("超过需求量，请重新输入");
        if (rest.compareTo(d.minNum) >= 0 && num.compareTo(d.minNum) < 0) throw fail("不能小于最低转出量");
        if (rest.compareTo(d.minNum) < 0 && num.compareTo(rest) != 0) throw fail("该单需一次转出全部需求量");
        String rate = "2".equals(d.areaType) && !me.dealer() ? b.set("practicalServiceFee") : Wallet.dealFee(b, me);
        BigDecimal fee = num.multiply(new BigDecimal(rate)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP), total = num.add(fee);
        if (monthSold(me).add(num).compareTo(new BigDecimal(Wallet.level(b, me).get("limitSellTotal").getAsString())) > 0) {
            throw fail("超出本月可转出额度");
        }
        if (me.hqb.compareTo(total) < 0) throw fail("余量不足，请重新输入");
        me.hqb = me.hqb.subtract(total);
        me.hqbFrozen = me.hqbFrozen.add(total);
        Model.Matching x = new Model.Matching();
        x.id = b.id();
        x.orderNo = "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(b.now())) + x.id;
        x.demandId = d.id;
        x.buyerId = d.userId;
        x.sellerId = me.id;
        x.areaType = d.areaType;
        x.status = "WAIT_PAY";
        x.num = num;
        x.price = price(d);
        x.fee = fee;
        x.payAcct = acct;
        x.createTime = b.now();
        x.deadline = x.createTime + hours("acquisitionUserConfirmPayHour");
        b.matchings.add(x);
        b.message(d.userId, "新的转入订单", "有用户向您的收购订单转出" + str(num) + "环球贝（订单" + x.orderNo + "），请在"
                + b.set("acquisitionUserConfirmPayHour") + "小时内完成付款。");
        return new Backend.Res("200", "下单成功", null);
    }

    /** Publishes a purchase (area "1") or welfare (area "2") demand; a unit price outside the range answers 10093. */
    private Object release(Backend.Req r, String area) {
        Model.User me = r.u;
        b.checkConvertPwd(me, r.s("convertPassword"));
        BigDecimal num = r.n("num"), sum = r.n("sumPrice"), unit = b.setN("receiveMinimumAcquisitionNum"), min;
        if (num.signum() <= 0 || num.stripTrailingZeros().scale() > 0) throw fail("收购数量需为正整数");
        if ("1".equals(area)) {
            BigDecimal[] range = range(b.set("transferNum"));
            if (num.compareTo(range[0]) < 0 || num.compareTo(range[1]) > 0) throw fail("收购数量需在" + b.set("transferNum") + "之间");
            min = r.s("receiveMinimumAcquisitionNum").isEmpty() ? unit : r.n("receiveMinimumAcquisitionNum");
            if (min.signum() <= 0 || min.remainder(unit).signum() != 0 || min.compareTo(num) > 0) {
                throw fail("最低匹配量需为" + str(unit) + "的倍数，且不大于收购数量");
            }
        } else {
            boolean allowed = false;
            for (String s : b.set("welfareTransferNum").split(";")) allowed |= new BigDecimal(s).compareTo(num) == 0;
            if (!allowed) throw fail("请选择需要收购的环球贝数量");
            if ("1".equals(((Map<?, ?>) statistics(r)).get("welfareReleaseType"))) throw fail("今日发布次数已用完");
            min = num;
        }
        String priceRange = b.set("1".equals(area) ? "transferPrice" : "welfareTransferPrice");
        BigDecimal[] range = range(priceRange);
        boolean sync = "1".equals(area) && "1".equals(r.s("syncStatus"));
        BigDecimal price = sync ? range[1] : sum.divide(num, 4, RoundingMode.HALF_UP);
        if (price.compareTo(range[0]) < 0 || price.compareTo(range[1]) > 0) {
            BigDecimal fit = price.compareTo(range[0]) < 0 ? range[0] : range[1];
            return new Backend.Res("10093", "单价需在" + priceRange + "CNY之间，已按区间价计算总价", money(num.multiply(fit)));
        }
        Model.Demand d = new Model.Demand();
        d.id = b.id();
        d.orderNo = "D" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(b.now())) + d.id;
        d.userId = me.id;
        d.areaType = area;
        d.syncStatus = sync ? "1" : "0";
        d.num = num;
        d.price = price;
        d.minNum = min;
        d.createTime = b.now();
        b.demands.add(d);
        return new Backend.Res("200", "发布成功", null);
    }

    private Object myDemands(Backend.Req r) {
        List<Model.Demand> list = b.mine(b.demands, r.u);
        List<Object> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Model.Demand d = list.get(i);
            BigDecimal done = done(d), hand = inHand(d), rest = d.num.subtract(done).subtract(hand);
            String status = "2".equals(d.status) ? "已撤销" : "3".equals(d.status) ? "已完成" : hand.signum() > 0 ? "匹配中" : "已发布";
            rows.add(m("id", d.id, "orderNo", d.orderNo, "num", str(d.num), "price", str(price(d)),
                    "receiveMinimumAcquisitionNum", str(d.minNum), "totalAmount", money(d.num.multiply(price(d))),
                    "completedNum", str(done), "haveInHandNum", str(hand), "incompleteNum", str(rest),
                    "completedPercent", share(done, d.num), "haveInHandPercent", share(hand, d.num), "incompletePercent", share(rest, d.num),
                    "areaType", d.areaType, "statusContent", status, "isRevoked", "已发布".equals(status) ? "1" : "匹配中".equals(status) ? "2" : "0",
                    "createTime", Backend.time(d.createTime), "releaseTimeFormat", Backend.minute(d.endTime > 0 ? d.endTime : d.createTime)));
        }
        return b.page(rows, r);
    }

    // ---------------------------------------------------------------- orders

    private Object myOrders(Backend.Req r) {
        List<String> states = Arrays.asList(new String[][]{{"WAIT_PAY", "PAID"}, {"DONE"}, {"CANCELLED"}, {"APPEAL", "RESOLVED"}}
                [Math.max(0, Math.min(3, r.page("orderType", 1) - 1))]);
        List<Object> rows = new ArrayList<>();
        for (int i = b.matchings.size() - 1; i >= 0; i--) {
            Model.Matching x = b.matchings.get(i);
            if (!states.contains(x.status) || !(r.u.id.equals(x.buyerId) || r.u.id.equals(x.sellerId))) continue;
            boolean buyer = r.u.id.equals(x.buyerId);
            rows.add(m("id", x.id, "orderNo", x.orderNo, "orderDemandId", x.demandId, "num", str(x.num), "price", str(x.price),
                    "totalAmount", money(x.num.multiply(x.price)), "serviceFee", str(x.fee), "areaType", x.areaType, "status", x.status,
                    "statusContent", statusText(x, r.u), "demandType", buyer ? "1" : "2", "demandTypeContent", buyer ? "转入" : "转出",
                    "beOverdueDropStarCountdown", countdown(x), "orderType", r.s("orderType"), "userId", r.u.id,
                    "createTime", Backend.time(x.createTime), "succTimeFormat", minute(x.succTime),
                    "invalidTimeFormat", minute(x.cancelTime), "appealTimeFormat", minute(x.appealStart)));
        }
        return b.page(rows, r);
    }

    private Model.Matching mine(Backend.Req r) {
        Model.Matching x = b.find(b.matchings, r.s("id"));
        if (!r.u.id.equals(x.buyerId) && !r.u.id.equals(x.sellerId)) throw fail("记录不存在");
        return x;
    }

    private Map<String, Object> detail(Model.Matching x, Model.User me) {
        Model.Demand d = b.find(b.demands, x.demandId);
        Model.User buyer = b.users.get(x.buyerId), seller = b.users.get(x.sellerId), other = me == buyer ? seller : buyer;
        BigDecimal done = done(d), hand = inHand(d), rest = rest(d);
        Map<String, Object> vo = m("id", x.payAcct.id, "orderId", x.id, "userAccountId", x.payAcct.id, "payType", x.payAcct.type,
                "userAcctNo", x.payAcct.acctNo, "userAcctRealName", x.payAcct.acctRealName, "userAcctBankName", x.payAcct.bankName,
                "userId", seller.id, "mobile", seller.mobile, "realName", seller.realName, "username", seller.username,
                "parentId", seller.parentId, "demandUserId", buyer.id, "demandMobile", buyer.mobile, "demandRealName", buyer.realName,
                "demandUsername", buyer.username, "demandParentId", buyer.parentId, "payProveImg", x.payProveImg,
                "createTime", Backend.time(x.createTime));
        List<Object> vos = new ArrayList<>();
        vos.add(vo);
        Map<String, Object> out = m("id", x.id, "orderNo", x.orderNo, "num", str(x.num), "price", str(x.price),
                "totalAmount", money(x.num.multiply(x.price)), "serviceFee", str(x.fee), "totalDemandNum", str(x.num.add(x.fee)),
                "toBeReceivedNum", str(x.num), "areaType", x.areaType, "status", x.status, "statusContent", statusText(x, me),
                "demandType", me == buyer ? "1" : "2", "assetsType", "1", "payType", x.payAcct.type,
                "placeAnOrderTime", Backend.time(x.createTime), "succTimeFormat", minute(x.succTime), "cancelTime", time(x.cancelTime),
                "expireTime", time(x.deadline), "mobile", other.mobile, "realName", other.realName, "username", other.username,
                "userId", seller.id, "demandUserName", buyer.username, "payProveImg", x.payProveImg,
                "appealDescription", x.appealDesc, "appealProblemImg", x.appealImg, "appealStartTime", time(x.appealStart),
                "appealEndTime", time(x.appealEnd), "sellUserReleaseHour", b.set("sellUserReleaseHour"),
                "acquisitionUserConfirmPayHour", b.set("acquisitionUserConfirmPayHour"), "beOverdueDropStarCountdown", countdown(x),
                "completedNum", str(done), "haveInHandNum", str(hand), "incompleteNum", str(rest), "completedPercent", share(done, d.num),
                "haveInHandPercent", share(hand, d.num), "incompletePercent", share(rest, d.num));
        out.put("orderDetailsVOS", vos);
        return out;
    }

    /** The status text as the viewer's order list and detail pages name it. */
    static String statusText(Model.Matching x, Model.User u) {
        boolean buyer = u.id.equals(x.buyerId), appellant = u.id.equals(x.appellantId);
        switch (x.status) {
            case "WAIT_PAY":
                return buyer ? "去付款" : "待收款";
            case "PAID":
                return buyer ? "待放行" : "去放行";
            case "DONE":
                return buyer ? "成功转入" : x.overdueRelease ? "逾期转出" : "成功转出";
            case "CANCELLED":
                return x.cancelReason;
            case "APPEAL":
                return appellant ? "申诉中" : "被申诉中";
            default:
                if (appellant) return x.appellantWins ? "申诉成功" : "申诉失败";
                return (buyer ? "转出方" : "转入方") + (x.appellantWins ? "胜诉" : "败诉");
        }
    }

    void resolve(Model.Matching x, boolean appellantWins) {
        if (!"APPEAL".equals(x.status)) throw fail("该订单不在申诉中");
        x.status = "RESOLVED";
        x.appellantWins = appellantWins;
        x.appealEnd = b.now();
        // A buyer's complaint cancels the order either way; a seller's cancels it when it succeeds and
        // passes the goods to the buyer when it fails.
        settle(x, !x.appellantId.equals(x.buyerId) && !appellantWins);
        for (String id : new String[]{x.buyerId, x.sellerId}) {
            b.message(id, "申诉结果", "订单" + x.orderNo + "的申诉已处理：" + statusText(x, b.users.get(id)) + "。");
        }
    }

    /** Cancels unpaid orders and releases unreleased ones whose time ran out. */
    void sweep() {
        for (Model.Matching x : new ArrayList<>(b.matchings)) {
            if (x.deadline > b.now()) continue;
            if ("WAIT_PAY".equals(x.status)) {
                settle(x, false);
                x.status = "CANCELLED";
                x.cancelReason = "逾期取消";
                x.cancelTime = b.now();
                Model.User buyer = b.users.get(x.buyerId);
                dropStar(buyer);
                BigDecimal penalty = b.setN("overdueContributePenalty").min(buyer.contribute);
                if (penalty.signum() > 0) {
                    buyer.contribute = buyer.contribute.subtract(penalty);
                    b.rec(buyer.id, "contribute", 0, 1, penalty, "逾期未付款扣除");
                }
                for (String id : new String[]{x.buyerId, x.sellerId}) {
                    b.message(id, "订单已取消", "订单" + x.orderNo + "因转入方逾期未付款已取消，冻结的环球贝已退回转出方。");
                }
            } else if ("PAID".equals(x.status)) {
                complete(x, true);
            }
        }
    }

    private void complete(Model.Matching x, boolean overdue) {
        settle(x, true);
        x.status = "DONE";
        x.overdueRelease = overdue;
        if (overdue) dropStar(b.users.get(x.sellerId));
        for (String id : new String[]{x.buyerId, x.sellerId}) {
            b.message(id, "订单已完成", "订单" + x.orderNo + (overdue ? "因转出方逾期未放行已由系统放行" : "已放行") + "，" + str(x.num) + "环球贝已转入转入方。");
        }
    }

    /** Takes the seller's held goods: to the buyer (fee kept back) or back to the seller. */
    private void settle(Model.Matching x, boolean toBuyer) {
        Model.User buyer = b.users.get(x.buyerId), seller = b.users.get(x.sellerId);
        BigDecimal total = x.num.add(x.fee);
        seller.hqbFrozen = seller.hqbFrozen.subtract(total);
        x.toBuyer = toBuyer;
        if (toBuyer) {
            x.succTime = b.now();
            buyer.hqb = buyer.hqb.add(x.num);
            buyer.buyNum = buyer.buyNum.add(x.num);
            b.rec(seller.id, "asset", 2, 1, total.negate(), "转出环球贝（订单" + x.orderNo + "）");
            b.rec(buyer.id, "asset", 2, 2, x.num, "转入环球贝（订单" + x.orderNo + "）");
            BigDecimal points = x.num.multiply(b.setN("contributeRate")).setScale(0, RoundingMode.DOWN);
            for (Model.User u : new Model.User[]{buyer, seller}) {
                u.integrityType = "0";
                if (points.signum() > 0) {
                    u.contribute = u.contribute.add(points);
                    b.rec(u.id, "contribute", 0, 2, points, "完成转换订单" + x.orderNo);
                }
            }
            Model.User dealer = b.users.get(seller.parentId);
            if (dealer != null && dealer.dealer() && x.fee.signum() > 0) {
                dealer.storeAmount = dealer.storeAmount.add(x.fee);
                b.rec(dealer.id, "dealer", 2, 2, x.fee, "服务费收益（订单" + x.orderNo + "）");
            }
        } else {
            seller.hqb = seller.hqb.add(total);
        }
        Model.Demand d = b.find(b.demands, x.demandId);
        if ("1".equals(d.status) && rest(d).signum() == 0 && inHand(d).signum() == 0) {
            d.status = "3";
            d.endTime = b.now();
        }
    }

    private void dropStar(Model.User u) {
        if (u.integrityCode > 0 && b.now() > u.protectedUntil) {
            u.integrityCode--;
            u.integrityType = "1";
        }
    }

    // ---------------------------------------------------------------- figures

    private BigDecimal price(Model.Demand d) {
        return "1".equals(d.syncStatus) ? range(b.set("transferPrice"))[1] : d.price;
    }

    private BigDecimal done(Model.Demand d) {
        BigDecimal n = BigDecimal.ZERO;
        for (Model.Matching x : b.matchings) if (x.demandId.equals(d.id) && x.toBuyer) n = n.add(x.num);
        return n;
    }

    private BigDecimal inHand(Model.Demand d) {
        BigDecimal n = BigDecimal.ZERO;
        for (Model.Matching x : b.matchings) if (x.demandId.equals(d.id) && open(x)) n = n.add(x.num);
        return n;
    }

    private BigDecimal rest(Model.Demand d) {
        return "1".equals(d.status) ? d.num.subtract(done(d)).subtract(inHand(d)) : BigDecimal.ZERO;
    }

    /** Area as the market shows it: a purchase demand whose rest is under its minimum is a loose order ("3"). */
    private String area(Model.Demand d) {
        return "1".equals(d.areaType) && rest(d).compareTo(d.minNum) < 0 ? "3" : d.areaType;
    }

    private static boolean open(Model.Matching x) {
        return "WAIT_PAY".equals(x.status) || "PAID".equals(x.status) || "APPEAL".equals(x.status);
    }

    private boolean selling(Model.User u) {
        for (Model.Matching x : b.matchings) if (u.id.equals(x.sellerId) && open(x)) return true;
        return false;
    }

    BigDecimal monthSold(Model.User u) {
        BigDecimal n = BigDecimal.ZERO;
        String month = new SimpleDateFormat("yyyyMM").format(new Date(b.now()));
        for (Model.Matching x : b.matchings) {
            if (u.id.equals(x.sellerId) && (open(x) || x.toBuyer)
                    && month.equals(new SimpleDateFormat("yyyyMM").format(new Date(x.createTime)))) n = n.add(x.num);
        }
        return n;
    }

    private String countdown(Model.Matching x) {
        return "WAIT_PAY".equals(x.status) || "PAID".equals(x.status) ? String.valueOf(Math.max(0, (x.deadline - b.now()) / 1000)) : "";
    }

    private long hours(String key) {
        return (long) (Double.parseDouble(b.set(key)) * 3600_000L);
    }

    static BigDecimal[] range(String s) {
        String[] p = s.split("-");
        return new BigDecimal[]{new BigDecimal(p[0].trim()), new BigDecimal(p[1].trim())};
    }

    static String share(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : part.divide(whole, 4, RoundingMode.DOWN).toPlainString();
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static String minute(long t) {
        return t == 0 ? "" : Backend.minute(t);
    }

    private static String time(long t) {
        return t == 0 ? "" : Backend.time(t);
    }
}
