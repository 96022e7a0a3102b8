// Stand-in for DashScope (Alibaba Cloud Model Studio): the asynchronous video synthesis that the
// dashscope-sdk-java VideoSynthesis.asyncCall sends, the asynchronous picture services of TongYiAPI
// and FaceService, and GET /api/v1/tasks/{id}. A task is PENDING, then RUNNING, and after
// task_seconds ends SUCCEEDED with placeholder files (Media) served under /files/, or FAILED when its
// prompt holds a word of censor_words or a reference image is not one this server holds. Any
// non-empty API key is taken: keys come from the backend's bailian/token, which does the checking.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accepts submissions and keeps each Task in memory. Each poll derives the task's status from
 * elapsed time, and the first SUCCEEDED poll writes the placeholder files. Tasks are never evicted
 * in this stub, whereas the real service keeps task results only for a limited time.
 */
public class DashScope {

    static class Task {
        String id, model, prompt, size, failCode, failMessage;
        boolean video;
        int n;
        long submitted = System.currentTimeMillis();
        final List<String> urls = new ArrayList<>();
    }

    static final Map<String, String> MODELS = Map.of(
            "/api/v1/services/aigc/video-generation/video-synthesis", "wanx2.1-t2v-turbo wanx2.1-t2v-plus wanx2.1-i2v-turbo wanx2.1-i2v-plus",
            "/api/v1/services/aigc/text2image/image-synthesis", "wanx-v1",
            "/api/v1/services/aigc/image-generation/generation", "wanx-style-repaint-v1",
            "/api/v1/services/aigc/background-generation/generation", "wanx-background-generation-v2",
            "/api/v1/services/aigc/wordart/texture", "wordart-texture");
    static final Map<String, Task> TASKS = new ConcurrentHashMap<>();

