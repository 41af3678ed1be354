/*
 * Builds the top area of the passenger card by inflating a layout into this LinearLayout and
 * looking up six child views from it. The init block inflates first, then does the lookups, then
 * attaches the voice assistant listener. That listener toggles the sub-views row on its own, with
 * no presenter involved. The other five views are handed to a presenter only when initPresenter is
 * called after construction.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.passengerinfo.free.FlowFreeView
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantListeners
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This row is never passed to the presenter; only the voice assistant listener below changes
     * its visibility.
     */
    private var subsViewLayout: LinearLayout
    private var recommendView: RecommendPsgView
    private var serialView: SubPassengerInfoView
    private var flowFreeView: FlowFreeView
    private var voiceAssistantView: VoiceAssistantView
    private var stopoverPointView: ArriveStopoverPointView
    
    init {
        // Passing true for attachToRoot adds the inflated children directly under this view. The
        // inflate call must run before the findViewById calls, because the non-null fields below
        // would otherwise get no view.
        LayoutInflater.from(context).inflate(R.layout.hh_order_serving_passenger_card_top_view, this, true)
        subsViewLayout = findViewById(R.id.passenger_card_top_subs_view_layout)
        recommendView = findViewById(R.id.passenger_card_top_recommend_view)
        serialView = findViewById(R.id.passenger_card_top_serial_view)
        flowFreeView = findViewById(R.id.passenger_card_top_flow_free_view)
        voiceAssistantView = findViewById(R.id.passenger_card_top_voice_assistant_view)
        stopoverPointView = findViewById(R.id.passenger_card_top_arrive_stopover_point_view)
        
        bindVoiceAssistant()
    }

    private fun bindVoiceAssistant() {
        voiceAssistantView.setVoiceStateListener(object : VoiceAssistantListeners.VoiceStateListener {
            // GONE, unlike INVISIBLE, also frees the row's space in the layout while the assistant
            // is visible.
            override fun onAssistantStateChanged(visible: Boolean) {
                // The sub-views row is hidden while the voice assistant is shown
                if (visible) {
                    subsViewLayout.visibility = View.GONE
                } else {
                    subsViewLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * A null presenter makes this a no-op, leaving the views unbound.
     */
    fun initPresenter(presenter: PassengerCardTopPresenter?) {
        presenter?.setAllPresenterByView(
            recommendView,
            serialView,
            flowFreeView,
            voiceAssistantView,
            stopoverPointView
        )
    }
}
