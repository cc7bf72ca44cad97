/*
 * Immutable category record that can be written to a Parcel and rebuilt from one. writeToParcel
 * and the Parcel constructor must keep the same field order (enable, name, id, order, imageUrl),
 * since the fields are read back by position.
 */
package com.obrario.app.wordsearch.talknow.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vocabulary category as stored in Study/Vocabulary/Categories. Parcelable, so it travels in
 * the "category" extra of the game screens.
 */
public class FirestoreCategory implements Parcelable {

    private final boolean enable;
    private final String name;
    private final String id;
    private final long order;
    private final String imageUrl;

    public FirestoreCategory(boolean enable, String name, String id, long order, String imageUrl) {
        this.enable = enable;
        this.name = name;
        this.id = id;
        this.order = order;
        this.imageUrl = imageUrl;
    }

    protected FirestoreCategory(Parcel in) {
        // The enable flag travels as one byte: any nonzero byte reads back as true.
        this(in.readByte() != 0, in.readString(), in.readString(), in.readLong(), in.readString());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; changing one side without the other
        // shifts every later field.
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(name);
        dest.writeString(id);
        dest.writeLong(order);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild categories, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<FirestoreCategory> CREATOR = new Creator<FirestoreCategory>() {
        @Override
        public FirestoreCategory createFromParcel(Parcel in) {
            return new FirestoreCategory(in);
        }

        @Override
        public FirestoreCategory[] newArray(int size) {
            return new FirestoreCategory[size];
        }
    };
}
