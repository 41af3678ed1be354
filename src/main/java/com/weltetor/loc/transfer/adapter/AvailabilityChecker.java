/*
 * Single-method contract that answers yes or no for a given Android Context, marked with an
 * annotation.
 */
package com.weltetor.loc.transfer.adapter;

import android.content.Context;

@com.didichuxing.foundation.duhffreneiydntnerhiettmqmoxdu.duhffreneiydntnerhietkakybqtdx.duhffreneiydntnerhiettmqmoxdu
public interface AvailabilityChecker {

    boolean isAvailable(Context context);
}
