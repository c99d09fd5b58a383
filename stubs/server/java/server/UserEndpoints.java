package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.record;
import static server.BackendServer.recorded;
import static server.BackendServer.str;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in endpoint for user action (UA) events. Part of the backend stand-in (BackendServer).
 */
final class UserEndpoints {

    static final String ADD_USER_UA = "user/addUserUA";

    private UserEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> table) {
        table.put(ADD_USER_UA, UserEndpoints::addUserUa);
    }

    /** {uaName, targetId?, page, platform, time}: records the event; answers how many events with that uaName are recorded. */
    static JsonObject addUserUa(JsonObject request) {
        String name = str(request, "uaName");
        if (name == null || name.isEmpty()) {
            return fail(400, "uaName is required");
        }
        record(ADD_USER_UA, request);
        int count = 0;
        for (JsonObject event : recorded(ADD_USER_UA)) {
            if (name.equals(str(event, "uaName"))) {
                count++;
            }
        }
        return ok(count);
    }
}