    static void handle(HttpExchange ex, String path) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            Main.json(ex, 401, error("InvalidApiKey", "No API-key provided."));
        } else if (path.startsWith("/api/v1/tasks/") && ex.getRequestMethod().equals("GET")) {
            Task task = TASKS.get(path.substring("/api/v1/tasks/".length()));
            Main.json(ex, 200, task == null ? unknown(path.substring("/api/v1/tasks/".length())) : state(task));
        } else if (MODELS.containsKey(path.replaceAll("/$", "")) && ex.getRequestMethod().equals("POST")) {
            submit(ex, path.replaceAll("/$", ""));
        } else {
            Main.json(ex, 404, error("NotFound", "No such API: " + path));
        }
    }

    static void submit(HttpExchange ex, String path) throws Exception {
        JsonObject body = Main.jsonBody(ex);
        JsonObject input = body.has("input") ? body.getAsJsonObject("input") : new JsonObject();
        JsonObject parameters = body.has("parameters") ? body.getAsJsonObject("parameters") : new JsonObject();
        Task task = new Task();
        task.model = Main.str(body, "model");
        task.video = path.contains("video");
        task.prompt = Main.str(input, "prompt") + Main.str(input, "ref_prompt")
                + (input.has("text") ? Main.str(input.getAsJsonObject("text"), "text_content") : "");
        task.size = Main.str(parameters, "size").isEmpty() ? (task.video ? "1280*720" : "1024*1024") : Main.str(parameters, "size");
        task.n = task.video ? 1 : parameters.has("n") ? parameters.get("n").getAsInt() : 1;
        List<String> images = new ArrayList<>();
        for (String key : new String[]{"img_url", "ref_img", "image_url", "base_image_url", "ref_image_url"}) {
            if (!Main.str(input, key).isEmpty()) {
                images.add(Main.str(input, key));
            }
        }
        String refusal = !"enable".equals(ex.getRequestHeaders().getFirst("X-DashScope-Async"))
                ? "current user api does not support synchronous calls"
                : !List.of(MODELS.get(path).split(" ")).contains(task.model) ? "Model not exist."
                : task.prompt.isBlank() && !path.contains("image-generation") ? "Field required: input.prompt"
                : task.model.contains("i2v") && images.isEmpty() ? "Field required: input.img_url"
                : !task.size.matches("\\d{2,4}\\*\\d{2,4}") || size(task, 0) > 2048 || size(task, 1) > 2048 ? "Invalid size: " + task.size
                : task.n < 1 || task.n > 4 ? "n must be between 1 and 4" : null;
        if (refusal != null) {
            Main.json(ex, refusal.startsWith("current") ? 403 : 400, error(refusal.startsWith("current") ? "AccessDenied" : "InvalidParameter", refusal));
            return;
        }
        if (Main.containsCensorWord(task.prompt)) {
            task.failCode = "DataInspectionFailed";
            task.failMessage = "Output data may contain inappropriate content.";
        }
        for (String url : images) {
            // A reference image passes only when this server holds it, in Oss or under /files/.
            // The real service fetches any reachable URL.
            if (!Oss.holds(url) && !(url.startsWith(Main.base + "/files/") && Files.exists(Main.files.resolve(url.substring(url.lastIndexOf('/') + 1))))) {
                task.failCode = "InvalidURL";
                task.failMessage = "Download the media resource timed out during the data inspection process: " + url;
            }
        }
        task.id = Main.id();
        TASKS.put(task.id, task);
        Main.log("task " + task.id + " " + task.model + " \"" + task.prompt + "\" " + task.size + " x" + task.n);
        JsonObject output = new JsonObject();
        output.addProperty("task_id", task.id);
        output.addProperty("task_status", "PENDING");
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", Main.id());
        reply.add("output", output);
        Main.json(ex, 200, reply);
    }

    static synchronized JsonObject state(Task task) throws Exception {
        long age = System.currentTimeMillis() - task.submitted;
        long total = Long.parseLong(Main.setting("task_seconds", "3")) * 1000;
        String status = age < total / 3 ? "PENDING" : age < total ? "RUNNING" : task.failCode != null ? "FAILED" : "SUCCEEDED";
        int seconds = Integer.parseInt(Main.setting("video_seconds", "5"));
        if (status.equals("SUCCEEDED") && task.urls.isEmpty()) {
            for (int i = 0; i < task.n; i++) {
                String name = task.id + (task.video ? ".mp4" : "_" + i + ".png");
                Files.write(Main.files.resolve(name), task.video ? Media.video(size(task, 0), size(task, 1), seconds, task.prompt)
                        : Media.picture("png", size(task, 0), size(task, 1), task.prompt, i));
                task.urls.add(Main.base + "/files/" + name);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        JsonObject output = new JsonObject();
        output.addProperty("task_id", task.id);
        output.addProperty("task_status", status);
        output.addProperty("submit_time", format.format(new Date(task.submitted)));
        JsonObject usage = new JsonObject();
        if (status.equals("FAILED")) {
            output.addProperty("code", task.failCode);
            output.addProperty("message", task.failMessage);
        } else if (status.equals("SUCCEEDED")) {
            output.addProperty("end_time", format.format(new Date(task.submitted + total)));
            if (task.video) {
                output.addProperty("orig_prompt", task.prompt);
                output.addProperty("video_url", task.urls.get(0));
                usage.addProperty("video_duration", seconds);
                usage.addProperty("video_ratio", task.size);
                usage.addProperty("video_count", 1);
            } else {
                JsonArray results = new JsonArray();
                for (String url : task.urls) {
                    JsonObject result = new JsonObject();
                    result.addProperty("url", url);
                    results.add(result);
                }
                output.add("results", results);
                JsonObject metrics = new JsonObject();
                metrics.addProperty("TOTAL", task.n);
                metrics.addProperty("SUCCEEDED", task.n);
                metrics.addProperty("FAILED", 0);
                output.add("task_metrics", metrics);
                usage.addProperty("image_count", task.n);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", Main.id());
        reply.add("output", output);
        if (usage.size() > 0) {
            reply.add("usage", usage);
        }
        return reply;
    }

    static int size(Task task, int index) {
        return Integer.parseInt(task.size.split("\\*")[index]);
    }

    static JsonObject unknown(String id) {
        JsonObject output = new JsonObject();
        output.addProperty("task_id", id);
        output.addProperty("task_status", "UNKNOWN");
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", Main.id());
        reply.add("output", output);
        return reply;
    }

    static JsonObject error(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", Main.id());
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
