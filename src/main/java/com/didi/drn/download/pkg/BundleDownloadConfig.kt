/*
 * Declares a single internal string constant shared across this module.
 */
package com.didi.drn.download.pkg

internal const val TAG = "DRN-Bundle-Download"
