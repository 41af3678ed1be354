package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The status of one card application.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class AppStatus implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusCreator();

  /** Application identifier (AID). */
  public String appAid;
  public String status;

  public AppStatus() {
  }

  AppStatus(Parcel in) {
    appAid = in.readString();
    status = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appAid);
    dest.writeString(status);
  }
}
