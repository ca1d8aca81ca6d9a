/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android, crash reporting service of others):
 * a service that Fabric.with starts. It reports nothing anywhere.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
