/*
 * Fills in the hooks of AbsDialogFragment for the KF-style dialog. It maps the style, the layout,
 * each view and the window settings to kf_dialog resources and ids. The window is centred, uses
 * the platform dialog animation and is 80% of the screen width, so a 1080 px wide screen gives 864
 * px.
 */
package com.didi.sdk.business.view.dialog.kf.dialogfragment

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.R

/**
 * KF风格的弹窗：图标、标题、内容、一行两个按钮和右上角的关闭按钮。
 *
 * @param dialogInfo 弹窗内容信息
 */
class KFDialogFragment(dialogInfo: DialogInfo? = null) : AbsDialogFragment(dialogInfo) {

    override fun getStyle(): Int = R.style.KFDialogStyle

    override fun getLayoutId(): Int = R.layout.kf_dialog_fragment

    /**
     * Each lookup goes through the fragment's view, so before that view exists or after it is
     * destroyed these return null instead of throwing.
     */
    override fun getIconView(): ImageView? = view?.findViewById(R.id.kf_dialog_icon)

    override fun getTitleView(): TextView? = view?.findViewById(R.id.kf_dialog_title)

    override fun getMsgView(): TextView? = view?.findViewById(R.id.kf_dialog_msg)

    override fun getButtonLayout(): ViewGroup? = view?.findViewById(R.id.kf_dialog_btn_layout)

    override fun getCloseBtn(): View? = view?.findViewById(R.id.kf_dialog_close)

    /**
     * Only indexes 0 and 1 have a button; any other index gets null.
     */
    override fun getButtonByIndex(index: Int): TextView? = when (index) {
        0 -> view?.findViewById(R.id.kf_dialog_btn_first)
        1 -> view?.findViewById(R.id.kf_dialog_btn_second)
        else -> null
    }

    /**
     * 高亮按钮用高亮色加粗，其他按钮用普通色。
     */
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {
        // The color and the typeface are both set on every call, so a reused button that loses its
        // highlight goes back to the normal style.
        val color = if (buttonInfo.highlight) R.color.kf_dialog_btn_highlight else R.color.kf_dialog_btn_normal
        button.setTextColor(ContextCompat.getColor(button.context, color))
        button.typeface = if (buttonInfo.highlight) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun getWindowHeightLp(): Int = 0

    /**
     * 屏幕宽度的80%。
     */
    override fun getWindowWidthLp(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun getWindowGravity(): Int = Gravity.CENTER

    override fun getWindowAnimations(): Int = android.R.style.Animation_Dialog
}
