/*
 * Holds one named numeric value as a public key and double.
 */
package com.didi.hawiinav.light.model;

public class LightParam {
    public String key;
    public double value;
}
