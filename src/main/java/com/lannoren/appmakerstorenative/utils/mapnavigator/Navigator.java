/*
 * Builds a directions request between two points and fetches it on a background thread with
 * OkHttp. It then decodes the overview polyline of each returned route and draws the routes on the
 * map from the main thread. Call setMode before findDirections, because buildUrl reads the mode,
 * avoid and arrival time at request time. Each drawn polyline is appended to the list that
 * getPathLines returns; nothing here removes lines, so lines from earlier calls stay both in the
 * list and on the map. Network errors, bad JSON and non-OK statuses are only logged, and the map
 * is left unchanged.
 */
package com.lannoren.appmakerstorenative.utils.mapnavigator;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the directions service for the route from one point to another and draws its paths on the map
 * (after tyczj's MapNavigator). The service's URL is a setting (system property "ams.directions.url").
 */
public class Navigator {
    /** Travel modes, in the order the route dialog offers them. */
    public static final int MODE_DRIVING = 0;
    public static final int MODE_TRANSIT = 1;
    public static final int MODE_WALKING = 2;
    public static final int MODE_BICYCLING = 3;
    /** What to avoid: nothing, tolls, highways. */
    public static final int AVOID_NONE = 0;
    public static final int AVOID_TOLLS = 1;
    public static final int AVOID_HIGHWAYS = 2;

    /**
     * Indexed by the MODE_ constants, so their order must match. buildUrl clamps out-of-range
     * modes: 7 becomes 3 (bicycling) and -1 becomes 0 (driving).
     */
    private static final String[] MODES = {"driving", "transit", "walking", "bicycling"};
    private static final String TAG = "Navigator";

    private final GoogleMap map;
    private final LatLng start;
    private final LatLng end;
    private int mode = MODE_DRIVING;
    private long arrivalTime;
    private int avoid = AVOID_NONE;
    /**
     * Filled on the main thread by drawPaths and handed out as is by getPathLines.
     */
    private final ArrayList<Polyline> lines = new ArrayList<>();

    public Navigator(GoogleMap map, LatLng start, LatLng end) {
        this.map = map;
        this.start = start;
        this.end = end;
    }

    /** @param arrivalTime seconds (transit only; 0 = leave now) */
    public void setMode(int mode, long arrivalTime, int avoid) {
        this.mode = mode;
        this.arrivalTime = arrivalTime;
        this.avoid = avoid;
    }

    /** The paths drawn for the last answer. */
    public ArrayList<Polyline> getPathLines() {
        return lines;
    }

    public void findDirections(boolean findAlternatives) {
        final HttpUrl url = buildUrl(findAlternatives);
        // Handler on the main looper. The HTTP call blocks the worker thread, while the polylines
        // have to be added to the map on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Try-with-resources closes the response even when reading the body or parsing it
            // throws.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                final List<List<LatLng>> paths = parsePaths(response.body().string());
                main.post(() -> drawPaths(paths));
            } catch (Exception e) {
                // Catches everything, including a null body and missing JSON keys, so a failed
                // lookup only logs and draws nothing.
                Log.e(TAG, "no directions", e);
            }
        }).start();
    }

    private HttpUrl buildUrl(boolean findAlternatives) {
        HttpUrl.Builder builder = HttpUrl.parse(System.getProperty("ams.directions.url",
                "https://maps.googleapis.com/maps/api/directions/json")).newBuilder()
                .addQueryParameter("origin", point(start))
                .addQueryParameter("destination", point(end))
                .addQueryParameter("mode", MODES[Math.max(0, Math.min(mode, MODES.length - 1))])
                .addQueryParameter("alternatives", String.valueOf(findAlternatives));
        if (avoid == AVOID_TOLLS) {
            builder.addQueryParameter("avoid", "tolls");
        } else if (avoid == AVOID_HIGHWAYS) {
            builder.addQueryParameter("avoid", "highways");
        }
        // arrival_time is sent only in transit mode and only when it is positive. A value of 0
        // means "leave now" and is left out of the request.
        if (mode == MODE_TRANSIT && arrivalTime > 0) {
            builder.addQueryParameter("arrival_time", String.valueOf(arrivalTime));
        }
        return builder.build();
    }

    private static String point(LatLng latLng) {
        // Locale.US keeps the dot as decimal separator, and %f gives six decimals, for example
        // 52.520008,13.404954.
        return String.format(Locale.US, "%f,%f", latLng.latitude, latLng.longitude);
    }

    private static List<List<LatLng>> parsePaths(String json) {
        List<List<LatLng>> paths = new ArrayList<>();
        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
        // Any status other than OK, such as ZERO_RESULTS, returns an empty list, so drawPaths adds
        // nothing.
        if (!"OK".equals(answer.get("status").getAsString())) {
            Log.e(TAG, "directions status " + answer.get("status"));
            return paths;
        }
        JsonArray routes = answer.getAsJsonArray("routes");
        for (JsonElement route : routes) {
            // Only each route's overview polyline is used, a simplified shape of the whole route.
            // PolyUtil decodes it from the encoded-polyline format.
            String points = route.getAsJsonObject().getAsJsonObject("overview_polyline").get("points").getAsString();
            paths.add(PolyUtil.decode(points));
        }
        return paths;
    }

    private void drawPaths(List<List<LatLng>> paths) {
        // The constructor accepts a null map; in that case the parsed paths are discarded.
        if (map == null) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            // The first route in the answer is drawn blue and every later one grey, all 10 px
            // wide.
            lines.add(map.addPolyline(new PolylineOptions()
                    .addAll(paths.get(i))
                    .width(10f)
                    .color(i == 0 ? Color.BLUE : Color.GRAY)));
        }
    }
}
