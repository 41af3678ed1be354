package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the TSM service says about an available update of its client.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class UpdateInfo implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public String version;
    public String downloadUrl;
    /** Update type, such as forced or optional. */
    public String type;

    public UpdateInfo() {
    }

    protected UpdateInfo(Parcel in) {
        version = in.readString();
        downloadUrl = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(downloadUrl);
        dest.writeString(type);
    }
}
