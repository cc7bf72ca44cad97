/*
 * Shows one conversation as a list of text rows, rebuilt by refresh from the call client's message
 * store, and sends new messages through a ChatFileTransfer. refresh runs on resume, after each
 * send, selection change and picker result, and whenever a registered chat broadcast arrives. It
 * fills rows, which MessageAdapter reads, and sends read receipts only while shown is set between
 * onResume and onPause. Attachments go out through pickers whose request codes double as message
 * types, with picked files copied to the cache directory first. The selected set drives the
 * options bar, row highlighting, copy and delete.
 */
package com.prinono.talke.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.binding.ChatFragmentBinding;
import com.prinono.talke.vo.User;
import com.talke.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.call.handler.ChatFileTransfer;
import app.call.handler.CursorQueries;
import app.call.model.EventNames;
import app.call.model.RecordAction;
import app.common.Helpers.AppUtils;
import app.core.TransferQueue;
import app.model.NumericEntry;
import app.model.StringLists;

/**
 * A conversation with a friend (extras userData, IS_GROUP) through the call client's chats: the
 * messages from its store, kept current by the chat broadcasts, with their receipts; text, a
 * contact, the location and files (audio, camera video, document, gallery) to send; received
 * messages are marked read while shown. A long press selects messages to delete (a transfer under
 * way is cancelled) or copy; a tap on a file under way pauses or resumes it.
 */
public class ChatActivity extends BaseActivity {
    // request codes: the file pickers' message types, and the contact picker
    static final int AUDIO = 4, VIDEO = 5, DOCUMENT = 7, MEDIA = 8, CONTACT = 6;

    ChatFragmentBinding binding;
    final ChatFileTransfer chat = new ChatFileTransfer();
    /**
     * The friend's firebaseId from the userData extra; every send and query uses it as the
     * destination.
     */
    String destination;
    boolean isGroup;
    final List<String[]> rows = new ArrayList<>(); // chat id, text shown, isSender, message text
    /**
     * Selected chat ids; a set, so select toggles an id depending on whether remove found it.
     */
    final Set<String> selected = new LinkedHashSet<>();
    /**
     * True between onResume and onPause; refresh sends read receipts only while it is set.
     */
    boolean shown;

