/*
 * The default provider builds notifications for the connecting, connected and disconnected states.
 * Without a push config it uses its bundled texts. When a config's provider returns a non-empty
 * string, that string wins; an empty one falls back to the bundled text. tearDown clears the
 * config on the AppInfoHolder singleton so it does not carry into the other test.
 */
package com.didi.sdk.foundation.push.didi.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.push.AppInfoHolder;
import com.didi.sdk.business.api.push.PushConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultPushNotificationProviderTest {

    private final DefaultPushNotificationProvider provider = new DefaultPushNotificationProvider();

    @Before
    public void setUp() {
        BusinessApi.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppInfoHolder.getInstance().setPushConfig(null);
    }

    private static String text(Notification notification) {
        // The notification body is read from the EXTRA_TEXT entry of its extras.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void withoutPushConfigTheBundledTextsAreShown() {
        assertEquals("正在连接服务…", text(provider.createForPushConnecting()));
        assertEquals("服务已连接", text(provider.createForPushConnected()));
        assertEquals("服务已断开，请检查网络", text(provider.createForPushDisconnected()));
    }

    @Test
    public void configuredTextsWinAndEmptyOnesFallBack() {
        AppInfoHolder.getInstance().setPushConfig(new PushConfig(new PushConfig.NotificationConfig(
                new PushConfig.NotificationConfigProvider() {
                    @Override
                    public String getConnectingText() {
                        return "司机服务连接中";
                    }

                    @Override
                    public String getConnectedText() {
                        // An empty string here makes the connected notification fall back to the
                        // bundled "服务已连接".
                        return "";
                    }

                    @Override
                    public String getOfflineText() {
                        return "司机服务已离线";
                    }
                })));
        assertEquals("司机服务连接中", text(provider.createForPushConnecting()));
        assertEquals("服务已连接", text(provider.createForPushConnected()));
        assertEquals("司机服务已离线", text(provider.createForPushDisconnected()));
    }
}
