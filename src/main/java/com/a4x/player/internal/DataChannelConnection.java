/*
 * Wraps one WebRTC data channel on a peer connection: it creates the channel, tracks its state,
 * sends bytes once it is open, and turns incoming JSON commands into CommandResponse objects.
 * State changes flow through updateState to the weakly held listener. Incoming bytes flow through
 * processDataChannelMessage, which maps the action string to a response and hands it to the
 * listener whenever the JSON parses and has an action. Call createDataChannel before sending, and
 * stop before release, because release only drops the reference.
 */
package com.a4x.player.internal;

import android.util.Base64;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

public final class DataChannelConnection {
	public String tag = "DataChannelConnection";
	public DataChannel localDataChannel = null;
	/**
	 * Starts as CONNECTING and gates sendDataChannel; only OPEN allows sending.
	 */
	public DataChannel.State state = DataChannel.State.CONNECTING;

	/**
	 * Held weakly, so a listener not referenced elsewhere can be collected, and callbacks then
	 * stop without notice.
	 */
	public WeakReference<ConnectionListener> observer;

	public static enum DataChannelState {
		CHANNEL_IDLE,
		CHANNEL_CONNECTING,
		CHANNEL_OPEN,
		CHANNEL_CLOSING,
		CHANNEL_CLOSED
	}

	public void createDataChannel(PeerConnection pc) {
		AppLog.d(tag, "======createDataChannel ");
		// Default Init settings are used, and the label is fixed, so every connection's channel
		// carries the same label.
		localDataChannel = pc.createDataChannel("data-channel-of-", new DataChannel.Init());
		updateState(DataChannel.State.CONNECTING);
		localDataChannel.registerObserver(new DataChannel.Observer() {
			@Override
			public void onBufferedAmountChange(long count) {
				AppLog.e(tag, "createDataChannel--onBufferedAmountChange");
			}
			
			@Override
			public void onMessage(DataChannel.Buffer buffer) {
				AppLog.e(tag, "=====datachannel onMessage");
                byte[] bytes;
                // With a backing array, the whole array is used directly; otherwise the first
                // limit() bytes are copied out.
                if (buffer.data.hasArray()) {
                    bytes = buffer.data.array();
                } else {
                    bytes = new byte[buffer.data.limit()];
                    buffer.data.get(bytes, 0, buffer.data.limit());
                }
                AppLog.e(tag, "DataChannelMessage:--onMessage--message=" + buffer.data.toString());
                processDataChannelMessage(bytes);
            }
			
			@Override
			public void onStateChange() {
				// Guards against callbacks that arrive after release has cleared the channel.
				if (localDataChannel == null) {
					AppLog.e(tag, "onStateChange, mLocalDataChannel is null");
					return;
				}
				AppLog.d(tag, "createDataChannel onStateChange state=" + localDataChannel.state());
				switch (localDataChannel.state()) {
					case CONNECTING:
						updateState(DataChannel.State.CONNECTING);
						break;
					case OPEN:
						updateState(DataChannel.State.OPEN);
						// onOpen fires after the state update, so the listener already sees OPEN
						// from getState.
						if (observer != null && observer.get() != null)
							observer.get().onOpen();
						AppLog.e(tag, "=====datachannel onStateChange OPEN");
						break;
					case CLOSING:
						updateState(DataChannel.State.CLOSING);
						break;
					case CLOSED:
						updateState(DataChannel.State.CLOSED);
						AppLog.e(tag, "=====datachannel onStateChange CLOSED");
						break;
					default:
						break;
				}
			}
		});
		AppLog.d(tag, "======createDataChannel over");
	}
	
