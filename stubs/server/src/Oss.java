// Stand-in for Aliyun OSS as the Android OSS SDK (com.aliyun.dpa:oss-android-sdk) reaches it, and for
// the app's STS token server behind AliTokenVO.getTokenUrl. With an IP endpoint the SDK sends
// path-style requests (/<bucket>/<key>), signed with header signature V1 from the STS credentials;
// put and delete are served, objects are kept in memory for the run. The SDK reads x-oss-request-id,
// ETag and x-oss-hash-crc64ecma case-sensitively, while the JDK's HttpServer writes header names
// capitalised, so those go into its header map as they are (run.sh opens the package for this).

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Only one bucket exists, named by the oss_bucket setting, and any other bucket name gets
 * NoSuchBucket; grants, credentials and objects sit in static concurrent maps shared by every
 * request thread.
 */
public class Oss {

    record Credential(String secret, String securityToken, long expiresAt) {
    }

    static final Set<String> GRANTS = ConcurrentHashMap.newKeySet();
    static final Map<String, Credential> CREDENTIALS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    static String bucket() {
        return Main.setting("oss_bucket", "app-bucket");
    }

    static String newGrant() {
        String grant = Main.id();
        GRANTS.add(grant);
        return grant;
    }

    /**
     * Whether a URL names an object held here. The app builds public URLs as
     * https://<bucket>.<endPoint>/<key>, so the bucket and the key's tail are looked for.
     */
    static boolean holds(String url) {
        for (String name : OBJECTS.keySet()) {
            String key = name.substring(name.indexOf('/') + 1);
            if (url.contains(bucket()) && url.endsWith("/" + key)) {
                return true;
            }
        }
        return false;
    }

    static void handle(HttpExchange ex, String path) throws Exception {
        if (path.equals("/alioss/sts")) {
            sts(ex);
            return;
        }
        String[] parts = path.substring(1).split("/", 2);
        if (parts.length < 2 || parts[1].isEmpty()) {
            error(ex, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        if (!parts[0].equals(bucket())) {
            error(ex, 404, "NoSuchBucket", "The specified bucket does not exist.");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String method = ex.getRequestMethod();
        String refusal = checkSignature(ex, path);
        if (refusal != null) {
            error(ex, 403, refusal.startsWith("Signature") ? "SignatureDoesNotMatch" : "InvalidAccessKeyId", refusal);
            return;
        }
        exactHeader(ex, "x-oss-request-id", Main.id());
        if (method.equals("PUT")) {
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            byte[] digest = MessageDigest.getInstance("MD5").digest(body);
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest))) {
                error(ex, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
                return;
            }
            OBJECTS.put(parts[0] + "/" + parts[1], body);
            exactHeader(ex, "ETag", "\"" + hex(digest) + "\"");
            exactHeader(ex, "x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            Main.log("OSS put " + path + " (" + body.length + " bytes)");
            Main.send(ex, 200, "application/octet-stream", new byte[0]);
        } else if (method.equals("DELETE")) {
            boolean existed = OBJECTS.remove(parts[0] + "/" + parts[1]) != null;
            Main.log("OSS delete " + path + (existed ? "" : " (was not there)"));
            Main.send(ex, 204, "application/octet-stream", new byte[0]);
        } else {
            // GET, HEAD and every other method end here with 405, whereas real OSS serves reads of
            // stored objects.
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /**
     * The STS answer that OSSAuthCredentialsProvider reads; only grants handed out by
     * alioss/token_info get credentials, valid for an hour.
     */
    static void sts(HttpExchange ex) {
        String grant = Main.params(ex.getRequestURI().getRawQuery()).get("grant");
        JsonObject reply = new JsonObject();
        if (grant == null || !GRANTS.contains(grant)) {
            reply.addProperty("StatusCode", 403);
            reply.addProperty("ErrorCode", "AccessDenied");
            reply.addProperty("ErrorMessage", "unknown token grant");
        } else {
            String keyId = "STS." + Main.id();
            Credential credential = new Credential(Main.id(), Main.id() + Main.id(), System.currentTimeMillis() + 3_600_000);
            CREDENTIALS.put(keyId, credential);
            reply.addProperty("StatusCode", 200);
            reply.addProperty("AccessKeyId", keyId);
            reply.addProperty("AccessKeySecret", credential.secret());
            reply.addProperty("SecurityToken", credential.securityToken());
            reply.addProperty("Expiration", Instant.ofEpochMilli(credential.expiresAt()).toString().replaceAll("\\.\\d+", ""));
        }
        Main.json(ex, 200, reply);
    }

    /**
     * Header signature V1: "OSS keyId:base64(HMAC-SHA1(secret, VERB\nContent-MD5\nContent-Type\n
     * Date\n x-oss-headers resource))". Returns why the request is refused, or null.
     */
    static String checkSignature(HttpExchange ex, String path) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) {
            return "Access denied: no signature";
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        Credential credential = CREDENTIALS.get(keyId);
        if (credential == null || credential.expiresAt() < System.currentTimeMillis()
                || !credential.securityToken().equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            return "The OSS Access Key Id you provided does not exist in our records or has expired.";
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> header : ex.getRequestHeaders().entrySet()) {
            String name = header.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, String.join(",", header.getValue()).trim());
            }
        }
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n')
                .append(requestHeader(ex, "Content-MD5")).append('\n')
                .append(requestHeader(ex, "Content-Type")).append('\n')
                .append(requestHeader(ex, "Date")).append('\n');
        ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        // The signed resource is the decoded path alone, so query subresources that real OSS
        // appends to it are not part of the string to sign; and unlike real OSS, the Date header
        // is never compared with the server clock.
        toSign.append(path);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(credential.secret().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        return expected.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null
                : "SignatureDoesNotMatch: the string to sign was " + toSign.toString().replace("\n", "\\n");
    }

    @SuppressWarnings("unchecked")
    static void exactHeader(HttpExchange ex, String name, String value) throws Exception {
        Field map = Headers.class.getDeclaredField("map");
        map.setAccessible(true);
        ((Map<String, List<String>>) map.get(ex.getResponseHeaders())).put(name, List.of(value));
    }

    static String requestHeader(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /**
     * CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma.
     */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
            }
        }
        return ~crc;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    static void error(HttpExchange ex, int status, String code, String message) throws Exception {
        String requestId = Main.id();
        exactHeader(ex, "x-oss-request-id", requestId);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message.replace("&", "&amp;").replace("<", "&lt;") + "</Message>\n  <RequestId>" + requestId
                + "</RequestId>\n  <HostId>" + Main.base.substring("http://".length()) + "</HostId>\n</Error>";
        Main.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
