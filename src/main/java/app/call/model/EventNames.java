/*
 * Holds the string names of events, grouped by area under the existing headings. Each value starts
 * with CS and an area tag such as CSCHAT_ or CSGROUPS_, and the words are usually run together.
 * Names whose value ends in _RESPONSE sit beside names for updates, progress and failures. The
 * Java names often split or spell words differently from their values, so any code that matches
 * events by string must use the exact value.
 */
package app.call.model;

public class EventNames {

    // Profile
    public static String PROFILE_DOWNLOAD_FAILED = "CSPROFILE_DOWNLOADFAILED";
    /**
     * These three profile names cover failure, success and progress of the same download, told
     * apart only by the last word of the value.
     */
    public static String PROFILE_DOWNLOAD_SUCCESS = "CSPROFILE_DOWNLOADSUCCESS";
    public static String PROFILE_DOWNLOAD_PROGRESS = "CSPROFILE_DOWNLOADPROGRESS";

    // Chat
    public static String CHAT_UPDATED = "CSCHAT_CHATUPDATED";
    /**
     * The value joins words that the constant name separates: CHAT_DOWNLOAD_FILE_DONE holds
     * CSCHAT_DOWNLOADFILEDONE.
     */
    public static String CHAT_DELETED = "CSCHAT_CHATDELETED";
    public static String CHAT_GET_PRESENCE_RESPONSE = "CSCHAT_GETPRESENCE_RESPONSE";
    public static String CHAT_DOWNLOAD_FILE_DONE = "CSCHAT_DOWNLOADFILEDONE";
    public static String CHAT_DOWNLOAD_FILE_FAILED = "CSCHAT_DOWNLOADFILEFAILED";
    public static String CHAT_DOWNLOAD_PROGRESS = "CSCHAT_DOWNLOADPROGRESS";
    public static String CHAT_UPLOAD_FILE_DONE = "CSCHAT_UPLOADFILEDONE";
    public static String CHAT_UPLOAD_FILE_FAILED = "CSCHAT_UPLOADFILEFAILED";
    public static String CHAT_UPLOAD_PROGRESS = "CSCHAT_UPLOADPROGRESS";
    /**
     * The value shortens file transfer to FT_TX, which the constant name spells out.
     */
    public static String CHAT_FILE_TRANSFER_STATE_CHANGED = "CSCHAT_FT_TX_STATE_CHANGED";
    public static String CHAT_IS_TYPING = "CSCHAT_ISTYPING";

    // Group
    public static String GROUP_INFO_UPDATED = "CSGROUPS_GROUPINFO_UPDATED";
    /**
     * Group values use the plural prefix CSGROUPS_, while the constant names use GROUP_.
     */
    public static String GROUP_UPDATE_INFO_RESPONSE = "CSGROUPS_UPDATEGROUPINFO_RESPONSE";
    public static String GROUP_PULL_DETAILS_RESPONSE = "CSGROUPS_PULLGROUPDETAILS_RESPONSE";
    public static String GROUP_CREATE_RESPONSE = "CSGROUPS_CREATEGROUP_RESPONSE";
    public static String GROUP_ADD_MEMBERS_RESPONSE = "CSGROUPS_ADDMEMBERS_TOGROUP_RESPONSE";
    /**
     * GROUP_DELETED_FROM_GROUP and GROUP_DELETED_TO_GROUP have different values (DELETEDFROMGROUP
     * and GROUPDELETEDTOGROUP), so one cannot stand in for the other.
     */
    public static String GROUP_DELETED_FROM_GROUP = "CSGROUPS_DELETEDFROMGROUP";
    public static String GROUP_DELETE_USER_RESPONSE = "CSGROUPS_DELETEUSERFROMGROUP_RESPONSE";
    public static String GROUP_ADD_ADMINS_RESPONSE = "CSGROUPS_ADDADMINSTOGROUP_RESPONSE";
    /**
     * The value spells this DELADMINSTOGROUP, beside ADDADMINSTOGROUP for the add case above.
     */
    public static String GROUP_DELETE_ADMINS_RESPONSE = "CSGROUPS_DELADMINSTOGROUP_RESPONSE";
    public static String GROUP_EXIT_RESPONSE = "CSGROUPS_EXITGROUP_RESPONSE";
    public static String GROUP_DELETE_RESPONSE = "CSGROUPS_DELETEGROUP_RESPONSE";
    public static String GROUP_DELETED_TO_GROUP = "CSGROUPS_GROUPDELETEDTOGROUP";
    public static String GROUP_BLOCK_RESPONSE = "CSGROUPS_BLOCKGROUP_RESPONSE";
    public static String GROUP_UNBLOCK_RESPONSE = "CSGROUPS_UNBLOCKGROUP_RESPONSE";
    public static String GROUP_PULL_MY_LIST_RESPONSE = "CSGROUPS_PULLMYGROUPLIST_RESPONSE";

