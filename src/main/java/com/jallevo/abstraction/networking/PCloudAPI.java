package com.jallevo.abstraction.networking;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.protocol.BytesReader;
import com.jallevo.networking.protocol.BytesWriter;
import com.jallevo.networking.protocol.DataSource;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.SerializationException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okio.BufferedSink;
import okio.Okio;

/**
 * A blocking connection to the binary API at the default endpoint. Commands are written in the
 * order they are sent and their results read back in the same order: objects as Hashtables,
 * arrays as Object[], numbers as Long.
 */
public class PCloudAPI {

	private static final int CONNECT_TIMEOUT_MILLIS = 30000;
	private static final int READ_TIMEOUT_MILLIS = 60000;

	private final Socket socket;
	private final BytesWriter writer;
	private final BytesReader reader;

	public PCloudAPI() throws IOException {
		Endpoint endpoint = Endpoint.DEFAULT;
		Socket rawSocket = new Socket();
		try {
			rawSocket.connect(new InetSocketAddress(endpoint.host(), endpoint.port()), CONNECT_TIMEOUT_MILLIS);
			SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
					.createSocket(rawSocket, endpoint.host(), endpoint.port(), true);
			sslSocket.setSoTimeout(READ_TIMEOUT_MILLIS);
			sslSocket.startHandshake();
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(endpoint.host(), sslSocket.getSession())) {
				sslSocket.close();
				throw new SSLPeerUnverifiedException("Hostname " + endpoint.host() + " not verified.");
			}
			socket = sslSocket;
		} catch (IOException e) {
			rawSocket.close();
			throw e;
		}
		writer = new BytesWriter(Okio.buffer(Okio.sink(socket.getOutputStream())));
		reader = new BytesReader(Okio.buffer(Okio.source(socket.getInputStream())));
	}

	public Object sendCommand(String method, Map<String, Object> params) throws IOException {
		return sendCommand(method, params, true);
	}

	/**
	 * Sends the command; with getResult false its result is left for a later getResult().
	 */
	public Object sendCommand(String method, Map<String, Object> params, boolean getResult) throws IOException {
		writeCommand(method, params, null);
		return getResult ? getResult() : null;
	}

	/**
	 * Sends the command announcing dataLength bytes of data, which the caller then writes to
	 * getSockOutputStream(). With readResult the result is read at once, which suits only commands
	 * without data.
	 */
	public Object sendCommand(String method, Map<String, Object> params, boolean hasData, boolean readResult,
							  final long dataLength) throws IOException {
		DataSource data = hasData ? new DataSource() {
			@Override
			public long contentLength() {
				return dataLength;
			}

			@Override
			public void writeTo(BufferedSink sink) {
			}
		} : null;
		writeCommand(method, params, data);
		return readResult ? getResult() : null;
	}

	private void writeCommand(String method, Map<String, Object> params, DataSource data) throws IOException {
		writer.beginRequest().writeMethodName(method);
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			writer.writeName(entry.getKey()).writeValue(entry.getValue());
		}
		if (data != null) {
			writer.writeData(data);
		}
		writer.endRequest();
		writer.flush();
	}

	/**
	 * Reads the result of the earliest command whose result was not read yet.
	 */
	public Object getResult() throws IOException {
		reader.beginResponse();
		Object result = readValue(reader);
		reader.endResponse();
		return result;
	}

	public OutputStream getSockOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void closeConnection() throws IOException {
		socket.close();
	}

	private static Object readValue(ProtocolReader reader) throws IOException {
		switch (reader.peek()) {
			case BEGIN_OBJECT:
				Hashtable<String, Object> object = new Hashtable<>();
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.readString();
					object.put(name, readValue(reader));
				}
				reader.endObject();
				return object;
			case BEGIN_ARRAY:
				List<Object> array = new ArrayList<>();
				reader.beginArray();
				while (reader.hasNext()) {
					array.add(readValue(reader));
				}
				reader.endArray();
				return array.toArray();
			case NUMBER:
				return reader.readNumber();
			case BOOLEAN:
				return reader.readBoolean();
			case STRING:
				return reader.readString();
			default:
				throw new SerializationException("Unexpected token " + reader.peek() + ".");
		}
	}

	public static Long resultOptLong(Object result, String key) {
		return resultOpt(result, key, Long.class);
	}

	public static Boolean resultOptBoolean(Object result, String key) {
		return resultOpt(result, key, Boolean.class);
	}

	/**
	 * Any present non-null value is given as text.
	 */
	public static String resultOptString(Object result, String key) {
		Object value = resultOpt(result, key, Object.class);
		return value != null ? String.valueOf(value) : null;
	}

	public static Hashtable resultOptHashtable(Object result, String key) {
		return resultOpt(result, key, Hashtable.class);
	}

	public static Object[] resultOptArray(Object result, String key) {
		return resultOpt(result, key, Object[].class);
	}

	/**
	 * The value under key when result is a map holding a value of the expected class, else null.
	 */
	private static <T> T resultOpt(Object result, String key, Class<T> expectedClass) {
		if (!(result instanceof Map<?, ?>)) {
			return null;
		}
		Object value = ((Map<?, ?>) result).get(key);
		return expectedClass.isInstance(value) ? expectedClass.cast(value) : null;
	}
}
