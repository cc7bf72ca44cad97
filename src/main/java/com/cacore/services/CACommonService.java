package com.cacore.services;

import android.content.Context;

/**
 * Holds the application context for the call client's static parts (database, broadcasts).
 */
public class CACommonService {
    public static Context appContext;
}
