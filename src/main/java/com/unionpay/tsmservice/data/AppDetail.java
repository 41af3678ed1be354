package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card application on the device, as the TSM service describes it.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class AppDetail implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AppDetail> CREATOR = new AppDetailCreator();

  /** Application identifier (AID). */
  public String appAid;
  public String appName;
  public String appVersion;
  public String issuerName;

  public AppDetail() {
  }

  AppDetail(Parcel in) {
    appAid = in.readString();
    appName = in.readString();
    appVersion = in.readString();
    issuerName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appAid);
    dest.writeString(appName);
    dest.writeString(appVersion);
    dest.writeString(issuerName);
  }
}
