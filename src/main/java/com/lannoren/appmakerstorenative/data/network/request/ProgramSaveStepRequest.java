/*
 * Saves the form data of one step within a participation, sending the JSON data as given, and
 * returns the server's FormResult.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.entity.program.FormResult;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ProgramSaveStepRequest extends BaseRetrofitRequest<FormResult> {

    private final long gadgetId;
    private final long participationId;
    private final long stepId;
    private final JsonObject data;

    public ProgramSaveStepRequest(Context context, long gadgetId, long participationId, long stepId, JsonObject data) {
        this.gadgetId = gadgetId;
        this.participationId = participationId;
        this.stepId = stepId;
        this.data = data;
    }

    @Override
    public FormResult loadDataFromNetwork() throws Exception {
        // The participation and step ids together pick the target. Both are long, so passing them
        // swapped would compile and address the wrong step.
        return getService().saveProgramStep(gadgetId, participationId, stepId, data);
    }
}
