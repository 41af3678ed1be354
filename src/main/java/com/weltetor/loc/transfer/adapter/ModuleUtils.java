/*
 * Non-instantiable class: its only member is a private empty constructor.
 */
package com.weltetor.loc.transfer.adapter;

public final class ModuleUtils {

    private ModuleUtils() {
    }
}
