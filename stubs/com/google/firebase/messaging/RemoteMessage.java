// Stands in for Firebase Messaging's RemoteMessage (not served): only the type, as the call client passes it on.
package com.google.firebase.messaging;

public class RemoteMessage {
}