    final BroadcastReceiver updates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the registered chat events simply rereads the whole conversation.
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Precondition: the starter passes a User as userData, since its firebaseId is read right
        // away.
        User user = getIntent().getParcelableExtra("userData");
        isGroup = getIntent().getBooleanExtra("IS_GROUP", false);
        destination = user.firebaseId;
        binding.setUser(user);
        binding.chatLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.setAdapter(new MessageAdapter());
        binding.backArrowView.setOnClickListener(v -> finish());
        binding.chatSend.setOnClickListener(v -> {
            // The box is cleared only when sendText reports success, so a failed text stays for
            // another try; the list refreshes either way.
            if (chat.sendText(destination, binding.chatEdittext.getText().toString(), isGroup)) {
                binding.chatEdittext.setText("");
            }
            refresh();
        });
        // The attachment card toggles; each picker and the location item hide it again.
        binding.chatAttachments.setOnClickListener(v ->
                binding.awesomeCard.setVisibility(binding.awesomeCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.audioAttachmentMenu.setOnClickListener(v -> pick(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), AUDIO));
        binding.cameraAttachmentMenu.setOnClickListener(v -> pick(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), VIDEO));
        binding.documentsAttachmentMenu.setOnClickListener(v -> pick(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), DOCUMENT));
        binding.galleryAttachmentMenu.setOnClickListener(v -> pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), MEDIA));
        binding.contactAttachmentMenu.setOnClickListener(v -> pick(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), CONTACT));
        binding.locationAttachmentMenu.setOnClickListener(v -> sendLocation());
        binding.backArrowViewChat.setOnClickListener(v -> select(null));
        binding.chatdelete.setOnClickListener(v -> {
            for (String id : selected) {
                // Files still in transfer (those with a TransferQueue state) are cancelled before
                // their messages are deleted.
                if (TransferQueue.getState(id) != null) {
                    chat.cancelTransfer(id);
                }
            }
            chat.deleteMessages(new ArrayList<>(selected));
            // Clearing the selection hides the options bar and refreshes the list.
            select(null);
        });
        binding.chatcopy.setOnClickListener(v -> {
            StringBuilder text = new StringBuilder();
            // Iterates rows, not selected, so the copied text keeps the conversation's order and
            // skips ids no longer listed. For example, selecting B then A, with A listed first,
            // copies A's text, a newline, then B's.
            for (String[] row : rows) {
                if (selected.contains(row[0])) {
                    text.append(text.length() > 0 ? "\n" : "").append(row[3]);
                }
            }
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("chat", text));
            select(null);
        });
        // Request code 1 has no case in onRequestPermissionsResult, so the screen carries on
        // whatever the answer.
        checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        IntentFilter filter = new IntentFilter(EventNames.CHAT_UPDATED);
        for (String action : new String[]{EventNames.CHAT_DELETED, EventNames.CHAT_UPLOAD_FILE_DONE, EventNames.CHAT_UPLOAD_FILE_FAILED,
                EventNames.CHAT_DOWNLOAD_FILE_DONE, EventNames.CHAT_DOWNLOAD_FILE_FAILED, EventNames.CHAT_FILE_TRANSFER_STATE_CHANGED}) {
            filter.addAction(action);
        }
        // Registered in onCreate and unregistered in onDestroy, so refreshes also arrive while
        // paused, just without read receipts.
        LocalBroadcastManager.getInstance(this).registerReceiver(updates, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        shown = true;
        refresh();
    }

    @Override
    protected void onPause() {
        shown = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updates);
        super.onDestroy();
    }

    private void pick(Intent intent, int requestCode) {
        binding.awesomeCard.setVisibility(View.GONE);
        startActivityForResult(intent, requestCode);
    }

    /** Reads the conversation again; received messages are read while the screen is shown. */
    void refresh() {
        rows.clear();
        String[] statuses = getResources().getStringArray(R.array.chat_status);
        // Group chats query by group; one-to-one chats filter by destination_number and then skip
        // group messages below. The cursor closes at the end of the try.
        try (Cursor c = isGroup ? CursorQueries.queryMessagesByGroup(destination) : CursorQueries.queryFiltered("destination_number", destination)) {
            while (c.moveToNext()) {
                if (!isGroup && c.getInt(c.getColumnIndexOrThrow("isGroupMessage")) == 1) {
                    continue;
                }
                String id = c.getString(c.getColumnIndexOrThrow("chat_id"));
                boolean sent = c.getInt(c.getColumnIndexOrThrow("isSender")) == 1;
                int status = c.getInt(c.getColumnIndexOrThrow("status"));
                // Runs on every refresh: received rows with a stored status other than 5 get a
                // receipt, but only while shown.
                if (!sent && status != 5 && shown) {
                    chat.sendReadReceipt(id);
                }
                String message = text(id, c.getInt(c.getColumnIndexOrThrow("message_type")), c.getString(c.getColumnIndexOrThrow("message")));
                String text = message;
                if (sent && TransferQueue.getState(id) == null) {
                    // Clamps status to the chat_status array, which needs at least four entries:
                    // status 5 shows entry 3, status 1 shows entry 1. Rows with a file in transfer
                    // show the transfer state instead.
                    text += " · " + statuses[Math.min(status, 3)];
                }
                rows.add(new String[]{id, text, sent ? "1" : "0", message});
            }
        }
        // The whole list is redrawn, since rows was rebuilt from scratch.
        binding.chatLayout.getAdapter().notifyDataSetChanged();
    }

    /** What a message shows: its text, the contact's name and numbers, the address, or the file and its transfer. */
    private String text(String id, int type, String message) {
        // Types 6 (contact) and 9 (location) read their details from the client by chat id; the
        // four file types show the message with a transfer label while one exists.
        if (type == CONTACT) {
            StringLists card = chat.getContact(id);
            return card.getTitle() + " " + card.getTags();
        } else if (type == 9) {
            NumericEntry place = chat.getLocation(id);
            // Locale.US gives a decimal point whatever the device language; both numbers print
            // with five decimals.
            return String.format(Locale.US, "%s (%.5f, %.5f)", place.getLabel(), place.getMinValue(), place.getMaxValue());
        } else if (type == AUDIO || type == VIDEO || type == DOCUMENT || type == MEDIA) {
            RecordAction state = TransferQueue.getState(id);
            return state == null ? message : message + " · " + getString(state == RecordAction.PAUSE ? R.string.chat_paused : R.string.chat_transferring);
        }
        return message;
    }

    /** Selects or unselects a message (null: leaves the selection); the options bar shows while any is selected. */
    void select(String id) {
        if (id == null) {
            selected.clear();
        } else if (!selected.remove(id)) {
            selected.add(id);
        }
        binding.chatoptions.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        binding.chatSelectedCount.setText(String.valueOf(selected.size()));
        // Refreshing rebinds the rows, so the highlight follows the set.
        refresh();
    }

    /** A tap: selects while selecting, else pauses or resumes the message's file transfer. */
    void tap(String[] row) {
        RecordAction state = TransferQueue.getState(row[0]);
        // While any message is selected, a tap only toggles selection; otherwise a row not in
        // transfer does nothing.
        if (!selected.isEmpty()) {
            select(row[0]);
        } else if (state == RecordAction.RESUME) {
            // Pausing goes through AppUtils with the pause ordinal and a direction taken from
            // row[2]: sent rows upload, received rows download.
            new AppUtils().changeTransferState(row[0], RecordAction.PAUSE.ordinal(), row[2].equals("1") ? "upload" : "download");
            refresh();
        } else if (state == RecordAction.PAUSE) {
            // No refresh follows here, unlike pausing; the label changes on the next refresh.
            chat.resumeTransfer(row[0]);
        }
    }

    private void sendLocation() {
        binding.awesomeCard.setVisibility(View.GONE);
        // Without the permission this asks for it and returns; a grant comes back with code 2 and
        // calls this method again.
        if (!checkAndRequestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2)) {
            return;
        }
        LocationManager locations = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The GPS provider's last fix comes first, then the network's; both may be null when no
        // fix is cached.
        Location location = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            showMessage(getString(R.string.chat_no_location));
            return;
        }
        chat.sendLocation(destination, new NumericEntry(location.getLatitude(), location.getLongitude(), ""), isGroup);
        refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, as sendLocation asks for one permission; 0 equals
        // PERMISSION_GRANTED.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            sendLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result returns before refresh.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == CONTACT) {
            try (Cursor c = getContentResolver().query(uri, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    // Columns by projection index: 0 name, 1 number, 2 type, the type turned into
                    // a label with no custom text.
                    String label = Phone.getTypeLabel(getResources(), c.getInt(2), "").toString();
                    chat.sendContact(destination, new StringLists(c.getString(0), Collections.singletonList(c.getString(1)),
                            Collections.singletonList(label)), isGroup);
                }
            }
        } else {
            // the picked content is copied to a file of its name, which the transfer reads
            String name = uri.getLastPathSegment();
            // The provider's display name wins over the path segment; a failed query keeps the
            // segment.
            try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    name = c.getString(0);
                }
            } catch (Exception e) {
                // no name from the provider: the path's last segment
            }
            // new File(name).getName() keeps only the last path part, so a name with slashes still
            // lands in the cache directory; a same-named file is overwritten.
            File file = new File(getCacheDir(), new File(name).getName());
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                showMessage(e.getMessage());
                return;
            }
            if (requestCode == AUDIO) {
                chat.sendAudio(destination, file.getPath(), isGroup);
            } else if (requestCode == VIDEO) {
                chat.sendVideo(destination, file.getPath(), isGroup);
            } else if (requestCode == DOCUMENT) {
                chat.sendDocument(destination, file.getPath(), isGroup);
            } else {
                chat.sendMedia(destination, file.getPath(), isGroup);
            }
        }
        refresh();
    }

    /** A list row that is one full-width TextView, padded 24 across and verticalPadding above and below. */
    public static RecyclerView.ViewHolder textRow(ViewGroup parent, int verticalPadding) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in pixels, not dp.
        text.setPadding(24, verticalPadding, 24, verticalPadding);
        // An anonymous subclass, because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    /** One text a message: sent ones at the end, selected ones marked. */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return textRow(parent, 12);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(row[1]);
            // row[2] is "1" for sent messages, which align to the end.
            text.setGravity(row[2].equals("1") ? Gravity.END : Gravity.START);
            text.setBackgroundColor(selected.contains(row[0]) ? Color.LTGRAY : Color.TRANSPARENT);
            // Listeners are set on every bind and capture this row's array, so a recycled view
            // acts on its current message.
            text.setOnClickListener(v -> tap(row));
            text.setOnLongClickListener(v -> {
                select(row[0]);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
