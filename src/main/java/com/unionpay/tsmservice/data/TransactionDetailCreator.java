/*
 * Android Parcelable creator for TransactionDetail: the untyped Creator methods forward to typed
 * helpers that call the TransactionDetail(Parcel) constructor or allocate TransactionDetail
 * arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
  public final TransactionDetail parseTransactionDetail(Parcel parcel) {

    return new TransactionDetail(parcel);
  }

  /**
   * Elements start null until they are filled, and a negative size throws
   * NegativeArraySizeException.
   */
  public final TransactionDetail[] newTransactionDetailArray(int size) {
    return new TransactionDetail[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    return parseTransactionDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size) {

    return newTransactionDetailArray(size);
  }
}
