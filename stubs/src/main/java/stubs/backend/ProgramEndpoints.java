/* Stand-in for the app's backend server (see BackendServer): the program gadget's endpoints. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import static stubs.backend.BackendServer.API;
import static stubs.backend.Endpoints.messages;
import static stubs.backend.Endpoints.optionalUserId;
import static stubs.backend.Endpoints.string;

/**
 * Programs (a gadget's "programs": steps with form elements, an optional access code, the seconds between
 * steps "step_interval", the gadget a finished program opens) and the signed-in users' participations
 * ("program_participations"): started, moved step by step once each step's time has come, forms saved per
 * step (alerts become reminders of the gadget linked to the participation), results "sent" by e-mail
 * ("program_sent_results"). An access code opens a participation not started yet.
 */
public final class ProgramEndpoints {
    private static final String PROGRAM = API + "/gadgets/{id}/program";

    private ProgramEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        server.route("GET", PROGRAM + "/datas.json", request -> {
            Long userId = optionalUserId(request);
            JsonArray answer = new JsonArray();
            for (JsonElement program : BackendServer.array(gadget(store, request), "programs")) {
                if (!program.getAsJsonObject().has("code")) {
                    answer.add(publicProgram(store, program.getAsJsonObject(), userId, false));
                }
            }
            return answer;
        });

        server.route("GET", PROGRAM + "/datas/my_list.json", request -> {
            long userId = request.user().get("id").getAsLong();
            JsonArray answer = new JsonArray();
            for (JsonElement element : BackendServer.array(gadget(store, request), "programs")) {
                JsonObject program = element.getAsJsonObject();
                if (participation(store, userId, program) != null) {
                    answer.add(publicProgram(store, program, userId, false));
                }
            }
            return answer;
        });

        server.route("GET", PROGRAM + "/datas/by_code.json", request -> {
            String code = request.query.get("code");
            for (JsonElement element : BackendServer.array(gadget(store, request), "programs")) {
                JsonObject program = element.getAsJsonObject();
                if (code != null && code.equalsIgnoreCase(string(program, "code"))) {
                    Long userId = optionalUserId(request);
                    if (userId != null && participation(store, userId, program) == null) {
                        newParticipation(store, request, program, userId);
                    }
                    return publicProgram(store, program, userId, false);
                }
            }
            throw new BackendServer.HttpError(404, "There is no program with this access code");
        });

        server.route("GET", PROGRAM + "/datas/{program}.json", request -> {
            JsonObject program = program(store, request);
            Long userId = optionalUserId(request);
            if (program.has("code") && !program.get("code").getAsString().equals(request.query.get("code"))
                    && (userId == null || participation(store, userId, program) == null)) {
                throw new BackendServer.HttpError(403, "This program needs its access code");
            }
            return publicProgram(store, program, userId, true);
        });

        server.route("GET", PROGRAM + "/participations/{participation}.json", request ->
                publicParticipation(store, ownParticipation(store, request)));

        server.route("PUT", PROGRAM + "/datas/{program}/next_step.json", request -> {
            JsonObject program = program(store, request);
            long userId = request.user().get("id").getAsLong();
            JsonObject participation = participation(store, userId, program);
            JsonArray steps = BackendServer.array(program, "steps");
            long now = System.currentTimeMillis() / 1000;
            if (participation == null) {
                if (program.has("code") && !program.get("code").equals(request.json().get("code"))) {
                    throw new BackendServer.HttpError(403, "This program needs its access code");
                }
                participation = newParticipation(store, request, program, userId);
            }
            if (!participation.has("current_step_id")) {
                startStep(program, participation, steps.get(0).getAsJsonObject(), now);
                return publicParticipation(store, participation);
            }
            if (participation.has("finished_at")) {
                throw new BackendServer.HttpError(422, "The program is finished");
            }
            if (now < participation.get("next_step_available_since_time").getAsLong()) {
                throw new BackendServer.HttpError(422, "The next step is not available yet");
            }
            JsonObject current = formResult(participation, participation.get("current_step_id").getAsLong());
            current.addProperty("finished_at", now);
            int index = 0;
            while (steps.get(index).getAsJsonObject().get("id").getAsLong() != participation.get("current_step_id").getAsLong()) {
                index++;
            }
            if (index + 1 == steps.size()) {
                participation.addProperty("finished_at", now);
            } else {
                startStep(program, participation, steps.get(index + 1).getAsJsonObject(), now);
            }
            return publicParticipation(store, participation);
        });

