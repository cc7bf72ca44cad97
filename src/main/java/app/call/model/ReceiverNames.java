/*
 * Holds the string names of receivers and notifications, plus the keys under which profile fields
 * are stored. Receiver and notification values are CS followed by a camel-case name, unlike the
 * upper-case event values in EventNames.
 */
package app.call.model;

public class ReceiverNames {

    public static String CALL_RECEIVER = "CSCallReceiver";
    public static String CHAT_RECEIVER = "CSChatReceiver";
    public static String STREAM_RECEIVER = "CSStreamReceiver";

    // NOTIFICATION
    public static String ADDED_AS_ADMIN_TO_CHANNEL = "CSAddedAsAdminToChannel";
    public static String CALL_MISSED = "CSCallMissed";
    public static String GROUP_NOTIFICATION_RECEIVER = "CSGroupNotificationReceiver";
    public static String USER_JOINED = "CSUserJoined";
    public static String PROMOTIONAL_MESSAGE = "CSPromotionalMessage";
    public static String LOGIN_ELSEWHERE_NOTIFICATION = "CSLoginElseWhereNotification";

    // PROFILE: keys of the stored user profile
    public static String USER_ID = "CSUserID";
    public static String FIRST_NAME = "CSFirstName";
    public static String LAST_NAME = "CSLastName";
    public static String EMAIL = "CSEmail";
    public static String MOBILE_NUMBER = "CSMobileNumber";
    public static String COUNTRY_CODE = "CSCountryCode";
    public static String PROFILE_IMAGE = "CSProfileImage";
}
