package com.solrotec.driver.utils;

/**
 * Holder for the splash-ad click-eye state; the splash screen keeps a field of this type only.
 */
public class SplashClickEyeManager {
}
