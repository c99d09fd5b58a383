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

/** Part of the backend stand-in (see BackendServer): guidelines and their read records, computed from the request and data.json. */
final class GuidelineEndpoints {

    static void register(Map<String, Function<JsonObject, JsonObject>> table) {
        table.put("guideline/getGuidelineById", GuidelineEndpoints::guideline);
        table.put("guideline/putDownRead", GuidelineEndpoints::putDownRead);
    }

    /** {guidelineId}: the guideline, its file as qiniuUrl ("" when none). */
    static JsonObject guideline(JsonObject request) {
        JsonObject guideline = byId("guidelines", integer(request, "guidelineId"));
        if (guideline == null) {
            return fail(404, "未找到指南");
        }
        JsonObject answer = guideline.deepCopy();
        answer.addProperty("qiniuUrl", fileUrl(answer.remove("file").getAsString()));
        return ok(answer);
    }

    /** {guidelineId, type, channel}: records the read; answers {guidelineId, readCount}. */
    static JsonObject putDownRead(JsonObject request) {
        Integer id = integer(request, "guidelineId");
        if (byId("guidelines", id) == null) {
            return fail(404, "未找到指南");
        }
        record("guideline/putDownRead", request);
        JsonObject answer = new JsonObject();
        answer.addProperty("guidelineId", id);
        answer.addProperty("readCount", recorded("guideline/putDownRead").stream()
                .filter(read -> id.equals(integer(read, "guidelineId"))).count());
        return ok(answer);
    }
}
