package io.teltadex.myd.ui.common.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

/**
 * Lets the date picker choose only days up to [maxDate] (epoch millis); later days are greyed out.
 */
class DateValidator(val maxDate: Long) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean = date <= maxDate

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxDate)
    }

    companion object CREATOR : Parcelable.Creator<DateValidator> {
        override fun createFromParcel(source: Parcel): DateValidator = DateValidator(source.readLong())

        override fun newArray(size: Int): Array<DateValidator?> = arrayOfNulls(size)
    }
}
