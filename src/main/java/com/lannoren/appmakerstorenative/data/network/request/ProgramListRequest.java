package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The programs of a gadget, or (userPrograms) the signed-in user's own: those opened by a code or started. */
public class ProgramListRequest extends BaseRetrofitRequest<Program.ProgramsList> {

    private final long gadgetId;
    private final boolean userPrograms;

    public ProgramListRequest(long gadgetId, boolean userPrograms) {
        this.gadgetId = gadgetId;
        this.userPrograms = userPrograms;
    }

    @Override
    public Program.ProgramsList loadDataFromNetwork() throws Exception {
        return userPrograms ? getService().getUserPrograms(gadgetId) : getService().getPrograms(gadgetId);
    }
}
