/*
 * Static helpers for a calling app: they format message timestamps, check connectivity, post
 * incoming-call and general notifications, fill the shared storage-path fields in VoxConstants,
 * offer a dialog that leads to settings, and route an incoming call to a call screen. The only
 * state they touch is static and outside the class: the VoxConstants paths, HomeActivity.instance
 * (which must be set before initStoragePaths runs) and the AppBackgroundMonitor singleton. The
 * incoming-call notification always uses id 5, so a newer one replaces the older one.
 * handleIncomingCall does its work on its own thread, and a second call is answered "busy" rather
 * than shown.
 */
package com.prinono.talke.vox;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.talke.R;
import com.prinono.talke.ui.activity.HomeActivity;
import com.prinono.talke.ui.activity.LobbyActivity;
import com.prinono.talke.ui.activity.SettingsActivity;
import com.prinono.talke.util.AppBackgroundMonitor;
import com.prinono.talke.vox.receivers.InComingCallHandlingReceiver;

import app.call.handler.CallController;
import app.call.handler.ClientSession;
import app.call.handler.CursorQueries;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * Holds no fields of its own; every method is static and reads or writes state kept elsewhere.
 */
public class CallUtils {

    /**
     * Formats a timestamp as a time for today, "Yesterday", or a short date otherwise
     */
    public static String formatTimestamp(long timestamp, Context mContext) {
        // Any exception thrown while building formats or calendars is swallowed, and the
        // placeholder "xx" is returned instead.
        try {
            // Two-digit day, abbreviated month and two-digit year, in the default locale; used
            // only when the timestamp is neither today nor yesterday.
            DateFormat shortDateFormat = new SimpleDateFormat("dd MMM yy");

            DateFormat timeFormat;

            // Follows the device's clock setting: "HH:mm" renders a quarter past two in the
            // afternoon as 14:15, while "hh:mm a" renders it as 02:15 PM.
            if (android.text.format.DateFormat.is24HourFormat(mContext))
                timeFormat = new SimpleDateFormat("HH:mm");
            else
                timeFormat = new SimpleDateFormat("hh:mm a");
            Date msgdate = new Date(timestamp);
            Calendar msgDateCal = Calendar.getInstance();
            msgDateCal.setTimeInMillis(timestamp);
            Calendar nowDateCal = Calendar.getInstance();
            // Today means the same year and day-of-year in the default time zone; a timestamp
            // later today still counts as today and shows only its time.
            if (nowDateCal.get(Calendar.YEAR) == msgDateCal.get(Calendar.YEAR)
                    && nowDateCal.get(Calendar.DAY_OF_YEAR) == msgDateCal.get(Calendar.DAY_OF_YEAR))
                return timeFormat.format(msgdate);
            else if (isYesterday(timestamp))
                return "Yesterday";
            else
                return shortDateFormat.format(msgdate);

        } catch (Exception x) {
            return "xx";
        }
    }

