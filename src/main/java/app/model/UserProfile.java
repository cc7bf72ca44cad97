package app.model;

/**
 * The stored user profile, in the order ClientSession passes its fields, and the class names of the app's
 * receivers of the call client's events.
 */
public class UserProfile {
    private final String userId, firstName, lastName, email, mobileNumber, countryCode, profileImage;
    /** user joined, call, chat, group notification, missed call */
    private final String[] receivers = {"", "", "", "", ""};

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

    public UserProfile(String userJoinedReceiver, String callReceiver, String chatReceiver, String groupNotificationReceiver,
                       String callMissedReceiver) {
        this(null, null, null, null, null, null, null);
        System.arraycopy(new String[]{userJoinedReceiver, callReceiver, chatReceiver, groupNotificationReceiver, callMissedReceiver},
                0, receivers, 0, receivers.length);
    }

    public String[] getReceivers() {
        return receivers;
    }

    /** The class that receives the calls to this user. */
    public String getReceiverClass() {
        return receivers[1];
    }

    public String getReceiverName() {
        return getReceiverClass();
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
}
