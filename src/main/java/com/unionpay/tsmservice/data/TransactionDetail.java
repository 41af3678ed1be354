package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card application.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class TransactionDetail implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

  public String transTime;
  public String transType;
  /** The amount as a decimal string. */
  public String amount;
  public String merchantName;

  public TransactionDetail() {
  }

  protected TransactionDetail(Parcel in) {
    transTime = in.readString();
    transType = in.readString();
    amount = in.readString();
    merchantName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(transTime);
    dest.writeString(transType);
    dest.writeString(amount);
    dest.writeString(merchantName);
  }
}
