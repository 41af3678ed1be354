/*
 * Data types a dialog service consumes. DialogInfo carries title, content, buttons, tracking
 * events and display options. DialogInfo, EventInfo and DialogButtonInfo are all Serializable. The
 * click and close callbacks are transient, so after deserialization both are null and must be set
 * again.
 */
package com.didi.sdk.business.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗服务的数据结构：弹窗内容、按钮与回调。
 */
public interface DialogServiceProvider {

    /**
     * 按钮点击回调。
     */
    interface ButtonClickCallback {

        /**
         * @param type       按钮类型
         * @param schemeType 跳转类型
         * @param key        按钮标识
         */
        void onClick(int type, int schemeType, String key);
    }

    /**
     * 弹窗内容信息。回调不参与序列化。
     */
    class DialogInfo implements Serializable {

        /**
         * Kept at 1 so serialized instances stay readable while the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;

        public transient CloseClickCallBack closeClickCallBack;

        public transient ButtonClickCallback btnClickCallback;

        /**
         * Declared as ArrayList, which is Serializable, rather than List, so the field type itself
         * can be serialized.
         */
        public ArrayList<DialogButtonInfo> button;

        public boolean cancelable;

        /**
         * 弹窗展示时播报的文字。
         */
        public String pageShowTts;

        /**
         * 弹窗展示时长，单位：毫秒；大于1000时到时自动关闭。
         */
        public long showTime;

        /**
         * 为1时展示关闭按钮。
         */
        public int showHeader;

        public String icon;

        /**
         * 图标加载失败时展示的图片资源id，0为没有。
         */
        public int holderIcon;

        public int titleGravity;

        public int contentGravity;

        public String title;

        public String content;

        /**
         * 文案中高亮文字的颜色，为空时取默认高亮色。
         */
        public String highColor;

        /**
         * 内容最多展示的行数，0为不限。
         */
        public int contentMaxLineCount;

        public EventInfo pageShowEvent;

        public EventInfo pageCloseEvent;

        /**
         * 关闭按钮点击回调。
         */
        public interface CloseClickCallBack {
            void closeIconClick();
        }

        /**
         * 埋点事件。
         */
        public static class EventInfo implements Serializable {

            private static final long serialVersionUID = 1L;

            public String id;

            /**
             * Declared as HashMap, which is Serializable; serialization still fails if a stored
             * value is not Serializable.
             */
            public HashMap<String, Object> params;

            /**
             * Stores params as given; null is allowed and is handled by paramsMap.
             */
            public EventInfo(String id, HashMap<String, Object> params) {
                this.id = id;
                this.params = params;
            }

            public Map<String, Object> paramsMap() {
                // Returns an empty read-only map when params is null, so callers can iterate
                // without a null check; writes to that map throw.
                return params != null ? params : Collections.<String, Object>emptyMap();
            }
        }

        /**
         * 弹窗按钮信息。
         */
        public static class DialogButtonInfo implements Serializable {

            private static final long serialVersionUID = 1L;

            public String text;

            /**
             * 为2时为主按钮（排在首位）；为3时点击后弹窗不关闭。
             */
            public int type;

            /**
             * 跳转类型，0为不跳转；带url的按钮为-1。
             */
            public int scheme_type;

            public String url;

            public String key;

            public boolean highlight;

            public EventInfo clickEvent;

            /**
             * 点击后通知给{@link com.didi.sdk.business.api.model.dialog.DialogConfig.Callback#notifyDialogAction}的参数。
             */
            public HashMap<String, Object> noticeParam;

            public boolean hasNoticeParam() {
                // True for any non-null map, including an empty one.
                return noticeParam != null;
            }

            /**
             * Fills only text, highlight, type and scheme_type; url, key, clickEvent and
             * noticeParam stay null. An unset type or scheme type is 0, which means a button with
             * no jump.
             */
            public static class Builder {

                private String text;

                private boolean highlight;

                private int type;

                private int schemeType;

                public Builder setText(String text) {
                    this.text = text;
                    return this;
                }

                public Builder setHighlight(boolean highlight) {
                    this.highlight = highlight;
                    return this;
                }

                public Builder setType(int type) {
                    this.type = type;
                    return this;
                }

                public Builder setSchemeType(int schemeType) {
                    this.schemeType = schemeType;
                    return this;
                }

                public DialogButtonInfo build() {
                    // Each build returns a new instance, so one builder can produce several
                    // buttons.
                    DialogButtonInfo info = new DialogButtonInfo();
                    info.text = text;
                    info.highlight = highlight;
                    info.type = type;
                    info.scheme_type = schemeType;
                    return info;
                }
            }
        }
    }
}
