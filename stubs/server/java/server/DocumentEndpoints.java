/*
 * Computes document answers from data.json on each request: search scores, filters and pages every
 * document in memory, and the detail endpoints copy a document's material, figures or audio,
 * turning each file name into a local /files address.
 */
package server;

import static server.BackendServer.byId;
import static server.BackendServer.fail;
import static server.BackendServer.fileUrl;
import static server.BackendServer.integer;
import static server.BackendServer.list;
import static server.BackendServer.ok;
import static server.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** Part of the backend stand-in (see BackendServer): documents (search, details, materials, figures, audio) and the journal new-count, computed from the request and data.json. */
final class DocumentEndpoints {

    /** R.array.search_condition's field names (without "全部") -> document keys */
    static final Map<String, List<String>> FIELDS = new HashMap<>();

    static {
        FIELDS.put("标题", Arrays.asList("title", "titleCn"));
        FIELDS.put("作者", Arrays.asList("author"));
        FIELDS.put("期刊", Arrays.asList("journal"));
        FIELDS.put("摘要", Arrays.asList("docAbstract"));
    }

    static final List<String> ALL_FIELDS = Arrays.asList("title", "titleCn", "author", "journal", "docAbstract");
    private static final List<String> DOCUMENT_KEYS = Arrays.asList(
            "id", "title", "titleCn", "author", "journal", "publishTime", "docAbstract", "qiniuUrl");

    static void register(Map<String, Function<JsonObject, JsonObject>> table) {
        table.put("home/search", DocumentEndpoints::search);
        table.put("search/getDocumentByIdNew", r -> withDocument(r, "documentId", doc -> ok(fields(doc))));
        table.put("home/getdocumentMaterialById", r -> withDocument(r, "docId", DocumentEndpoints::material));
        table.put("document/getFigureListByDocId", r -> withDocument(r, "docId", DocumentEndpoints::figures));
        table.put("search/getDocAbsTtsDocId", r -> withDocument(r, "documentId", DocumentEndpoints::audio));
        table.put("journal/getMySubtoDocumentJournalNewCount", DocumentEndpoints::journalNewCount);
    }

    /**
     * {keywords, field?, order, filter?, pageNum, pageSize}: a page of the documents holding every keyword in the
     * field's keys, kept by the filter, ordered 1 newest first, else by keyword occurrences; each
     * row carries totalHits. Filter: "@@OP$$key$$value[$$value2]" segments folded left to right, OP AND/OR/NOT,
     * key doc_publish_time (value..value2), has_pdf or has_abstract (value 1 or 0) or a field name (contains value).
     */
    static JsonObject search(JsonObject request) {
        String field = str(request, "field");
        List<String> keys = field == null || field.isEmpty() ? ALL_FIELDS : FIELDS.get(field);
        Integer pageNum = integer(request, "pageNum");
        Integer pageSize = integer(request, "pageSize");
        int num = pageNum == null ? 1 : pageNum;
        int size = pageSize == null ? 20 : pageSize;
        List<String[]> conditions = new ArrayList<>();
        String filter = str(request, "filter");
        for (String segment : filter == null ? new String[0] : filter.split("@@")) {
            String[] c = segment.split("\\$\\$");
            if (segment.isEmpty() || segment.equals("null")) {
                continue;
            } else if (c.length < 3 || !Arrays.asList("AND", "OR", "NOT").contains(c[0])
                    || !(FIELDS.containsKey(c[1]) || c[1].matches("has_pdf|has_abstract")
                    || c[1].equals("doc_publish_time") && c.length > 3)) {
                return fail(400, "bad filter segment " + segment);
            }
            conditions.add(c);
        }
        if (keys == null || num < 1 || size < 1) {
            return fail(400, keys == null ? "unknown field " + field : "pageNum and pageSize must be at least 1");
        }
        String keywords = str(request, "keywords");
        List<String> words = new ArrayList<>();
        for (String w : keywords == null ? new String[0] : keywords.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }

        List<JsonObject> hits = new ArrayList<>();
        Map<JsonElement, Integer> scores = new HashMap<>();
        for (JsonObject doc : list("documents")) {
            int score = score(doc, keys, words);
            boolean kept = true;
            for (String[] c : conditions) {
                boolean holds = holds(doc, c);
                // Segments fold left to right with no precedence from kept = true, so "AND a" then
                // "OR b" gives a || b, and a leading OR changes nothing.
                kept = c[0].equals("AND") ? kept && holds : c[0].equals("OR") ? kept || holds : kept && !holds;
            }
            if (score >= 0 && kept) {
                hits.add(doc);
                scores.put(doc.get("id"), score);
            }
        }
        Integer order = integer(request, "order");
        Comparator<JsonObject> sort = order != null && order == 1
                ? Comparator.comparing((JsonObject d) -> text(d, "publishTime")).reversed()
                : Comparator.comparing((JsonObject d) -> scores.get(d.get("id"))).reversed();
        hits.sort(sort.thenComparing(d -> d.get("id").getAsInt()));

        // Pages start every 20 rows (the app's page): a smaller pageSize is a short page there, such as
        // the last page of a known total.
        int from = (num - 1) * Math.max(size, 20);
        JsonArray page = new JsonArray();
        for (int i = from; i < hits.size() && i < from + size; i++) {
            JsonObject row = fields(hits.get(i));
            row.addProperty("totalHits", String.valueOf(hits.size()));
            page.add(row);
        }
        return ok(page);
    }

