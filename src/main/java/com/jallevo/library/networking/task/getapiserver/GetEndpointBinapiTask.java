package com.jallevo.library.networking.task.getapiserver;

import com.jallevo.networking.BaseResponse;
import com.jallevo.networking.Callback;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.task.PCApiTask;

import java.io.IOException;

/**
 * Task that requests the binary API endpoint from the PC API
 */
public class GetEndpointBinapiTask extends PCApiTask<GetEndpointBinapiTask.EndpointResponse> {

	public GetEndpointBinapiTask(PCloudApiFactory pcApiFactory, PCApiConnector apiConnector) {
		super(pcApiFactory, apiConnector);
	}

	@Override
	protected void doRequest(PCloudApiFactory pcApiFactory, Callback<EndpointResponse> callback) {
		Object response;
		try {
			// An IOException from connecting, sending or parsing is reported through the callback
			// instead of being thrown.
			PCloudAPI connection = pcApiFactory.createConnection();
			response = connection.sendCommand("getapiserver");
			callback.onResponse(parseResponse(response));
		}catch(IOException e){
			e.printStackTrace();
			// 9002 marks a local I/O failure, keeping it apart from server result codes and from
			// 9001.
			callback.onResponse(new EndpointResponse(9002,e.getMessage(),"caught IOException"));
		}
	}
	/**
	 * Method that handles the parsing of the API response
	 * and creating an EndpointResponse based on that result
	 * @param response - Api response to be handled
	 */
	protected EndpointResponse parseResponse(Object response) throws IOException {
		// A response without a "result" field yields null and is treated as a failure.
		Long result = PCloudAPI.resultOptLong(response, "result");
		EndpointResponse endpointResponse;

		if (result != null && result == 0) {
			// Only the first address in the "binapi" list is used.
			String endpoint = (String) PCloudAPI.resultOptArray(response, "binapi")[0];
			endpointResponse = new EndpointResponse(result.intValue(), endpoint);
		} else {
			String errorMessage = PCloudAPI.resultOptString(response, "error");
			// 9001 stands in when the response carries no result code at all.
			int errorCode = result != null ? result.intValue() : 9001;
			endpointResponse = new EndpointResponse(errorCode, errorMessage, "");
		}
		return endpointResponse;
	}

	/**
	 * Wrapper class representing an Endpoint Response from the PCloud API
	 */
	public static class EndpointResponse extends BaseResponse {

		private final String endpoint;

		public EndpointResponse(int result, String endpoint) {
			super(result);
			this.endpoint = endpoint;
		}

		/**
		 * Error responses always carry a null endpoint.
		 */
		public EndpointResponse(int result, String error, String reason) {
			super(result, error);
			endpoint = null;
		}

		public String getEndpoint() {
			return endpoint;
		}
	}
}
