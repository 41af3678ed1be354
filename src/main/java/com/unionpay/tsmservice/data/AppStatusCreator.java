/*
 * Android Parcelable creator for AppStatus: the untyped Creator methods forward to typed helpers
 * that call the AppStatus(Parcel) constructor or allocate AppStatus arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
  public final AppStatus parseAppStatus(Parcel parcel) {
    return new AppStatus(parcel);
  }

  /**
   * A negative size throws NegativeArraySizeException, and every slot starts null.
   */
  public final AppStatus[] newAppStatusArray(int size) {
    return new AppStatus[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    return parseAppStatus(parcel);
  }

  @Override
  public final Object[] newArray(int size) {

    return newAppStatusArray(size);
  }
}
