/*
 * Building the manager saves the current audio mode and speakerphone state and switches to
 * communication mode; stop puts both back. getAudioDevices probes the hardware afresh on each
 * call. selectAudioDevice accepts only a device from that set and records the choice, so that
 * leaving Bluetooth, or stopping, turns the SCO link off.
 */
package org.webrtc.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

import app.common.config.AppConfig2;

/**
 * The call's audio: communication mode while it lasts, and the output route (speaker, earpiece,
 * wired headset, Bluetooth) among the devices present.
 */
public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    private final Context context;
    private final AudioManager audioManager;
    private final int savedMode;
    private final boolean savedSpeakerphone;
    private AudioDevice selected = AudioDevice.NONE;

    /** Starts at once: the phone goes into communication mode. */
    public AppRTCAudioManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Speakerphone is always listed and NONE never is, so selecting NONE does nothing. The
     * earpiece needs the telephony feature, and Bluetooth needs both SCO available off call and
     * A2DP on.
     */
    public Set<AudioDevice> getAudioDevices() {
        Set<AudioDevice> devices = new HashSet<>();
        devices.add(AudioDevice.SPEAKER_PHONE);
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            devices.add(AudioDevice.EARPIECE);
        }
        if (audioManager.isWiredHeadsetOn()) {
            devices.add(AudioDevice.WIRED_HEADSET);
        }
        if (audioManager.isBluetoothScoAvailableOffCall() && audioManager.isBluetoothA2dpOn()) {
            devices.add(AudioDevice.BLUETOOTH);
        }
        return devices;
    }

    public void selectAudioDevice(AudioDevice device) {
        if (!getAudioDevices().contains(device)) {
            return;
        }
        // Every device other than the speaker turns the speakerphone off. Moving from Bluetooth to
        // another device also stops SCO.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        if (device == AudioDevice.BLUETOOTH) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        } else if (selected == AudioDevice.BLUETOOTH) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        selected = device;
        AppConfig2.logger.info("audio device:" + device);
    }

    /**
     * Changes the mode directly; stop still restores the mode saved at construction.
     */
    public void setAudioMode(int mode) {
        audioManager.setMode(mode);
    }

    /** Gives the phone's audio back as it was before the call. */
    public void stop() {
        // SCO is closed only if Bluetooth was the last device selected.
        if (selected == AudioDevice.BLUETOOTH) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
    }
}