    /**
     * Steps a copy of now back one day with Calendar.add, which rolls across month and year ends,
     * then compares year, month and day-of-month; on the first of January the target becomes the
     * previous 31 December.
     */
    public static boolean isYesterday(long timeStamp) {
        Calendar now = Calendar.getInstance();
        Calendar timeStampCal = Calendar.getInstance();
        timeStampCal.setTimeInMillis(timeStamp);
        now.add(Calendar.DATE, -1);
        if (now.get(Calendar.YEAR) == timeStampCal.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == timeStampCal.get(Calendar.MONTH)
                && now.get(Calendar.DATE) == timeStampCal.get(Calendar.DATE))
            return true;

        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            // Returns true only when an active network exists and is connected or connecting; a
            // null active network gives false, and any exception is printed and also gives false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void logException(Exception exception) {
        try {
            //put the stacktrace in a string writer
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            exception.printStackTrace(pw);
            String stackTrace = sw.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int showCallNotification(Context context, String title, String content, boolean secondcall) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context need not be an Activity; the
        // action is set to the current millis so each content intent differs from earlier ones,
        // and PendingIntent matching (which compares actions) yields a new PendingIntent rather
        // than reusing one.
        Intent fullScreenIntent = new Intent(context, EmptyActivity.class);
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
                fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Decline and Answer both go to InComingCallHandlingReceiver and share request code 1;
        // only their actions, "EndCall" and "AnswerCall", tell them apart, and FLAG_CANCEL_CURRENT
        // drops any matching PendingIntent left from an earlier notification.
        Intent declineIntent = new Intent(context, InComingCallHandlingReceiver.class);
        declineIntent.setAction("EndCall");
        PendingIntent pendDecline = PendingIntent.getBroadcast(context, 1,
                declineIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Intent answerIntent = new Intent(context, InComingCallHandlingReceiver.class);
        answerIntent.setAction("AnswerCall");
        PendingIntent pendAnswer = PendingIntent.getBroadcast(context, 1,
                answerIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Posts on the channel whose id is "Default".
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "Default");


        mBuilder.setContentTitle(title);

        mBuilder.setContentText(content);

        mBuilder.addAction(0, "Decline", pendDecline);
        mBuilder.addAction(0, "Answer", pendAnswer);
        // Ongoing and not auto-cancelled, so the notification stays until it is cancelled with the
        // returned id.
        mBuilder.setOngoing(true);
        mBuilder.setContentIntent(fullScreenPendingIntent);
        mBuilder.setAutoCancel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mBuilder.setSmallIcon(R.drawable.ic_stat_name);
        else
            mBuilder.setSmallIcon(R.drawable.ic_stat_name);

        // For a second call, adds two inbox-style lines warning that answering drops the calls
        // already in progress.
        if (secondcall) {
            NotificationCompat.InboxStyle sb = new NotificationCompat.InboxStyle();
            sb.addLine("On Clicking Answer any existing ");
            sb.addLine("call/s will be disconnected.");
            mBuilder.setStyle(sb);
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is fixed at 5, so each new call notification replaces the previous one, and
        // callers cancel it with the value returned below.
        nm.notify(5, mBuilder.build());

        return 5;
    }

    public static int showNotification(Context context, String title, String content, String source, String src_id, int tag) {
        // A random id from 0 to 1,000,000 keeps separate notifications from usually replacing one
        // another, though two can collide; the id is returned even when posting failed.
        final int notificationId = new Random().nextInt(1000001);
        try {
            Intent fullScreenIntent = new Intent(context, EmptyActivity.class);
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fullScreenIntent.setAction(Long.toString(System.currentTimeMillis()));
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
                    fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Plays the device's default notification sound.
            Uri personalNotificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Notification n = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSound(personalNotificationSoundUri)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContentIntent(fullScreenPendingIntent)
                    .build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The auto-cancel flag is set on the built notification, so tapping it removes it.
            n.flags |= Notification.FLAG_AUTO_CANCEL;

            notificationManager.notify(notificationId, n);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return notificationId;
    }

    public static boolean initStoragePaths() {
        try {
            // Needs HomeActivity.instance. If it is null the exception is caught, no path is set,
            // and false is returned. A failure after this line leaves only the paths before
            // it updated.
            VoxConstants.appName = HomeActivity.instance.getApplicationInfo().loadLabel(HomeActivity.instance.getPackageManager()).toString();
            // Each path is the external storage root, then the app label, then a subfolder; with
            // root /storage/emulated/0 and label App, sentImagesDir becomes
            // /storage/emulated/0/App/Images/Sent, nested inside imagesDir.
            VoxConstants.imagesDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Images";

            VoxConstants.sentImagesDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Images/Sent";

            VoxConstants.receivedImagesDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Images/Received";

            VoxConstants.videosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Videos";

            VoxConstants.sentVideosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Videos/Sent";

            VoxConstants.receivedVideosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Videos/Received";

            VoxConstants.audiosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Audios";

            VoxConstants.sentAudiosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Audios/Sent";

            VoxConstants.receivedAudiosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Audios/Received";

            VoxConstants.documentsDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Documents";

            VoxConstants.sentDocumentsDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Documents/Sent";

            VoxConstants.receivedDocumentsDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Documents/Received";

            VoxConstants.profilePhotosDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Profile Photos";

            VoxConstants.thumbnailsDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Thumbnails";

            VoxConstants.recordingsDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + VoxConstants.appName + "/Recordings";
        } catch (Exception ex) {
            ex.printStackTrace();
            // False tells the caller that some or all paths were not refreshed.
            return false;
        }
        return true;
    }


    public static boolean showSettingsDialog(String msg, final Activity activity) {
        try {
            // Returns true once the dialog has been shown and false if building or showing it
            // threw.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setMessage(msg);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing SettingsActivity in the task
                    // forward and finishes the activities above it, rather than stacking a second
                    // copy.
                    Intent callSettingsIntent = new Intent(activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(callSettingsIntent);
                }
            });

            // The listener does nothing, so Cancel only closes the dialog.
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //dismiss
                }
            });
            builder.show();
            return true;
        } catch (Exception x) {
            return false;
        }
    }

    public static void handleIncomingCall(Context context, Intent callIntent, boolean secondcall) {
        try {
            // The work runs on a new thread so the caller returns at once; failures inside are
            // printed and end only that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Gives this thread a Looper so code on it that needs one can run.
                    Looper.prepare();

                    try {
                        Intent i;
                        // Logs every extra for diagnosis; if callIntent is null, the reads below
                        // throw and the catch ends the thread with no screen shown.
                        if (callIntent != null) {
                            for (String key : callIntent.getExtras().keySet()) {
                                Log.e("startCall", key + " : " + (callIntent.getExtras().get(key) != null ? callIntent.getExtras().get(key) : "NULL"));
                            }
                        }

                        String sDstMobNu, callType, srcnumber, sCallId;
                        int callactive;
                        sDstMobNu = callIntent.getStringExtra("sDstMobNu");
                        sCallId = callIntent.getStringExtra("callid");
                        callactive = callIntent.getIntExtra("callactive", 0);
                        callType = callIntent.getStringExtra("callType");
                        srcnumber = callIntent.getStringExtra("srcnumber");
                        long callStartTimeInMillis = 0;

                        ClientSession cs = new ClientSession();

                        // A call that arrives during another call is refused with status 486,
                        // "UserBusy", sent as a video or audio event depending on callType, and no
                        // screen is opened.
                        if (secondcall) {
                            // reject the second call as busy
                            CallController cc = new CallController();
                            if (callType.equals("video"))
                                cc.sendVideoEvent(srcnumber, sCallId, 486, "UserBusy");//reject
                            else
                                cc.sendAudioEvent(srcnumber, sCallId, 486, "UserBusy");//reject
                            return;//break the handler from processing further
                        }

                        // When the intent carries no start time, the current server time is used,
                        // which makes the age zero, so the freshness test below passes.
                        callStartTimeInMillis = callIntent.getLongExtra("callstarttime", cs.getServerTime());

                        Cursor call_cursor = CursorQueries.queryByColumnAndValue("calllog_callid", sCallId);
                        if (call_cursor.getCount() > 0) {
                            call_cursor.moveToNext();
                            String calldir = call_cursor.getString(call_cursor.getColumnIndexOrThrow("calllog_dir"));
                        }
                        call_cursor.close();


                        // The age is counted in whole seconds by integer division; an age of
                        // 49,999 ms gives 49 and the call is shown, while 50,000 ms gives 50 and
                        // the call is dropped silently.
                        if ((cs.getServerTime() - callStartTimeInMillis) / 1000 < 50) {//check if start time of the call message was received within last 50 seconds
                            ComponentName topActivity = null;

                            /*
                             * Get the topmost running activity while the app is in the foreground
                             */

                            if (!AppBackgroundMonitor.getInstance().isInBackground()) {
                                // The top activity is looked up only while the app is in the
                                // foreground; API 23 and later reads the first app task, older
                                // versions read the first running task. An empty task list throws
                                // at get(0), and the outer catch then ends the handler.
                                ActivityManager am = (ActivityManager) context.getApplicationContext()
                                        .getSystemService(Context.ACTIVITY_SERVICE);
                                if (Build.VERSION.SDK_INT >= 23) {
                                    topActivity = am.getAppTasks().get(0).getTaskInfo().topActivity;
                                } else {
                                    topActivity = am.getRunningTasks(1).get(0).topActivity;
                                }
                            }
                            // Compares the text after the last dot of the top class name with
                            // LobbyActivity's simple name; when the lobby is on top, the call
                            // opens PlayNewAudioCallActivity with source "random", otherwise
                            // CallScreenActivity.
                            if (topActivity != null && topActivity.getClassName().substring(
                                    topActivity.getClassName().lastIndexOf(".") + 1).equals(LobbyActivity.class.getSimpleName())) {
                                i = new Intent(context.getApplicationContext(), PlayNewAudioCallActivity.class);
                                i.putExtra("source", "random");
                            } else {
                                i = new Intent(context.getApplicationContext(), CallScreenActivity.class);
                            }


                            // Needed because the activity is started from the application context,
                            // outside any task.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            i.putExtra("secondcall", secondcall);
                            // isinitiatior false marks this device as the receiving side; the
                            // other extras carry the call data unchanged to the chosen screen.
                            i.putExtra("isinitiatior", false);
                            i.putExtra("sDstMobNu", sDstMobNu);
                            i.putExtra("callactive", callactive);
                            i.putExtra("callType", callType);
                            i.putExtra("srcnumber", srcnumber);
                            i.putExtra("callid", sCallId);
                            i.putExtra("callstarttime", callStartTimeInMillis);

                            // Broadcasts the "com.talke:dismiss" action, tagged with the lobby's
                            // simple name, to any listening receiver before the call screen
                            // starts.
                            Intent intent = new Intent("com.talke:dismiss").putExtra("tag", LobbyActivity.class.getSimpleName());
                            context.sendBroadcast(intent);

                            context.startActivity(i);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
