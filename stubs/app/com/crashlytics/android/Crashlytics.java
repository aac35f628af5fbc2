package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting kit, which no reachable registry serves. It reports nothing:
 * it only lets SplashScreenActivity hand a kit to Fabric.with as the app does.
 */
public class Crashlytics {
}
