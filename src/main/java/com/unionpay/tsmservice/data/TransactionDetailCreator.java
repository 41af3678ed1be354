package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for TransactionDetail; the TransactionDetail(Parcel) constructor sets the
 * order in which fields are read.
 */
final class TransactionDetailCreator implements Parcelable.Creator {
  public final TransactionDetail parseTransactionDetail(Parcel parcel) {

    TransactionDetail transactionDetail = new TransactionDetail(parcel);
    return transactionDetail;
  }

  /**
   * Returns an array whose slots are all null; the Parcel machinery fills it.
   */
  public final TransactionDetail[] newTransactionDetailArray(int size) {
    TransactionDetail[] details = new TransactionDetail[size];
    return details;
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
