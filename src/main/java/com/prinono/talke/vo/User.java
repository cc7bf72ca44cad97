/*
 * Profile record for one user. It is built from a FirebaseUser at sign-in, filled field by field
 * through the empty constructor, or rebuilt from a Parcel. Display decisions such as action button
 * labels and whether call or chat is allowed come from friendShipStatus, which looks up this
 * user's firebaseId in the signed-in user's friends map. Equality rests on firebaseId alone.
 * Ratings are kept as a running average together with a count.
 */
package com.prinono.talke.vo;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.view.View;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ServerTimestamp;
import com.prinono.talke.base.model.BaseModel;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.HomeActivity;
import com.prinono.talke.util.InputValidator;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class User extends BaseModel{
    public String firstName;
    public String lastName;
    public String nameLowerCase;
    public String email;
    public String firebaseId;
    public String c2CallId;
    public String profilePicture;
    public boolean online = false;
    public Boolean hiddenProfile;
    /**
     * Defaults to creation time; lastSeen and getStatus measure age against it.
     */
    public long timeStamp = System.currentTimeMillis();
    public double averageRating;
    public int ratingSize;
    public int callCount;
    public String language = null;
    public HashMap<String, Integer> friends = new HashMap<String, Integer>();
    public int buildNumber = 0;
    /**
     * Firestore fills this with the server time when it is null on write. created, premium and
     * buildNumber are not written to the parcel, so copies made through it get their defaults.
     */
    @ServerTimestamp
    public Date created;
    public boolean premium = false;
    public String voxId;
    public int agoraId = -1;


    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User(FirebaseUser user)
    {
        this.firstName = user.getDisplayName();
        this.lastName = "";
        this.email = user.getEmail();
        c2CallId = "";
        firebaseId = user.getUid();
        // A missing photo URL becomes an empty string rather than null.
        profilePicture = user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString();
        this.language = "English";
        // Must follow the firstName and lastName assignments; for example "Ana" with an empty
        // lastName gives "ana", using the device locale.
        nameLowerCase = name().toLowerCase(Locale.getDefault());
    }

    public User()
    {

    }

    public boolean enableCall(Context context)
    {
        String str = "enableCall: Context = " + context;
        // Calls are allowed only from a HomeActivity and only when friendship status is 2;
        // enableChat applies the same rule.
        if(context instanceof HomeActivity)
        {
            if(friendShipStatus() ==2) {
                return true;
            }
        }
        return false;
    }

    public boolean enableChat(Context context)
    {
        if(context instanceof HomeActivity)
        {
            if(friendShipStatus() ==2)
                return true;

        }
        return false;
    }

    public String lastSeen()
    {
        // A timeStamp 90 minutes old gives "few hours ago"; a future timeStamp makes duration
        // negative and gives "few minutes ago".
        long duration = System.currentTimeMillis() - timeStamp;
        if(duration < DateUtils.HOUR_IN_MILLIS)
            return "few minutes ago";

        if(duration < DateUtils.DAY_IN_MILLIS)
            return "few hours ago";
        return "few days ago";
    }


    public String name()
    {
        // String.valueOf turns a null firstName into "null"; lastName is appended only when
        // non-null and non-empty, so "Ana" and "Lee" give "Ana Lee".
        String name = String.valueOf(firstName);
        if(InputValidator.isNotNullOrEmpty(lastName)) {
            name += " " + lastName;
        }

        return name;
    }

    @Override
    public String toString()
    {
        return  name();
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(!(o instanceof User))
            return false;
        User user = (User) o;
        // Only firebaseId is compared, so this throws if this object's firebaseId is null.
        return firebaseId.equals(user.firebaseId);
    }

    // Friendship status as stored in the current user's friends map; -1 when nobody is
    // signed in or this is the current user.
    public int friendShipStatus()
    {
        int result = -1;
        User currentUser = UserRepository.getInstance().getCurrentUser();
        if(currentUser != null && !equals(currentUser)) {
            if (currentUser.friends != null && currentUser.friends.containsKey(firebaseId))
                result = currentUser.friends.get(firebaseId);
            else {
                // A user missing from the friends map counts as 0, which actionText shows as
                // "Add".
                result = 0;
            }
        }
        return result;
    }

    public String getStatus()
    {
        // Needs both the online flag and a timeStamp within the last two days; an online user last
        // stamped three days ago shows "Offline".
        if(online && timeStamp > System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 2) {
            return "Available";
        }
        return "Offline";
    }

    public int actionButtonVisibility()
    {
        return View.VISIBLE;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null hiddenProfile is set to false on the object itself. Fields are written in a fixed
        // order after BaseModel's data, and User(Parcel) must read them in exactly that order.
        if(hiddenProfile == null)
            hiddenProfile = false;
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.nameLowerCase);
        dest.writeString(this.email);
        dest.writeString(this.firebaseId);
        dest.writeString(this.c2CallId);
        dest.writeString(this.profilePicture);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeByte(((hiddenProfile != null) && hiddenProfile) ? (byte) 1 : (byte) 0);
        dest.writeLong(timeStamp);
        dest.writeDouble(averageRating);
        dest.writeInt(ratingSize);
        dest.writeInt(callCount);
        dest.writeString(language);
        dest.writeSerializable(friends);
        dest.writeString(voxId);
        dest.writeInt(agoraId);
    }

    protected User(Parcel in) {
        super(in);
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.nameLowerCase = in.readString();
        this.email = in.readString();
        this.firebaseId = in.readString();
        this.c2CallId = in.readString();
        this.profilePicture = in.readString();
        this.online = in.readByte() != 0;
        this.hiddenProfile = in.readByte() != 0;
        this.timeStamp = in.readLong();
        this.averageRating = in.readDouble();
        this.ratingSize = in.readInt();
        this.callCount = in.readInt();
        this.language = in.readString();
        // friends travels as a Serializable and is cast back without a type check.
        this.friends = (HashMap<String, Integer>) in.readSerializable();
        voxId = in.readString();
        agoraId = in.readInt();
    }

    public void setVoxId(String voxId)
    {
        this.voxId = voxId;
    }

    public String getVoxId()
    {
        return voxId;
    }

    public void setAgoraId(int agoraId)
    {
        this.agoraId = agoraId;
    }

    public int getAgoraId()
    {
        return agoraId;
    }


    public String actionText()
    {
        String result = "";
        // Status 2 and -1 give empty action text, while deleteButtonText covers 1, 2 and 3; any
        // unlisted status leaves both empty.
        switch(friendShipStatus()) {
            case 0:
                result = "Add";
                break;

            case 1:
                result = "Respond";
                break;

            case 3:
                result = "Remove";
                break;

        }
        return result;
    }
    public String deleteButtonText()
    {
        String result = "";
        switch(friendShipStatus()) {
            case 2:
                result = "Remove";
                break;

            case 1:
                result = "Decline";
                break;

            case 3:
                result = "Cancel";
                break;

        }
        return result;
    }
    public void addRating(double addedRating)
    {
        // An average of 4.0 over 3 ratings plus a 5.0 gives (12 + 5) / 4 = 4.25, and the count
        // becomes 4.
        averageRating = addToAverage(averageRating, ratingSize, addedRating);
        ratingSize++;
    }

    double addToAverage(double average, int size, double addedRating)
    {
        // With size 0 the result is simply addedRating.
        return ((average * size) + addedRating) / (size + 1);
    }

}
