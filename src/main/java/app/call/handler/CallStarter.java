/*
 * Runs on the main thread once SdpFetcher has an SDP. It checks again that no phone call is
 * active, then records the mode under the call id and starts the call through the controller's
 * engine. When the phone is busy, it broadcasts CLIENT_GSM_CALL_IN_PROGRESS instead.
 */
package app.call.handler;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.services.CACommonService;

import app.call.model.EventNames;
import app.call.model.RecordMode;
import app.common.config.AppConfig2;

class CallStarter implements Runnable{

    final SdpFetcher fetcher;
    final  String sdp;

    CallStarter(SdpFetcher f, String sdp){
        fetcher = f;
        this.sdp = sdp;
    }

    public void run(){
        TelephonyManager tManager = (TelephonyManager)
        CACommonService.appContext.getSystemService(Context.TELEPHONY_SERVICE);
        int iPhoneStatus = tManager.getCallState();
        // Rechecked here because time may have passed while SdpFetcher polled. A null mode stores
        // no record entry.
        if (iPhoneStatus == TelephonyManager.CALL_STATE_IDLE) {

            if(fetcher.mode == RecordMode.RECORD){
                AppConfig2.callRecordModes.put(fetcher.callId, RecordMode.RECORD.toString());
            }
            else if(fetcher.mode == RecordMode.DONTRECORD){
                AppConfig2.callRecordModes.put(fetcher.callId, RecordMode.DONTRECORD.toString());
            }

            // Passes false and the fetched SDP, where placeOutgoingCall passes true and "sdp".
            fetcher.controller.engine.startCall(false,  fetcher.number, "audio", sdp,
                    fetcher.callId, null, null, null, null, null, null, null, null, null, false, null);


        }
        else{
            Intent intent2call = new Intent(EventNames.CLIENT_GSM_CALL_IN_PROGRESS);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent2call);
        }

    }
}
