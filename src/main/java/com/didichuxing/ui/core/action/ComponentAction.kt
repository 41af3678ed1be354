/*
 * Base action that hands its stored JSON and the callback to a component's update.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {
    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        // With a null component, execute does nothing.
        component?.update(mJSON, callback)
    }
}
