/*
 * Runs on the background thread started by fetchSdpAsync. It polls CallDatabase for the SDP stored
 * under the call id, then posts CallStarter to the main looper to start the call. Apart from
 * logged exceptions, each other outcome is one local broadcast: permission needed, CALL_ENDED when
 * the stored value is "CallEnded", or CALL_ENDED when no SDP or number is found.
 */
package app.call.handler;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import app.call.model.EventNames;
import app.call.model.RecordMode;
import app.common.Helpers.AppUtils;
import app.common.config.AppConfig2;

class SdpFetcher implements Runnable{

	 /**
	  * Read by CallStarter, which takes the engine, number, call id and mode from here.
	  */
	 final CallController controller;
	 final String number;
	 final String callId;
	 final RecordMode mode;

	 SdpFetcher(CallController c, String callid, String num, RecordMode record){
		 this.controller = c;
		 callId = callid;
		 number = num;
		 this.mode = record;
	 }


	public void run() {
		try {
			boolean permgranted = (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
			Intent intent2call ;
			if(permgranted) {
				String sdp = "";

				// poll the stored SDP once a second
				for (int i = 0; i < 50; i++) {
					AppConfig2.logger.info("get sdp attempt:" + i);
					sdp = CallDatabase.getSdp(callId);
					if (sdp.equals("")) {
						Thread.sleep(1000);
						continue;
					} else if (sdp.equals("CallEnded")) {
						Intent endintent = new Intent(EventNames.CALL_ENDED);
						endintent.putExtra("dstmumber", AppConfig2.dstNumber);
						endintent.putExtra("srcnumber", this.number);
						endintent.putExtra("callid", callId);
						endintent.putExtra("endStatus", 500);
						endintent.putExtra("endReason", "useralreadyendedthecall");
						LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(endintent);
						AppConfig2.logger.info("Call not answered1");
						return;
					} else {
						break;
					}
				}

				// The sdp is still empty here only when all 50 reads came back empty.
				if(number.equals("") || sdp.equals("")){
					intent2call = new Intent(EventNames.CALL_ENDED);
					intent2call.putExtra("dstmumber", AppConfig2.dstNumber);
					intent2call.putExtra("srcnumber", number);
					intent2call.putExtra("callid", callId);
					intent2call.putExtra("endStatus", 500);
					intent2call.putExtra("endReason", "unknownsdpornumber");
					LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent2call);
					return;

				}

				final String dstsdp = sdp;
				Handler handler = new Handler(Looper.getMainLooper()); // UI thread
				// run returns right after posting, so this thread does no further work for the
				// call.
				handler.post(new CallStarter(this, dstsdp));
				return;
			}
			else{

				AppConfig2.logger.info("Permission missing: RECORD_AUDIO");
				intent2call = new Intent(EventNames.CLIENT_PERMISSION_NEEDED);
				intent2call.putExtra("neededpermission", "RECORD_AUDIO");
			}
			LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent2call);
		}
		catch (Exception ex){AppUtils.logException(ex);}
	 }

}
