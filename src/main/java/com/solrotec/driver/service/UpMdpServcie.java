package com.solrotec.driver.service;

/**
 * The ALCT invoice service MainActivity starts: FPServcie's 10 s fetch-and-confirm loop.
 */
public class UpMdpServcie extends FPServcie {
}
