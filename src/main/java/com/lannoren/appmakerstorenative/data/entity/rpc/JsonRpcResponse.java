/*
 * Response type with no fields, so nothing in a reply is kept when the reply is mapped onto it.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc;

public class JsonRpcResponse {
}
