/*
 * Posts a JSON body asking the service to e-mail the form results of one step in a participation.
 * The result is Void, so the caller sees only success or an exception.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Sends a step's saved form by e-mail: to the given address, or (email null) to the signed-in user. */
public class ProgramSendFormResultsToUserRequest extends BaseRetrofitRequest<Void> {

    private final long gadgetId;
    private final long participationId;
    private final long stepId;
    private final String email;

    public ProgramSendFormResultsToUserRequest(Context context, long gadgetId, long participationId, long stepId, String email) {
        this.gadgetId = gadgetId;
        this.participationId = participationId;
        this.stepId = stepId;
        this.email = email;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        // When email is null the member is left out entirely, so the body is {} rather than a JSON
        // null. A non-null address gives a body whose only member is email.
        if (email != null) {
            body.addProperty("email", email);
        }
        return getService().sendProgramFormResultsToUser(gadgetId, participationId, stepId, body);
    }
}
