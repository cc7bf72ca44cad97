/*
 * Handles call control for a number. Most methods first resolve the call type from the number,
 * then switch audio, video or hold through the AppUtils engine, or route hold changes through
 * CallRouter. Others store settings in CallDatabase or start outgoing audio calls. Every boolean
 * method catches and logs any exception and returns false instead of throwing. placeOutgoingCall
 * starts a call directly, while fetchSdpAsync hands work to SdpFetcher on a new thread, which
 * later posts CallStarter to the main thread.
 */
package app.call.handler;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.call.model.RecordMode;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.core.types.CallTypes.CallKind;
import app.common.config.AppConfig2;

import java.util.UUID;

public class CallController {


	/**
	 * Receives the hold dispatches from updateHoldState and the hold-mode calls from holdVideo and
	 * holdAudio.
	 */
	private CallRouter router = new CallRouter();
	/**
	 * Left package-private because CallStarter reaches it through fetcher.controller.engine to
	 * start a call.
	 */
	AppUtils engine = new AppUtils();



	public static boolean isValidNumber(String number){
		return CallDatabase.isValidNumber(number);
	}


	/**
	 * Inverts the disable flag into the engine's enable argument, so disable true mutes audio.
	 * Returns false without calling the engine when the call type is "unknown" or when any step
	 * throws.
	 */
	private boolean applyAudioState(String number, boolean disable, boolean islocal){
		try {
			String calltype = AppUtils.getCallType(number);
			if(calltype.equals("unknown")){
				return false;
			}
			engine.setAudio(calltype, disable == false,
			number, islocal);
			return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}

		return false;
	}

	/**
	 * Same pattern as applyAudioState, but for video. updateHoldState calls it only for video
	 * calls, after audio has already been changed.
	 */
	private boolean applyVideoState(String number, boolean disable, boolean islocal){
		try {
			String calltype = AppUtils.getCallType(number);
			if(calltype.equals("unknown")){
				return false;
			}
			engine.setVideo(calltype, disable == false,
			number, islocal);
			return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}

		return false;
	}




	/**
	 * Returns at once, and recording is always DONTRECORD here. The outcome shows only as a
	 * started call or a broadcast from SdpFetcher.
	 */
	public void fetchSdpAsync(String number, String callid){
		new Thread(new SdpFetcher(this, callid, number, RecordMode.DONTRECORD)).start();
	}

	/**
	 * Persists the flag as 1 or 0 and returns false only if the database write throws.
	 */
	public boolean setVideoDragEnabled(boolean enable){
		try {
			if (enable) {
				CallDatabase.putInt("setings_videocalldrag_enable", 1);
			} else {
				CallDatabase.putInt("setings_videocalldrag_enable", 0);
			}



		return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}
		return false;
	}

	/**
	 * Passes hold straight to the engine without reading the current hold state, unlike
	 * updateHoldState.
	 */
	public boolean setLocalHold(String number, boolean hold){
		try {
			String calltype = AppUtils.getCallType(number);
			if (calltype.equals("unknown")) {
				return false;
			}
			engine.setHold(calltype, hold, number);
			return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}
		return false;

	}


	/**
	 * Exceptions are logged and not rethrown, so a failed send gives no sign to the caller.
	 */
	public void sendVideoEvent(String number, String eventname, int payload, String reason){
		try {
			engine.sendEvent("video", number, eventname, payload, reason);
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}

	}
	/**
	 * Same as sendVideoEvent, but passes "audio" as the first argument.
	 */
	public void sendAudioEvent(String number, String eventname, int payload, String reason){
		try {
			engine.sendEvent("audio", number, eventname, payload, reason);
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}

	}

	/**
	 * Returns true only when the router was told. Call types "unknown", "stream", "screenshare"
	 * and "pstn" are refused.
	 */
	public boolean updateHoldState(String callid, String dstnumber, boolean hold){
		try {
			String calltype = AppUtils.getCallType(dstnumber);
			if(calltype.equals("unknown") || calltype.equals("stream") || calltype.equals("screenshare") || calltype.equals("pstn")){
				return false;
			}

			boolean isremoteholded = AppUtils.isRemoteHeld(dstnumber);
			boolean islocalholded = AppUtils.isLocalHeld(dstnumber);
			boolean isbothendholded = (isremoteholded && islocalholded);
			AppConfig2.logger.info("isremoteholded:" + isremoteholded);
			AppConfig2.logger.info("islocalholded:" + islocalholded);
			AppConfig2.logger.info("isbothendholded:" + isbothendholded);
			if(!isbothendholded) {
				// Only the remote side holds: only a hold request passes, and it goes to the
				// router with no local media change.
				if(isremoteholded){
					if (!hold) {
						return false;
					}
					if(calltype.equals("video")){
						router.dispatchCall(callid, CallKind.E_VIDEOCALL, dstnumber, hold);}
					else{
						router.dispatchCall(callid, CallKind.E_VOICECALL, dstnumber, hold);}

					return true;

				}
				else
				{
					// Only the local side holds: only a release passes. It turns local audio back
					// on, and video too for video calls, before telling the router.
					if(islocalholded){
						if(hold){
							return false;
						}
						if(calltype.equals("video")){
							boolean islllcohokdok = applyAudioState(dstnumber, hold, true);
							if(islllcohokdok == false){return false;}
							boolean isvideoholderok = applyVideoState(dstnumber, hold, true);
							if(isvideoholderok == false){return false;}

							router.dispatchCall(callid, CallKind.E_VIDEOCALL, dstnumber, hold);}
						else{
							boolean islllcohokdok = applyAudioState(dstnumber, hold, true);
							if(islllcohokdok == false){return false;}
							router.dispatchCall(callid, CallKind.E_VOICECALL, dstnumber, hold);}
						return true;
					}
					else{
						// Neither side holds: media follow the request. For example, a video call
						// with hold true disables audio, then video, then dispatches E_VIDEOCALL
						// with true. If either step fails, the router is not told.
						if(calltype.equals("video")){
							boolean islllcohokdok = applyAudioState(dstnumber, hold, true);
							if(islllcohokdok == false){return false;}
							boolean isvideoholderok = applyVideoState(dstnumber, hold, true);
							if(isvideoholderok == false){return false;}

							router.dispatchCall(callid, CallKind.E_VIDEOCALL, dstnumber, hold);
						}
						else{
							boolean islllcohokdok = applyAudioState(dstnumber, hold, true);
							if(islllcohokdok == false){return false;}
							router.dispatchCall(callid, CallKind.E_VOICECALL, dstnumber, hold);
						}
						return true;
					}

				}


			}
			else{
				// Both sides hold: only a release passes, and only the router is told, leaving
				// local media as they are.
				if(hold){
					return false;
				}
				if(calltype.equals("video")){
					router.dispatchCall(callid, CallKind.E_VIDEOCALL, dstnumber, hold);}
				else{
					router.dispatchCall(callid, CallKind.E_VOICECALL, dstnumber, hold);}

				return true;
			}





		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}
		return false;
	}

