// Stand-in for the app's own backend: the /xly/webcloud/ paths of CommonApiService, ServiceApiKotlin
// and RxApiService. State lives in memory for the run. Answers are {"code","message","data"}, code 0
// on success and 900 when the "token" header names no login this server knows.
//
// Sign-in is a plain stand-in: the app RSA-encrypts user names, passwords and phone numbers with a
// public key whose private half this server does not have, and with random padding, so the same
// name arrives differently each time. A value it can't read (a 2048-bit RSA block) is accepted as
// it comes: register and login with it make a new account, named after a hash of what was sent;
// plain values are checked as usual. An account is then known by the token it was given. A login
// that sends its own AES key (one-click login, refresh) gets its token back unencrypted.
//
// Billing answers unpaid: an order stays PENDING until it is CLOSED after order_close_minutes, and
// nothing here turns one PAID. Features come only from PAID orders.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes each request through answer, which serves the open paths first and then, only when the
 * token header maps to an account in TOKENS, the paths that need a login. All state sits in static
 * maps and lists shared by every request, and handle, the entry point that reaches answer and its
 * helpers, is synchronized on the class. Products and configs are reparsed from Main.SETTINGS on
 * every call, so prices and limits follow the current settings. An account's features are never
 * stored: features rebuilds them from its PAID orders less its used amounts each time, and status
 * closes stale orders as a side effect of reading them.
 */
public class Backend {

    /**
     * used holds the amount deducted per feature, freeUses the trials taken per function name in
     * order of first use, and orders the account's orders in the order they were made.
     */
    static class Account {
        String userName;
        String password;
        final Map<String, Integer> used = new HashMap<>();
        final Map<String, Integer> freeUses = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
    }

    /**
     * created is set at construction in epoch milliseconds and drives both the close time in
     * status and the timestamps in the payment data.
     */
    static class Order {
        String orderNo, sku, payType, title, attr, status = "PENDING";
        BigDecimal price;
        long created = System.currentTimeMillis(), paidAt;
    }

    /**
     * Parsed from a setting keyed product.<feature>.<sku>; amount 0 means no count limit and
     * expireLength 0 no time limit.
     */
    static class Product {
        String sku, name, feature, expireUnit;
        BigDecimal price;
        int amount, expireLength;
    }

    /**
     * Several tokens can map to one account, since every login adds one; they are removed only
     * when the account deletes itself.
     */
    static final Map<String, Account> TOKENS = new HashMap<>();
    static final List<Account> ACCOUNTS = new ArrayList<>();
    /**
     * Keyed by the code itself, not the phone number, with the epoch millisecond after which it is
     * refused; two sends that draw the same code share one entry.
     */
    static final Map<String, Long> SMS_CODES = new HashMap<>();
    static final List<JsonObject> FEEDBACK = new ArrayList<>();
    /**
     * Only the last four digits of this counter end up in an order number.
     */
    static final AtomicLong ORDER_SEQ = new AtomicLong();
    static final Random RANDOM = new Random();

    static synchronized void handle(HttpExchange ex, String path) throws Exception {
        JsonObject dto = Main.jsonBody(ex);
        String token = ex.getRequestHeaders().getFirst("token");
        Object reply = answer(path, dto, token, token == null ? null : TOKENS.get(token));
        // A null reply means no case matched the path and becomes a 404 envelope; every other
        // reply, success or failure, goes out with HTTP 200.
        Main.json(ex, reply == null ? 404 : 200, reply == null ? envelope(404, "no such path: " + path, null) : reply);
    }

