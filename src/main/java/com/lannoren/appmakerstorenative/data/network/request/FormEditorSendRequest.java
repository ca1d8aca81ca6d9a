/*
 * Sends a gadget id and a map of string fields through getService().formEditorSendRequest, keeping
 * both from construction until loadDataFromNetwork runs; the Void type means no response data.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

import java.util.Map;

public class FormEditorSendRequest extends BaseRetrofitRequest<Void> {

    private long gadgetId;
    private Map<String, String> fields;

    public FormEditorSendRequest(long gadgetId, Map<String, String> fields) {
        this.gadgetId = gadgetId;
        this.fields = fields;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        return getService().formEditorSendRequest(gadgetId, fields);
    }
}
