/*
 * Looks up a gadget's program by access code alone, without a program id, and returns the
 * service's Program unchanged. ProgramDetailsRequest is the variant that also takes the id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ProgramDetailsByCodeRequest extends BaseRetrofitRequest<Program> {

    private final long gadgetId;
    private final String code;

    public ProgramDetailsByCodeRequest(long gadgetId, String code) {
        this.gadgetId = gadgetId;
        this.code = code;
    }

    @Override
    public Program loadDataFromNetwork() throws Exception {
        return getService().getProgramByCode(gadgetId, code);
    }
}
