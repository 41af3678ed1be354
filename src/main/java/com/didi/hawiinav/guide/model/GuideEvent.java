/*
 * Guide event record holding distance, toll info, display texts, item lists, route geometry lists
 * and a Route reference, along with fixed Chinese maneuver phrases and toll codes. equals decides
 * equality from toll type, distance, mode, tag, four text fields and the guideItems and extraItems
 * lists. It does not compare status, index, the road names, tollDescription, pathItems, the point,
 * node and segment lists, or the route. setTollType keeps tollDescription in step with tollType.
 */
package com.didi.hawiinav.guide.model;

import com.didi.hawiinav.core.model.car.Route;
import com.didi.hawiinav.core.model.car.RouteNode;
import com.didi.hawiinav.core.model.car.RoutePoint;
import com.didi.hawiinav.core.model.car.RouteSegment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class GuideEvent extends GuideRecord {

    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String START_POINT = "起点";
    public static final String STRAIGHT = "直行";
    public static final String END_POINT = "终点";
    public static final int ACTION_NONE = 0;
    public static final String VIA_POINT = "途经点";
    public static final String KEEP_RIGHT = "靠右";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String SLIGHT_RIGHT = "偏右转";
    public static final String TURN_RIGHT = "右转";
    public static final String LEFT_TURN_AROUND = "左转调头";
    public static final String BACK_RIGHT = "向右后方行驶";
    public static final String FORWARD_RIGHT = "向右前方行驶";
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String U_TURN_LEFT = "左后转";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String KEEP_LEFT = "靠左";
    public static final String U_TURN_RIGHT = "右后转";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String SLIGHT_LEFT = "偏左转";
    public static final int TOLL_FULL = 1;
    public static final int TOLL_PARTIAL = 2;
    public static final String TURN_LEFT = "左转";
    public static final String BACK_LEFT = "向左后方行驶";
    public static final String FORWARD_LEFT = "向左前方行驶";
    public int status;
    public int index;
    public int distance;
    /**
     * Assigning this field directly leaves tollDescription unchanged; setTollType updates both.
     */
    public int tollType = 0;
    public String tollDescription = "";
    public String guideText = "";
    public String nameText = "";
    public String roadName;
    public String nextRoadName;
    public String detailText = "";
    public String iconName = "";
    /**
     * Compared element by element in order, so the same items in a different order make two events
     * unequal.
     */
    public ArrayList<GuideItem> guideItems;
    public ArrayList<GuideItem> pathItems;
    public ArrayList<GuideItem> extraItems;
    public boolean isCrossing = false;
    public ArrayList<RoutePoint> lanePoints;
    public ArrayList<RoutePoint> branchPoints;
    public ArrayList<RouteNode> nodes;
    public ArrayList<RouteSegment> segments;
    private Route route;

    @Override
    public boolean equals(Object obj) {
        // A null or non-GuideEvent argument is left to the inherited equals.
        if (obj == null || !(obj instanceof GuideEvent)) {
            return super.equals(obj);
        }
        boolean ret = true;
        GuideEvent event = (GuideEvent) obj;
        // mode and tag are inherited; the strings are compared through the argument's equals, and
        // any single mismatch ends the check.
        if (event.tollType != this.tollType || event.distance != this.distance || event.mode != this.mode
                || !event.iconName.equals(this.iconName) || !event.guideText.equals(this.guideText)
                || !event.detailText.equals(this.detailText) || !event.nameText.equals(this.nameText)
                || !event.tag.equals(this.tag)) {
            return false;
        }
        // Item comparison runs only when both sides have guideItems; if either list is null this
        // block is skipped, so a null list matches any list.
        if (!(event.guideItems == null || this.guideItems == null)) {
            if (event.guideItems.size() != this.guideItems.size()) {
                return false;
            }
            for (int i = 0; i < event.guideItems.size(); i++) {
                GuideItem otherItem = event.guideItems.get(i);
                GuideItem ownItem = this.guideItems.get(i);
                // Slots that are null on both sides match; a null on only one side fails.
                if (otherItem != null || ownItem != null) {
                    if (otherItem == null || ownItem == null) {
                        return false;
                    }
                    // Labels must match before GuideItem.equals decides the rest.
                    if (otherItem.label.equals(ownItem.label)) {
                        if (!otherItem.equals(ownItem)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
        // extraItems follows the same rule: a null list on either side returns true without
        // checking any elements.
        if (event.extraItems == null || this.extraItems == null) {
            return ret;
        }
        if (event.extraItems.size() != this.extraItems.size()) {
            return false;
        }
        for (int i = 0; i < event.extraItems.size(); i++) {
            GuideItem otherItem = event.extraItems.get(i);
            GuideItem ownItem = this.extraItems.get(i);
            if (otherItem == null && ownItem == null) {
                continue;
            } else if (otherItem == null || ownItem == null) {
                return false;
            } else {
                if (otherItem.label.equals(ownItem.label)) {
                    if (!otherItem.equals(ownItem)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        // ret is never reassigned, so reaching here means every check passed.
        return ret;
    }

    public void setTollType(int type) {
        this.tollType = type;
        // For example, 1 gives the whole-road toll text, 2 the partial-road text, and 0 or any
        // other code an empty description.
        if (type == TOLL_FULL) {
            this.tollDescription = "全路段收费";
        } else if (type == TOLL_PARTIAL) {
            this.tollDescription = "部分路段收费";
        } else {
            this.tollDescription = "";
        }
    }

    /**
     * Kept by reference; equals ignores it.
     */
    public void setRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return this.route;
    }

    @Override
    public void readFrom(DataInputStream dataInputStream) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutputStream) throws Exception {
    }

    public void readExtra(DataInputStream dataInputStream) throws Exception {
    }
}
