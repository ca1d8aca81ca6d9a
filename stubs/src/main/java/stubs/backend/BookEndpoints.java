/* Stand-in for the app's backend server (see BackendServer): the booking, calendar and events gadgets' endpoints. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static stubs.backend.BackendServer.API;
import static stubs.backend.Endpoints.messages;
import static stubs.backend.Endpoints.optionalUserId;
import static stubs.backend.Endpoints.string;

final class BookEndpoints {
    private static final int DEFAULT_INTERVAL_MINUTES = 60;

    private BookEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        // booking: a day's bookings, and a new booking unless its interval overlaps one (422 with the next free slot)
        server.route("GET", API + "/gadgets/{id}/booking/day.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            Calendar day = calendar(store);
            day.clear();
            day.set(integer(request.query.get("year")), integer(request.query.get("month")) - 1, integer(request.query.get("day")));
            long from = day.getTimeInMillis() / 1000;
            JsonArray bookings = new JsonArray();
            for (JsonElement element : BackendServer.array(gadget, "items")) {
                long startAt = element.getAsJsonObject().get("start_at").getAsLong();
                if (startAt >= from && startAt < from + 86400) {
                    bookings.add(element);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("bookings", bookings);
            return answer;
        });

        server.route("POST", API + "/gadgets/{id}/booking/create.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            JsonObject body = request.json();
            JsonObject data = body.has("widget_booking_data") ? body.getAsJsonObject("widget_booking_data") : new JsonObject();
            JsonObject details = new JsonObject();
            for (String field : new String[]{"client_name", "client_email"}) {
                if (blank(string(data, field))) {
                    details.add(field, messages("can't be blank"));
                }
            }
            if (!body.has("year") || !body.has("month") || !body.has("day")) {
                details.add("base", messages("The date is missing"));
            }
            if (details.size() > 0) {
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            JsonObject settings = settings(gadget);
            int interval = positive(settings, "interval_minutes", DEFAULT_INTERVAL_MINUTES);
            int duration = 0;
            for (JsonElement service : BackendServer.array(data, "booking_services")) {
                duration += bookingService(gadget, service.getAsJsonObject().get("id").getAsLong()).get("interval_minutes").getAsInt();
            }
            if (duration == 0) {
                duration = interval;
            }
            Calendar start = calendar(store);
            start.clear();
            start.set(body.get("year").getAsInt(), body.get("month").getAsInt() - 1, body.get("day").getAsInt(),
                    intOr(body, "hour"), intOr(body, "minutes"));
            long startAt = start.getTimeInMillis() / 1000;
            if (overlaps(gadget, startAt, startAt + duration * 60L)) {
                throw new BackendServer.HttpError(422, "This interval is not available",
                        base(nextFree(store, gadget, start, interval, duration)));
            }
            long id = nextItemId(gadget);
            JsonObject booking = data.deepCopy();
            booking.addProperty("id", id);
            booking.addProperty("gadget_id", gadget.get("id").getAsLong());
            booking.addProperty("start_at", startAt);
            booking.addProperty("end_at", startAt + duration * 60L);
            booking.add("device_udid", body.has("request") ? body.getAsJsonObject("request").get("device_udid") : JsonNull.INSTANCE);
            store.list("bookings").add(booking);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("start_at", booking.get("start_at"));
            item.add("end_at", booking.get("end_at"));
            BackendServer.array(gadget, "items").add(item);
            gadget.add("items", BackendServer.array(gadget, "items"));
            touch(gadget);
            return null;
        });

        // calendar: reminders listed once per occurrence in a date range; the signed-in user's own can change
        server.route("GET", API + "/gadgets/{id}/calendar/datas.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            long from = serverDate(store, request.query.get("search[start_at]"), false);
            long to = serverDate(store, request.query.get("search[end_at]"), false);
            Long userId = optionalUserId(request);
            JsonArray answer = new JsonArray();
            for (JsonElement element : BackendServer.array(gadget, "reminders")) {
                JsonObject reminder = element.getAsJsonObject();
                if (reminder.has("end_user_id") && !Long.valueOf(reminder.get("end_user_id").getAsLong()).equals(userId)) {
                    continue;
                }
                long offset = Long.parseLong(reminder.get("repeat_offset").getAsString());
                String repeatEnd = string(reminder, "repeat_end_at");
                long last = offset == 0 ? Long.MAX_VALUE : repeatEnd == null ? to : Long.parseLong(repeatEnd);
                for (long at = Long.parseLong(reminder.get("start_at").getAsString()); at <= to && at <= last; at += offset) {
                    if (at >= from) {
                        JsonObject occurrence = publicReminder(reminder);
                        occurrence.addProperty("current_start_at", String.valueOf(at));
                        answer.add(occurrence);
                    }
                    if (offset == 0) {
                        break;
                    }
                }
            }
            return answer;
        });

        server.route("POST", API + "/gadgets/{id}/calendar/datas.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            JsonObject user = request.user();
            JsonObject reminder = new JsonObject();
            long id = 0;
            for (JsonElement element : BackendServer.array(gadget, "reminders")) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsLong());
            }
            reminder.addProperty("id", id + 1);
            reminder.add("end_user_id", user.get("id"));
            fillReminder(store, reminder, request.json());
            gadget.add("reminders", BackendServer.array(gadget, "reminders"));
            BackendServer.array(gadget, "reminders").add(reminder);
            return publicReminder(reminder);
        });

        server.route("PUT", API + "/gadgets/{id}/calendar/datas/{data}.json", request -> {
            JsonObject reminder = ownReminder(store, request);
            fillReminder(store, reminder, request.json());
            return publicReminder(reminder);
        });

        server.route("DELETE", API + "/gadgets/{id}/calendar/datas/{data}.json", request -> {
            JsonObject reminder = ownReminder(store, request);
            BackendServer.array(store.find("gadgets", request.id(0)), "reminders").remove(reminder);
            return null;
        });

        // events: the signed-in user's events, guests by device (uuid), declining
        server.route("POST", API + "/gadgets/{id}/guestlist.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            JsonObject user = request.user();
            JsonObject event = new JsonObject();
            event.addProperty("id", nextItemId(gadget));
            event.add("end_user_id", user.get("id"));
            fillEvent(event, eventData(request.json()));
            BackendServer.array(gadget, "items").add(event);
            gadget.add("items", BackendServer.array(gadget, "items"));
            touch(gadget);
            return publicEvent(event);
        });

        server.route("PUT", API + "/gadgets/{id}/guestlist/{item}.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            JsonObject user = request.user();
            JsonObject event = event(gadget, request.id(1));
            if (!user.get("id").equals(event.get("end_user_id"))) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            String type = request.header("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                java.util.Map<String, String> parts = multipartParts(request.body, type);
                fillEvent(event, eventData(JsonParser.parseString(parts.getOrDefault("widget_guestlist_data", "{}")).getAsJsonObject()));
                if (parts.containsKey("picture")) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("original", "/uploads/events/" + event.get("id").getAsLong() + ".jpg");
                    photo.addProperty("large", "/uploads/events/" + event.get("id").getAsLong() + ".jpg");
                    event.add("photo", photo);
                }
            } else {
                fillEvent(event, eventData(request.json()));
            }
            touch(gadget);
            return publicEvent(event);
        });

        server.route("POST", API + "/gadgets/{id}/events/create", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            JsonObject event = event(gadget, integer(request.form.get("event[event_id]")));
            String uuid = request.form.get("event[uuid]");
            JsonObject details = new JsonObject();
            if (blank(request.form.get("event[attendee][fullname]"))) {
                details.add("fullname", messages("can't be blank"));
            }
            String email = request.form.get("event[attendee][email]");
            if (blank(email) || !email.contains("@")) {
                details.add("email", messages("is invalid"));
            }
            if (blank(uuid)) {
                details.add("uuid", messages("can't be blank"));
            }
            if (details.size() > 0) {
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            JsonObject attendee = attendance(store, event, uuid);
            if (attendee == null) {
                attendee = new JsonObject();
                attendee.addProperty("id", store.nextId("event_attendees"));
                attendee.add("event_id", event.get("id"));
                attendee.addProperty("uuid", uuid);
                store.list("event_attendees").add(attendee);
            }
            attendee.addProperty("fullname", request.form.get("event[attendee][fullname]"));
            attendee.addProperty("email", email);
            attendee.addProperty("message", request.form.get("event[attendee][message]"));
            attendee.addProperty("has_photo", request.form.containsKey("event[attendee][photo_base64]"));
            boolean autoApprove = event.has("auto_approve") && event.get("auto_approve").getAsBoolean();
            attendee.addProperty("status", autoApprove ? "approved" : "pending");
            return null;
        });

        server.route("GET", API + "/gadgets/{id}/events/{event}/attends.json", request -> {
            JsonObject event = event(store.find("gadgets", request.id(0)), request.id(1));
            String uuid = request.query.get("uuid");
            JsonArray attends = new JsonArray();
            for (JsonElement element : store.list("event_attendees")) {
                JsonObject attendee = element.getAsJsonObject();
                String status = attendee.get("status").getAsString();
                if (attendee.get("event_id").equals(event.get("id"))
                        && ("approved".equals(status) || ("pending".equals(status) && attendee.get("uuid").getAsString().equals(uuid)))) {
                    JsonObject shown = new JsonObject();
                    for (String field : new String[]{"id", "fullname", "message", "status"}) {
                        shown.add(field, attendee.get(field));
                    }
                    attends.add(shown);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("attends", attends);
            return answer;
        });

        server.route("GET", API + "/gadgets/{id}/events/check_status.json", request -> {
            JsonObject event = event(store.find("gadgets", request.id(0)), integer(request.query.get("id")));
            JsonArray answer = new JsonArray();
            JsonObject attendee = attendance(store, event, request.query.get("uuid"));
            if (attendee != null) {
                JsonObject status = new JsonObject();
                status.add("event_id", event.get("id"));
                status.add("status", attendee.get("status"));
                answer.add(status);
            }
            return answer;
        });

        server.route("POST", API + "/gadgets/{id}/events/refuse.json", request -> {
            JsonObject event = event(store.find("gadgets", request.id(0)), integer(request.form.get("id")));
            JsonObject attendee = attendance(store, event, request.form.get("uuid"));
            if (attendee == null) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            attendee.addProperty("status", "refused");
            JsonObject answer = new JsonObject();
            answer.add("status", attendee.get("status"));
            return answer;
        });
    }

    // --- booking

    private static boolean overlaps(JsonObject gadget, long startAt, long endAt) {
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            JsonObject booking = element.getAsJsonObject();
            if (startAt < booking.get("end_at").getAsLong() && endAt > booking.get("start_at").getAsLong()) {
                return true;
            }
        }
        return false;
    }

    /** "Next available slot is dd MMM HH:mm": the first later start, by the gadget's interval, within working hours and the days ahead. */
    private static String nextFree(BackendStore store, JsonObject gadget, Calendar asked, int interval, int duration) {
        JsonObject settings = settings(gadget);
        int dayStart = intOr(settings, "day_start_hour");
        int dayEnd = settings.has("day_end_hour") && settings.get("day_end_hour").getAsInt() > dayStart
                ? settings.get("day_end_hour").getAsInt() : 24;
        Calendar slot = (Calendar) asked.clone();
        long limit = asked.getTimeInMillis() + (positive(settings, "ahead_days", 30) + 1) * 86_400_000L;
        while (slot.getTimeInMillis() < limit) {
            slot.add(Calendar.MINUTE, interval);
            int minuteOfDay = slot.get(Calendar.HOUR_OF_DAY) * 60 + slot.get(Calendar.MINUTE);
            long startAt = slot.getTimeInMillis() / 1000;
            if (minuteOfDay >= dayStart * 60 && minuteOfDay + duration <= dayEnd * 60
                    && !overlaps(gadget, startAt, startAt + duration * 60L)) {
                SimpleDateFormat format = new SimpleDateFormat("dd MMM HH:mm", Locale.US);
                format.setTimeZone(slot.getTimeZone());
                return "Next available slot is " + format.format(slot.getTime());
            }
        }
        return "This interval is not available";
    }

    private static JsonObject bookingService(JsonObject gadget, long id) {
        for (JsonElement element : BackendServer.array(gadget, "booking_services")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(422, "Validation failed", base("Unknown booking service " + id));
    }

    // --- calendar

    private static JsonObject ownReminder(BackendStore store, BackendServer.Request request) {
        JsonObject user = request.user();
        for (JsonElement element : BackendServer.array(store.find("gadgets", request.id(0)), "reminders")) {
            JsonObject reminder = element.getAsJsonObject();
            if (reminder.get("id").getAsLong() == request.id(1)) {
                if (!user.get("id").equals(reminder.get("end_user_id"))) {
                    throw new BackendServer.HttpError(403, "You can change only your own reminders");
                }
                return reminder;
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** Takes the fields of {"widget_calendar_data": {...}}; dates come as UTC "yyyy-MM-dd HH:mm:ss" and are kept as seconds. */
    private static void fillReminder(BackendStore store, JsonObject reminder, JsonObject body) {
        JsonObject data = body.getAsJsonObject("widget_calendar_data");
        JsonObject details = new JsonObject();
        if (data == null || blank(string(data, "alert_text"))) {
            details.add("alert_text", messages("can't be blank"));
        }
        if (data == null || blank(string(data, "start_at"))) {
            details.add("start_at", messages("can't be blank"));
        }
        if (data != null && string(data, "duration") != null && Long.parseLong(string(data, "duration")) < 0) {
            details.add("duration", messages("must be greater than or equal to 0"));
        }
        if (details.size() > 0) {
            throw new BackendServer.HttpError(422, "Validation failed", details);
        }
        reminder.add("title", data.get("title"));
        reminder.add("alert_text", data.get("alert_text"));
        reminder.addProperty("start_at", String.valueOf(serverDate(store, string(data, "start_at"), true)));
        reminder.addProperty("duration", string(data, "duration") == null ? "0" : string(data, "duration"));
        reminder.addProperty("repeat_offset", string(data, "repeat_offset") == null ? "0" : string(data, "repeat_offset"));
        String repeatEnd = string(data, "repeat_end_at");
        reminder.addProperty("repeat_end_at", blank(repeatEnd) ? null : String.valueOf(serverDate(store, repeatEnd, true)));
        reminder.addProperty("remind_before", string(data, "remind_before") == null ? "0" : string(data, "remind_before"));
        reminder.addProperty("notify_by_email", data.has("notify_by_email") && data.get("notify_by_email").getAsBoolean());
        reminder.addProperty("notify_by_push_message", data.has("notify_by_push_message") && data.get("notify_by_push_message").getAsBoolean());
    }

    private static JsonObject publicReminder(JsonObject reminder) {
        JsonObject shown = reminder.deepCopy();
        shown.remove("end_user_id");
        return shown;
    }

    /** Seconds of a "yyyy-MM-dd HH:mm:ss" date: UTC as the app sends reminder dates, else in the app's time zone. */
    private static long serverDate(BackendStore store, String date, boolean utc) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(utc ? TimeZone.getTimeZone("UTC") : calendar(store).getTimeZone());
        try {
            return format.parse(date).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            throw new BackendServer.HttpError(422, "Validation failed", base("Invalid date " + date));
        }
    }

    // --- events

    private static JsonObject eventData(JsonObject body) {
        JsonObject data = body.has("widget_guestlist_data") ? body.getAsJsonObject("widget_guestlist_data") : body;
        JsonObject details = new JsonObject();
        if (blank(string(data, "name"))) {
            details.add("name", messages("can't be blank"));
        }
        if (string(data, "start_at") == null) {
            details.add("start_at", messages("can't be blank"));
        }
        if (details.size() > 0) {
            throw new BackendServer.HttpError(422, "Validation failed", details);
        }
        return data;
    }

    private static void fillEvent(JsonObject event, JsonObject data) {
        for (String field : new String[]{"name", "address", "description", "start_at", "auto_approve"}) {
            if (data.has(field)) {
                event.add(field, data.get(field));
            }
        }
    }

    private static JsonObject publicEvent(JsonObject event) {
        JsonObject shown = event.deepCopy();
        shown.remove("end_user_id");
        return shown;
    }

    private static JsonObject event(JsonObject gadget, long id) {
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonObject attendance(BackendStore store, JsonObject event, String uuid) {
        for (JsonElement element : store.list("event_attendees")) {
            JsonObject attendee = element.getAsJsonObject();
            if (attendee.get("event_id").equals(event.get("id")) && attendee.get("uuid").getAsString().equals(uuid)) {
                return attendee;
            }
        }
        return null;
    }

    // --- common

    private static long nextItemId(JsonObject gadget) {
        long max = 0;
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** The parts of a multipart/form-data body by name (a file part's content as text: only its presence is read). */
    private static java.util.Map<String, String> multipartParts(String body, String type) {
        java.util.Map<String, String> parts = new java.util.LinkedHashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            if (headerEnd > 0 && name.find() && name.start() < headerEnd) {
                String content = part.substring(headerEnd + 4);
                parts.put(name.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
        }
        return parts;
    }

    /** A calendar in the app's time zone (the content's "timezone"). */
    private static Calendar calendar(BackendStore store) {
        JsonObject content = store.app().getAsJsonObject("content");
        String zone = content == null ? null : string(content, "timezone");
        return Calendar.getInstance(TimeZone.getTimeZone(zone == null ? "UTC" : zone));
    }

    private static JsonObject settings(JsonObject gadget) {
        return gadget.has("settings") ? gadget.getAsJsonObject("settings") : new JsonObject();
    }

    private static void touch(JsonObject gadget) {
        gadget.addProperty("updated_at", Math.max(gadget.get("updated_at").getAsLong() + 1, System.currentTimeMillis() / 1000));
    }

    private static int positive(JsonObject object, String field, int fallback) {
        int value = intOr(object, field);
        return value > 0 ? value : fallback;
    }

    private static int intOr(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsInt() : 0;
    }

    private static int integer(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.HttpError(422, "Validation failed", base("Invalid number " + value));
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject base(String message) {
        JsonObject details = new JsonObject();
        details.add("base", messages(message));
        return details;
    }
}