        server.route("PUT", PROGRAM + "/participations/{participation}/steps/{step}/save_form.json", request -> {
            JsonObject participation = ownParticipation(store, request);
            if (participation.has("finished_at") || !participation.has("current_step_id")
                    || participation.get("current_step_id").getAsLong() != request.id(2)) {
                throw new BackendServer.HttpError(422, "Only the current step of a running program can be saved");
            }
            JsonObject gadget = gadget(store, request);
            JsonObject step = step(programOf(gadget, participation), request.id(2));
            JsonObject fields = request.json().has("field") ? request.json().getAsJsonObject("field") : new JsonObject();
            JsonObject result = formResult(participation, request.id(2));
            JsonArray values = new JsonArray();
            JsonObject details = new JsonObject();
            for (JsonElement element : BackendServer.array(step, "form_elements")) {
                JsonObject formElement = element.getAsJsonObject();
                String id = formElement.get("id").getAsString();
                JsonElement sent = fields.get(id);
                JsonElement value;
                try {
                    value = value(gadget, participation, result, formElement, sent);
                } catch (IllegalArgumentException e) {
                    details.add(string(formElement, "field_id"), messages(e.getMessage()));
                    continue;
                }
                if (value == null) {
                    if (formElement.get("is_mandatory").getAsBoolean()) {
                        details.add(string(formElement, "field_id"), messages("can't be blank"));
                    }
                    continue;
                }
                JsonObject formValue = new JsonObject();
                formValue.add("id", formElement.get("id"));
                formValue.add("type", formElement.get("element_type"));
                formValue.add("title", formElement.get("title"));
                formValue.add("value", value);
                values.add(formValue);
            }
            if (details.size() > 0) {
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            result.add("values", values);
            return result;
        });

        server.route("POST", PROGRAM + "/participations/{participation}/steps/{step}/send_form.json", request -> {
            JsonObject user = request.user();
            JsonObject participation = ownParticipation(store, request);
            JsonObject result = formResult(participation, request.id(2));
            if (result == null || BackendServer.array(result, "values").size() == 0) {
                throw new BackendServer.HttpError(422, "This step has no saved results");
            }
            String email = request.json().has("email") ? string(request.json(), "email") : string(user, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.HttpError(422, "Invalid e-mail address");
            }
            JsonObject sent = new JsonObject();
            sent.add("participation_id", participation.get("id"));
            sent.addProperty("step_id", request.id(2));
            sent.addProperty("email", email);
            sent.add("values", result.get("values").deepCopy());
            store.list("program_sent_results").add(sent);
            return null;
        });

        // the reminder an alert element of a saved step made
        server.route("GET", API + "/gadgets/{id}/calendar/datas/{data}.json", request -> {
            long userId = request.user().get("id").getAsLong();
            for (JsonElement element : BackendServer.array(gadget(store, request), "reminders")) {
                JsonObject reminder = element.getAsJsonObject();
                if (reminder.get("id").getAsLong() == request.id(1) && reminder.get("end_user_id").getAsLong() == userId) {
                    JsonObject shown = reminder.deepCopy();
                    shown.remove("end_user_id");
                    return shown;
                }
            }
            throw new BackendServer.HttpError(404, "Not found");
        });
    }

