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
}
