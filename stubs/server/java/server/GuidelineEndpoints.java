package server;

import static server.BackendServer.byId;
import static server.BackendServer.fail;
import static server.BackendServer.fileUrl;
import static server.BackendServer.integer;
import static server.BackendServer.ok;
import static server.BackendServer.record;
import static server.BackendServer.recorded;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in endpoints for guidelines. Part of the backend stand-in (BackendServer).
 */
final class GuidelineEndpoints {

    static final String PUT_DOWN_READ = "guideline/putDownRead";

    private GuidelineEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> table) {
        table.put("guideline/getGuidelineById", GuidelineEndpoints::guideline);
        table.put(PUT_DOWN_READ, GuidelineEndpoints::putDownRead);
    }

    /**
     * {guidelineId}: {id, titleCn, titleEn, docAbstract, status, qiniuUrl (original's address, "" when
     * none), publisher, publishTime}; 404 for an unknown id.
     */
    static JsonObject guideline(JsonObject request) {
        JsonObject guideline = byId("guidelines", integer(request, "guidelineId"));
        if (guideline == null) {
            return fail(404, "未找到指南");
        }
        JsonObject answer = guideline.deepCopy();
        answer.remove("file");
        answer.addProperty("qiniuUrl", fileUrl(guideline.get("file").getAsString()));
        return ok(answer);
    }

    /**
     * {guidelineId, type, channel}: records the read; answers {guidelineId, readCount} (reads of that
     * guideline recorded so far); 404 for an unknown id.
     */
    static JsonObject putDownRead(JsonObject request) {
        Integer id = integer(request, "guidelineId");
        if (byId("guidelines", id) == null) {
            return fail(404, "未找到指南");
        }
        record(PUT_DOWN_READ, request);
        int reads = 0;
        for (JsonObject read : recorded(PUT_DOWN_READ)) {
            if (id.equals(integer(read, "guidelineId"))) {
                reads++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("guidelineId", id);
        answer.addProperty("readCount", reads);
        return ok(answer);
    }
}
