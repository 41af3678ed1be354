/*
 * Builds a configurable alert dialog on top of DialogFragment. A DialogInfo given to the
 * constructor or to setDialogInfo is stored in the fragment arguments, and its callbacks are moved
 * into fields. onViewCreated reads it back and fills the icon, title, message, close button and
 * button row that subclasses find in their own layout, with subclasses also supplying style,
 * window size, gravity and animation. Button clicks cancel the optional auto-dismiss countdown and
 * may go through a scheme handler first; if that handler returns true the click is deferred to the
 * next onStart. onDestroyView cancels the timer and drops both callbacks.
 */
package com.didi.sdk.business.view.dialog.kf.dialogfragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DialogConfigManager
import com.didi.sdk.business.api.DialogLogger
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.ClickGuard
import com.didi.sdk.tools.utils.LocalCountDownTimer
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.NetImageView
import kotlin.math.ceil

/**
 * 基于DialogFragment实现的弹窗。
 *
 * @param dialogInfo 弹窗内容信息。
 * @see DialogInfo
 */
abstract class AbsDialogFragment(dialogInfo: DialogInfo?) : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Shared helpers for scheme handling and button ordering; they keep no state of their own.
     */
    companion object {

        /**
         * 保存弹窗信息的DialogInfo对象在Bundle中存储的key。
         */
        protected const val DIALOG_INFO_KEY = "dialog_info"

        /**
         * Prefix for log messages written by showInActivity.
         */
        private const val TAG = "AbsDialogFragment -> "

        /**
         * Always forwards the button to the configured callback's handleButtonSchemeClick. It
         * returns true only for scheme_type -1 with a non-null url that parses, and
         * refreshButtonViews sets -1 for every button with a url. A true result makes the click
         * handling wait until onStart.
         */
        private fun handleButtonScheme(activity: Activity, info: DialogButtonInfo): Boolean {
            // runCatching turns a parse exception into null, so a bad url yields false instead of
            // crashing the click.
            val isSchemeUrl = info.scheme_type == -1 && runCatching {
                info.url?.let { url ->
                    Uri.parse(url)
                }
            }.getOrNull() != null

            // Runs even when the result is false, so any non-zero scheme_type reaches the config
            // callback.
            DialogConfigManager.getInstance().config?.callback?.handleButtonSchemeClick(activity, info)
            return isSchemeUrl
        }

        /**
         * Mutates the given list in place and returns the same instance; null stays null.
         */
        private fun sortButtons(buttonList: ArrayList<DialogButtonInfo>?): ArrayList<DialogButtonInfo>? {
            if (buttonList == null) {
                return null
            }

            // Only the first button with type 2 is considered; later type-2 buttons keep their
            // positions.
            val highlightBtnIndex = buttonList.indexOfFirst { it.type == 2 }

            // 如果有type为2的按钮且不是排在第一位，则将其移到第一位
            if (highlightBtnIndex > 0) {
                // Example: types [1, 3, 2] give index 2, and removeAt plus add(0) yields [2, 1,
                // 3]. Index 0 (already first) or -1 (none) leaves the list unchanged.
                buttonList.add(0, buttonList.removeAt(highlightBtnIndex))
            }

            return buttonList
        }
    }

    /**
     * 按钮点击回调，通过[setDialogInfo]从[DialogInfo.btnClickCallback]取得。
     */
    protected var buttonClickCallBack: DialogServiceProvider.ButtonClickCallback? = null

    /**
     * 关闭按钮点击回调，通过[setDialogInfo]从[DialogInfo.closeClickCallBack]取得。
     */
    protected var closeClickCallBack: DialogInfo.CloseClickCallBack? = null

    /**
     * Holds the constructor value; onViewCreated sets it again from the arguments through
     * parseDialogInfo, so a fragment recreated by the framework has it too.
     */
    private var dialogInfo: DialogInfo? = dialogInfo

    /**
     * Running auto-dismiss countdown, or null. Clicks and onDestroyView cancel it and reset it to
     * null; the finish path does not reset it.
     */
    protected var timer: LocalCountDownTimer? = null

    /**
     * Button handling deferred by a click whose scheme handling returned true; run once and
     * cleared in onStart, and dropped when the close button is clicked.
     */
    protected var tempBtnClickCallback: Runnable? = null

    /**
     * Runs during construction, so a DialogInfo given to the constructor is already in the
     * arguments before the fragment is added.
     */
    init {
        setDialogInfo(dialogInfo)
    }

    /**
     * 获取并解析[DIALOG_INFO_KEY]对应的[DialogInfo]值。
     */
    protected open fun parseDialogInfo(): DialogInfo? {
        // Returns null when there are no arguments or the stored value is not a DialogInfo;
        // onViewCreated then dismisses the dialog.
        return arguments?.getSerializable(DIALOG_INFO_KEY) as? DialogInfo
    }

    /**
     * 设置此弹窗要展示的内容信息。
     */
    fun setDialogInfo(dialogInfo: DialogInfo?) {
        // A null argument changes nothing: existing callbacks and arguments are kept.
        if (dialogInfo != null) {
            closeClickCallBack = dialogInfo.closeClickCallBack
            // The callbacks are cleared from the info before it is serialized into the Bundle.
            // They live only in the fields, so they are not restored with the arguments when the
            // framework recreates the fragment.
            dialogInfo.closeClickCallBack = null
            buttonClickCallBack = dialogInfo.btnClickCallback
            dialogInfo.btnClickCallback = null
            // Replaces any earlier arguments with a Bundle holding only this DialogInfo.
            arguments = bundleOf(DIALOG_INFO_KEY to dialogInfo)
        }
    }

    fun setButtonClickCallback(callback: DialogServiceProvider.ButtonClickCallback?) {
        buttonClickCallBack = callback
    }

    fun setCloseBtnClickCallback(callback: DialogInfo.CloseClickCallBack?) {
        closeClickCallBack = callback
    }

    /**
     * 弹窗主题，用于[Dialog]的构造。
     */
    @StyleRes
    protected abstract fun getStyle(): Int

    /**
     * 内容视图布局id，用于实现构建具体的弹窗对象。
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 获取布局中的图标视图。
     */
    abstract fun getIconView(): ImageView?

    /**
     * 获取布局中的标题视图。
     */
    abstract fun getTitleView(): TextView?

    /**
     * 获取布局中的内容文本视图。
     */
    abstract fun getMsgView(): TextView?

    /**
     * 获取布局中包含所有button的容器布局。
     */
    abstract fun getButtonLayout(): ViewGroup?

    /**
     * 获取布局中的关闭按钮视图，布局中可以没有关闭按钮，此按钮由[DialogInfo.showHeader]控制是否显示。
     */
    abstract fun getCloseBtn(): View?

    /**
     * 根据索引获取对应的button视图。
     */
    protected abstract fun getButtonByIndex(index: Int): TextView?

    /**
     * 根据button的属性[DialogButtonInfo]配置button的视图样式。
     */
    protected abstract fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo)

    /**
     * 窗口的高度，为0时不设置。
     */
    protected abstract fun getWindowHeightLp(): Int

    /**
     * 窗口的宽度，为0时不设置。
     */
    protected abstract fun getWindowWidthLp(): Int

    /**
     * 配置[Window]内容视图的位置。
     */
    protected abstract fun getWindowGravity(): Int

    /**
     * 配置[Window]的展现动画。
     */
    @StyleRes
    protected abstract fun getWindowAnimations(): Int

    /**
     * 是否对按钮进行排序，以保证type为2的按钮在第一个位置。默认值：true。
     */
    protected open fun shouldSortButtons(): Boolean {
        // When true, onViewCreated reorders dialogInfo.button in place with sortButtons.
        return true
    }

    /**
     * 点击窗口外部时是否可以取消弹窗。
     */
    protected open fun couldCanceledOnTouchOutside(): Boolean {
        // Passed to setCanceledOnTouchOutside in onCreateDialog.
        return false
    }

    /**
     * 设置弹窗完成后的倒计时时间变更回调，在[DialogInfo.showTime]设置了大于1000（大于1秒）时生效。
     *
     * @param timeLeftInSecond 剩余时间（秒）。
     * @param timeShownInSecond 已显示时间（秒）。
     */
    protected open fun onDismissTimerTick(timeLeftInSecond: Int, timeShownInSecond: Int) {

    }

    /**
     * Final so every subclass gets the same window setup, driven only by the abstract getters.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), getStyle()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(getLayoutId())
            // Applies when the dialog is cancelable.
            setCanceledOnTouchOutside(couldCanceledOnTouchOutside())
            // The fragment is registered as the cancel listener and as the key listener, so the
            // back key is handled by onKey.
            setOnCancelListener(this@AbsDialogFragment)
            setOnKeyListener(this@AbsDialogFragment)
        }

        // The transparent background lets the layout draw its own shape. A width or height of 0
        // from the subclass leaves the window's existing value in place.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = getWindowGravity()
                getWindowWidthLp().takeIf { it != 0 }?.also {
                    width = it
                }
                getWindowHeightLp().takeIf { it != 0 }?.also {
                    height = it
                }
                windowAnimations = getWindowAnimations()
            }
        }

        return dialog
    }

    /**
     * Inflates the same layout id as the dialog's content, without attaching it to the container,
     * and hands it to onCreateViewImpl before returning.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false).also {
            onCreateViewImpl(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs a click deferred by refreshButtonViews at most once, then clears it so a later
        // start does not repeat it.
        tempBtnClickCallback?.run()
        tempBtnClickCallback = null
    }

    /**
     * Reads the DialogInfo from the arguments rather than the constructor value, so the content
     * survives recreation. The numbered steps fill the views in order, because the title and
     * message results decide how the buttons are refreshed.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogInfo = parseDialogInfo()
        if (dialogInfo == null) {
            // Without content there is nothing to show, so the dialog closes itself.
            dismissAllowingStateLoss()
        } else {
            this.dialogInfo = dialogInfo
            // 1、配置按钮的基本信息
            if (shouldSortButtons()) {
                dialogInfo.button = sortButtons(dialogInfo.button)
            }

            // 2、设置跟DialogFragment相关的属性
            isCancelable = dialogInfo.cancelable

            // 进入弹窗时的tts
            playTtsOnPageShown(dialogInfo.pageShowTts)

            // 自动消失弹窗计时处理
            startDismissTimer(dialogInfo.showTime)

            // 3、刷新关闭按钮
            refreshCloseBtn(dialogInfo.showHeader == 1)

            // 4、刷新Icon布局
            refreshIconView(dialogInfo.icon)

            // 5、刷新标题布局
            var titleGravity = dialogInfo.titleGravity
            // Default gravities from the info, which the icon check below may override.
            var contentGravity = dialogInfo.contentGravity

            // 有icon时，标题和内容水平居中
            if (!StringUtils.isEmpty(dialogInfo.icon)) {
                titleGravity = Gravity.CENTER_HORIZONTAL
                contentGravity = Gravity.CENTER_HORIZONTAL
            }
            // hasTitle is false when the subclass has no title view or the title is empty.
            val hasTitle = refreshTitleView(dialogInfo.title, dialogInfo.highColor, titleGravity)

            // 6、刷新内容布局
            val hasContent =
                refreshMsgView(dialogInfo.content, dialogInfo.highColor, contentGravity, dialogInfo.contentMaxLineCount, hasTitle)

            // 7、刷新button
            refreshButtonViews(dialogInfo.button.takeIf { !it.isNullOrEmpty() }?.toList() ?: createDefaultButtonInfo(), hasTitle, hasContent)

            // The page-show event is tracked each time the view is created.
            dialogInfo.pageShowEvent?.also { trackInfo ->
                EventTracker.getInstance().track(trackInfo.id, trackInfo.paramsMap())
            }

            // Subclass hook, called only after all base content is set.
            onViewCreatedImpl(view, savedInstanceState)
        }
    }

    /**
     * Cancels the countdown and drops the callbacks so that no tick or click result reaches them
     * after the view is gone.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null

        buttonClickCallBack = null
        closeClickCallBack = null

        // 移除dialog的dismiss监听
        dialog?.setOnDismissListener(null)
        super.onDestroyView()
    }

    /**
     * Blank or null text plays nothing and returns null; otherwise it returns the result of
     * playTTSWithAuto.
     */
    protected open fun playTtsOnPageShown(pageShowTts: String?): Int? {
        return pageShowTts?.takeIf { it.isNotBlank() }?.let {
            AppConfig.getInstance().playTTSWithAuto(it, 0)
        }
    }

    /**
     * Starts a countdown only for durations over 1000 ms, so exactly 1000 or null starts none and
     * returns null. A new call replaces the timer field without cancelling an earlier timer.
     */
    protected open fun startDismissTimer(showDurationInMillis: Long?): Unit? {
        return showDurationInMillis?.takeIf { it > 1000 }?.let {
            timer = DismissTimer(it).apply {
                start()
            }
        }
    }

    /**
     * Base behaviour: dismiss, then report onClick(2, 0, null), the same arguments as the back key
     * path in onKey.
     */
    protected open fun handleOnDismissTimerFinish(showDurationInSecond: Long) {
        dismissAllowingStateLoss()
        buttonClickCallBack?.onClick(2, 0, null)
    }

    /**
     * 判断是否存在自动关闭的计时任务
     */
    open fun isDismissTimerExist() = timer != null

    /**
     * 判断自动关闭计时任务是否处于计时中的状态。
     */
    open fun isDismissTimerRunning(): Boolean {
        // False when no timer exists.
        return timer?.isRunning ?: false
    }

    /**
     * @param showCloseBtn 是否显示关闭按钮
     * @return 关闭按钮视图
     */
    protected open fun refreshCloseBtn(showCloseBtn: Boolean): View? {
        // Returns null when the layout has no close button; otherwise the button is shown with a
        // click handler, or hidden.
        return getCloseBtn()?.apply {
            if (showCloseBtn) {
                visibility = View.VISIBLE
                setOnClickListener { it ->
                    if (ClickGuard.isFastClick()) {
                        return@setOnClickListener
                    }

                    // 关闭时清除待执行的按钮回调
                    tempBtnClickCallback = null
                    dismissAllowingStateLoss()
                    timer?.cancel()
                    timer = null
                    // A subclass override returning true suppresses closeIconClick; the page-close
                    // event below is tracked either way.
                    if (!handleOnCloseButtonClicked(it)) {
                        closeClickCallBack?.closeIconClick()
                    }

                    dialogInfo?.pageCloseEvent?.also { trackInfo ->
                        EventTracker.getInstance().track(trackInfo.id, trackInfo.paramsMap())
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * 在onViewCreated中完成弹窗内容设置后调用。
     */
    protected open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    /**
     * @param contentView 加载出的内容视图
     */
    protected open fun onCreateViewImpl(contentView: View) {}

    /**
     * 如果返回false则基类转发事件点击处理，否则拦截以不做任何处理
     */
    protected open fun handleOnButtonClicked(button: TextView, buttonInfo: DialogButtonInfo): Boolean {
        return false
    }

    protected open fun handleOnCloseButtonClicked(it: View): Boolean {
        return false
    }

    /**
     * @param iconImgUrl 展示的icon图片地址
     */
    protected open fun refreshIconView(iconImgUrl: String?): ImageView? {
        // With an icon url the view's visibility is left to FallbackDisplayCallback. Without a
        // url, a holderIcon above 0 is shown from its resource uri, and otherwise the view is
        // hidden.
        return getIconView()?.apply {
            val errorHolderIcon = dialogInfo?.holderIcon ?: 0

            if (!StringUtils.isEmpty(iconImgUrl)) {
                if (this is NetImageView) {
                    // NetImageView loads through its own loadImage; any other ImageView goes
                    // through ImageLoader bound to this fragment.
                    loadImage(iconImgUrl, 0, 0, true, FallbackDisplayCallback(this, errorHolderIcon))
                } else {
                    ImageLoader.display(this@AbsDialogFragment, this, iconImgUrl!!, 0, 0, FallbackDisplayCallback(this, errorHolderIcon))
                }
            } else if (errorHolderIcon > 0) {
                val errorIconUri = ImageLoader.getResourceUri(AppInfo.getInstance().packageName, errorHolderIcon)
                ImageLoader.display(this@AbsDialogFragment, this, errorIconUri, 0)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * @param titleContent 标题的文案内容
     * @param highLightColor 标题中需要高亮的文案颜色配置
     * @return 标题view是否展示出来
     */
    protected open fun refreshTitleView(titleContent: String?, highLightColor: String?, gravity: Int): Boolean {
        // Returns false when there is no title view or the title is empty; in the empty case the
        // view is also hidden.
        return getTitleView()?.run {
            if (!StringUtils.isEmpty(titleContent)) {
                // An empty highLightColor falls back to the app's default highlight color.
                val defaultHighlightColor = if (StringUtils.isEmpty(highLightColor)) {
                    AppInfo.getInstance().getDefaultHighlightColor()
                } else {
                    highLightColor
                }
                text = StringUtils.highlightText(titleContent, defaultHighlightColor)
                (layoutParams as? LinearLayout.LayoutParams)?.also {
                    it.gravity = gravity
                    layoutParams = it
                }
                visibility = View.VISIBLE
                true
            } else {
                visibility = View.GONE
                false
            }
        } ?: false
    }

    /**
     * @param msgContent 内容布局的文案内容
     * @param highLightColor 内容中需要高亮的文案颜色配置
     * @param titleVisible 标题区域是否展示
     * @return 内容区域是否展示
     */
    protected open fun refreshMsgView(msgContent: String?, highLightColor: String?, gravity: Int, maxLineCount: Int, titleVisible: Boolean): Boolean {
        // No message view means no content and the view is left untouched; empty text hides the
        // view.
        val msgView = getMsgView() ?: return false
        if (StringUtils.isEmpty(msgContent)) {
            msgView.visibility = View.GONE
            return false
        }

        return msgView.run {
            val defaultHighlightColor = if (StringUtils.isEmpty(highLightColor)) {
                AppInfo.getInstance().getDefaultHighlightColor()
            } else {
                highLightColor
            }
            text = StringUtils.highlightText(msgContent, defaultHighlightColor)
            (layoutParams as? LinearLayout.LayoutParams)?.also {
                it.gravity = gravity
            }
            // Reassigning layoutParams makes the view pick up the gravity changed above.
            layoutParams = layoutParams

            if (maxLineCount > 0) {
                // Caps the height to maxLineCount lines plus the _2_dp dimension. Example:
                // lineHeight 40 px and 3 lines give 120 px plus that dimension. A count of 0 or
                // less leaves maxHeight unchanged.
                maxHeight = lineHeight * maxLineCount + resources.getDimensionPixelSize(R.dimen._2_dp)
            }
            visibility = View.VISIBLE
            true
        }
    }

    protected open fun createDefaultButtonInfo(): ArrayList<DialogButtonInfo> {
        // Fallback used when the info has no buttons: one highlighted button with the i_know text,
        // type 2 and scheme_type 0, so it goes straight to performHandleButtonClicked.
        return arrayListOf(DialogButtonInfo.Builder().setText(resources.getText(R.string.i_know).toString()).setHighlight(true).setType(2).setSchemeType(0).build())
    }

    /**
     * @param buttonList 最新的button数据
     * @param hasTitle 标题区域是否有展示
     * @param hasContentText 内容区域是否展示
     */
    protected open fun refreshButtonViews(buttonList: List<DialogButtonInfo>, hasTitle: Boolean, hasContentText: Boolean) {
        // List positions map to the subclass's button views by index. An entry without a view is
        // skipped, and views with no matching entry are left as they are.
        buttonList.forEachIndexed { index, info ->
            // 携带Url的按钮将scheme_type置为-1
            if (!StringUtils.isEmpty(info.url)) {
                // Mutates the shared DialogButtonInfo, so handleButtonScheme later sees -1 for
                // every button carrying a url.
                info.scheme_type = -1
            }

            getButtonByIndex(index)?.let { button ->
                button.run {
                    text = info.text
                    visibility = View.VISIBLE
                    refreshButtonStyle(this, info)
                    setOnClickListener {
                        if (ClickGuard.isFastClick()) {
                            return@setOnClickListener
                        }
                        // Any button click stops the auto-dismiss countdown before handling.
                        timer?.cancel()
                        timer = null
                        info.clickEvent?.also {
                            if (!StringUtils.isEmpty(it.id)) {
                                EventTracker.getInstance().track(it.id, it.params)
                            }
                        }

                        // 跳转处理返回true时，按钮点击处理延迟到onStart中执行
                        val isBtnClickNeedUnSafe = if (info.scheme_type != 0) {
                            handleButtonScheme(requireActivity(), info)
                        } else {
                            false
                        }

                        if (isBtnClickNeedUnSafe) {
                            // Deferred handling captures this button and its info, and runs in the
                            // next onStart unless the close button clears it first.
                            tempBtnClickCallback = Runnable {
                                performHandleButtonClicked(this@run, info)
                            }
                        } else {
                            performHandleButtonClicked(this@run, info)
                        }

                        // Notice params are sent immediately, even when the button handling itself
                        // is deferred.
                        if (info.hasNoticeParam()) {
                            info.noticeParam?.takeIf { it.isNotEmpty() }?.also {
                                DialogConfigManager.getInstance().config?.callback?.notifyDialogAction(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 3 keeps the dialog open; every other type dismisses it first. handleOnButtonClicked
     * returning true stops the callback from receiving type, scheme_type and key.
     */
    private fun performHandleButtonClicked(button: TextView, info: DialogButtonInfo) {
        if (info.type != 3) {
            dismissAllowingStateLoss()
        }
        if (!handleOnButtonClicked(button, info)) {
            buttonClickCallBack?.onClick(info.type, info.scheme_type, info.key)
        }
    }

    /**
     * Returns null when the activity is finishing or when any Throwable escapes. A failure inside
     * show is only logged, and this is still returned.
     */
    open fun showInActivity(activity: FragmentActivity): AbsDialogFragment? {
        return try {
            // activity未结束时才展示弹窗
            if (!ActivityUtils.isFinishing(activity)) {
                try {
                    // The tag includes hashCode so separate instances get separate tags in the
                    // fragment manager.
                    show(activity.supportFragmentManager, "AbsDialogFragment" + hashCode())
                } catch (e: Exception) {
                    DialogLogger.getInstance().error(TAG, "展示弹窗失败！", e)
                }
                this
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }

    }

    /**
     * 弹窗是否已添加且未隐藏。
     */
    fun isShowing(): Boolean {
        // True once the fragment is added and not hidden; it does not check the dialog window
        // itself.
        return isAdded && !isHidden
    }

    /**
     * Consumes the back key even when the dialog is not cancelable, so back does nothing in that
     * case. A cancelable dialog dismisses and reports onClick(2, 0, null); other keys pass
     * through.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCancelable) {
                super.dismiss()
                buttonClickCallBack?.onClick(2, 0, null)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * @param millis 倒计时执行总时长，单位：毫秒。
     */
    private inner class DismissTimer(millis: Long) : LocalCountDownTimer(millis, 1000) {

        // 向下取整，例如总时长传入2100ms，则计算后的showDurationInSecond=2s
        val showDurationInSecond = millis / 1000

        override fun onTick(millisUntilFinished: Long) {
            callOnDismissTimerTick(millisUntilFinished)
        }

        override fun onFinish() {
            handleOnDismissTimerFinish(showDurationInSecond)
        }

        /**
         * Reported through the same path as a regular tick.
         */
        override fun onZeroTimeTick(millisUntilFinished: Long) {
            callOnDismissTimerTick(millisUntilFinished)
        }

        /**
         * Example: a 5000 ms timer gives showDurationInSecond 5. A tick at 3900 ms left gives
         * ceil(3.9) = 4 seconds left and 5 - 4 = 1 second shown.
         */
        private fun callOnDismissTimerTick(millisUntilFinished: Long) {
            // 向上取整，例如总时长传入1900ms，则计算后的timeLeftInSecond=2s
            val timeLeftInSecond = ceil(millisUntilFinished * 1F / 1000L)
            val timeShownInSecond = showDurationInSecond - timeLeftInSecond
            onDismissTimerTick(timeLeftInSecond.toInt(), timeShownInSecond.toInt())
        }
    }

    /**
     * Shows the view on success. On failure it shows holderIcon when one is set, or hides the
     * view; the returned boolean is handed back to ImageLoader.
     */
    private class FallbackDisplayCallback(private val imageView: ImageView, @DrawableRes private val errorHolderIcon: Int) : ImageLoader.DisplayCallback {
        override fun onLoadSucceed(drawable: Drawable?): Boolean {
            imageView.visibility = View.VISIBLE
            return false
        }

        override fun onLoadFail(): Boolean {
            if (errorHolderIcon > 0) {
                val errorIconUri = ImageLoader.getResourceUri(AppInfo.getInstance().packageName, errorHolderIcon)
                // This display call passes no callback, so a failing holder icon does not re-enter
                // this class.
                ImageLoader.display(imageView, errorIconUri, 0)
                imageView.visibility = View.VISIBLE
                return true
            } else {
                imageView.visibility = View.GONE
                return false
            }
        }

    }
}
