package testsupport;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back the events that the Omega ("OmegaSDK") and PTracker ("PTracker") stand-ins wrote to the log as
 * "&lt;eventId&gt; &lt;attrs JSON&gt;": the attributes of each event with the given id, oldest first.
 */
public final class TrackedEvents {

    private TrackedEvents() {
    }

    public static List<JsonObject> omega(String eventId) {
        return of("OmegaSDK", eventId);
    }

    public static List<JsonObject> of(String tag, String eventId) {
        List<JsonObject> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(eventId + " ")) {
                events.add(JsonParser.parseString(item.msg.substring(eventId.length() + 1)).getAsJsonObject());
            }
        }
        return events;
    }
}
