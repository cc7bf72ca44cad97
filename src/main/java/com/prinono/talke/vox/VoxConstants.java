package com.prinono.talke.vox;

/**
 * The call client's constants: the app's folders (CallUtils.initStoragePaths fills them), the count of call
 * screens open, the settings key of the project id and the client key (brand pin) sent at login, which the
 * setting talke.voxClientKey gives.
 */
public class VoxConstants {
    public static String appName = "Talke";
    public static String imagesDir, sentImagesDir, receivedImagesDir, videosDir, sentVideosDir, receivedVideosDir,
            audiosDir, sentAudiosDir, receivedAudiosDir, documentsDir, sentDocumentsDir, receivedDocumentsDir,
            profilePhotosDir, thumbnailsDir, recordingsDir;
    public static int activeCallCount = 0;
    public static final String PID_KEY = "setings_projectid";
    public static final String PROJECT_NAME = PID_KEY;
    public static final String CLIENT_KEY = System.getProperty("talke.voxClientKey", "");
}