    /** The stored value of an element from what the app sent; null when nothing was chosen or entered. */
    private static JsonElement value(JsonObject gadget, JsonObject participation, JsonObject result,
                                     JsonObject formElement, JsonElement sent) {
        String type = formElement.get("element_type").getAsString();
        if (sent == null || sent.isJsonNull()) {
            return null;
        }
        switch (type) {
            case "select":
                return option(formElement, sent.getAsString());
            case "multiselect":
                JsonArray chosen = new JsonArray();
                for (JsonElement id : sent.getAsJsonArray()) {
                    chosen.add(option(formElement, id.getAsString()));
                }
                return chosen.size() == 0 ? null : chosen;
            case "dateselect":
                if (!sent.getAsString().matches("\\d{1,2}\\.\\d{1,2}\\.\\d{4}")) {
                    throw new IllegalArgumentException("is not a date");
                }
                return sent;
            case "image":
                if (sent.isJsonObject()) {
                    JsonObject kept = previous(result, formElement);
                    return kept == null ? null : kept.get("value");
                }
                if (sent.getAsString().trim().isEmpty()) {
                    throw new IllegalArgumentException("is not an image");
                }
                return new com.google.gson.JsonPrimitive("/uploads/program/" + participation.get("id").getAsLong()
                        + "-" + formElement.get("id").getAsLong() + ".jpg");
            case "alert":
                return reminder(gadget, participation, result, formElement, sent.getAsJsonObject());
            default:
                return sent.getAsString().trim().isEmpty() ? null : sent;
        }
    }

