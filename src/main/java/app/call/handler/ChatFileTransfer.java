package app.call.handler;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;
import com.google.gson.JsonPrimitive;

import app.model.NumericEntry;
import app.model.StringLists;
import app.call.model.EventNames;
import app.call.model.RecordAction;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.core.TransferQueue;
import app.common.config.AppConfig2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every send and transfer method here reports failure as false or a broadcast and never throws to
 * the caller; exceptions are either logged or dropped.
 */
public class ChatFileTransfer {

    private CallRouter messageStore;
    private AppUtils logger;
    private TransferQueue transferQueue;

    public ChatFileTransfer() {
        messageStore = new CallRouter();
        logger       = new AppUtils();
        transferQueue = new TransferQueue();
    }

    /**
     * Cancel a media file transfer (upload or download).
     *
     * @param chatId the chat ID of the media message
     * @return true if the cancel was accepted
     */
    public boolean cancelTransfer(String chatId) {
        try {
            // -1 means no row was found. It makes the direction check below return false without
            // sending any broadcast.
            int isSender = -1;
            Cursor cursor = CallDatabase.queryChats("chat_id", chatId);
            if (cursor.getCount() > 0) {
                // Only the first matching row is read. A chat ID with several rows uses the first
                // one's isSender.
                cursor.moveToNext();
                isSender = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));
            }
            cursor.close();

            String direction;
            if (isSender == 1) {
                direction = "upload";
            } else if (isSender == 0) {
                direction = "download";
            } else {
                return false;
            }

            // State code 2 is the cancel request; resumeTransfer passes 1 for the same chat and
            // direction.
            boolean result = logger.changeTransferState(chatId, 2, direction);
            AppConfig2.log.info("cancelTransfer result:" + result);

