/*
 * Serves one HTTP request like this. Files under /h5/ and the apk are built on the fly, and
 * uploaded files come from memory. Anything else needs a registered route. A POST that is not
 * multipart is read as JSON, decrypted first unless it starts with "{", and its answer is
 * encrypted. Other requests take parameters from the query string and get plain answers. dispatch
 * runs under the instance lock, which the public operator and test methods also take. In order, it
 * checks maintenance, then the minimum client version, then runs the trade sweep, authenticates
 * routes that are not open, and wraps the result in a code/msg/data envelope.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obriren.core.util.CodingUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK HttpServer) on 127.0.0.1 with
 * in-memory state, serving the /hqyz-... endpoints the app calls. It starts from stubs/backend/backend-data.json
 * (accounts, dealer store history, version record, notices, level rules, settings, web pages); everything else comes
 * from requests.
 * POST bodies and answers are encrypted with the app's own CodingUtil; uploads and GETs are plain. The SMS
 * gateway is not rebuilt: codes are kept here and printed. Staff actions (appeal outcome, feedback answer) are
 * the operator methods below. Web pages are served under /h5/, uploaded files under /files/, the apk under /apk/.
 */
public class Backend {

    static final String DATA_FILE = "stubs/backend/backend-data.json";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Model.User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Set<String> kicked = new HashSet<>();
    final Map<String, Model.Puzzle> puzzles = new HashMap<>();
    final Map<String, Model.Sms> smsCodes = new HashMap<>();
    final List<Model.Demand> demands = new ArrayList<>();
    final List<Model.Matching> matchings = new ArrayList<>();
    final List<Model.Rec> recs = new ArrayList<>();
    final List<Model.Pledge> pledges = new ArrayList<>();
    final List<Model.Msg> notices = new ArrayList<>(), messages = new ArrayList<>();
    final List<Model.Feedback> feedbacks = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject settings, version, pages;
    JsonArray pledgeRules, integrityLevels;
    String maintenance, lastUserIdHeader;
    long clockOffset;
    int seq = 1000;
    Trade trade;
    private HttpServer server;
    private ExecutorService executor;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        Handler h;
        boolean open;
    }

    /** The params of one request (query string or decrypted JSON body) and the signed-in user. */
    static class Req {
        Map<String, String> p = new HashMap<>();
        Model.User u;
        String host;
        byte[] body;
        String contentType;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        BigDecimal n(String k) {
            try {
                return new BigDecimal(s(k));
            } catch (Exception e) {
                throw new Fail("500", "参数错误：" + k);
            }
        }

        int page(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** An answer with its own code and message. */
    static class Res {
        String code, msg;
        Object data;

        Res(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class Fail extends RuntimeException {
        String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- start / stop

    public static Backend start(int port) throws IOException {
        return start(port, DATA_FILE);
    }

    public static Backend start(int port, String dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Backend b = new Backend();
        b.load(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + port);
        return b;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? args[1] : DATA_FILE);
    }

    Backend() {
        open("/hqyz-config/app/version/cache/new", r -> m("appName", version.get("appName").getAsString(),
                "clientVersion", version.get("clientVersion").getAsString(),
                "downloadUrl", "http://" + r.host + "/apk/" + version.get("apkName").getAsString()));
        on("/hqyz-config/common/upload/image", this::upload);
        open("/hqyz-mb/user/getVerifyImg", this::verifyImg);
        open("/hqyz-mb/user/getSmsCode", this::smsCode);
        open("/hqyz-auth/loginByVerifyCode", this::loginByPassword);
        open("/hqyz-auth/loginbycode", this::loginByCode);
        on("/hqyz-auth/logout", r -> {
            sessions.remove(r.u.token);
            r.u.token = null;
            return new Res("200", "退出成功", null);
        });
        on("/hqyz-mb/user/selectBaseInfo", r -> userInfo(r.u));
        on("/hqyz-mb/user/updateConvertPasswd", r -> {
            takeSms(r.u.mobile, "3", r.s("smsCode"));
            if (r.s("convertPassword").isEmpty()) throw fail("请输入转换密码");
            r.u.convertPwd = hash(r.u.id, r.s("convertPassword"));
            return new Res("200", "修改成功", null);
        });
        on("/hqyz-message/v1/sysMessage/findMsg", r -> m("rows", msgList(page(notices, r)),
                "total", notices.size(), "pageIndex", r.page("pageIndex", 1), "pageSize", r.page("pageSize", 10)));
        on("/hqyz-message/userMessage/pageList", r -> msgList(page(mine(messages, r.u), r)));
        on("/hqyz-message/userMessage/info", r -> {
            Model.Msg msg = find("true".equals(r.s("hasUserMessage")) ? mine(messages, r.u) : notices, r.s("id"));
            return m("id", msg.id, "title", msg.title, "content", msg.content, "releaseTime", time(msg.time));
        });
        on("/hqyz-mb/user/feedback/submitFeedback", r -> {
            if (r.s("remark").isEmpty()) throw fail("请输入问题描述");
            Model.Feedback f = new Model.Feedback();
            f.id = id();
            f.userId = r.u.id;
            f.imgUrls = r.s("imgUrls");
            f.remark = r.s("remark");
            f.type = r.page("type", 1);
            f.createTime = f.updateTime = now();
            feedbacks.add(0, f);
            return new Res("200", "提交成功", null);
        });
        on("/hqyz-mb/user/feedback/pageList", r -> {
            List<Object> out = new ArrayList<>();
            for (Model.Feedback f : page(mine(feedbacks, r.u), r)) out.add(feedback(f));
            return out;
        });
        on("/hqyz-mb/user/feedback/details", r -> feedback(find(mine(feedbacks, r.u), r.s("id"))));
        trade = new Trade(this);
        new Wallet(this);
    }

    void on(String path, Handler h) {
        Route route = new Route();
        route.h = h;
        routes.put(path, route);
    }

    void open(String path, Handler h) {
        on(path, h);
        routes.get(path).open = true;
    }

    // ---------------------------------------------------------------- data file

    void load(String json) throws IOException {
        JsonObject d = JsonParser.parseString(json).getAsJsonObject();
        settings = d.getAsJsonObject("settings");
        version = d.getAsJsonObject("version");
        pages = d.getAsJsonObject("pages");
        pledgeRules = d.getAsJsonArray("pledgeRules");
        integrityLevels = d.getAsJsonArray("integrityLevels");
        for (JsonElement e : d.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            Model.Msg msg = new Model.Msg();
            msg.id = id();
            msg.title = o.get("title").getAsString();
            msg.content = o.get("content").getAsString();
            msg.time = parseTime(o.get("createTime").getAsString());
            notices.add(msg);
        }
        Map<String, String> parents = new HashMap<>();
        for (JsonElement e : d.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Model.User u = newUser(o.get("mobile").getAsString());
            u.password = o.get("password").getAsString();
            u.username = str(o, "username", u.username);
            u.realName = str(o, "realName", "");
            u.authType = str(o, "authType", "0");
            u.dealerStatus = str(o, "dealerStatus", "0");
            u.hqb = new BigDecimal(str(o, "hqb", "0"));
            u.jb = new BigDecimal(str(o, "jb", "0"));
            u.contribute = new BigDecimal(str(o, "contribute", "0"));
            u.integrityCode = Integer.parseInt(str(o, "integrityCode", "0"));
            if (o.has("convertPassword")) u.convertPwd = hash(u.id, o.get("convertPassword").getAsString());
            if (o.has("parent")) parents.put(u.id, o.get("parent").getAsString());
            if (o.has("dealerStore")) {
                JsonObject s = o.getAsJsonObject("dealerStore");
                u.storeAmount = new BigDecimal(s.get("amount").getAsString());
                u.storeFrozen = new BigDecimal(s.get("frozenAmount").getAsString());
                u.storeLock = new BigDecimal(s.get("lockStock").getAsString());
            }
            for (String list : new String[]{"accounts", "dealerAccounts"}) {
                if (!o.has(list)) continue;
                for (JsonElement a : o.getAsJsonArray(list)) {
                    JsonObject ao = a.getAsJsonObject();
                    addAccount(u, list.equals("dealerAccounts") ? u.dealerAccounts : u.accounts, ao.get("type").getAsString(),
                            ao.get("acctNo").getAsString(), ao.get("acctRealName").getAsString(), str(ao, "bankName", ""),
                            str(ao, "serviceDealerStatus", "1"));
                }
            }
        }
        for (Map.Entry<String, String> p : parents.entrySet()) users.get(p.getKey()).parentId = byMobile(p.getValue()).id;
        for (JsonElement e : d.getAsJsonArray("dealerRecords")) {
            JsonObject o = e.getAsJsonObject();
            rec(byMobile(o.get("mobile").getAsString()).id, "dealer", o.get("mark").getAsInt(), o.get("mark").getAsInt(),
                    new BigDecimal(o.get("num").getAsString()), o.get("description").getAsString());
            recs.get(0).time = parseTime(o.get("createTime").getAsString());
        }
    }

    static String str(JsonObject o, String k, String def) {
        return o.has(k) ? o.get(k).getAsString() : def;
    }

    String set(String k) {
        return settings.get(k).getAsString();
    }

    BigDecimal setN(String k) {
        return new BigDecimal(set(k));
    }

    Model.User newUser(String mobile) {
        Model.User u = new Model.User();
        u.id = id();
        u.mobile = mobile;
        u.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        users.put(u.id, u);
        return u;
    }

    Model.Acct addAccount(Model.User u, List<Model.Acct> list, String type, String no, String name, String bank, String dealerStatus) {
        Model.Acct a = new Model.Acct();
        a.id = id();
        a.userId = u.id;
        a.type = type;
        a.acctNo = no;
        a.acctRealName = name;
        a.bankName = bank;
        a.serviceDealerStatus = dealerStatus;
        a.hasDef = list.isEmpty() ? "1" : "0";
        a.createTime = now();
        list.add(a);
        return a;
    }

    Model.User byMobile(String mobile) {
        for (Model.User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5/")) {
                JsonObject page = pages.getAsJsonObject(path.substring(4));
                if (page == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                        + "content=\"width=device-width\"><title>" + page.get("title").getAsString() + "</title></head><body><h3>"
                        + page.get("title").getAsString() + "</h3>");
                for (JsonElement p : page.getAsJsonArray("body")) html.append("<p>").append(p.getAsString()).append("</p>");
                send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/apk/" + version.get("apkName").getAsString())) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
                return;
            }
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file != null) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            boolean post = "POST".equals(ex.getRequestMethod()), multipart = r.contentType.startsWith("multipart/");
            if (post && !multipart) {
                String body = new String(r.body, StandardCharsets.UTF_8).trim();
                JsonObject o = JsonParser.parseString(body.startsWith("{") ? body : CodingUtil.decrypt(body)).getAsJsonObject();
                for (String k : o.keySet()) r.p.put(k, o.get(k).isJsonNull() ? "" : o.get(k).getAsString());
            } else if (ex.getRequestURI().getRawQuery() != null) {
                for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
            String out;
            synchronized (this) {
                lastUserIdHeader = ex.getRequestHeaders().getFirst("userId");
                out = gson.toJson(dispatch(path, route, r, ex.getRequestHeaders().getFirst("authorization"),
                        ex.getRequestHeaders().getFirst("appversion")));
            }
            send(ex, 200, "application/json; charset=utf-8",
                    (post && !multipart ? CodingUtil.encrypt(out) : out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> dispatch(String path, Route route, Req r, String token, String appVersion) {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            if (maintenance != null) throw new Fail("10150", maintenance);
            if (!path.equals("/hqyz-config/app/version/cache/new") && appVersion != null
                    && Integer.parseInt(appVersion) < version.get("minClientVersion").getAsInt()) {
                throw new Fail("12", "当前版本过低，请更新");
            }
            trade.sweep();
            if (!route.open) r.u = auth(token);
            Object res = route.h.handle(r);
            Res out = res instanceof Res ? (Res) res : new Res("200", "操作成功", res);
            env.put("code", out.code);
            env.put("msg", out.msg);
            env.put("data", out.data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", "500");
            env.put("msg", "服务器异常：" + e);
        }
        return env;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    Model.User auth(String token) {
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            if (token != null && kicked.contains(token)) throw new Fail("11", "您的账号已在另一台手机登录");
            throw new Fail("10", "登录状态已过期");
        }
        Model.User u = users.get(userId);
        if (u.banned) throw new Fail("4", "您的账号已封号");
        return u;
    }

    // ---------------------------------------------------------------- sign-in

    private Object verifyImg(Req r) throws IOException {
        if (r.s("mobile").isEmpty()) throw fail("请输入手机号");
        int w = 825, h = 450, p = 110;
        Model.Puzzle pz = new Model.Puzzle();
        pz.x = p + 40 + random.nextInt(w - 2 * p - 60);
        pz.y = 20 + random.nextInt(h - p - 40);
        puzzles.put(r.s("mobile") + ":" + r.s("type"), pz);
        BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(random.nextFloat(), 0.5f, 0.9f), w, h,
                Color.getHSBColor(random.nextFloat(), 0.6f, 0.6f)));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 14; i++) {
            g.setColor(Color.getHSBColor(random.nextFloat(), 0.7f, 0.8f));
            int s = 40 + random.nextInt(160);
            if (i % 2 == 0) g.fillOval(random.nextInt(w), random.nextInt(h), s, s);
            else g.fillRect(random.nextInt(w), random.nextInt(h), s, s / 2);
        }
        BufferedImage piece = new BufferedImage(p, p, BufferedImage.TYPE_INT_ARGB);
        Graphics2D pg = piece.createGraphics();
        pg.drawImage(bg.getSubimage(pz.x, pz.y, p, p), 0, 0, null);
        pg.setColor(Color.WHITE);
        pg.setStroke(new BasicStroke(4));
        pg.drawRect(2, 2, p - 4, p - 4);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f));
        g.setColor(Color.BLACK);
        g.fillRect(pz.x, pz.y, p, p);
        g.setComposite(AlphaComposite.SrcOver);
        g.setColor(Color.WHITE);
        g.drawRect(pz.x, pz.y, p - 1, p - 1);
        return m("srcImage", png(bg), "markImage", png(piece), "locationY", pz.y);
    }

    private static String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Checks the slider offset against the kept piece position; a miss throws the puzzle away. */
    void checkSlider(String mobile, String type, String offset) {
        Model.Puzzle pz = puzzles.get(mobile + ":" + type);
        int x;
        try {
            x = Integer.parseInt(offset);
        } catch (NumberFormatException e) {
            x = -1000;
        }
        if (pz == null || Math.abs(pz.x - x) > 12) {
            puzzles.remove(mobile + ":" + type);
            throw fail("滑块验证失败，请重试");
        }
        pz.passed = true;
    }

    private Object smsCode(Req r) {
        String mobile = r.s("mobile"), type = r.s("type");
        checkSlider(mobile, type, r.s("verifyCode"));
        puzzles.remove(mobile + ":" + type);
        if ("3".equals(type) && byMobile(mobile) == null) throw fail("该手机号未注册");
        Model.Sms sms = new Model.Sms();
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.expires = now() + 5 * 60_000L;
        smsCodes.put(mobile + ":" + type, sms);
        System.out.println("[backend] SMS to " + mobile + " (type " + type + "): " + sms.code);
        return new Res("200", "发送成功", null);
    }

    void takeSms(String mobile, String type, String code) {
        Model.Sms sms = smsCodes.get(mobile + ":" + type);
        if (sms == null || sms.expires < now() || !sms.code.equals(code)) throw fail("验证码错误");
    }

    private Object loginByPassword(Req r) {
        String mobile = r.s("account");
        Model.User u = byMobile(mobile);
        if ("1".equals(r.s("loginType"))) {
            Model.Puzzle pz = puzzles.get(mobile + ":1");
            if (pz == null || !pz.passed) throw fail("请先完成滑块验证");
        } else {
            checkSlider(mobile, "1", r.s("verifyCode"));
        }
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
            puzzles.remove(mobile + ":1");
            throw fail("账号或密码错误");
        }
        Object out = signIn(u, r.s("loginType"));
        puzzles.remove(mobile + ":1");
        return out;
    }

    private Object loginByCode(Req r) {
        String mobile = r.s("mobile");
        takeSms(mobile, "1", r.s("smscode"));
        Model.User u = byMobile(mobile);
        if (u == null) u = newUser(mobile);
        Object out = signIn(u, r.s("loginType"));
        smsCodes.remove(mobile + ":1");
        return out;
    }

    /** loginType "1" is the user's confirmation to sign in although a session is live elsewhere. */
    private Object signIn(Model.User u, String loginType) {
        if (u.banned) throw new Fail("4", "您的账号已封号");
        if (u.token != null && !"1".equals(loginType)) throw new Fail("11", "账号已在另一台手机登录");
        if (u.token != null) {
            sessions.remove(u.token);
            kicked.add(u.token);
        }
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(u.token, u.id);
        return new Res("200", "登录成功", m("userId", u.id, "jwtToken", u.token));
    }

    /** For tests: signs the account in as its login screen would and answers that reply's JSON. */
    public synchronized String signInReply(String mobile) {
        return gson.toJson(signIn(byMobile(mobile), "1"));
    }

    Map<String, Object> userInfo(Model.User u) {
        return m("id", u.id, "mobile", u.mobile, "username", u.username, "realName", u.realName, "authType", u.authType,
                "dealerStatus", u.dealerStatus, "hasConvertPwd", u.convertPwd == null ? "0" : "1", "parentId", u.parentId,
                "hqRankCode", String.valueOf(Wallet.rank(this, u)), "integrityCode", String.valueOf(u.integrityCode),
                "transactionLimit", integrityLevels.get(u.integrityCode).getAsJsonObject().get("limitSellTotal").getAsString());
    }

    static String hash(String salt, String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void checkConvertPwd(Model.User u, String pwd) {
        if (u.convertPwd == null) throw fail("请先设置转换密码");
        if (!u.convertPwd.equals(hash(u.id, pwd))) throw fail("转换密码错误");
    }

    // ---------------------------------------------------------------- files

    private Object upload(Req r) {
        String ct = r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail("上传失败");
        byte[] delim = ("\r\n--" + ct.substring(bi + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[r.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(r.body, 0, body, 2, r.body.length);
        for (int i = indexOf(body, delim, 0); i >= 0; ) {
            int start = i + delim.length + 2, he = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (he < 0) break;
            int next = indexOf(body, delim, he + 4);
            if (next < 0) break;
            String head = new String(body, start, he - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                byte[] content = Arrays.copyOfRange(body, he + 4, next);
                boolean png = content.length > 3 && content[1] == 'P' && content[2] == 'N' && content[3] == 'G';
                String name = "/files/" + id() + (png ? ".png" : ".jpg");
                files.put(name, content);
                return new Res("200", "上传成功", "http://" + r.host + name);
            }
            i = next;
        }
        throw fail("请选择上传文件");
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            synchronized (this) {
                zip.write(("versionCode=" + version.get("clientVersion").getAsString() + "\nversionName="
                        + version.get("appName").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            }
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- messages and feedback

    void message(String userId, String title, String content) {
        Model.Msg msg = new Model.Msg();
        msg.id = id();
        msg.userId = userId;
        msg.title = title;
        msg.content = content;
        msg.time = now();
        messages.add(0, msg);
    }

    private List<Object> msgList(List<Model.Msg> list) {
        List<Object> out = new ArrayList<>();
        for (Model.Msg msg : list) out.add(m("id", msg.id, "title", msg.title, "content", msg.content, "createTime", time(msg.time)));
        return out;
    }

    private Map<String, Object> feedback(Model.Feedback f) {
        return m("id", f.id, "type", f.type, "remark", f.remark, "imgUrls", f.imgUrls, "hasHandle", f.hasHandle,
                "handleResult", f.handleResult, "createTime", time(f.createTime), "updateTime", time(f.updateTime));
    }

    // ---------------------------------------------------------------- operator calls and state for tests

    /** Staff decide a complaint: the appellant wins or loses (see Trade.resolve for where the goods go). */
    public synchronized void operatorResolveAppeal(String matchingId, boolean appellantWins) {
        trade.resolve(find(matchings, matchingId), appellantWins);
    }

    /** Staff answer a feedback. */
    public synchronized void operatorAnswerFeedback(String feedbackId, String result) {
        Model.Feedback f = find(feedbacks, feedbackId);
        f.hasHandle = 1;
        f.handleResult = result;
        f.updateTime = now();
        message(f.userId, "问题反馈已受理", "您反馈的问题已受理：" + result);
    }

    /** Publishes a new version record; clients below minClientVersion get code 12 on every request. */
    public synchronized void operatorSetVersion(String clientVersion, String appName, int minClientVersion) {
        version.addProperty("clientVersion", clientVersion);
        version.addProperty("appName", appName);
        version.addProperty("minClientVersion", minClientVersion);
        version.addProperty("apkName", "posting-" + appName + ".apk");
    }

    /** A non-null message puts the system into maintenance (code 10150); null ends it. */
    public synchronized void operatorSetMaintenance(String msg) {
        maintenance = msg;
    }

    public synchronized void operatorBan(String mobile, boolean banned) {
        byMobile(mobile).banned = banned;
    }

    /** Moves the stand-in's clock forward, then cancels unpaid and auto-releases unreleased orders that ran out. */
    public synchronized void advanceTime(long seconds) {
        clockOffset += seconds * 1000L;
        trade.sweep();
    }

    public synchronized String smsCode(String mobile, String type) {
        Model.Sms sms = smsCodes.get(mobile + ":" + type);
        return sms == null ? null : sms.code;
    }

    /** The slider x (825-unit scale) the stand-in kept for the last puzzle of this phone and type, or -1. */
    public synchronized int puzzleX(String mobile, String type) {
        Model.Puzzle pz = puzzles.get(mobile + ":" + type);
        return pz == null ? -1 : pz.x;
    }

    public synchronized String balance(String mobile) {
        return str(byMobile(mobile).hqb);
    }

    public synchronized String frozen(String mobile) {
        return str(byMobile(mobile).hqbFrozen);
    }

    public synchronized boolean signedIn(String mobile) {
        Model.User u = byMobile(mobile);
        return u != null && u.token != null;
    }

    /** Id of the newest order (matching) the user is part of, or null. */
    public synchronized String latestMatchingId(String mobile) {
        Model.User u = byMobile(mobile);
        for (int i = matchings.size() - 1; i >= 0; i--) {
            Model.Matching x = matchings.get(i);
            if (u.id.equals(x.buyerId) || u.id.equals(x.sellerId)) return x.id;
        }
        return null;
    }

    public synchronized String matchingStatus(String matchingId) {
        return find(matchings, matchingId).status;
    }

    public synchronized String feedbackImages(String feedbackId) {
        return find(feedbacks, feedbackId).imgUrls;
    }

    /** The userId header of the last request served (null when it had none). */
    public synchronized String lastUserIdHeader() {
        return lastUserIdHeader;
    }

    public synchronized String latestFeedbackId(String mobile) {
        List<Model.Feedback> list = mine(feedbacks, byMobile(mobile));
        return list.isEmpty() ? null : list.get(0).id;
    }

    // ---------------------------------------------------------------- helpers

    String id() {
        return String.valueOf(++seq);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    static String money(BigDecimal n) {
        return n.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String minute(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(t));
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException(s);
        }
    }

    boolean sameDay(long a, long b) {
        return day(a).equals(day(b));
    }

    <T> List<T> page(List<T> list, Req r) {
        int size = Math.max(1, r.page("pageSize", 10)), from = (Math.max(1, r.page("pageIndex", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Items of one user, by the "userId" field every owned state class has. */
    <T> List<T> mine(List<T> list, Model.User u) {
        List<T> out = new ArrayList<>();
        try {
            for (T t : list) if (u.id.equals(t.getClass().getDeclaredField("userId").get(t))) out.add(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    <T> T find(List<T> list, String id) {
        try {
            for (T t : list) if (id.equals(t.getClass().getDeclaredField("id").get(t))) return t;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw fail("记录不存在");
    }

    void rec(String userId, String kind, int type, int mark, BigDecimal num, String desc) {
        Model.Rec r = new Model.Rec();
        r.userId = userId;
        r.kind = kind;
        r.type = type;
        r.mark = mark;
        r.num = num;
        r.desc = desc;
        r.time = now();
        recs.add(0, r);
    }
}
