package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.record;
import static server.BackendServer.recorded;
import static server.BackendServer.str;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/** Part of the backend stand-in (see BackendServer): user action events, recorded from the request and data.json. */
final class UserEndpoints {

    static void register(Map<String, Function<JsonObject, JsonObject>> table) {
        table.put("user/addUserUA", UserEndpoints::addUserUa);
    }

    /** {uaName, targetId?, page, platform, time}: records the event; answers how many with that uaName are recorded. */
    static JsonObject addUserUa(JsonObject request) {
        String name = str(request, "uaName");
        if (name == null || name.isEmpty()) {
            return fail(400, "uaName is required");
        }
        record("user/addUserUA", request);
        return ok(recorded("user/addUserUA").stream().filter(event -> name.equals(str(event, "uaName"))).count());
    }
}
