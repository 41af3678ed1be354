/*
 * Holds the settings for the SDK dialog: the Application, an integer dialog style and an optional
 * Callback that receives button scheme clicks and dialog action parameters. DialogConfig.build
 * hands a DSL block to a fresh Builder, which collects the values through chained setters and
 * creates the immutable config in its build step.
 */
package com.didi.sdk.business.api.model.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    @DialogStyle val dialogStyle: Int,
    val callback: Callback?
) {
    companion object {
        /**
         * The block must call app(...), because Builder.build reads the lateinit app field and
         * throws UninitializedPropertyAccessException if it is unset.
         */
        fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        private lateinit var app: Application
        private var callback: Callback? = null

        /**
         * Falls back to KF (2) when dialogStyle(...) is never called.
         */
        @DialogStyle
        private var dialogStyle: Int = DialogStyle.KF

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun dialogStyle(@DialogStyle dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        /**
         * Leaves callback null if never called; a second call replaces the first.
         */
        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        /**
         * 构建Config
         * */
        fun build(): DialogConfig {
            // Reading the lateinit app here is what fails when app(...) was skipped.
            return DialogConfig(app, dialogStyle, callback)
        }
    }


    interface Callback {
        /**
         * 默认处理SDK按钮的文案跳转
         *
         * @param activity
         * @param buttonInfo
         * */
        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)

        /**
         * 弹窗选项回调
         *
         * @param params 弹窗动作参数
         * */
        fun notifyDialogAction(params: Map<String, Any?>)
    }
}
