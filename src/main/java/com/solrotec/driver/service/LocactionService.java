package com.solrotec.driver.service;

/**
 * The live location service: BDLocactionService's client, keeping each fix in LocationUtil and posting it.
 */
public class LocactionService extends BDLocactionService {
}
