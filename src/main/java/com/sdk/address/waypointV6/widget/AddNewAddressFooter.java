package com.sdk.address.waypointV6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sdk.address.R;
import com.sdk.poibase.PoiSelectParam;

/**
 * The "add a new address" entry at the foot of the address list; it keeps the page's param and
 * the search id the list came from.
 */
public class AddNewAddressFooter extends TextView {

    public String searchId = "";

    private PoiSelectParam poiParam;

    public AddNewAddressFooter(Context context) {
        this(context, null);
    }

    public AddNewAddressFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.poi_one_address_add_new_address);
    }

    public void setPoiParam(PoiSelectParam param) {
        this.poiParam = param;
    }

    public PoiSelectParam getPoiParam() {
        return poiParam;
    }
}