    static Object answer(String path, JsonObject dto, String token, Account me) {
        switch (path) {
            case "config/configs":
                return ok(configs());
            case "product/list":
                return ok(products(Main.str(dto, "feature")));
            case "user/register_secure":
            case "user/register_login_secure":
            case "user/login_secure":
                return signIn(path, Main.str(dto, "userName"), Main.str(dto, "password"));
            case "user/send_register_sms_code":
                return sendSmsCode(Main.str(dto, "phoneNumber"));
            case "user/register_by_sms_code_secure":
                return registerBySmsCode(dto);
            case "user/alyun_mobile_oneclick_login":
                // Any non-empty carrier token is accepted, and each call makes a new account named
                // from a hash of that token.
                if (Main.str(dto, "token").isEmpty()) {
                    return fail("本机号码认证失败");
                }
                Account phoneUser = newAccount("手机用户" + shortHash(Main.str(dto, "token")), "");
                return ok(loginVO(phoneUser, newToken(phoneUser)));
            case "user/find_user_password_by_order":
                return findPasswordByOrder(Main.str(dto, "orderNumber"), Main.str(dto, "password"));
            case "feedback/addfeedback":
                return addFeedback(dto, me);
            default:
                break;
        }
        // The open paths above have all returned by now, so an unknown path sent without a valid
        // token gets the 900 answer rather than a 404.
        if (me == null) {
            return envelope(900, "登录已过期，请重新登录", null);
        }
        switch (path) {
            case "user/refresh_token":
                // Answers with the token that was sent, so the session value does not change on
                // refresh.
                return ok(loginVO(me, token));
            case "user/change_password":
                return changePassword(me, Main.str(dto, "password"));
            case "user/delete_user_by_self":
                ACCOUNTS.remove(me);
                // Removing the account from ACCOUNTS alone would leave its tokens working;
                // removeIf on the values view drops every token that maps to it.
                TOKENS.values().removeIf(account -> account == me);
                return ok(null);
            case "user/user_features":
                return ok(features(me).values());
            case "user/cutdown_feature_amout":
                // A missing amount deducts 0, which still fails when the feature is not owned or
                // has expired.
                return cutdown(me, Main.str(dto, "feature"), dto.has("amount") ? dto.get("amount").getAsInt() : 0);
            case "user/free_use_count":
                return freeUseCount(me);
            case "user/add_free_use_count":
                return addFreeUse(me, Main.str(dto, "functionName"));
            case "order/confirm_order":
                return confirmOrder(me, dto);
            case "order/order_status":
                // Only the caller's own orders are searched, so another account's order number
                // answers as not found.
                for (Order order : me.orders) {
                    if (order.orderNo.equals(Main.str(dto, "orderNo"))) {
                        return ok(orderVO(me, order));
                    }
                }
                return fail("订单不存在");
            case "order/myorders":
                List<JsonObject> list = new ArrayList<>();
                for (Order order : me.orders) {
                    // Inserting at index 0 lists the newest order first, since orders keeps them
                    // oldest first.
                    list.add(0, orderVO(me, order));
                }
                return ok(list);
            case "bailian/token":
                return serviceToken(me, Main.str(dto, "feature"), "sk-" + Main.id());
            case "baiduyun/access_token":
                // matches needs the whole value to be CENSOR or AI.
                if (!Main.str(dto, "product").matches("CENSOR|AI")) {
                    return fail("不支持的服务");
                }
                return serviceToken(me, Main.str(dto, "feature"), Baidu.newToken());
            case "alioss/token_info":
                JsonObject oss = new JsonObject();
                oss.addProperty("bucketName", Oss.bucket());
                oss.addProperty("endPoint", Main.base);
                oss.addProperty("fileDir", "upload");
                // The upload endpoint is this server's own base address, and the STS URL carries
                // the grant string Oss.newGrant returns for this call.
                oss.addProperty("getTokenUrl", Main.base + "/alioss/sts?grant=" + Oss.newGrant());
                return ok(oss);
            default:
                return null;
        }
    }

