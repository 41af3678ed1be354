package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppStatus other = (AppStatus) o;
    return Objects.equals(appAid, other.appAid)
        && Objects.equals(status, other.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appAid, status);
  }
}
