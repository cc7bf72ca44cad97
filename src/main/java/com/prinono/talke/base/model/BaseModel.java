/*
 * Observable, parcelable base carrying a selection flag for data binding. setSelected notifies
 * bound views, and the flag travels through a Parcel as one byte.
 */
package com.prinono.talke.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class BaseModel extends BaseObservable implements Parcelable {

    public boolean selected;

    public BaseModel() {
        selected = false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // data-binding property id
        this.notifyPropertyChanged(4);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false. The Parcel constructor treats any nonzero byte as
        // true, so the write and read order must match.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected BaseModel(Parcel in) {
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