    /**
     * Strips the config. prefix and trims the value: a setting config.ischarge= true is served as
     * ischarge with value true.
     */
    static Map<String, String> configs() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : Main.SETTINGS.stringPropertyNames()) {
            if (key.startsWith("config.")) {
                map.put(key.substring("config.".length()), Main.SETTINGS.getProperty(key).trim());
            }
        }
        return map;
    }

    /**
     * A key product.vip.month1 with value "Month,9.9,0,1MONTH" gives feature vip, sku month1,
     * price 9.9, amount 0 (no count limit), expireLength 1 and expireUnit MONTH, the fourth field
     * being split into its digits and its other characters. Splitting the key with limit 3 keeps
     * any further dots in the sku. A value with fewer than three fields makes v[1] or v[2] throw,
     * and two keys with the same sku keep only the one met last.
     */
    static Map<String, Product> products() {
        Map<String, Product> map = new LinkedHashMap<>();
        for (String key : Main.SETTINGS.stringPropertyNames()) {
            String[] keyParts = key.split("\\.", 3);
            if (keyParts.length == 3 && keyParts[0].equals("product")) {
                String[] v = Main.SETTINGS.getProperty(key).split(",", -1);
                Product product = new Product();
                product.feature = keyParts[1];
                product.sku = keyParts[2];
                product.name = v[0].trim();
                product.price = new BigDecimal(v[1].trim());
                product.amount = Integer.parseInt(v[2].trim());
                String expire = v.length > 3 ? v[3].trim() : "";
                if (!expire.isEmpty()) {
                    product.expireLength = Integer.parseInt(expire.replaceAll("\\D", ""));
                    product.expireUnit = expire.replaceAll("\\d", "");
                }
                map.put(product.sku, product);
            }
        }
        return map;
    }

    /**
     * Keeps one feature's products, cheapest first; checked is true only for the first one added,
     * so the cheapest is preselected.
     */
    static List<JsonObject> products(String feature) {
        List<Product> found = new ArrayList<>(products().values());
        found.removeIf(product -> !product.feature.equals(feature));
        found.sort(Comparator.comparing(product -> product.price));
        List<JsonObject> list = new ArrayList<>();
        for (Product product : found) {
            JsonObject pf = new JsonObject();
            pf.addProperty("isLimitAmount", product.amount > 0);
            pf.addProperty("amount", product.amount);
            pf.addProperty("amountDesc", product.amount > 0 ? "积分" : "不限次数");
            pf.addProperty("isLimitExpireTime", product.expireLength > 0);
            pf.addProperty("expireLength", product.expireLength);
            if (product.expireUnit != null) {
                pf.addProperty("expireUnit", product.expireUnit);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("sku", product.sku);
            vo.addProperty("name", product.name);
            vo.addProperty("price", product.price);
            vo.addProperty("checked", list.isEmpty());
            JsonArray features = new JsonArray();
            features.add(pf);
            vo.add("productFeatures", features);
            list.add(vo);
        }
        return list;
    }

    static Object signIn(String path, String userName, String password) {
        if (userName.isEmpty() || password.isEmpty()) {
            return fail("用户名和密码不能为空");
        }
        Account found = null;
        for (Account account : ACCOUNTS) {
            // readable turns a cipher name into its hashed name, so a cipher finds only an account
            // made from that exact cipher text.
            if (account.userName.equals(readable(userName))) {
                found = account;
            }
        }
        // A plain name is checked for duplicates on register and for its password on login, while
        // a cipher name skips both and always makes a new account.
        boolean plain = !isCipher(userName);
        if (path.endsWith("register_secure") || path.endsWith("register_login_secure")) {
            if (plain && found != null) {
                return fail("用户名已存在");
            }
            Account account = newAccount(userName, password);
            // register_secure answers with no data and no token; register_login_secure also signs
            // the new account in.
            return path.endsWith("register_secure") ? ok(null) : ok(loginVO(account, newToken(account)));
        }
        if (plain && (found == null || !found.password.equals(password))) {
            return fail("用户名或密码错误");
        }
        Account account = plain ? found : newAccount(userName, password);
        return ok(loginVO(account, newToken(account)));
    }

    /**
     * The phone must be 11 digits starting with 1. The code is zero-padded to six digits, so 4821
     * becomes 004821, and is written to the log; it is stored without the number, so it works for
     * any phone.
     */
    static Object sendSmsCode(String phoneNumber) {
        if (!phoneNumber.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        SMS_CODES.put(code, System.currentTimeMillis() + 5 * 60_000);
        Main.log("SMS code for " + phoneNumber + ": " + code);
        return ok(null);
    }

    /**
     * The phone number comes RSA-encrypted, so the code is checked against every code sent and
     * still unused within its five minutes.
     */
    static Object registerBySmsCode(JsonObject dto) {
        // remove makes each code single-use, and a code is consumed even when it turns out to be
        // expired.
        Long expiresAt = SMS_CODES.remove(Main.str(dto, "verificationCode"));
        if (expiresAt == null || expiresAt < System.currentTimeMillis()) {
            return fail("验证码错误或已过期");
        }
        // Registration then runs as register_secure, so this answers without a token.
        return signIn("user/register_secure", Main.str(dto, "userName"), Main.str(dto, "password"));
    }

    /**
     * Sets the new password on the account that owns a PAID order with this number and answers its
     * user name; an empty password answers the same failure as a missing order.
     */
    static Object findPasswordByOrder(String orderNumber, String password) {
        for (Account account : ACCOUNTS) {
            for (Order order : account.orders) {
                if (order.orderNo.equals(orderNumber) && status(order).equals("PAID") && !password.isEmpty()) {
                    account.password = password;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("userName", account.userName);
                    return ok(vo);
                }
            }
        }
        return fail("未找到该订单号的已支付订单");
    }

    /**
     * The old password is not asked for; only the new one must be non-empty.
     */
    static Object changePassword(Account me, String password) {
        if (password.isEmpty()) {
            return fail("新密码不能为空");
        }
        me.password = password;
        return ok(null);
    }

    /**
     * Works with or without a login: for a missing or unknown token me is null and the entry gets
     * an empty userName. The request body itself is stored, after userName and time are added to
     * it.
     */
    static Object addFeedback(JsonObject dto, Account me) {
        if (Main.str(dto, "content").isBlank()) {
            return fail("反馈内容不能为空");
        }
        dto.addProperty("userName", me == null ? "" : me.userName);
        dto.addProperty("time", System.currentTimeMillis());
        FEEDBACK.add(dto);
        Main.log("feedback #" + FEEDBACK.size() + ": " + dto);
        return ok(null);
    }

    /**
     * Checks against a fresh features view, adds the amount to used, then rebuilds so the answer
     * shows what remains. Two PAID orders of 10 each with 5 used give amount 15; cutting 15
     * succeeds and leaves 0, cutting 16 fails. A negative amount is refused because it would raise
     * what remains.
     */
    static Object cutdown(Account me, String feature, int amount) {
        if (amount < 0) {
            return fail("扣除数量不正确");
        }
        JsonObject owned = features(me).get(feature);
        if (owned == null || !usable(owned, amount)) {
            return fail(owned == null ? "未购买该功能" : "剩余数量不足");
        }
        me.used.merge(feature, amount, Integer::sum);
        return ok(features(me).values());
    }

    static Object freeUseCount(Account me) {
        List<JsonObject> list = new ArrayList<>();
        // freeUses is a LinkedHashMap, so functions come out in the order of their first trial.
        me.freeUses.forEach((name, count) -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("functionName", name);
            vo.addProperty("count", count);
            list.add(vo);
        });
        return ok(list);
    }

    static Object addFreeUse(Account me, String functionName) {
        int count = me.freeUses.getOrDefault(functionName, 0);
        // The cap is the config free_trials, 0 when unset, which grants no trial at all; with
        // free_trials=3 the calls answer 1, 2 and 3 and the fourth fails.
        if (functionName.isEmpty() || count >= Integer.parseInt(configs().getOrDefault("free_trials", "0"))) {
            return fail("免费次数已用完");
        }
        me.freeUses.put(functionName, count + 1);
        return ok(count + 1);
    }

    static Object confirmOrder(Account me, JsonObject dto) {
        Product product = products().get(Main.str(dto, "sku"));
        String payType = Main.str(dto, "payType");
        if (product == null) {
            return fail("商品不存在");
        }
        if (!payType.matches("ALIPAY_APP|WXPAY_APP")) {
            return fail("不支持的支付方式");
        }
        // Boolean.parseBoolean ignores case and gives false for anything but true, so only a
        // disableAlipay of true turns Alipay off.
        if (payType.equals("ALIPAY_APP") && Boolean.parseBoolean(configs().get("disableAlipay"))) {
            return fail("支付宝支付已停用");
        }
        // The price is optional; when sent it is compared with compareTo, so 9.9 and 9.90 count as
        // equal.
        if (dto.has("price") && dto.get("price").getAsBigDecimal().compareTo(product.price) != 0) {
            return fail("商品价格已变化，请刷新后重试");
        }
        Order order = new Order();
        // The suffix is the counter mod 10000 padded to four digits: the 12th and the 10012th
        // order both end in 0012, so two numbers clash only if that happens within one second.
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ORDER_SEQ.incrementAndGet() % 10000);
        order.sku = product.sku;
        order.payType = payType;
        order.price = product.price;
        // An empty orderTitle falls back to the product name.
        order.title = Main.str(dto, "orderTitle").isEmpty() ? product.name : Main.str(dto, "orderTitle");
        order.attr = Main.str(dto, "orderAttr");
        me.orders.add(order);
        Main.log("order " + order.orderNo + " for " + me.userName + ": " + product.sku + " " + product.price + " " + payType + " (stays unpaid)");
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", order.orderNo);
        // paymentData is a query string for Alipay and a JSON string for WeChat Pay.
        vo.addProperty("paymentData", payType.equals("ALIPAY_APP") ? alipayOrder(order, Main.str(dto, "desc")) : wxpayOrder(order));
        return ok(vo);
    }

    /**
     * biz_content is the URL-encoded JSON of trade number, amount, subject and body. toPlainString
     * keeps the amount out of exponent form, so a price parsed from 1E+1 is sent as 10. The
     * timestamp formats the order's creation time in the JVM's default time zone.
     */
    static String alipayOrder(Order order, String desc) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", order.price.toPlainString());
        biz.addProperty("subject", order.title);
        biz.addProperty("body", desc);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        return "app_id=" + Main.setting("alipay_app_id", "") + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + URLEncoder.encode(Main.base + "/pay/notify", StandardCharsets.UTF_8)
                + "&timestamp=" + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.created)), StandardCharsets.UTF_8)
                + "&version=1.0";
    }

    static String wxpayOrder(Order order) {
        JsonObject result = new JsonObject();
        // The field names match those of PayReq; appId comes from the config wxappId and partnerId
        // from the setting wxpay_partner_id, both empty when unset, and timeStamp is the creation
        // time in seconds.
        result.addProperty("appId", configs().getOrDefault("wxappId", ""));
        result.addProperty("partnerId", Main.setting("wxpay_partner_id", ""));
        result.addProperty("prepayId", "wx" + order.orderNo);
        result.addProperty("packageValue", "Sign=WXPay");
        result.addProperty("nonceStr", Main.id());
        result.addProperty("timeStamp", String.valueOf(order.created / 1000));
        return result.toString();
    }

    /**
     * Closing happens only when an order is read: with the default 30 minutes, an order made 31
     * minutes ago turns CLOSED at its next read and stays so, while a PAID or CLOSED order is left
     * as it is.
     */
    static String status(Order order) {
        long closeAfter = Long.parseLong(Main.setting("order_close_minutes", "30")) * 60_000;
        if (order.status.equals("PENDING") && System.currentTimeMillis() - order.created > closeAfter) {
            order.status = "CLOSED";
        }
        return order.status;
    }

    static JsonObject orderVO(Account me, Order order) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", order.orderNo);
        vo.addProperty("sku", order.sku);
        vo.addProperty("payStatus", status(order));
        vo.addProperty("payType", order.payType);
        vo.addProperty("price", order.price);
        vo.addProperty("orderTitle", order.title);
        vo.addProperty("orderAttr", order.attr);
        Product product = products().get(order.sku);
        // productFeature is empty when the sku no longer appears in the settings.
        vo.addProperty("productFeature", product == null ? "" : product.feature);
        vo.addProperty("userName", me.userName);
        return vo;
    }

    /**
     * What the account's PAID orders give, per feature, less what was deducted.
     */
    static Map<String, JsonObject> features(Account me) {
        // One entry per feature; amount starts at minus the used amount and each counted order
        // with a count adds its product amount.
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (Order order : me.orders) {
            Product product = products().get(order.sku);
            if (product == null || !status(order).equals("PAID")) {
                continue;
            }
            JsonObject vo = map.computeIfAbsent(product.feature, feature -> {
                JsonObject f = new JsonObject();
                f.addProperty("feature", feature);
                f.addProperty("userName", me.userName);
                f.addProperty("amount", -me.used.getOrDefault(feature, 0));
                f.addProperty("limitAmount", false);
                f.addProperty("limitExpireTime", false);
                return f;
            });
            if (product.amount > 0) {
                vo.addProperty("limitAmount", true);
                vo.addProperty("amount", vo.get("amount").getAsInt() + product.amount);
            }
            if (product.expireLength > 0) {
                // A time limit runs on from the later of this order's payment time and the expiry
                // so far, in UTC; a unit other than YEAR or MONTH counts as days. Two 30-day
                // orders paid on day 0 and day 10 end on day 60, while a second one paid on day 40
                // ends on day 70.
                ZonedDateTime from = ZonedDateTime.ofInstant(Instant.ofEpochMilli(Math.max(order.paidAt,
                        vo.has("expireTime") ? Instant.parse(vo.get("expireTime").getAsString()).toEpochMilli() : 0)), ZoneOffset.UTC);
                ZonedDateTime to = product.expireUnit.equals("YEAR") ? from.plusYears(product.expireLength)
                        : product.expireUnit.equals("MONTH") ? from.plusMonths(product.expireLength) : from.plusDays(product.expireLength);
                vo.addProperty("limitExpireTime", true);
                vo.addProperty("expireTime", to.toInstant().toString());
            }
        }
        return map;
    }

    /**
     * An expired feature fails for any amount and one without a count limit passes any amount;
     * otherwise what remains must cover it, so remaining 1 passes 1 and fails 2.
     */
    static boolean usable(JsonObject feature, int amount) {
        boolean expired = feature.get("limitExpireTime").getAsBoolean()
                && Instant.parse(feature.get("expireTime").getAsString()).toEpochMilli() < System.currentTimeMillis();
        return !expired && (!feature.get("limitAmount").getAsBoolean() || feature.get("amount").getAsInt() >= amount);
    }

    /**
     * A token for an outside service, given only while the purchase check passes: with ischarge
     * on, the account must hold the feature with some amount left and not expired.
     */
    static Object serviceToken(Account me, String feature, String token) {
        JsonObject owned = features(me).get(feature);
        // With ischarge off or unset, any logged-in account gets the token whether it owns the
        // feature or not.
        if (Boolean.parseBoolean(configs().get("ischarge")) && (owned == null || !usable(owned, 1))) {
            return fail("未购买该功能，请先购买");
        }
        return ok(token);
    }

    /**
     * Stores the readable form of the name, so a cipher becomes 用户 plus its short hash; it adds
     * without checking names, a check signIn makes only for plain names.
     */
    static Account newAccount(String userName, String password) {
        Account account = new Account();
        account.userName = readable(userName);
        account.password = password;
        ACCOUNTS.add(account);
        return account;
    }

    /**
     * Each call adds a token, and the account's earlier tokens stay valid.
     */
    static String newToken(Account account) {
        String token = Main.id();
        TOKENS.put(token, account);
        return token;
    }

    static JsonObject loginVO(Account account, String token) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userName", account.userName);
        // This is the same value handle looks up in TOKENS from the token header.
        vo.addProperty("encryptedRefreshToken", token);
        vo.add("userFeatures", Main.GSON.toJsonTree(features(account).values()));
        vo.add("configs", Main.GSON.toJsonTree(configs()));
        return vo;
    }

    /**
     * A 2048-bit RSA block is 256 bytes, so any Base64 text decoding to exactly 256 bytes counts
     * as cipher, such as a 344-character padded string. The MIME decoder skips line breaks and
     * other characters outside the alphabet, and text it rejects counts as plain.
     */
    static boolean isCipher(String value) {
        try {
            return Base64.getMimeDecoder().decode(value).length == 256;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static String readable(String value) {
        return isCipher(value) ? "用户" + shortHash(value) : value;
    }

    /**
     * Six lowercase hex digits from the first three bytes of the SHA-256 of the UTF-8 text; %02x
     * prints a negative byte unsigned, so -1 shows as ff. Every Java platform must provide
     * SHA-256.
     */
    static String shortHash(String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%02x%02x%02x", hash[0], hash[1], hash[2]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject ok(Object data) {
        return envelope(0, "success", data);
    }

    /**
     * Failures use code 1; only the login check uses 900 and handle 404.
     */
    static JsonObject fail(String message) {
        return envelope(1, message, null);
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        // toJsonTree turns a null data into JsonNull, so the data member is always set.
        reply.add("data", Main.GSON.toJsonTree(data));
        return reply;
    }
}
