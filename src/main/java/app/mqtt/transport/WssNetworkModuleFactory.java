/*
 * Builds the Paho network module for wss broker URIs. It takes the host and port from the URI and
 * gets an SSL socket factory, either from the connect options or from their SSL properties. It
 * wraps that factory in a secure web socket module, then applies the options' handshake timeout,
 * hostname verifier and verification flag. Only when the factory was built here from properties
 * does the module also take the cipher suites that configuration enables.
 */
package app.mqtt.transport;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.internal.ExceptionHelper;
import org.eclipse.paho.client.mqttv3.internal.NetworkModule;
import org.eclipse.paho.client.mqttv3.internal.SSLNetworkModule;
import org.eclipse.paho.client.mqttv3.internal.security.SSLSocketFactoryFactory;
import org.eclipse.paho.client.mqttv3.internal.websocket.WebSocketSecureNetworkModule;
import org.eclipse.paho.client.mqttv3.spi.NetworkModuleFactory;

/**
 * Network module factory used to create a secure web socket network module.
 */
public final class WssNetworkModuleFactory implements NetworkModuleFactory {

	@Override
	public NetworkModule createNetworkModule(URI brokerUri, MqttConnectOptions options, String clientId) throws MqttException {
		String host = brokerUri.getHost();
		int port = brokerUri.getPort();
		if (port == -1) {
			port = 443;
		}
		SSLSocketFactory factory = null;
		SSLSocketFactoryFactory factoryFactory = null;

		SocketFactory socketFactory = options.getSocketFactory();
		// With no socket factory in the options, one is built from the SSL properties; when those
		// are null, initialize is skipped and createSocketFactory(null) runs with nothing
		// configured.
		if (socketFactory == null) {
			factoryFactory = new SSLSocketFactoryFactory();
			Properties sslClientProps = options.getSSLProperties();
			if (null != sslClientProps)
				factoryFactory.initialize(sslClientProps, null);
			factory = factoryFactory.createSocketFactory(null);
		}
		else if ((socketFactory instanceof SSLSocketFactory)) {
			factory = (SSLSocketFactory) socketFactory;
		}
		else {
			// Any socket factory that is not an SSLSocketFactory is rejected with an MqttException
			// carrying reason code 32105.
			throw ExceptionHelper.createMqttException(32105);
		}

		// Create and then configure the SSL network module
		SSLNetworkModule netModule = new WebSocketSecureNetworkModule(factory, brokerUri.toString(), host, port, clientId, options.getCustomWebSocketHeaders());
		netModule.setSSLhandshakeTimeout(options.getConnectionTimeout());
		netModule.setSSLHostnameVerifier(options.getSSLHostnameVerifier());
		netModule.setHttpsHostnameVerificationEnabled(options.isHttpsHostnameVerificationEnabled());


		// Configure the network module to take values for enabled ciphers
		// and enabledCipherSuites from the factory
		if (factoryFactory != null) {
			String[] enabledCiphers = factoryFactory.getEnabledCipherSuites(null);
			if (enabledCiphers != null) {
				netModule.setEnabledCiphers(enabledCiphers);
			}
		}

		return netModule;
	}

	/**
	 * @return the set of URI schemes that this factory accepts.
	 */
	@Override
	public Set<String> getSupportedUriSchemes() {
		return Collections.unmodifiableSet(new HashSet<>(Arrays.asList("wss")));
	}

	@Override
	public void validateURI(URI serverURI) {

	}
}
