/*
 * Checks, under Robolectric, that PassengerCardTopViewLayout and PassengerCardTopPresenter pass
 * page lifecycle calls on to their component presenters, show a recommendation fetched from the
 * driver API, and arrange their child views. setUp creates an activity, initialises BusinessApi
 * with it, starts DriverApiStub and stores the stub's loopback URL in the request-environment
 * preferences. All of this happens before the presenter exists, so its requests reach the local
 * server. Which components a lifecycle call reached is read only from log lines whose tag ends in
 * "Presenter". tearDown stops the server and clears the current order held by the
 * OrderCacheManager singleton, so one test's order does not carry into the next.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LocationApi;
import com.didi.sdk.business.api.RequestEnvService;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter;
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager;
import com.peltelin.driver.stub.DriverApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassengerCardTopViewLayoutTest {

    /**
     * Local HTTP server for the driver API; port() is read only after start() in setUp.
     */
    private final DriverApiStub stub = new DriverApiStub();
    private FragmentActivity activity;
    private PassengerCardTopViewLayout layout;
    private PassengerCardTopPresenter presenter;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BusinessApi.getInstance().init(activity);
        stub.start();
        // commit() writes synchronously, so the URL is stored before any presenter or request
        // reads it.
        activity.getSharedPreferences(RequestEnvService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RequestEnvService.KEY_API_V1_DRIVER_URL, "http://127.0.0.1:" + stub.port() + "/api/v1/driver").commit();
        layout = new PassengerCardTopViewLayout(activity);
        activity.setContentView(layout);
        presenter = new PassengerCardTopPresenter(activity);
        // The presenter drives the same layout instance that the assertions inspect.
        presenter.setView(layout);
    }

    @After
    public void tearDown() {
        stub.stop();
        OrderCacheManager.getInstance().setCurrentOrder(null);
    }

    /**
     * Keeps only entries whose tag ends with "Presenter" and formats each as tag, space, message.
     * For example, tag SubPassengerInfoPresenter with message onCreatePage becomes
     * "SubPassengerInfoPresenter onCreatePage". Entries keep ShadowLog's order, which the list
     * comparisons depend on.
     */
    private static List<String> lifecycleLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith("Presenter")) {
                logs.add(item.tag + " " + item.msg);
            }
        }
        return logs;
    }

    @Test
    public void pageLifecycleReachesComponentsAndRecommendationIsShown() throws Exception {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o-7";
        // The recommendation text is built from this order id, so the order must be current before
        // onCreatePage.
        OrderCacheManager.getInstance().setCurrentOrder(order);
        RecommendPsgView recommend = layout.findViewById(R.id.passenger_card_top_recommend_view);

        presenter.onCreatePage();
        // Creating the page alone does not show the recommendation; it becomes visible only after
        // resume and a server reply.
        assertEquals(View.GONE, recommend.getVisibility());
        // FlowFreePresenter logs on resume but not on create, so each lifecycle step reaches its
        // own set of components.
        assertEquals(List.of("SubPassengerInfoPresenter onCreatePage", "VoiceAssistantPresenter onCreatePage",
                "ArriveStopoverPointPresenter onCreatePage"), lifecycleLogs());

        // The log is cleared between steps so each assertion sees only that step's calls.
        ShadowLog.clear();
        presenter.onResumePage();
        assertEquals(List.of("FlowFreePresenter onResumePage", "SubPassengerInfoPresenter onResumePage",
                "VoiceAssistantPresenter onResumePage", "ArriveStopoverPointPresenter onResumePage"), lifecycleLogs());
        // Polls for up to 10 seconds, idling the main looper every 5 ms so that posted work can
        // run and set the view visible. If the reply never comes, the loop ends and the assertions
        // below fail.
        for (long end = System.currentTimeMillis() + 10_000;
             recommend.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // The expected text repeats the order id and the LocationApi coordinates that the request
        // sent.
        assertEquals("order o-7 near " + LocationApi.getInstance().getLatitude() + ","
                + LocationApi.getInstance().getLongitude(), recommend.getText().toString());
        assertEquals(View.VISIBLE, recommend.getVisibility());

        ShadowLog.clear();
        presenter.onDestroyPage();
        // Destroy reaches only SubPassengerInfoPresenter.
        assertEquals(List.of("SubPassengerInfoPresenter onDestroyPage"), lifecycleLogs());
    }

    @Test
    public void rowHoldsTheComponentsAndHidesWhileVoiceAssistantShows() {
        View row = layout.findViewById(R.id.passenger_card_top_subs_view_layout);
        int[] inRow = {R.id.passenger_card_top_serial_view, R.id.passenger_card_top_flow_free_view,
                R.id.passenger_card_top_recommend_view, R.id.passenger_card_top_arrive_stopover_point_view};
        // Each of the four views must be a direct child of the row, not nested deeper.
        for (int id : inRow) {
            assertSame(row, layout.findViewById(id).getParent());
        }
        View assistant = layout.findViewById(R.id.passenger_card_top_voice_assistant_view);
        // The voice assistant sits outside the row, directly in the layout, so hiding the row does
        // not hide it.
        assertSame(layout, assistant.getParent());

        // Showing the assistant hides the row, and hiding it brings the row back, with no other
        // call in between.
        assistant.setVisibility(View.VISIBLE);
        assertEquals(View.GONE, row.getVisibility());
        assistant.setVisibility(View.GONE);
        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
