/*
 * Android Parcelable creator for SeAppListItem: createFromParcel and newArray forward to typed
 * helpers that build SeAppListItem from a Parcel or allocate a SeAppListItem array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator {
  public final SeAppListItem parseListItem(Parcel parcel) {
    return new SeAppListItem(parcel);
  }

  /**
   * The returned array holds size null slots, and a negative size throws
   * NegativeArraySizeException.
   */
  public final SeAppListItem[] newListItemArray(int size) {
    return new SeAppListItem[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    return parseListItem(parcel);
  }

  @Override
  public final Object[] newArray(int size) {

    return newListItemArray(size);
  }
}
