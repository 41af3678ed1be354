/*
 * Android Parcelable creator for AppDetail: the untyped Creator methods forward to typed helpers
 * that build AppDetail from a Parcel or allocate AppDetail arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
  public final AppDetail parseAppDetail(Parcel parcel) {
    return new AppDetail(parcel);
  }

  public final AppDetail[] newAppDetailArray(int size) {
    return new AppDetail[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Each call reads a fresh AppDetail from the parcel's current position.
    return parseAppDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size) {

    return newAppDetailArray(size);
  }
}
