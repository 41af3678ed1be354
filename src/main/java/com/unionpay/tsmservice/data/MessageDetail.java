package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message the TSM service sent about a card application.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class MessageDetail implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String msgId;
    public String title;
    public String content;
    public String sendTime;

    public MessageDetail() {
    }

    MessageDetail(Parcel in) {
        msgId = in.readString();
        title = in.readString();
        content = in.readString();
        sendTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(sendTime);
    }
}
