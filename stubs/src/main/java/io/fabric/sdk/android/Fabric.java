/*
 * Stand-in for Fabric (io.fabric.sdk.android, crash reporting service of others): with() only
 * keeps the kits it was given; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private final List<Kit> mKits;

    private Fabric(List<Kit> kits) {
        mKits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        // Builds a new instance on every call; real Fabric keeps the first one.
        return new Fabric(Arrays.asList(kits));
    }
}
