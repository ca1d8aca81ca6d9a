/*
 * Sends an email address to a gadget's email list through LannorenApi.createEmailListItem and
 * hands back what that call returns, typed as this request class.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class CreateEmailListItemRequest extends BaseRetrofitRequest<CreateEmailListItemRequest> {

    private long gadgetId;
    private String email;

    public CreateEmailListItemRequest(long gadgetId, String email) {
        this.gadgetId = gadgetId;
        this.email = email;
    }

    @Override
    public CreateEmailListItemRequest loadDataFromNetwork() throws Exception {
        return getService().createEmailListItem(gadgetId, email);
    }
}
