/*
 * Stand-in for Crashlytics (com.crashlytics.android, crash reporting service of others):
 * the kit handed to Fabric.with. It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
