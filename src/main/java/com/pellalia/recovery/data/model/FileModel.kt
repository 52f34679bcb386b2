/*
 * Image entry holding a nullable URI and a nullable creation time, made Parcelable by hand.
 * CREATOR reads fields back in the order writeToParcel wrote them.
 */
package com.pellalia.recovery.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileModel(val imageUri: Uri?, val creationDate: Long?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        // writeValue records a type tag, so a null Long round-trips as null.
        parcel.writeValue(creationDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FileModel> {
        /**
         * The read order must match writeToParcel: URI first, then the timestamp.
         */
        override fun createFromParcel(parcel: Parcel) = FileModel(
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int) = arrayOfNulls<FileModel>(size)
    }
}
