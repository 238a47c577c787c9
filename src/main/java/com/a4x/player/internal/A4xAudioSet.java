/*
 * Routes call audio between a wired headset, Bluetooth SCO, Bluetooth A2DP and the speakerphone
 * through AudioManager, and re-routes whenever a headset is plugged, unplugged, connected or
 * disconnected. Loading the class registers a shared broadcast receiver. Its listener calls
 * setVoiceMode, which asks the receiver's getHeadSetStatus for the current device and then picks
 * one of the changeTo methods. The volume and mode helpers look up AudioManager on every call and
 * do nothing when it is unavailable.
 */
package com.a4x.player.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import media.player.bridge.ServiceContext;

public final class A4xAudioSet {

	public final static void setMisicDisable() {
	}

	public final static void restoreMisic() {
	}

	public final static void lowerCallVolume(Context mContext) {
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			// Steps the voice-call stream down one level; the flag value 1 asks the system to show
			// its volume UI.
			audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
					AudioManager.ADJUST_LOWER, 1);
		}
	}

	public final static void lowerMusicVolume(Context mContext) {
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, 1);
		}
	}

	public final static void raiseCallVolume(Context mContext) {
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
					AudioManager.ADJUST_RAISE, 1);
		}
	}

	public final static void raiseMusicVolume(Context mContext) {
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, 1);
		}
	}

	public static void setNormalMode(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		if (null != audioManager) {
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}

	public static void setVoiceMode(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Status 1 routes to the wired headset. Status 2 picks A2DP when it is on, else SCO when
		// it is on, and otherwise leaves routing unchanged. Status -1 (no adapter) and -2 (nothing
		// connected) fall through to the speaker.
		int headsetStatus = headsetReceiver.getHeadSetStatus(context);
		if (headsetStatus == HeadsetStateReceiver.HEADSET_STATE_WIRED_IN) {
			AppLog.d("A4xAudioSet", "isWiredHeadsetOn return true, changeToHeadset");
			// wired headset
			changeToHeadset(context);
		} else if (headsetStatus == HeadsetStateReceiver.HEADSET_STATE_BLUETOOTH_OUT) {
			if (audioManager.isBluetoothA2dpOn()){
				AppLog.d("A4xAudioSet", "isBluetoothA2dpOn return true, changeToBluetoothA2dp");
				changeToBluetoothA2dp(context);
			}else if (audioManager.isBluetoothScoOn()){
				AppLog.d("A4xAudioSet", "isBluetoothScoOn return true, changeToBluetoothSco");
				changeToBluetoothSco(context);
			}
		} else {
			// default using phone speaker
			AppLog.d("A4xAudioSet", "change to speaker");
			changeToSpeaker(context);
		}
	}

	public static void changeToHeadset(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		// Stops SCO and clears every other route flag, so only the wired headset stays selected.
		audioManager.stopBluetoothSco();
		audioManager.setBluetoothScoOn(false);

		audioManager.setSpeakerphoneOn(false);

		audioManager.setWiredHeadsetOn(true);

		audioManager.setBluetoothA2dpOn(false);
	}

	public static void changeToBluetoothSco(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Clears the speaker and wired flags first, then opens the SCO link and marks it on,
		// leaving A2DP off.
		audioManager.setSpeakerphoneOn(false);
		audioManager.setWiredHeadsetOn(false);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true);
		audioManager.setBluetoothA2dpOn(false);
	}

	public static void changeToBluetoothA2dp(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setSpeakerphoneOn(false);
		audioManager.setWiredHeadsetOn(false);
		audioManager.stopBluetoothSco();
		audioManager.setBluetoothScoOn(false);
		audioManager.setBluetoothA2dpOn(true);
	}

	/**
	 * Performs the same steps as changeToSpeaker: it enters communication mode, drops SCO and the
	 * wired flag, and turns the speakerphone on.
	 */
	public static void changeToListener(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		audioManager.stopBluetoothSco();
		audioManager.setBluetoothScoOn(false);
		audioManager.setWiredHeadsetOn(false);
		audioManager.setSpeakerphoneOn(true);
		audioManager.setBluetoothA2dpOn(false);
	}

	public static void changeToSpeaker(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Communication mode is entered first. setVoiceMode sets no mode on the headset or
		// Bluetooth paths, so those paths keep whatever mode is already in force.
		audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		audioManager.stopBluetoothSco();
		audioManager.setBluetoothScoOn(false);
		audioManager.setWiredHeadsetOn(false);
		audioManager.setSpeakerphoneOn(true);
		audioManager.setBluetoothA2dpOn(false);
	}

	static public Boolean getMuteState(String requestID) {
		return false;
	}

	public static HeadsetStateReceiver headsetReceiver;
	static {
		headsetReceiver = new HeadsetStateReceiver(new HeadsetStateReceiver.HeadsetStateListener() {
			@Override
			public void onHeadsetState(boolean plug) {
				AppLog.d("A4xAudioSet", "onHeadsetState, isPlug:" + plug);
				setVoiceMode(ServiceContext.instance().getContext());
			}
		});
		headsetReceiver.registRecevier(ServiceContext.instance().getContext());
	}

	/**
	 * Turns headset broadcasts into plug and unplug callbacks, and reports which class of output
	 * device is currently connected.
	 */
	public static class HeadsetStateReceiver extends BroadcastReceiver {
		public HeadsetStateListener listener;
		public HeadsetStateReceiver(HeadsetStateListener l) {
			listener = l;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
				BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				// The profile state is read from the adapter rather than from the intent. Only
				// fully connected or fully disconnected states notify; connecting and
				// disconnecting states are ignored.
				int state = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
				if (BluetoothHeadset.STATE_CONNECTED == state)
					listener.onHeadsetState(true);
				if (BluetoothHeadset.STATE_DISCONNECTED == state)
					listener.onHeadsetState(false);
			}else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
				if (intent.hasExtra("state")) {
					// Wired plug broadcasts carry state 0 for unplugged and 1 for plugged. Other
					// values, or a missing extra, produce no callback.
					if (intent.getIntExtra("state", 0) == 0) {
						listener.onHeadsetState(false);
					} else if (intent.getIntExtra("state", 0) == 1) {
						listener.onHeadsetState(true);
					}
				}
			}
		}

		public void registRecevier(Context context) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
			intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
			context.registerReceiver(this, intentFilter);
		}

		public interface HeadsetStateListener{
			void onHeadsetState(boolean plug);
		}

		public final static int HEADSET_STATE_WIRED_IN = 1;
		public final static int HEADSET_STATE_BLUETOOTH_OUT = 2;

		/**
		 * Returns 1 for a wired headset, 2 when Bluetooth is enabled and any of the A2DP, headset
		 * or health profiles is connected, -1 when the device has no Bluetooth adapter, and -2
		 * otherwise. Wired is checked first, so it wins when both are present.
		 */
		public int getHeadSetStatus(Context context) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager.isWiredHeadsetOn()) {
				return HEADSET_STATE_WIRED_IN;
			}

			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter == null)
				return -1;
			if (adapter.isEnabled()) {
				int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP); // A2DP profile
				int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET); // headset profile
				int health = adapter.getProfileConnectionState(BluetoothProfile.HEALTH);
				int result = -1;
				// result only records whether some profile matched; its value is the connection
				// state itself, never the returned code.
				if (a2dp == BluetoothProfile.STATE_CONNECTED)
					result = a2dp;
				else if (headset == BluetoothProfile.STATE_CONNECTED)
					result = headset;
				else if (health == BluetoothProfile.STATE_CONNECTED)
					result = health;
				if (result != -1) {
					return HEADSET_STATE_BLUETOOTH_OUT;
				}
			}
			return -2;
		}
	}
}
