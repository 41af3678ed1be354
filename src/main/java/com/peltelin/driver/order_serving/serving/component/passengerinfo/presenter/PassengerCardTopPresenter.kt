/*
 * Coordinates the top passenger card by owning five component presenters, all built from the same
 * Context, and passing page lifecycle events on to them. setView links a card layout to this
 * presenter, and setAllPresenterByView binds each component view to its own presenter. Lifecycle
 * events do not reach every presenter: create goes to four of them (not flow free), destroy goes
 * only to the sub-passenger presenter, and resume goes to all five. Getters give callers those
 * same presenter instances.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import android.content.Context

import com.peltelin.driver.order_serving.serving.component.passengerinfo.free.FlowFreePresenter
import com.peltelin.driver.order_serving.serving.component.passengerinfo.free.FlowFreeView
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.presenter.VoiceAssistantPresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopPresenter(val mContext: Context) {

    companion object {
        const val TAG = "PassengerCardTopPresenter => "
    }

    /**
     * Null until setView runs; no method here reads it after it is stored.
     */
    private var mView: PassengerCardTopViewLayout? = null;



    /**
     * All component presenters are created eagerly with this object and live as long as it does.
     */
    private val mSubPsgInfoPresenter = SubPassengerInfoPresenter(mContext)

    //付费
    private val mFlowFreePresenter = FlowFreePresenter(mContext)
    private val mRecommendPsgPresenter = RecommendPsgPresenter(mContext);
    //语音
    private val mVoiceAssistantPresenter = VoiceAssistantPresenter(mContext);
    private val mArriveStopoverPointPresenter = ArriveStopoverPointPresenter(mContext)




    fun setView(view: PassengerCardTopViewLayout){
        // The layout gets this presenter before the reference is stored, so during initPresenter
        // mView still holds its earlier value (null on the first call).
        view.initPresenter(this)
        this.mView = view
    }

    /**
     * 页面创建时通知各组件的presenter
     */
    fun onCreatePage() {
        // The flow-free presenter is left out here, so resume is the first lifecycle call it gets.
        mSubPsgInfoPresenter.onCreatePage()
        mRecommendPsgPresenter.onCreatePage();
        mVoiceAssistantPresenter.onCreatePage()
        mArriveStopoverPointPresenter.onCreatePage()
    }

    fun onDestroyPage() {
        // Only this presenter gets a destroy notification; the other four get none from this
        // class.
        mSubPsgInfoPresenter.onDestroyPage()
    }

    fun onResumePage() {
        mFlowFreePresenter.onResumePage() //切换到前台刷新
        mSubPsgInfoPresenter.onResumePage()
        mRecommendPsgPresenter.onResumePage();
        mVoiceAssistantPresenter.onResumePage()
        mArriveStopoverPointPresenter.onResumePage()
    }



    /**
     * 组件View 初始化完成后调用这个方法 联系 present 和 view
     */
    fun setAllPresenterByView(recommendPsgView: RecommendPsgView, subPsgView: SubPassengerInfoView, flowFreeView: FlowFreeView, assistantView: VoiceAssistantView, arriveView: ArriveStopoverPointView) {

    // Binding is separate from setView, and nothing in this class forces an order between the two
    // calls.
    mRecommendPsgPresenter.setView(recommendPsgView);
        mSubPsgInfoPresenter.setView(subPsgView)
        mFlowFreePresenter.setView(flowFreeView)
        mVoiceAssistantPresenter.setView(assistantView)
        mArriveStopoverPointPresenter.setView(arriveView)
    }

    /**
     * These getters return the instances created at construction, so callers share state with the
     * lifecycle calls above.
     */
    fun getRecommendPsgPresenter(): RecommendPsgPresenter {
        return mRecommendPsgPresenter
    }

    fun getSubPsgPresenter(): SubPassengerInfoPresenter {
        return mSubPsgInfoPresenter
    }

    fun getFlowFreePresenter(): FlowFreePresenter {
        return mFlowFreePresenter
    }

    fun getVoiceAssistantPresenter(): VoiceAssistantPresenter {
        return mVoiceAssistantPresenter
    }

    fun getArrivePointPresenter(): ArriveStopoverPointPresenter{
        return mArriveStopoverPointPresenter
    }
}