    /** Occurrences of the words in the keys' texts; -1 when a word occurs in none. */
    private static int score(JsonObject doc, List<String> keys, List<String> words) {
        int total = 0;
        for (String word : words) {
            int count = 0;
            for (String key : keys) {
                String text = text(doc, key).toLowerCase(Locale.ROOT);
                // Occurrences are counted without overlap: "aa" in "aaaa" counts 2.
                for (int at = text.indexOf(word); at >= 0; at = text.indexOf(word, at + word.length())) {
                    count++;
                }
            }
            if (count == 0) {
                return -1;
            }
            total += count;
        }
        return total;
    }

    private static boolean holds(JsonObject doc, String[] c) {
        switch (c[1]) {
            case "doc_publish_time":
                String time = text(doc, "publishTime");
                return time.compareTo(c[2]) >= 0 && time.compareTo(c[3]) <= 0;
            case "has_pdf":
                // has_pdf holds only when qiniuUrl is exactly the text "1".
                return text(doc, "qiniuUrl").equals("1") == c[2].equals("1");
            case "has_abstract":
                return !text(doc, "docAbstract").isEmpty() == c[2].equals("1");
            default:
                for (String key : FIELDS.get(c[1])) {
                    if (text(doc, key).toLowerCase(Locale.ROOT).contains(c[2].toLowerCase(Locale.ROOT))) {
                        return true;
                    }
                }
                return false;
        }
    }

    private static JsonObject withDocument(JsonObject request, String key, Function<JsonObject, JsonObject> answer) {
        JsonObject doc = byId("documents", integer(request, key));
        return doc == null ? fail(404, "no document " + str(request, key)) : answer.apply(doc);
    }

    private static JsonObject material(JsonObject doc) {
        JsonObject material = doc.has("material") ? doc.getAsJsonObject("material").deepCopy() : null;
        if (material != null) {
            material.add("docId", doc.get("id"));
        }
        return ok(material);
    }

    private static JsonObject figures(JsonObject doc) {
        JsonArray figures = new JsonArray();
        for (JsonElement e : doc.has("figures") ? doc.getAsJsonArray("figures") : new JsonArray()) {
            JsonObject figure = e.getAsJsonObject().deepCopy();
            figure.add("docId", doc.get("id"));
            figure.addProperty("imgUrl", fileUrl(figure.remove("file").getAsString()));
            figures.add(figure);
        }
        return ok(figures);
    }

    private static JsonObject audio(JsonObject doc) {
        JsonObject audio = doc.has("audio") ? doc.getAsJsonObject("audio").deepCopy() : null;
        if (audio != null) {
            audio.add("documentId", doc.get("id"));
            audio.addProperty("audioUrl", fileUrl(audio.remove("file").getAsString()));
        }
        return ok(audio);
    }

    /** Documents of the subscribed journals published after the journal's lastReadTime. */
    static JsonObject journalNewCount(JsonObject request) {
        int count = 0;
        for (JsonObject journal : list("journals")) {
            for (JsonObject doc : list("documents")) {
                if (journal.get("subscribed").getAsBoolean() && text(doc, "journal").equals(text(journal, "name"))
                        && text(doc, "publishTime").compareTo(text(journal, "lastReadTime")) > 0) {
                    count++;
                }
            }
        }
        return ok(count);
    }

    private static JsonObject fields(JsonObject doc) {
        JsonObject row = new JsonObject();
        DOCUMENT_KEYS.forEach(key -> row.add(key, doc.get(key)));
        return row;
    }

    private static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
