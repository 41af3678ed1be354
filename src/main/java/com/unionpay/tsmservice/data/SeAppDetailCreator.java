/*
 * Android Parcelable creator for SeAppDetail: the untyped Creator methods forward to typed helpers
 * that call the SeAppDetail(Parcel) constructor or allocate SeAppDetail arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
  public final SeAppDetail parseDetail(Parcel parcel) {
    return new SeAppDetail(parcel);
  }

  /**
   * Every slot starts null, and a negative size throws NegativeArraySizeException.
   */
  public final SeAppDetail[] newDetailArray(int size) {
    return new SeAppDetail[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    return parseDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size) {

    return newDetailArray(size);
  }
}
