package com.didiglobal.carrot.dns;

/**
 * Marks Rabbit's requests for the app DNS; handed to Rabbit only while DNS is enabled.
 */
public class DnsInterceptor {
}
