/*
 * Footer view for the address list that shows or hides three sections: a map-select entrance, an
 * add-new-address entry and a blank area for wrong reports. Both constructors inflate the layout
 * and bind the views, so every setter works right after construction. init stores the select param
 * that setAddNewAddressEnable later forwards, so call init first.
 */
package com.sdk.address.address.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.address.waypointV6.widget.AddNewAddressFooter
import com.sdk.poibase.PoiSelectParam

class BottomAddressRvFooterLayout : LinearLayout {
    private lateinit var mapSelectEntranceView: ViewGroup
    private lateinit var mAddNewAddressFooter: AddNewAddressFooter
    private lateinit var wrongReportBlank: View
    private var poiSelectParam: PoiSelectParam<*, *>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_address_rv_footer_view, this)
        mapSelectEntranceView =
            findViewById<View>(R.id.poi_one_address_rv_footer_map_select_entrance) as ViewGroup
        mAddNewAddressFooter =
            findViewById<View>(R.id.poi_one_address_rv_footer_new_address) as AddNewAddressFooter
        wrongReportBlank =
            findViewById<View>(R.id.poi_one_address_rv_footer_wrong_report_blank)

    }

    fun init(param: PoiSelectParam<*, *>?) {
        this.poiSelectParam = param
    }

    /**
     * 地图选点入口是否展示
     */
    fun setMapEntranceViewEnable(enable: Boolean) {
        if (enable) {
            mapSelectEntranceView.visibility = VISIBLE
        } else {
            mapSelectEntranceView.visibility = GONE
        }
    }

    fun setMapEntranceViewClickListener(listener: OnClickListener) {
        mapSelectEntranceView.setOnClickListener(listener)
    }

    /**
     * 添加新地址入口是否展示
     */
    fun setAddNewAddressEnable(
        enable: Boolean,
        helper: NestScrollViewExposeHelper,
        searchId: String = ""
    ) {
        // Showing the footer also pushes the current param and searchId to it and registers it
        // with the exposure helper; hiding it removes it from the helper again.
        if (enable) {
            mAddNewAddressFooter.visibility = VISIBLE
            // This passes null if init was never called.
            mAddNewAddressFooter.setPoiParam(poiSelectParam)
            mAddNewAddressFooter.searchId = searchId
            helper.addExposeView(mAddNewAddressFooter)
        } else {
            mAddNewAddressFooter.visibility = GONE
            helper.removeExposeView(mAddNewAddressFooter)
        }
    }

    fun setWrongReportBlankEnable(enable: Boolean) {
        if (enable) {
            wrongReportBlank.setVisibility(VISIBLE)
        } else {
            wrongReportBlank.setVisibility(GONE)
        }
    }

    companion object {
        private const val TAG = "BottomAddressRvFooterLayout"
    }
}
