/*
 * Declares JNI bindings to the native a4xsignal library, which is loaded when the class
 * initializes. init returns a native handle that the other calls take, and the native side reports
 * state, messages and close codes through the registered listener.
 */
package com.a4x.player.internal;

public class A4xSignal {

    public static native long init(String device, String server_uri_ip, int server_uri_port, String path, int connect_timeout_ms);
	public static native void close(long instance);

	public static native void setListener(long instance, SignalStateListener listener);
	public static native int connect(long instance);
	public static native int send(long instance, byte[] data, int enc_len, boolean is_robot);

	public interface SignalStateListener {

		void onState(int state);

		void onMsgRecv(String topic, byte[] data);

		void onClose(int code);
	}
	
	public enum SignalConnState {
	    SIGNAL_IDLE, 
	    SIGNAL_CONNECTING,
	    SIGNAL_VERIFY_CERTS,
	    SIGNAL_CONNECTED,
	    SIGNAL_DISCONNECT,
	    SIGNAL_RECONNECTING,
	    SIGNAL_RELEASING,
	    SIGNAL_CLOSED
	}
	
	public static native void setLogLevel(int nLevel, String strPath);

	
	static {
		// This runs once per class load; if the library is missing, class initialization fails.
		System.loadLibrary("a4xsignal");
	}
}
