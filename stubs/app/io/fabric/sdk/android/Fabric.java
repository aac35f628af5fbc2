package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash-reporting service's starter, which no reachable registry serves.
 * with() starts no reporting; it only lets the app's start-up call run.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
