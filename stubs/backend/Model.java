package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * State classes of the backend stand-in (see Backend): everything lives in memory and is lost on stop.
 */
class Model {

    static final BigDecimal ZERO = BigDecimal.ZERO;

    static class User {
        String id, mobile, password, convertPwd, username, realName, authType = "0", dealerStatus = "0", parentId = "";
        BigDecimal hqb = ZERO, hqbFrozen = ZERO, jb = ZERO, jbFrozen = ZERO, contribute = ZERO, buyNum = ZERO;
        int integrityCode;
        String integrityType = "0";
        long protectedUntil;
        boolean banned;
        String token;
        final List<Acct> accounts = new ArrayList<>(), dealerAccounts = new ArrayList<>();
        BigDecimal storeAmount = ZERO, storeFrozen = ZERO, storeLock = ZERO;

        boolean dealer() {
            return "1".equals(dealerStatus);
        }
    }

    /** A payout account (type 1 Alipay, 3 bank card); serviceDealerStatus only for dealer accounts. */
    static class Acct {
        String id, userId, type, acctNo, acctRealName, bankName = "", hasDef = "0", serviceDealerStatus = "1";
        long createTime;
    }

    /** A purchase (areaType 1, shown as 3 when the rest is under the minimum) or welfare (areaType 2) demand. */
    static class Demand {
        String id, orderNo, userId, areaType, syncStatus = "0", status = "1"; // 1 open, 2 revoked, 3 done
        BigDecimal num, price, minNum;
        long createTime, endTime;
    }

    /** An order between the buyer (demand owner) and a seller who placed into the demand. */
    static class Matching {
        String id, orderNo, demandId, buyerId, sellerId, areaType;
        String status; // WAIT_PAY, PAID, DONE, CANCELLED, APPEAL, RESOLVED
        BigDecimal num, price, fee;
        long createTime, payTime, succTime, cancelTime, deadline, appealStart, appealEnd;
        boolean overdueRelease, toBuyer, appellantWins;
        String payProveImg = "", appellantId, appealDesc = "", appealImg = "", cancelReason = "";
        Acct payAcct;
    }

    /** One movement: kind "asset" (type 1 transfer, 2 conversion, 3 pledge), "contribute" or "dealer"; mark 2 in, 1 out. */
    static class Rec {
        String userId, kind, desc;
        int type, mark;
        BigDecimal num;
        long time;
    }

    static class Pledge {
        String id, userId, fee;
        BigDecimal num;
        int days;
        long start;
        boolean released;
    }

    /** A system notice (userId null) or a message written to one user. */
    static class Msg {
        String id, userId, title, content;
        long time;
    }

    static class Feedback {
        String id, userId, imgUrls, remark, handleResult = "";
        int type, hasHandle;
        long createTime, updateTime;
    }

    static class Puzzle {
        int x, y;
        boolean passed;
    }

    static class Sms {
        String code;
        long expires;
    }
}
