/*
 * Loads one participation record of a gadget by its id and returns it as the service gives it.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ProgramParticipationRequest extends BaseRetrofitRequest<Participation> {

    private final long gadgetId;
    /**
     * Boxed Long, so a null id is accepted and passed through unchanged to the service call.
     */
    private final Long participationId;

    public ProgramParticipationRequest(Context context, long gadgetId, Long participationId) {
        this.gadgetId = gadgetId;
        this.participationId = participationId;
    }

    @Override
    public Participation loadDataFromNetwork() throws Exception {
        return getService().getProgramParticipation(gadgetId, participationId);
    }
}
