/*
 * Posts a RequestAccessModel through LannorenApi.requestAccess and returns the answer parsed as an
 * ErrorResponse, the same type that carries the server's error body, unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class RequestAccessToAppRequest extends BaseRetrofitRequest<ErrorResponse> {

    private RequestAccessModel requestAccessModel;

    public RequestAccessToAppRequest(RequestAccessModel requestAccessModel) {
        this.requestAccessModel = requestAccessModel;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        return getService().requestAccess(requestAccessModel);
    }
}
