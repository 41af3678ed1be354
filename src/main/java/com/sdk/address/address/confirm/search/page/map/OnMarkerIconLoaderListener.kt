package com.sdk.address.address.confirm.search.page.map

/**
 * Listener handed to an IMarkerIconLoader for the result of loading a marker icon.
 */
interface OnMarkerIconLoaderListener
