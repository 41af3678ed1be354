package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money: the value as a decimal string and its ISO 4217 currency code.
 * Written to and read from a Parcel in the order the fields are declared.
 */
public class Amount implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<Amount> CREATOR = new AmountCreator();

  /** The amount as a decimal string, such as "12.50". */
  public String value;
  /** ISO 4217 currency code, such as "156". */
  public String currencyType;

  public Amount() {
  }

  Amount(Parcel in) {
    value = in.readString();
    currencyType = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
    dest.writeString(currencyType);
  }
}
