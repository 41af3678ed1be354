package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure element's application list.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class SeAppListItem implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<SeAppListItem> CREATOR = new SeAppListItemCreator();

  /** Application identifier (AID). */
  public String appAid;
  public String appName;
  public String status;

  public SeAppListItem() {
  }

  SeAppListItem(Parcel in) {
    appAid = in.readString();
    appName = in.readString();
    status = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appAid);
    dest.writeString(appName);
    dest.writeString(status);
  }
}
