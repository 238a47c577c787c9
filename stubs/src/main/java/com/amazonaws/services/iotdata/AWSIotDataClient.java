/*
 * Stand-in for AWSIotDataClient of aws-android-sdk-iot: the only served version (2.15.2) has no
 * named shadows, which the app reads and writes. Gets and updates a thing's (named) shadow
 * document over the AWS IoT Data REST paths (/things/<thing>/shadow?name=<shadow>) at the endpoint
 * it is given, which the stand-in cloud serves.
 */
package com.amazonaws.services.iotdata;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.iotdata.model.GetThingShadowRequest;
import com.amazonaws.services.iotdata.model.GetThingShadowResult;
import com.amazonaws.services.iotdata.model.UpdateThingShadowRequest;
import com.amazonaws.services.iotdata.model.UpdateThingShadowResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class AWSIotDataClient {
    private String endpoint;

    /**
     * The credentials and configuration are ignored, so requests go out unsigned and with fixed
     * 15-second timeouts, unlike the SDK client, which signs each request with AWS Signature
     * Version 4 and takes its settings from the ClientConfiguration.
     */
    public AWSIotDataClient(AWSCredentials credentials, ClientConfiguration configuration) {
    }

    public void setRegion(Region region) {
        endpoint = "https://data.iot." + region.getName() + ".amazonaws.com";
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public GetThingShadowResult getThingShadow(GetThingShadowRequest request) {
        GetThingShadowResult result = new GetThingShadowResult();
        result.setPayload(call("GET", request.getThingName(), request.getShadowName(), null));
        return result;
    }

    public UpdateThingShadowResult updateThingShadow(UpdateThingShadowRequest request) {
        UpdateThingShadowResult result = new UpdateThingShadowResult();
        result.setPayload(call("POST", request.getThingName(), request.getShadowName(), request.getPayload()));
        return result;
    }

    private ByteBuffer call(String method, String thing, String shadow, ByteBuffer payload) {
        try {
            String path = "/things/" + URLEncoder.encode(thing, "UTF-8") + "/shadow"
                    + (shadow == null ? "" : "?name=" + URLEncoder.encode(shadow, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (payload != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    byte[] bytes = new byte[payload.remaining()];
                    payload.duplicate().get(bytes);
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            // Any status from 400 up gives a plain AmazonServiceException whose error code comes
            // only from the status: 404 is named ResourceNotFoundException and every other status,
            // 500 included, InvalidRequestException.
            if (status >= 400) {
                AmazonServiceException e = new AmazonServiceException(new String(body, StandardCharsets.UTF_8));
                e.setStatusCode(status);
                e.setErrorCode(status == 404 ? "ResourceNotFoundException" : "InvalidRequestException");
                e.setServiceName("AWSIotData");
                throw e;
            }
            return ByteBuffer.wrap(body);
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }
}
