/*
 * Mutable holder for one voice message with its text, type, voice type, path and event id. Only
 * the text and a finished flag can change after construction, and the flag starts false.
 */
package com.didi.map.sdk.assistant.business;

public class VoiceMessage {
    private int type;
    private int voiceType;
    private String text;
    private String path;
    private String eventId;
    private boolean finished;

    /**
     * This constructor leaves type and voiceType at 0 and path and eventId null.
     */
    public VoiceMessage(String text) {
        this.text = text;
    }

    /**
     * voiceType stays 0 here. The next constructor is the one that sets it.
     */
    public VoiceMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceMessage(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints every field but finished, for example "(type:1, text:hi, path:null, eventId:e1,
        // voiceType:0)".
        return "(type:" + type + ", text:" + text + ", path:" + path + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
