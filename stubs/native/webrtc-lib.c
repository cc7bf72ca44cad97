/* Stand-in for the native library "webrtc-lib" that com.prinono.talke.Application loads in its static block.
 * Its getters hand back this machine's settings (Java system properties, listed in the README), pointing at the
 * stand-ins on loopback; an unset setting gives its default here. It holds no key: getLicenceKey gives "none",
 * which is no RSA key, so Checkout verifies no purchase (Checkout's Billing refuses an empty key at start). */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
  jclass system = (*env)->FindClass(env, "java/lang/System");
  jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
      "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
  return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
      (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, fallback));
}

#define GETTER(getter, name, fallback) \
  JNIEXPORT jstring JNICALL Java_com_prinono_talke_Application_##getter(JNIEnv *env, jobject self) { \
    return setting(env, name, fallback); \
  }

GETTER(getVoxServer, "talke.voxServer", "127.0.0.1:8443")
GETTER(getVoxAuthToken, "talke.voxAuthToken", "")
GETTER(getVoxPiD, "talke.voxPiD", "")
GETTER(getRAK, "talke.rak", "")
GETTER(getGGAppID, "talke.ggAppId", "")
GETTER(getGGAdUnitAtLobby, "talke.ggAdUnitAtLobby", "")
GETTER(getGGAdUnitAtChatHistory, "talke.ggAdUnitAtChatHistory", "")
GETTER(getGoogleWebClientKey, "talke.googleWebClientKey", "")
GETTER(getInterstitialAppLaunchAdUnitId, "talke.interstitialAppLaunchAdUnitId", "")
GETTER(getNativeAdUnit, "talke.nativeAdUnit", "")
GETTER(getNativeAdUnitAtChatHistory, "talke.nativeAdUnitAtChatHistory", "")
GETTER(getNativeAdUnitAtAppExit, "talke.nativeAdUnitAtAppExit", "")
GETTER(getOpenAdAdUnitId, "talke.openAdAdUnitId", "")
GETTER(getNakamaHost, "talke.nakamaHost", "127.0.0.1")
GETTER(getNakamaKey, "talke.nakamaKey", "")

JNIEXPORT jstring JNICALL Java_com_prinono_talke_Application_getLicenceKey(JNIEnv *env, jobject self) {
  return (*env)->NewStringUTF(env, "none");
}
