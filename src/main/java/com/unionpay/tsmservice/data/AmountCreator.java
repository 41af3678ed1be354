/*
 * Android Parcelable creator for Amount: createFromParcel and newArray forward to typed helpers
 * that call the Amount(Parcel) constructor or allocate an Amount array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
  public final Amount parseAmount(Parcel parcel) {
    return new Amount(parcel);
  }

  /**
   * Slots start null, and a negative size throws NegativeArraySizeException.
   */
  public final Amount[] newAmountArray(int size) {
    return new Amount[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    return parseAmount(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return newAmountArray(size);
  }
}
