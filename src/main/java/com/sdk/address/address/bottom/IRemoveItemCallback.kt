/*
 * Callback for removing a single address item, where the address may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

interface IRemoveItemCallback {
    fun removeItem(address: RpcPoi?)
}
