/*
 * Dagger component built from ApiModule that hands out two LannorenApi bindings, told apart by
 * qualifier name, plus the subscriptions API.
 */
package com.lannoren.appmakerstorenative.di;

import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.SubsApi;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApiModule.class)
public interface ApiComponent {

    /**
     * The qualifier picks which of ApiModule's named LannorenApi providers answers this call.
     */
    @Named(ApiModule.HTTP)
    LannorenApi getApi();

    @Named(ApiModule.HTTPS)
    LannorenApi getSecureApi();

    SubsApi getSubsApi();
}
