/*
 * JSON-RPC request shape: method is set at construction, id starts at 0 and params stays null
 * until assigned.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc;

import java.util.Map;

public class JsonRpcRequest {
    public int id;
    public String method;
    public Map<String, String> params;

    public JsonRpcRequest(String method) {
        this.method = method;
    }
}
