package app.model;

/**
 * The stored user profile, in the order ClientSession passes its fields.
 */
public class UserProfile {
    private final String userId, firstName, lastName, email, mobileNumber, countryCode, profileImage;

    public UserProfile(String userId, String firstName, String lastName, String email, String mobileNumber,
                       String countryCode, String profileImage) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.countryCode = countryCode;
        this.profileImage = profileImage;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProfileImage() {
        return profileImage;
    }

    private String receiverName = "";

    /**
     * The receiver classes that the call service's events are meant for; the call receiver is the profile's receiver
     * name.
     */
    public UserProfile(String userJoinedReceiver, String callReceiver, String chatReceiver, String groupNotificationReceiver,
                       String callMissedReceiver) {
        this(null, null, null, null, null, null, null);
        this.receiverName = callReceiver;
    }

    public String getReceiverName() {
        return receiverName;
    }
}
