/*
 * Fetches one program of a gadget by its id, passing an access code along, and returns the Program
 * from the service without storing it anywhere.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ProgramDetailsRequest extends BaseRetrofitRequest<Program> {

    private final long gadgetId;
    private final long programId;
    private final String code;

    public ProgramDetailsRequest(long gadgetId, long programId, String code) {
        this.gadgetId = gadgetId;
        this.programId = programId;
        this.code = code;
    }

    @Override
    public Program loadDataFromNetwork() throws Exception {
        return getService().getProgramDetails(gadgetId, programId, code);
    }
}
