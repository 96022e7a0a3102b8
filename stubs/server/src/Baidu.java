// Stand-in for Baidu AI Cloud: the OAuth client-credentials token, the user-defined text and image
// censor (conclusionType 1 = pass, 2 = block; text is blocked when it holds a word of censor_words)
// and the ERNIE chat completion, streamed as server-sent events the way AiInterface.requestErnieBot
// reads them, one event per sentence (line) of the answer. The answer text is built from the last
// user message. An access token is taken when it has Baidu's five-part form with an expiry (its
// fourth part) still ahead.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Serves Baidu's token, censor and ERNIE chat paths with fixed rules instead of real models: the
 * chat reply is a template built over the prompt, usage counts characters where the real service
 * counts tokens, and the checks are a word list and an image decode.
 */
public class Baidu {

    static final AtomicLong LOG_ID = new AtomicLong(System.currentTimeMillis());

    static String newToken() {
        return "24." + Main.id() + ".2592000." + (System.currentTimeMillis() / 1000 + 2592000) + ".282335-" + LOG_ID.incrementAndGet() % 100000000;
    }

    static void handle(HttpExchange ex, String path) throws Exception {
        Map<String, String> query = Main.params(ex.getRequestURI().getRawQuery());
        if (path.equals("/oauth/2.0/token")) {
            token(ex, query);
            return;
        }
        String token = query.getOrDefault("access_token", "");
        String[] parts = token.split("\\.");
        if (parts.length != 5 || !parts[3].matches("\\d+")) {
            Main.json(ex, 200, error(110, "Access token invalid or no longer valid"));
        } else if (Long.parseLong(parts[3]) * 1000 < System.currentTimeMillis()) {
            Main.json(ex, 200, error(111, "Access token expired"));
        } else if (path.equals("/rest/2.0/solution/v1/text_censor/v2/user_defined")) {
            String text = Main.params(Main.body(ex)).getOrDefault("text", "");
            Main.json(ex, 200, text.isEmpty() ? error(216101, "param text not exist") : verdict(Main.containsCensorWord(text), "文本"));
        } else if (path.equals("/rest/2.0/solution/v1/img_censor/v2/user_defined")) {
            String image = Main.params(Main.body(ex)).getOrDefault("image", "");
            boolean readable;
            try {
                readable = !image.isEmpty() && ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image))) != null;
            } catch (IllegalArgumentException e) {
                readable = false;
            }
            // Any image that decodes is judged compliant in this stub, whereas the real image
            // censor can block one.
            Main.json(ex, 200, readable ? verdict(false, "图像") : error(216201, "image format error"));
        } else if (path.equals("/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions")) {
            chat(ex);
        } else {
            Main.json(ex, 200, error(3, "Unsupported openapi method"));
        }
    }

    static void token(HttpExchange ex, Map<String, String> query) {
        JsonObject reply = new JsonObject();
        if (!"client_credentials".equals(query.get("grant_type"))) {
            reply.addProperty("error", "unsupported_grant_type");
            reply.addProperty("error_description", "The authorization grant type is not supported");
        } else if (query.getOrDefault("client_id", "").isEmpty() || query.getOrDefault("client_secret", "").isEmpty()) {
            reply.addProperty("error", "invalid_client");
            reply.addProperty("error_description", "unknown client id");
        } else {
            reply.addProperty("refresh_token", "25." + Main.id());
            reply.addProperty("expires_in", 2592000);
            reply.addProperty("session_key", Main.id());
            reply.addProperty("access_token", newToken());
            reply.addProperty("scope", "public brain_all_scope");
            reply.addProperty("session_secret", Main.id());
        }
        Main.json(ex, reply.has("error") ? 401 : 200, reply);
    }

    static JsonObject verdict(boolean block, String kind) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_ID.incrementAndGet());
        reply.addProperty("conclusion", block ? "不合规" : "合规");
        reply.addProperty("conclusionType", block ? 2 : 1);
        if (block) {
            JsonObject hit = new JsonObject();
            hit.addProperty("type", 12);
            hit.addProperty("subType", 0);
            hit.addProperty("conclusion", "不合规");
            hit.addProperty("conclusionType", 2);
            hit.addProperty("msg", "存在" + kind + "自定义违禁词库不合规");
            JsonArray data = new JsonArray();
            data.add(hit);
            reply.add("data", data);
        }
        return reply;
    }

    static void chat(HttpExchange ex) throws Exception {
        JsonObject body = Main.jsonBody(ex);
        JsonArray messages = body.has("messages") ? body.getAsJsonArray("messages") : new JsonArray();
        int length = Main.str(body, "system").length();
        for (JsonElement message : messages) {
            length += Main.str(message.getAsJsonObject(), "content").length();
        }
        int max = Integer.parseInt(Main.setting("ernie_max_input_chars", "4800"));
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1).getAsJsonObject();
        if (last == null || !Main.str(last, "role").equals("user")) {
            Main.json(ex, 200, error(336003, "the last message must be from user"));
            return;
        }
        if (length > max) {
            Main.json(ex, 200, error(336103, "the max length of current question is " + max));
            return;
        }
        String answer = answer(Main.str(last, "content"));
        String id = "as-" + Main.id().substring(0, 10);
        if (!body.has("stream") || !body.get("stream").getAsBoolean()) {
            Main.json(ex, 200, piece(id, 0, true, answer, length));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        // Events are split at line breaks and sent 30 ms apart, so their number and pacing follow
        // the template rather than a model's output.
        String[] sentences = answer.split("(?=\n)");
        for (int sentence = 0; sentence < sentences.length; sentence++) {
            String event = "data: " + Main.GSON.toJson(piece(id, sentence, sentence == sentences.length - 1, sentences[sentence], length)) + "\n\n";
            out.write(event.getBytes(StandardCharsets.UTF_8));
            out.flush();
            Thread.sleep(30);
        }
    }

    /**
     * The request's topic (its first clause), then one numbered point per clause.
     */
    static String answer(String prompt) {
        String[] clauses = prompt.trim().split("\\s*[，,。.；;！!？?\\n]+\\s*");
        StringBuilder text = new StringBuilder("关于“" + clauses[0] + "”：");
        for (int i = 0; i < clauses.length; i++) {
            text.append("\n第").append(i + 1).append("点，").append(clauses[i]).append("。");
        }
        return text.toString();
    }

    static JsonObject piece(String id, int sentence, boolean end, String result, int promptTokens) {
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", result.length());
        usage.addProperty("total_tokens", promptTokens + result.length());
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("object", "chat.completion");
        reply.addProperty("created", System.currentTimeMillis() / 1000);
        reply.addProperty("sentence_id", sentence);
        reply.addProperty("is_end", end);
        reply.addProperty("is_truncated", false);
        reply.addProperty("result", result);
        reply.addProperty("need_clear_history", false);
        reply.add("usage", usage);
        return reply;
    }

    static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_ID.incrementAndGet());
        reply.addProperty("error_code", code);
        reply.addProperty("error_msg", message);
        return reply;
    }
}
