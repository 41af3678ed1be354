/*
 * Receives UI actions with extra arguments and takes a listener for clicks by id.
 */
package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

interface UIHandler {
    fun setUIClickListener(listener: UIClickListener?)
    fun updateUI(action: UIAction, vararg args: Any?)
    interface UIClickListener {
        fun onClick(clickId: String?)
    }
}
