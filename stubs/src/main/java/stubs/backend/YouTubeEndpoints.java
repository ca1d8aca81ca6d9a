/* Stand-in for the YouTube Data API v3 (Google's server is out of reach), on the backend stand-in's server: the search,
   channels and playlistItems lists the YouTube gadget reads, from the seeded "youtube_channels" and "youtube_videos". */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class YouTubeEndpoints {
    private static final String V3 = "/youtube/v3";

    private YouTubeEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        // q: channels, then videos, whose title holds the text; channelId: that channel's videos
        server.route("GET", V3 + "/search", request -> {
            // Unlike the real search.list, which requires part and ranks by relevance by default,
            // this stub ignores part and order and lists matching channels, then matching videos,
            // in store order.
            String q = lower(param(request, "q", false));
            String channelId = param(request, "channelId", false);
            JsonArray items = new JsonArray();
            if (q != null) {
                for (JsonElement channel : store.list("youtube_channels")) {
                    if (lower(Endpoints.string(channel.getAsJsonObject(), "title")).contains(q)) {
                        items.add(result(channel.getAsJsonObject(), "youtube#channel", "channelId", "id"));
                    }
                }
            }
            for (JsonElement video : store.list("youtube_videos")) {
                JsonObject object = video.getAsJsonObject();
                if (q != null ? lower(Endpoints.string(object, "title")).contains(q) : object.get("channel_id").getAsString().equals(channelId)) {
                    items.add(result(object, "youtube#video", "videoId", "channel_id"));
                }
            }
            return page(items, request);
        });

        server.route("GET", V3 + "/channels", request -> {
            // The real channels.list returns only the parts named in part; this stub ignores part
            // and always gives just id and contentDetails.relatedPlaylists.uploads.
            String id = param(request, "id", true);
            JsonObject answer = new JsonObject();
            for (JsonElement element : store.list("youtube_channels")) {
                JsonObject channel = element.getAsJsonObject();
                if (channel.get("id").getAsString().equals(id)) {
                    JsonObject playlists = new JsonObject();
                    playlists.add("uploads", channel.get("uploads"));
                    JsonObject details = new JsonObject();
                    details.add("relatedPlaylists", playlists);
                    JsonObject item = new JsonObject();
                    item.add("id", channel.get("id"));
                    item.add("contentDetails", details);
                    JsonArray items = new JsonArray();
                    items.add(item);
                    answer.add("items", items);
                }
            }
            return answer;
        });

        // a channel's uploads, newest first, in pages of maxResults; the page token is the offset of the next page
        server.route("GET", V3 + "/playlistItems", request -> {
            String playlistId = param(request, "playlistId", true);
            String channelId = null;
            for (JsonElement channel : store.list("youtube_channels")) {
                if (channel.getAsJsonObject().get("uploads").getAsString().equals(playlistId)) {
                    channelId = channel.getAsJsonObject().get("id").getAsString();
                }
            }
            if (channelId == null) {
                throw new BackendServer.HttpError(404, "The playlist identified with the request's playlistId parameter cannot be found.");
            }
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement element : store.list("youtube_videos")) {
                if (element.getAsJsonObject().get("channel_id").getAsString().equals(channelId)) {
                    videos.add(element.getAsJsonObject());
                }
            }
            videos.sort((a, b) -> b.get("published_at").getAsString().compareTo(a.get("published_at").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonObject video : videos) {
                JsonObject snippet = new JsonObject();
                snippet.add("title", video.get("title"));
                snippet.add("publishedAt", video.get("published_at"));
                JsonObject details = new JsonObject();
                details.add("videoId", video.get("id"));
                details.add("videoPublishedAt", video.get("published_at"));
                JsonObject item = new JsonObject();
                // Real playlist item ids are opaque strings, not the playlist id and video id
                // joined by a dot.
                item.addProperty("id", playlistId + "." + video.get("id").getAsString());
                item.add("snippet", snippet);
                item.add("contentDetails", details);
                items.add(item);
            }
            return page(items, request);
        });
    }

    /** Google answers 400 to a call without an API key. */
    private static String param(BackendServer.Request request, String name, boolean required) {
        String key = request.query.get("key");
        if (key == null || key.isEmpty()) {
            throw new BackendServer.HttpError(400, "The request is missing a valid API key.");
        }
        String value = request.query.get(name);
        if (required && (value == null || value.isEmpty())) {
            throw new BackendServer.HttpError(400, "No filter selected. Expected one of: " + name);
        }
        return value;
    }

    /** The page of maxResults (default 5) items from pageToken on, with the next page's token while more follow. */
    private static JsonObject page(JsonArray all, BackendServer.Request request) {
        String max = request.query.get("maxResults");
        String token = request.query.get("pageToken");
        int from;
        int size;
        try {
            // Real page tokens are opaque; here a token is "P" plus the next offset, its first
            // character is dropped unread, and maxResults is not held to the real range of 0 to
            // 50.
            from = token == null ? 0 : Integer.parseInt(token.substring(1));
            size = max == null ? 5 : Integer.parseInt(max);
        } catch (RuntimeException e) {
            throw new BackendServer.HttpError(400, "Invalid value for parameter pageToken or maxResults");
        }
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        if (from + size < all.size()) {
            answer.addProperty("nextPageToken", "P" + (from + size));
        }
        return answer;
    }

    private static JsonObject result(JsonObject resource, String kind, String idName, String channelIdName) {
        JsonObject id = new JsonObject();
        id.addProperty("kind", kind);
        id.add(idName, resource.get("id"));
        JsonObject snippet = new JsonObject();
        snippet.add("channelId", resource.get(channelIdName));
        snippet.add("title", resource.get("title"));
        JsonObject result = new JsonObject();
        result.add("id", id);
        result.add("snippet", snippet);
        return result;
    }

    private static String lower(String text) {
        return text == null ? null : text.toLowerCase();
    }
}
