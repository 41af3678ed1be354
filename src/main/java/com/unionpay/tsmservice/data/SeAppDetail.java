package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application in the secure element, with its balance.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class SeAppDetail implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

  /** Application identifier (AID). */
  public String appAid;
  public String appName;
  public String appVersion;
  public String balance;

  public SeAppDetail() {
  }

  protected SeAppDetail(Parcel in) {
    appAid = in.readString();
    appName = in.readString();
    appVersion = in.readString();
    balance = in.readString();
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
    dest.writeString(balance);
  }
}
