/*
 * Checks two kinds of result-code conversion and checks that each TSM Parcelable type survives a
 * round trip through a Parcel. The first test pins exact mappings and their fallbacks. The second
 * test fills every public instance field by reflection, writes the object, rewinds the Parcel and
 * reads it back through the type's CREATOR.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The TSM result data: code conversions and the Parcelable result types. */
@RunWith(RobolectricTestRunner.class)
public class ResultCodesTest {

    @Test
    public void codesAreMappedWithTheirFallbacks() {
        // A success code maps to an empty string and null maps to "00000". A code with no table
        // entry, such as "0012", comes back as "10012", while "0045" and "10046" have their own
        // entries.
        assertEquals("", ResultCodes.toResultCode("0000"));
        assertEquals("00001", ResultCodes.toResultCode(ResultCodes.CODE_10004));
        assertEquals("00046", ResultCodes.toResultCode("0045"));
        assertEquals("00049", ResultCodes.toResultCode("10046"));
        assertEquals("10012", ResultCodes.toResultCode("0012"));
        assertEquals("00000", ResultCodes.toResultCode(null));
        // Third-party SDK codes follow the same shape. The success code gives an empty string and
        // "ABC" gets a leading "2". An empty code gives "20000", so it is not treated like null.
        assertEquals("", ResultCodes.toThirdPartySdkCode("000000"));
        assertEquals("20001", ResultCodes.toThirdPartySdkCode("third_party_sdk_0001"));
        assertEquals("2ABC", ResultCodes.toThirdPartySdkCode("ABC"));
        assertEquals("20000", ResultCodes.toThirdPartySdkCode(""));
    }

    @Test
    public void everyTsmParcelableComesBackFromAParcelWithItsFields() throws Exception {
        for (Class<?> type : new Class<?>[]{Amount.class, AppDetail.class, AppStatus.class, MessageDetail.class,
                SeAppDetail.class, SeAppListItem.class, TransactionDetail.class, UpdateInfo.class, VirtualCardInfo.class,
                com.unionpay.tsmservice.ipc.data.SeAppDetail.class, com.unionpay.tsmservice.ipc.data.TransactionDetail.class,
                com.unionpay.tsmservice.ipc.data.UpdateInfo.class}) {
            // Each listed type needs a public no-argument constructor. Every public instance field
            // must be a String, since each one is given its own name as its value. A field that
            // writeToParcel drops or swaps then shows up as a mismatch.
            Parcelable original = (Parcelable) type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(original, field.getName());
                }
            }
            Parcel parcel = Parcel.obtain();
            original.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so the Parcel has to be rewound to 0 before
            // CREATOR reads it.
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);

            Object copy = creator.createFromParcel(parcel);
            for (Field field : type.getFields()) {
                // Static fields, CREATOR among them, are compared too. They read the same on both
                // sides because the instance is ignored.
                assertEquals(type.getName(), field.get(original), field.get(copy));
            }
            // newArray must build an array of the type itself, not of Object or of a supertype.
            assertEquals(type, creator.newArray(2).getClass().getComponentType());
            parcel.recycle();
        }
    }
}