	public void processDataChannelMessage(byte[] buffer) {
		// Decodes with the platform default charset before parsing. Any JSON error, including a
		// missing parameters object in the seek and report cases, is caught below, and then no
		// response is sent.
		String message = new String(buffer);
		AppLog.d(tag, "======processDataChannelMessage, msg=" + message);
		JSONObject jMessage;
		try {
			jMessage = new JSONObject(message);
			if (!jMessage.has("action")) {
				AppLog.e(tag, "processDataChannelMessage:--message--has not action");
				return;
			}

			String action = jMessage.has("action") ? jMessage.optString("action") : "";
			String requestID = jMessage.has("requestID") ? jMessage.optString("requestID") : "";
			int returnValue = jMessage.has("returnValue") ? jMessage.optInt("returnValue") : 0;
			String data = jMessage.has("data") ? jMessage.get("data").toString() : "";

			DataChannel2.CommandResponse response = new DataChannel2.CommandResponse();
			response.action = action;
			response.requestId = requestID;
			response.returnValue = returnValue;
			final int SET_STREAM_OFFER = 1;
			final int SHOW_STOP_LIVE = 3;
			final int SHOW_SD_VIDEOLIST = 6;
			final int SHOW_SD_VIDEOISEXIST = 7;
			final int SHOW_PLAY_SD_VIDEO = 9;
			final int SHOW_STOP_PLAY_SD_VIDEO = 10;
			final int REPLAY_SEEK = 11;
			final int REPLAY_DEV_REPORT = 12;
			final int ON_DST_COORD_CHANGE = 13;
			final int SEND_MOVETOCOORDINATE = 14;
			final int HAD_CONNECTED_DATACHANNEL = 15;
			final int DATACHANNEL_TEST = 16;
			final int AUTO_BITRATE = 17;
			int want_show;
			// Maps the action to a local code. For example, replaySeek gives 11, whose branch
			// copies the parameters object as a string; an unknown action gives -1 and yields a
			// response with no data.
			switch(action){
				case "startLive":
					want_show = 2;
					break;
				case "changeTransceiverOffer":
					want_show = SET_STREAM_OFFER;
					break;
				case "requestChangeTransceiverOffer":
					want_show = 0;
					break;
				case "stopLive":
					want_show = SHOW_STOP_LIVE;
					break;
				case "triggerAlarm":
					want_show = 4;
					break;
				case "setLiveResolution":
					want_show = 5;
					break;
				case "getSdVideoList":
					want_show = SHOW_SD_VIDEOLIST;
					break;
				case "getSdHasVideoDays":
					want_show = SHOW_SD_VIDEOISEXIST;
					break;
				case "setWhiteLight":
					want_show = 8;
					break;
				case "startPlaySdVideo":
					want_show = SHOW_PLAY_SD_VIDEO;
					break;
				case "stopPlaySdVideo":
					want_show = SHOW_STOP_PLAY_SD_VIDEO;
					break;
				case "replaySeek":
					want_show = REPLAY_SEEK;
					break;
				case "replayDevReport":
					want_show = REPLAY_DEV_REPORT;
					break;
				case "getCurCoordinate":
					want_show = ON_DST_COORD_CHANGE;
					break;
				case "moveToCoordinate":
					want_show = SEND_MOVETOCOORDINATE;
					break;
				case "dataChannelConnected":
					want_show = HAD_CONNECTED_DATACHANNEL;
					break;
				case "audio_test":
					want_show = DATACHANNEL_TEST;
					break;
				case "autoBitrate":
					want_show = AUTO_BITRATE;
					break;

				default:
					want_show = -1;
			}
			switch(want_show){
				case 0:
					// result is not used
					if (jMessage.optJSONObject("parameters") != null) jMessage.optJSONObject("parameters").optString("videoCodec");
					break;

				case SET_STREAM_OFFER:

					// The answer field holds Base64 of a JSON object, and that object's sdp field
					// becomes the response data. With a nonzero returnValue, the data stays unset.
					if (jMessage.optInt("returnValue") == 0) {
						JSONObject tempData = jMessage.optJSONObject("data");
						String offerString = tempData == null ? null : tempData.optString("answer", null);
						if (offerString==null) {
							AppLog.e(tag, "changeTransceiverOffer---answer == null");
						} else {
							JSONObject sdpJson = new JSONObject(new String(android.util.Base64.decode(offerString, android.util.Base64.NO_WRAP)));
							response.data = sdpJson.getString("sdp");
						}
					} else {
						AppLog.e(tag, "changeTransceiverOffer---returnValue != 0");
					}
					break;
				case SHOW_STOP_LIVE:
					AppLog.e(tag, "rev_command---stopLive");
					break;
				case SHOW_SD_VIDEOLIST:
					response.data = data;
					break;
				case SHOW_SD_VIDEOISEXIST:
					response.data = data;
					break;

				case ON_DST_COORD_CHANGE:
				case SEND_MOVETOCOORDINATE:
					response.data = data;
					break;
				case REPLAY_DEV_REPORT:
					response.data = jMessage.getJSONObject("parameters").toString();
					break;
				case REPLAY_SEEK:
					response.data = jMessage.getJSONObject("parameters").toString();
					break;
				case HAD_CONNECTED_DATACHANNEL:
					// Sets the field directly rather than through updateState, so sending is
					// enabled without any state callback to the listener.
					state = DataChannel.State.OPEN;
					break;
				case DATACHANNEL_TEST:
					// Test and bitrate messages pass the whole raw JSON text through unchanged.
					response.data = message;
					break;
				case AUTO_BITRATE:
					response.data = message;
					break;
				default:
					break;
			}
			if (observer != null && observer.get() != null)
				observer.get().onMessage(response);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void sendDataChannel(byte[] data, boolean bl) {
		if (localDataChannel == null || state != DataChannel.State.OPEN) {
			AppLog.d(tag, "sendDataChannel, datachannel have not open");
			return;
		}
		
		AppLog.d(tag, "======sendDataChannel");
		// The flag is passed as the Buffer's binary marker. A false return is only logged, and the
		// data is dropped.
		boolean ret = localDataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), bl));
		if (!ret) {
			AppLog.e(tag, "sendDataChannel error");
		}
	}
	
	public void stop() {
		AppLog.w(tag, "====DataChannelConnection, stop, state=" + state);
		// Skips when the tracked state is already closing or closed, or when there is no channel.
		if (state == DataChannel.State.CLOSING || state == DataChannel.State.CLOSED)
			return;
		
		if (localDataChannel == null)
			return;
		localDataChannel.close();
		// After this, later state changes on the channel no longer reach updateState.
		localDataChannel.unregisterObserver();
		// Frees the native channel while the peer connection's threads still run, and drops the
		// reference, so a second stop or a late send finds no channel.
		localDataChannel.dispose();
		localDataChannel = null;
		
		AppLog.w(tag, "=====DataChannelConnection, stop done");
	}

	public void updateState(DataChannel.State s) {
		// Every state change, including the CONNECTING set at creation, is forwarded to the
		// listener if it is still reachable.
		state = s;
		if (observer != null && observer.get() != null)
			observer.get().onDataChannelStateChange(state);
	}
	public DataChannel.State getState() { return state; }
	
	public void release() {
		// Drops the reference without closing the channel; call stop first to close it.
		localDataChannel = null;
	}
	
	public interface ConnectionListener {
		abstract void onDataChannelStateChange(DataChannel.State new_state);
		abstract void onMessage(DataChannel2.CommandResponse message);
		abstract void onOpen();
		abstract void onClose();
	}
	public void setObserver(ConnectionListener observer) {
		this.observer = new WeakReference<ConnectionListener>(observer);
	}
}