	/**
	 * Unlike applyAudioState, takes enable directly and passes false as the engine's last
	 * argument.
	 */
	public boolean setAudioEnabled(String number, boolean enable){
		try {
			String calltype = AppUtils.getCallType(number);
			if (calltype.equals("unknown")) {
				return false;
			}

			engine.setAudio(calltype, enable, number, false);
			return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}
		return false;
	}

	/**
	 * Differs from holdAudio only in the mode value passed to the router, and returns the router's
	 * result as is.
	 */
	public boolean holdVideo(String number, String userid, boolean hold) {
		try {
			return router.setHoldMode(number, 2, userid, hold);
		} catch (Exception ex) {
			AppUtils.logException(ex);
			return false;
		}
	}

	public boolean holdAudio(String number, String userid, boolean hold) {
		try {
			return router.setHoldMode(number, 1, userid, hold);
		} catch (Exception ex) {
			AppUtils.logException(ex);
			return false;
		}
	}

	public boolean setAudioCodec(AudioCodec codec){
		try {
			// A null codec falls back to opus, so a value is still stored.
			if(codec == null){
				codec = AudioCodec.opus;
			}
			String codecname = codec.name();
			CallDatabase.putString("setings_preferred_audio_codec", codecname);
			AppConfig2.logger.info("set audio codec:" + codecname);
			return true;
		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}
		return false;
	}

	/**
	 * The call id is created outside the try, so it is returned even when the call was never
	 * started or an exception was caught and logged.
	 */
	public String placeOutgoingCall(String calleenumber, RecordMode mode){
		String calleenumberfinal = calleenumber;
		String callid = UUID.randomUUID().toString();
		try{


			// Takes contact_name from the first matching row. With no row or an empty name, the
			// log entry is labelled "Unknown".
			Cursor _c2 = CallDatabase.getContactCursor(calleenumber);
			String contactname = "";
			int contactscnt =  _c2.getCount();
			if (contactscnt > 0) {
				_c2.moveToNext();
				contactname = _c2.getString(_c2.getColumnIndexOrThrow("contact_name"));
			}
			_c2.close();

			if(contactname.equals("")){
				contactname = "Unknown";
			}
			// The call log row is written before any permission or phone-state check, so it exists
			// even when the call is not started.
			CallDatabase.insertCall(contactname, calleenumberfinal,
			"OUTGOING AUDIO CALL", AppConfig2.timeProvider.now(), "0", "", callid);

			// RECORD_AUDIO is checked first, then READ_PHONE_STATE. The broadcast names the first
			// missing one.
			boolean permgranted = (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
			Intent intent2call;
			if(permgranted){
				boolean permgranted2 = (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);

				if(permgranted2){
				TelephonyManager tManager = (TelephonyManager)
				CACommonService.appContext.getSystemService(Context.TELEPHONY_SERVICE);
				int iPhoneStatus = tManager.getCallState();
				// only start when no GSM call is active
				if (iPhoneStatus == TelephonyManager.CALL_STATE_IDLE) {
                    // The record mode is stored under the call id before the engine starts. A null
                    // mode stores nothing.
                    if(mode == RecordMode.RECORD){
                        AppConfig2.callRecordModes.put(callid, RecordMode.RECORD.toString());
                    }
                    else if(mode == RecordMode.DONTRECORD){
                        AppConfig2.callRecordModes.put(callid, RecordMode.DONTRECORD.toString());
                    }

					// Passes true and the literal "sdp" here, where CallStarter passes false and
					// the fetched SDP.
					engine.startCall(true, calleenumberfinal, "audio", "sdp",
					callid, null, null, null, null, null, null, null, null, null, false, null);

					return callid;

				}
				else{
					intent2call = new Intent(EventNames.CLIENT_GSM_CALL_IN_PROGRESS);
				}
				}
				else{
					AppConfig2.logger.info("Permission missing: READ_PHONE_STATE");
					intent2call = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
					intent2call.putExtra("neededpermission", "READ_PHONE_STATE");

				}
			}
			else{

				AppConfig2.logger.info("Permission missing: RECORD_AUDIO");
				intent2call = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
				intent2call.putExtra("neededpermission", "RECORD_AUDIO");
			}

			// Each path that neither started the call nor threw arrives here with exactly one
			// intent to broadcast.
			LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent2call);


		}
		catch (Exception ex){
			AppUtils.logException(ex);
		}


		return callid;
	}


}