    private static JsonObject option(JsonObject formElement, String id) {
        for (JsonElement element : BackendServer.array(formElement, "values")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("is not one of the options");
    }

    /** Creates (or, saved again, changes) the reminder of an alert element: {id, title} of the reminder. */
    private static JsonObject reminder(JsonObject gadget, JsonObject participation, JsonObject result,
                                       JsonObject formElement, JsonObject data) {
        if (string(data, "start_at") == null) {
            throw new IllegalArgumentException("has no start");
        }
        JsonObject previous = previous(result, formElement);
        JsonObject reminder = null;
        JsonArray reminders = BackendServer.array(gadget, "reminders");
        gadget.add("reminders", reminders);
        long id = 0;
        for (JsonElement element : reminders) {
            long existing = element.getAsJsonObject().get("id").getAsLong();
            id = Math.max(id, existing);
            if (previous != null && previous.getAsJsonObject("value").get("id").getAsLong() == existing) {
                reminder = element.getAsJsonObject();
            }
        }
        if (reminder == null) {
            reminder = new JsonObject();
            reminder.addProperty("id", id + 1);
            reminders.add(reminder);
        }
        reminder.add("end_user_id", participation.get("end_user_id"));
        reminder.add("calendar_linked_to", participation.get("id"));
        for (String field : new String[]{"title", "alert_text", "duration", "remind_before", "repeat_offset",
                "notify_by_email", "notify_by_push_message"}) {
            reminder.add(field, data.has(field) ? data.get(field) : JsonNull.INSTANCE);
        }
        reminder.addProperty("start_at", seconds(string(data, "start_at")));
        String repeatEnd = string(data, "repeat_end_at");
        reminder.add("repeat_end_at", repeatEnd == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(seconds(repeatEnd)));
        JsonObject value = new JsonObject();
        value.add("id", reminder.get("id"));
        value.add("title", reminder.get("title"));
        return value;
    }

    private static String seconds(String utcDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return String.valueOf(format.parse(utcDate).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException("is not a date");
        }
    }

    private static JsonObject previous(JsonObject result, JsonObject formElement) {
        for (JsonElement element : BackendServer.array(result, "values")) {
            if (element.getAsJsonObject().get("id").equals(formElement.get("id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A participation not started yet (as an access code opens it). */
    private static JsonObject newParticipation(BackendStore store, BackendServer.Request request, JsonObject program, long userId) {
        JsonObject participation = new JsonObject();
        participation.addProperty("id", store.nextId("program_participations"));
        participation.addProperty("end_user_id", userId);
        participation.add("gadget_id", gadget(store, request).get("id"));
        participation.add("program_data_id", program.get("id"));
        participation.add("form_results", new JsonArray());
        store.list("program_participations").add(participation);
        return participation;
    }

    private static void startStep(JsonObject program, JsonObject participation, JsonObject step, long now) {
        participation.add("current_step_id", step.get("id"));
        participation.addProperty("next_step_available_since_time", now + program.get("step_interval").getAsLong());
        JsonObject result = new JsonObject();
        result.add("step_id", step.get("id"));
        result.addProperty("started_at", now);
        result.add("values", new JsonArray());
        participation.getAsJsonArray("form_results").add(result);
    }

    private static JsonObject formResult(JsonObject participation, long stepId) {
        for (JsonElement element : BackendServer.array(participation, "form_results")) {
            if (element.getAsJsonObject().get("step_id").getAsLong() == stepId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject publicProgram(BackendStore store, JsonObject program, Long userId, boolean details) {
        JsonObject shown = new JsonObject();
        for (String field : new String[]{"id", "title", "description", "photo", "attached_gadget_id", "sub_gadget_ids"}) {
            shown.add(field, program.has(field) ? program.get(field) : JsonNull.INSTANCE);
        }
        JsonObject participation = userId == null ? null : participation(store, userId, program);
        shown.add("participation_id", participation == null ? JsonNull.INSTANCE : participation.get("id"));
        if (details) {
            shown.add("steps", program.get("steps"));
        }
        return shown;
    }

    private static JsonObject publicParticipation(BackendStore store, JsonObject participation) {
        JsonObject program = programOf(store.find("gadgets", participation.get("gadget_id").getAsLong()), participation);
        JsonObject shown = new JsonObject();
        shown.add("id", participation.get("id"));
        shown.add("program_data_id", program.get("id"));
        shown.add("access_code", program.has("access_code") ? program.get("access_code") : JsonNull.INSTANCE);
        shown.add("current_step", participation.has("current_step_id")
                ? step(program, participation.get("current_step_id").getAsLong()) : JsonNull.INSTANCE);
        shown.addProperty("steps_count", BackendServer.array(program, "steps").size());
        int completed = 0;
        for (JsonElement result : BackendServer.array(participation, "form_results")) {
            completed += result.getAsJsonObject().has("finished_at") ? 1 : 0;
        }
        shown.addProperty("steps_completed", completed);
        for (String field : new String[]{"finished_at", "next_step_available_since_time", "form_results"}) {
            shown.add(field, participation.has(field) ? participation.get(field) : JsonNull.INSTANCE);
        }
        return shown;
    }

    private static JsonObject gadget(BackendStore store, BackendServer.Request request) {
        return store.find("gadgets", request.id(0));
    }

    private static JsonObject program(BackendStore store, BackendServer.Request request) {
        for (JsonElement element : BackendServer.array(gadget(store, request), "programs")) {
            if (element.getAsJsonObject().get("id").getAsLong() == request.id(1)) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonObject programOf(JsonObject gadget, JsonObject participation) {
        for (JsonElement element : BackendServer.array(gadget, "programs")) {
            if (element.getAsJsonObject().get("id").equals(participation.get("program_data_id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonObject step(JsonObject program, long stepId) {
        for (JsonElement element : BackendServer.array(program, "steps")) {
            if (element.getAsJsonObject().get("id").getAsLong() == stepId) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonObject participation(BackendStore store, long userId, JsonObject program) {
        for (JsonElement element : store.list("program_participations")) {
            JsonObject participation = element.getAsJsonObject();
            if (participation.get("end_user_id").getAsLong() == userId && participation.get("program_data_id").equals(program.get("id"))) {
                return participation;
            }
        }
        return null;
    }

    private static JsonObject ownParticipation(BackendStore store, BackendServer.Request request) {
        long userId = request.user().get("id").getAsLong();
        for (JsonElement element : store.list("program_participations")) {
            JsonObject participation = element.getAsJsonObject();
            if (participation.get("id").getAsLong() == request.id(1) && participation.get("end_user_id").getAsLong() == userId
                    && participation.get("gadget_id").getAsLong() == request.id(0)) {
                return participation;
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** The results a user had sent by e-mail, as stored (for tests). */
    public static JsonArray sentResults(BackendServer server) {
        return server.store.list("program_sent_results");
    }
}
