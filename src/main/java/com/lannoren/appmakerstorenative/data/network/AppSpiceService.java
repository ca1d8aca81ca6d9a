package com.lannoren.appmakerstorenative.data.network;

import android.app.Application;

import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;

/** The RoboSpice service that runs the requests of every {@link AppSpiceManager}; nothing is cached. */
public class AppSpiceService extends SpiceService {

    @Override
    public CacheManager createCacheManager(Application application) {
        return new CacheManager();
    }
}
