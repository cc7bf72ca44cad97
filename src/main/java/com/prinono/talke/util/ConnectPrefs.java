/*
 * Wraps the private SharedPreferences file "ConnectPrefs" and can erase all of its entries.
 */
package com.prinono.talke.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConnectPrefs {

    SharedPreferences prefs;

    public ConnectPrefs(Context context) {
      prefs = context.getSharedPreferences("ConnectPrefs", Context.MODE_PRIVATE);
    }


    public void clearPrefs()
    {
        if(prefs != null)
        {
            // commit applies the clear synchronously.
            prefs.edit().clear().commit();
        }
    }
}
