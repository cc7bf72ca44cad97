/*
 * A broadcast receiver that forwards dismiss broadcasts carrying a tag to a listener supplied at
 * construction.
 */
package com.prinono.talke.vox.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinono.talke.util.InputValidator;

public class DismissReceiver extends BroadcastReceiver {

    private DismissListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is reached only when the action equals "com.talke:dismiss" and the "tag"
        // extra is non-null and non-empty.
        if(("com.talke:dismiss".equals(intent.getAction())) && InputValidator.isNotNullOrEmpty(intent.getStringExtra("tag")))
        {
            listener.onDismiss(intent.getStringExtra("tag"));
        }
    }

    /**
     * The listener must be non-null, since onReceive calls it without checking.
     */
    public DismissReceiver(DismissListener listener){
        this.listener = listener;
    }

    public interface DismissListener{
        void onDismiss(String tag);
    }
}