    // Client
    public static String CLIENT_BLOCK_USER_RESPONSE = "CSCLIENT_BLOCK_USER_RESPONSE";
    /**
     * Client values keep underscores between some words (BLOCK_USER) and drop them in others
     * (USERPROFILECHANGED), so copy each value as written.
     */
    public static String CLIENT_UNBLOCK_USER_RESPONSE = "CSCLIENT_UNBLOCK_USER_RESPONSE";
    public static String CLIENT_SIGNUP_RESPONSE = "CSCLIENT_SIGNUP_RESPONSE";
    public static String CLIENT_ACTIVATION_RESPONSE = "CSCLIENT_ACTIVATION_RESPONSE";
    public static String CLIENT_RESEND_ACTIVATION_CODE_RESPONSE = "CSCLIENT_RESEND_ACTIVATION_CODE_RESPONSE";
    public static String CLIENT_LOGIN_RESPONSE = "CSCLIENT_LOGIN_RESPONSE";
    public static String CLIENT_PSTN_REGISTRATION_RESPONSE = "CSCLIENT_PSTN_REGISTRATION_RESPONSE";
    public static String CLIENT_USER_PROFILE_CHANGED = "CSCLIENT_USERPROFILECHANGED";
    public static String CLIENT_UPDATE_PASSWORD_RESPONSE = "CSCLIENT_UPDATEPASSWORD_RESPONSE";
    public static String CLIENT_IMAGES_DB_UPDATED = "CSCLIENT_IMAGESDBUPDATED";
    public static String CLIENT_ADD_CONTACT_RESPONSE = "CSCLIENT_ADDCONTACT_RESPONSE";
    public static String CLIENT_DELETE_CONTACT_RESPONSE = "CSCLIENT_DELETECONTACT_RESPONSE";
    public static String CLIENT_GET_PROFILE_RESPONSE = "CSCLIENT_GETPROFILE_RESPONSE";
    public static String CLIENT_GET_SELF_PROFILE_RESPONSE = "CSCLIENT_GETSELFPROFILE_RESPONSE";
    /**
     * These three names carry no _RESPONSE suffix and sit apart from the request and reply pairs
     * around them.
     */
    public static String CLIENT_INACTIVE_OPCODE = "CSCLIENT_INACTIVE_OPCODE";
    public static String CLIENT_WRONG_OPCODE = "CSCLIENT_WRONG_OPCODE";
    public static String CLIENT_LIMIT_EXCEEDED = "CSCLIENT_LIMIT_EXCEEDED";
    /**
     * The value's spelling differs from the constant name, so string comparisons must use the
     * value exactly.
     */
    public static String CLIENT_INITIALIZATION_RESPONSE = "CSCLIENT_INITILIZATION_RESPONSE";
    public static String CLIENT_NETWORK_ERROR = "CSCLIENT_NETWORKERROR";
    public static String CLIENT_PERMISSION_NEEDED = "CSCLIENT_PERMISSION_NEEDED";
    public static String CLIENT_GSM_CALL_IN_PROGRESS = "CSCLIENT_GSM_CALL_INPROGRESS";
    public static String CLIENT_SET_PROFILE_RESPONSE = "CSCLIENT_SETPROFILE_RESPONSE";

