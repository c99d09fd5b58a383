/*
 * Answers the AI endpoints from data.json's documents and agents, plus conversations held only in
 * a static in-memory list, so they last while this loaded class does and are never written to
 * data.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in AI endpoints. No language model can be had here, so "ai/chat" answers a question with the
 * data set's documents whose text holds the question's words, as its evidence, and records the
 * conversation; the history endpoints are computed from those records and the "agents" data.
 */
final class AiEndpoints {

    private static final List<JsonObject> CONVERSATIONS = new ArrayList<>();

    private AiEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("ai/chat", AiEndpoints::chat);
        endpoints.put("ai/agent/enterprise", request -> BackendServer.ok(enterpriseAgents()));
        endpoints.put("ai/agent/recent", request -> BackendServer.ok(recentAgents()));
        endpoints.put("ai/conversation/recent", request -> BackendServer.ok(conversations(null)));
        endpoints.put("ai/conversation/search", request -> {
            String keyword = BackendServer.str(request, "keyword");
            return keyword == null || keyword.trim().isEmpty() ? BackendServer.fail(400, "keyword is empty")
                    : BackendServer.ok(conversations(keyword.trim().toLowerCase(Locale.ROOT)));
        });
    }

    private static JsonObject chat(JsonObject request) {
        String question = BackendServer.str(request, "question");
        if (question == null || question.trim().isEmpty()) {
            return BackendServer.fail(400, "question is empty");
        }
        Integer functionId = BackendServer.integer(request, "functionId");
        List<String> words = words(question);
        JsonArray evidence = new JsonArray();
        StringBuilder answer = new StringBuilder();
        for (JsonObject doc : BackendServer.list("documents")) {
            String text = (doc.get("title") + " " + doc.get("titleCn") + " " + doc.get("docAbstract")).toLowerCase(Locale.ROOT);
            // A document becomes evidence when its title, Chinese title or abstract holds any
            // single word of the question, not all of them.
            if (words.stream().anyMatch(text::contains)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", doc.get("id").getAsString());
                item.addProperty("title", doc.get("title").getAsString());
                item.addProperty("source", doc.get("journal").getAsString() + " " + doc.get("publishTime").getAsString());
                evidence.add(item);
                answer.append("\n").append(evidence.size()).append(". ").append(doc.get("title").getAsString());
            }
        }
        JsonObject conversation = conversation(BackendServer.str(request, "sId"), functionId == null ? 0 : functionId);
        synchronized (CONVERSATIONS) {
            conversation.getAsJsonArray("questions").add(question.trim());
            conversation.addProperty("updateTime", System.currentTimeMillis());
        }
        JsonObject data = new JsonObject();
        data.addProperty("answer", evidence.size() == 0 ? "未在文献库中找到与“" + question.trim() + "”相关的证据。"
                : "找到 " + evidence.size() + " 篇相关文献：" + answer);
        data.addProperty("conversationId", conversation.get("conversationId").getAsString());
        data.add("evidence", evidence);
        return BackendServer.ok(data);
    }

    /**
     * The question's words: runs of letters or digits, at least two long, in lower case; a run of Chinese
     * characters, written without spaces, gives each two characters in a row.
     */
    private static List<String> words(String question) {
        List<String> words = new ArrayList<>();
        for (String word : question.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
                for (int i = 0; i + 2 <= word.length(); i++) {
                    words.add(word.substring(i, i + 2));
                }
            } else if (word.length() >= 2) {
                words.add(word);
            }
        }
        return words;
    }

    private static JsonObject conversation(String sId, int functionId) {
        synchronized (CONVERSATIONS) {
            for (JsonObject c : CONVERSATIONS) {
                if (c.get("conversationId").getAsString().equals(sId)) {
                    return c;
                }
            }
            JsonObject c = new JsonObject();
            // Ids run c1, c2, and so on by list size; a missing or unknown sId never fails and
            // always starts a new conversation.
            c.addProperty("conversationId", "c" + (CONVERSATIONS.size() + 1));
            c.addProperty("functionId", functionId);
            JsonObject agent = agent(functionId);
            c.addProperty("agentTitle", agent == null ? "智能对话" : agent.get("title").getAsString());
            c.add("questions", new JsonArray());
            c.addProperty("updateTime", System.currentTimeMillis());
            CONVERSATIONS.add(c);
            return c;
        }
    }

    /** Newest first; with a keyword, only those whose questions or agent title hold it. */
    private static List<JsonObject> conversations(String keyword) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (CONVERSATIONS) {
            for (JsonObject c : CONVERSATIONS) {
                if (keyword == null || (c.get("questions") + " " + c.get("agentTitle")).toLowerCase(Locale.ROOT).contains(keyword)) {
                    result.add(c.deepCopy());
                }
            }
        }
        result.sort(Comparator.comparingLong((JsonObject c) -> c.get("updateTime").getAsLong()).reversed());
        return result;
    }

    /** The agents of the conversations, most recently used first, each once. */
    private static List<JsonObject> recentAgents() {
        List<JsonObject> result = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject c : conversations(null)) {
            int functionId = c.get("functionId").getAsInt();
            JsonObject agent = agent(functionId);
            if (agent != null && !seen.contains(functionId)) {
                seen.add(functionId);
                result.add(agent);
            }
        }
        return result;
    }

    private static List<JsonObject> enterpriseAgents() {
        List<JsonObject> result = BackendServer.list("agents");
        result.removeIf(agent -> !agent.get("enterprise").getAsBoolean());
        return result;
    }

    private static JsonObject agent(int functionId) {
        for (JsonObject agent : BackendServer.list("agents")) {
            if (agent.get("functionId").getAsInt() == functionId) {
                return agent;
            }
        }
        return null;
    }
}
