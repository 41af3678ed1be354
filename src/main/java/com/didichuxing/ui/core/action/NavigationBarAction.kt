/*
 * Same as ComponentAction: execute forwards the held JSON to the component's update.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

class NavigationBarAction(private val mJSON : JSONObject?) : ComponentAction(mJSON)