    // Call
    public static String CALL_SEND_DTMF_TONE_RESPONSE = "CSCALL_SEND_DTMF_TONE_RESPONSE";
    /**
     * Call values use the CSCALL_ prefix. CALL_MUTE_OR_UNMUTE and CALL_MUTE_OR_UNMUTE_ACK are
     * separate names.
     */
    public static String CALL_HOLD_UNHOLD_RESPONSE = "CSCALL_HOLD_UNHOLD_RESPONSE";
    public static String CALL_MUTE_OR_UNMUTE = "CSCALL_MUTE_OR_UNMUTE";
    public static String CALL_MUTE_OR_UNMUTE_ACK = "CSCALL_MUTE_OR_UNMUTE_ACK";
    public static String CALL_SESSION_IN_PROGRESS = "CSCALL_SESSION_IN_PROGRESS";
    public static String CALL_RINGING = "CSCALL_RINGING";
    public static String CALL_AUDIO_VIDEO_RINGING_RESPONSE = "CSCALL_AUDIOVIDEOCALLRINGING_RESPONSE";
    public static String CALL_MEDIA_CONNECTED = "CSCALL_MEDIACONNECTED";
    public static String CALL_MEDIA_DISCONNECTED = "CSCALL_MEDIADISCONNECTED";
    /**
     * The value here and on the next line has two underscores after CSCALL, unlike
     * CALL_UPLOAD_RECORD_PROGRESS, which has one.
     */
    public static String CALL_UPLOAD_RECORD_FILE_DONE = "CSCALL__UPLOADCALLRECORDFILEDONE";
    public static String CALL_UPLOAD_RECORD_FILE_FAILED = "CSCALL__UPLOADCALLRECORDFILEFAILED";
    public static String CALL_UPLOAD_RECORD_PROGRESS = "CSCALL_UPLOADCALLRECORDPROGRESS";
    public static String CALL_RECORDING_STATUS = "CSCALL_RECORDING_STATUS";
    /**
     * CALL_ENDED, CALL_NO_ANSWER, CALL_NO_MEDIA and CALL_TERMINATED each have their own value, so
     * a listener for one does not match the others.
     */
    public static String CALL_ENDED = "CSCALL_CALLENDED";
    public static String CALL_RECORDING_AT_SERVER = "CSCALL_RECORDING_AT_SERVER";
    public static String CALL_NO_ANSWER = "CSCALL_NOANSWER";
    public static String CALL_ANSWERED = "CSCALL_CALLANSWERED";
    public static String CALL_NO_MEDIA = "CSCALL_NOMEDIA";
    public static String CALL_TERMINATED = "CSCALL_CALLTERMINATED";
    public static String CALL_SELECTED_AUDIO_DEVICE = "CSCALL_SELECTEDAUDIODEVICE";
    public static String CALL_LOG_UPDATED = "CSCALL_CALLLOGUPDATED";
    public static String CALL_QUALITY = "CSCALL_QUALITY";

    // Stream
    public static String STREAM_CHAT = "CSSTREAM_CHAT";

    // Contacts
    public static String CONTACTS_UPDATED = "CSCONTACTS_CONTACTSUPDATED";
    /**
     * Contact values use the CSCONTACTS_ prefix, like the rest of this group.
     */
    public static String CONTACTS_IS_APP_CONTACT_RESPONSE = "CSCONTACTS_ISAPPCONTACT_RESPONSE";
    /**
     * This value uses a prefix of its own, CSCONTACTSANDGROUPS_, rather than CSCONTACTS_.
     */
    public static String CONTACTS_AND_GROUPS_UPDATED = "CSCONTACTSANDGROUPS_CANDGUPDATED";


}
