package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Starts the program (first call) or moves it to its next step or its end, with the access code when there is one. */
public class ProgramNextStepRequest extends BaseRetrofitRequest<Participation> {

    private final long gadgetId;
    private final Program program;
    private final String code;

    public ProgramNextStepRequest(Context context, long gadgetId, Program program, String code) {
        this.gadgetId = gadgetId;
        this.program = program;
        this.code = code;
    }

    @Override
    public Participation loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        if (code != null) {
            body.addProperty("code", code);
        }
        return getService().moveProgramToNextStep(gadgetId, program.id, body);
    }
}
