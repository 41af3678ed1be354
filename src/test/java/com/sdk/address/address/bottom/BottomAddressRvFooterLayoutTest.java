/*
 * Checks the three optional rows of BottomAddressRvFooterLayout: the add-new-address entry, the
 * map-select entrance and the wrong-report blank. The footer sits inside a ScrollView watched by
 * NestScrollViewExposeHelper, which appends each view it reports as exposed to the exposed list.
 * The main looper is idled after setup and after each change to the add-new-address entry so that
 * layout and the exposure check can run before the assertions.
 */
package com.sdk.address.address.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.sdk.address.R;
import com.sdk.address.util.NestScrollViewExposeHelper;
import com.sdk.address.waypointV6.widget.AddNewAddressFooter;
import com.sdk.poibase.PoiSelectParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomAddressRvFooterLayoutTest {

    private final List<View> exposed = new ArrayList<>();
    private BottomAddressRvFooterLayout footer;
    private NestScrollViewExposeHelper helper;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        footer = new BottomAddressRvFooterLayout(activity);
        scroll.addView(footer);
        activity.setContentView(scroll);
        // exposed::add collects the views in the order the helper reports them.
        helper = new NestScrollViewExposeHelper(scroll, exposed::add);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addNewAddressEntryGetsParamAndSearchIdAndIsExposedWhileEnabled() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // init hands over the param that the entry later exposes through getPoiParam.
        footer.init(param);
        AddNewAddressFooter entry = footer.findViewById(R.id.poi_one_address_rv_footer_new_address);
        // The entry stays hidden until setAddNewAddressEnable turns it on.
        assertEquals(View.GONE, entry.getVisibility());

        footer.setAddNewAddressEnable(true, helper, "search-1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals(footer.getContext().getString(R.string.poi_one_address_add_new_address), entry.getText().toString());
        assertSame(param, entry.getPoiParam());
        assertEquals("search-1", entry.searchId);
        // Enabling once reports the entry exactly once.
        assertEquals(List.of(entry), exposed);

        // Disabling hides the entry. Enabling it again reports it a second time and replaces the
        // search id, going from "search-1" to "search-2".
        footer.setAddNewAddressEnable(false, helper, "search-1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, entry.getVisibility());
        footer.setAddNewAddressEnable(true, helper, "search-2");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(entry, entry), exposed);
        assertEquals("search-2", entry.searchId);
    }

    @Test
    public void mapEntranceAndWrongReportBlankShowAndHide() {
        View entrance = footer.findViewById(R.id.poi_one_address_rv_footer_map_select_entrance);
        View blank = footer.findViewById(R.id.poi_one_address_rv_footer_wrong_report_blank);
        List<View> clicked = new ArrayList<>();
        // The listener receives the clicked view itself.
        footer.setMapEntranceViewClickListener(clicked::add);

        // These two setters change visibility at once; no looper idle is needed before the
        // assertions.
        footer.setMapEntranceViewEnable(false);
        footer.setWrongReportBlankEnable(true);
        assertEquals(View.GONE, entrance.getVisibility());
        assertEquals(View.VISIBLE, blank.getVisibility());

        footer.setMapEntranceViewEnable(true);
        footer.setWrongReportBlankEnable(false);
        assertEquals(View.VISIBLE, entrance.getVisibility());
        assertEquals(View.GONE, blank.getVisibility());
        entrance.performClick();
        assertEquals(List.of(entrance), clicked);
    }
}