            // The state-change broadcast goes out on both success and failure, with RESULTCODE 1
            // for success and 4 for failure. Listeners tell cancel from resume by the RecordAction
            // ordinal in "state".
            Intent intent = new Intent(EventNames.CHAT_FILE_TRANSFER_STATE_CHANGED);
            if (result) {
                intent.putExtra("RESULT", "success");
                intent.putExtra("RESULTCODE", 1);
            } else {
                intent.putExtra("RESULT", "failure");
                intent.putExtra("RESULTCODE", 4);
            }
            intent.putExtra("chatid", chatId);
            intent.putExtra("state", RecordAction.CANCEL.ordinal());
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            return result;
        } catch (Exception e) {
            // An exception ends the call without the state-change broadcast, so listeners hear
            // nothing in that case.
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Delete a chat from the database.
     *
     * @param chatId the chat ID to delete
     * @return true if deletion succeeded
     */
    public boolean removeChat(String chatId, String type) {
        try {
            // Any exception from the delete is swallowed and reported as false, without logging.
            return CallDatabase.deleteChat(chatId, type);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Start the download of an incoming media file.
     *
     * @param chatId the chat ID of the media message
     */
    public void autoDownloadFile(String chatId) {
        try {
            StringBuilder dirBuilder;
            // Both paths stay empty unless the message type is 4, 5, 7 or 8.
            String filePath = "";
            String baseDir = "";

            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                AppUtils.prepareDownload();
                // The stored download path is cleared before the row is looked up, so it is
                // cleared even when no row matches or the type is not downloadable.
                CallDatabase.updateChatText(chatId, "download_file_path", "");
                Cursor cursor = CallDatabase.queryChats("chat_id", chatId);
                if (cursor.getCount() > 0) {
                    cursor.moveToNext();
                    String fileKey = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                    int messageType = cursor.getInt(cursor.getColumnIndexOrThrow("message_type"));
                    // Types 4, 5, 7 and 8 map to the audio, video, document and media directories.
                    // Any other type closes the cursor and does nothing.
                    if (messageType == 4 || messageType == 5 || messageType == 7 || messageType == 8) {
                        if (messageType == 4) {
                            dirBuilder = new StringBuilder();
                            dirBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append(AppConfig2.audioDirectory);
                            // baseDir is taken before the file key is appended, so it names the
                            // folder the download must stay inside.
                            baseDir = dirBuilder.toString();
                            dirBuilder.append(File.separator).append(fileKey);
                            filePath = dirBuilder.toString();
                        } else if (messageType == 5) {
                            dirBuilder = new StringBuilder();
                            dirBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append(AppConfig2.videoDirectory);
                            baseDir = dirBuilder.toString();
                            dirBuilder.append(File.separator).append(fileKey);
                            filePath = dirBuilder.toString();
                        } else if (messageType == 7) {
                            dirBuilder = new StringBuilder();
                            dirBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append(AppConfig2.documentDirectory);
                            baseDir = dirBuilder.toString();
                            dirBuilder.append(File.separator).append(fileKey);
                            filePath = dirBuilder.toString();
                        } else if (messageType == 8) {
                            dirBuilder = new StringBuilder();
                            dirBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append(AppConfig2.mediaDirectory);
                            baseDir = dirBuilder.toString();
                            dirBuilder.append(File.separator).append(fileKey);
                            filePath = dirBuilder.toString();
                        }

                        // The file key comes from the stored message, so it is checked against the
                        // folder first. For example, with base /sdcard/Audio and key "../x", the
                        // target resolves to /sdcard/x and the download is skipped with only a log
                        // line.
                        if (!isInsideDirectory(baseDir, filePath)) {
                            AppConfig2.log.info("Invalid file key for chat:" + chatId);
                        } else if (!AppConfig2.sessionExpired) {
                            // The row is marked as an automatic transfer before the download
                            // starts. The 0 passed to downloadFile is kept as it stands.
                            CallDatabase.updateChatValue(chatId, "chatfileautosendorrecv", 1);
                            logger.downloadFile(fileKey, filePath, chatId, 0);
                        } else {
                            // When the session has expired, the transfer ID is reset to 0 and a
                            // failure broadcast carries the key, path and chat ID.
                            CallDatabase.updateChatValue(chatId, "chatfiletransferid", 0);
                            Intent intent = new Intent("CSCHAT_DOWNLOADFILEFAILED");
                            intent.putExtra("filekey", fileKey);
                            intent.putExtra("filepath", filePath);
                            intent.putExtra("chatid", chatId);
                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                        }
                    }
                }
                cursor.close();
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
        } catch (Exception e) {
            // An IOException from the path check below also ends up here and is only logged.
            AppUtils.logException(e);
        }
    }

    /**
     * Both paths are resolved canonically, so ".." segments and symlinks are followed before
     * comparing.
     */
    private static boolean isInsideDirectory(String directory, String filePath) throws IOException {
        String base = new File(directory).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        // The separator is appended so that a sibling such as /sdcard/AudioX does not match
        // /sdcard/Audio. A key that resolves to the folder itself also fails this test.
        return target.startsWith(base + File.separator);
    }

    /**
     * Get contact details associated with a chat ID.
     *
     * @param chatId the chat ID
     * @return StringLists with contact info
     */
    public StringLists getContact(String chatId) {
        return logger.getContactDetails(chatId);
    }

    /**
     * Get location details associated with a chat ID.
     *
     * @param chatId the chat ID
     * @return NumericEntry with location info
     */
    public NumericEntry getLocation(String chatId) {
        return logger.getLocationDetails(chatId);
    }

    /**
     * Delete a list of messages by their IDs.
     *
     * @param messageIds list of message IDs to delete
     * @return true if deletion succeeded
     */
    public boolean deleteMessages(List<String> messageIds) {
        try {
            return messageStore.deleteMessages(messageIds);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Resume a media file transfer (upload or download).
     *
     * @param chatId the chat ID of the media message
     * @return true if resume was accepted
     */
    public boolean resumeTransfer(String chatId) {
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                int isSender = -1;
                Cursor cursor = CallDatabase.queryChats("chat_id", chatId);
                if (cursor.getCount() > 0) {
                    cursor.moveToNext();
                    isSender = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));
                }
                cursor.close();

                String direction;
                if (isSender == 1) {
                    direction = "upload";
                } else if (isSender == 0) {
                    direction = "download";
                } else {
                    return false;
                }

                boolean result = logger.changeTransferState(chatId, 1, direction);
                AppConfig2.log.info("resumeTransfer result:" + result);

                Intent intent = new Intent(EventNames.CHAT_FILE_TRANSFER_STATE_CHANGED);
                if (result) {
                    intent.putExtra("RESULT", "success");
                    intent.putExtra("RESULTCODE", 1);
                } else {
                    intent.putExtra("RESULT", "failure");
                    intent.putExtra("RESULTCODE", 4);
                }
                intent.putExtra("chatid", chatId);
                intent.putExtra("state", RecordAction.RESUME.ordinal());
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return result;
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return false;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Send a media file message (message type 8).
     *
     * @param destination the recipient or group ID
     * @param filePath    absolute path of the file to send
     * @param isGroup     true to send to a group identified by destination
     * @return true if the file was handed over for sending
     */
    public boolean sendMedia(String destination, String filePath, boolean isGroup) {
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                // The group must exist before the file is checked. A missing group returns false
                // with no broadcast.
                if (isGroup) {
                    Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        return false;
                    }
                    cursor.close();
                }

                File file = new File(filePath);
                // A missing file returns false without any broadcast. Only the missing permission
                // is reported to listeners.
                if (file.exists()) {
                    if (isGroup) {
                        transferQueue.queueFile(destination, filePath, 8, "Group");
                    } else {
                        transferQueue.queueFile(destination, filePath, 8, "Contact");
                    }
                    // true only means the file was queued as type 8; it does not mean delivery.
                    return true;
                }
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
        } catch (Exception e) {
            // suppress
        }
        return false;
    }

    /**
     * Send a contact card message.
     *
     * @param destination the recipient or group ID
     * @param details     contact details (name, numbers, labels)
     * @param isGroup     true to send to a group
     * @return true if the message was handed over for sending
     */
    public boolean sendContact(String destination, StringLists details, boolean isGroup) {
        // No storage permission is checked here because no file is involved; null input is
        // rejected before any database access.
        if (details == null || destination == null) {
            return false;
        }
        try {
            if (isGroup) {
                Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                if (cursor.getCount() <= 0) {
                    cursor.close();
                    return false;
                }
                cursor.close();
            }

            String name     = details.getTitle();
            List<String> numbers = details.getTags();
            List<String> labels  = details.getItems();

            JSONObject obj = new JSONObject();
            obj.put("name", name);

            JSONArray numbersArray = new JSONArray();
            JSONArray labelsArray  = new JSONArray();
            // Numbers and labels go into two separate arrays in list order, each item passed
            // through the same wrapper.
            for (String number : numbers) {
                numbersArray.put(new JsonPrimitive(number).getAsString());
            }
            for (String label : labels) {
                labelsArray.put(new JsonPrimitive(label).getAsString());
            }

            obj.put("numbers", numbersArray);
            obj.put("labels", labelsArray);

            String json = obj.toString();
            AppConfig2.log.info("MEssage:" + json);
            if (json.equals("")) {
                return false;
            }
            if (isGroup) {
                // Contact cards go out as message type 6, with the JSON as the body.
                return messageStore.sendGroupMessage(destination, json, 6);
            } else {
                return messageStore.sendMessage(destination, json, 6);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Send a document file message (message type 7).
     *
     * @param destination the recipient or group ID
     * @param filePath    absolute path of the document file
     * @param isGroup     true to send to a group
     * @return true if the document was handed over for sending
     */
    public boolean sendDocument(String destination, String filePath, boolean isGroup) {
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (isGroup) {
                    Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        return false;
                    }
                    cursor.close();
                }

                AppConfig2.log.info("filepath is:" + filePath);
                File file = new File(filePath);
                // Type 7 is queued only when the file exists at the given path.
                if (file.exists()) {
                    if (isGroup) {
                        transferQueue.queueFile(destination, filePath, 7, "Group");
                    } else {
                        transferQueue.queueFile(destination, filePath, 7, "Contact");
                    }
                    return true;
                }
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
        } catch (Exception e) {
            // suppress
        }
        return false;
    }

    /**
     * Send a status update for a conversation.
     *
     * @param destination the conversation target
     * @param isSent      true to pass destination as the second argument instead of the first
     * @param isGroup     passed through as the status flag
     */
    public void sendDeliveryStatus(String destination, boolean isSent, boolean isGroup) {
        String destGroup  = "";
        String destNumber = "";
        try {
            // Exactly one of the two targets gets the destination and the other stays "". isGroup
            // is passed through unchanged.
            if (isSent) {
                destNumber = destination;
            } else {
                destGroup = destination;
            }
            messageStore.sendStatusUpdate(destGroup, destNumber, isGroup);
        } catch (Exception e) {
            // suppress
        }
    }

    /**
     * Send a geographic location message.
     *
     * @param destination the recipient or group ID
     * @param details     NumericEntry with latitude, longitude and address
     * @param isGroup     true to send to a group
     * @return true if the location was handed over for sending
     */
    public boolean sendLocation(String destination, NumericEntry details, boolean isGroup) {
        if (details == null || destination == null) {
            return false;
        }
        try {
            if (isGroup) {
                Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                if (cursor.getCount() <= 0) {
                    cursor.close();
                    return false;
                }
                cursor.close();
            }

            // lat is read from getMinValue and lon from getMaxValue. A null value throws on
            // unboxing and the method returns false.
            Double lat    = details.getMinValue();
            Double lon    = details.getMaxValue();
            String label  = details.getLabel();

            JSONObject obj = new JSONObject();
            obj.put("lat", lat.doubleValue());
            obj.put("lon", lon.doubleValue());
            obj.put("address", label);

            String json = obj.toString();
            AppConfig2.log.info("Final Location before sending:" + json);
            if (json.equals("")) {
                return false;
            }

            // Both IDs are new on each call, so sending the same location twice queues two
            // separate messages.
            String thumbnailId = "thumbainal" + UUID.randomUUID().toString();
            String messageId   = UUID.randomUUID().toString();
            if (isGroup) {
                transferQueue.queueLocation(destination, json, lat, lon, "Group", messageId, thumbnailId);
            } else {
                transferQueue.queueLocation(destination, json, lat, lon, "Contact", messageId, thumbnailId);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Send a plain text message, cut to 16000 characters.
     *
     * @param destination the recipient or group ID
     * @param message     text message content
     * @param isGroup     true to send to a group
     * @return true if the message was handed over for sending
     */
    public boolean sendText(String destination, String message, boolean isGroup) {
        try {
            // The cut counts Java chars, so a 16005-char text keeps its first 16000. A null
            // message throws and returns false.
            if (message.length() > 16000) {
                message = message.substring(0, 16000);
            }
            if (isGroup) {
                Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                if (cursor.getCount() <= 0) {
                    cursor.close();
                    return false;
                }
                cursor.close();
                // Plain text is message type 1, for both group and direct sends.
                return messageStore.sendGroupMessage(destination, message, 1);
            } else {
                return messageStore.sendMessage(destination, message, 1);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Send an audio file message (message type 4).
     *
     * @param destination the recipient or group ID
     * @param filePath    absolute path of the audio file
     * @param isGroup     true to send to a group
     * @return true if the audio was handed over for sending
     */
    public boolean sendAudio(String destination, String filePath, boolean isGroup) {
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (isGroup) {
                    Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        return false;
                    }
                    cursor.close();
                }

                File file = new File(filePath);
                if (file.exists()) {
                    if (isGroup) {
                        // Type 4 is queued only after the group and file checks pass.
                        transferQueue.queueFile(destination, filePath, 4, "Group");
                    } else {
                        transferQueue.queueFile(destination, filePath, 4, "Contact");
                    }
                    return true;
                }
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
        } catch (Exception e) {
            // suppress
        }
        return false;
    }

    /**
     * Send a read receipt for a received message.
     *
     * @param chatId the chat ID of the received message
     * @return false if the message is unknown, was sent by this user, or its group is missing
     */
    public boolean sendReadReceipt(String chatId) {
        try {
            String destId     = "";
            int isGroupMessage = 0;
            int isSender       = -1;
            Cursor cursor = CallDatabase.queryChats("chat_id", chatId);
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                isSender = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));
                // Receipts are only sent for received messages (isSender 0). Sent or unknown
                // messages fall through to false.
                if (isSender == 0) {
                    isGroupMessage = cursor.getInt(cursor.getColumnIndexOrThrow("isGroupMessage"));
                    // The receipt target is the group ID for group messages and the sender's
                    // number otherwise.
                    destId = cursor.getString(isGroupMessage == 1 ? cursor.getColumnIndexOrThrow("destination_groupid") : cursor.getColumnIndexOrThrow("destination_number"));
                }
            }
            cursor.close();

            if (isSender == 0) {
                boolean result = false;
                if (isGroupMessage == 1) {
                    Cursor groupCursor = CallDatabase.queryGroups("group_id", destId);
                    if (groupCursor.getCount() <= 0) {
                        groupCursor.close();
                        return false;
                    }
                    groupCursor.close();
                    result = messageStore.sendGroupReadReceipt(destId, chatId);
                } else {
                    result = messageStore.sendReadReceipt(destId, chatId);
                }
                // Status 5 is written after any send attempt, even one that returned false. It is
                // not written when the group no longer exists.
                CallDatabase.updateChatStatus(chatId, 5);
                return result;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Send a video file message (message type 5).
     *
     * @param destination the recipient or group ID
     * @param filePath    absolute path of the video file
     * @param isGroup     true to send to a group
     * @return true if the video was handed over for sending
     */
    public boolean sendVideo(String destination, String filePath, boolean isGroup) {
        try {
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (isGroup) {
                    Cursor cursor = CallDatabase.queryGroups("group_id", destination);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        return false;
                    }
                    cursor.close();
                }

                File file = new File(filePath);
                if (file.exists()) {
                    if (isGroup) {
                        // Type 5 is queued only after the group and file checks pass.
                        transferQueue.queueFile(destination, filePath, 5, "Group");
                    } else {
                        transferQueue.queueFile(destination, filePath, 5, "Contact");
                    }
                    return true;
                }
            } else {
                AppConfig2.log.info("Permission missing: WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
        } catch (Exception e) {
            // suppress
        }
        return false;
    }
}
