/*
 * Handles the outcome of one payload send for a PostChannel. Each of its three callbacks completes
 * the request through PostChannel.finishCall with a SendResult and writes a status line for the
 * payload through AppUtils.payloadStatusXml. Failures and error responses report to getCallback,
 * while success reports to the listener passed at construction.
 */
package app.channel;

import app.utils.AppUtils;
import iot.payload.cache.ChannelError;
import iot.payload.cache.ChannelErrorCode;
import iot.payload.cache.Payload;
import iot.payload.cache.ResultCallback;
import iot.payload.cache.SendResult;
import iot.payload.cache.SendStatus;
import app.log.LogLevel;

public class SendCallback extends PostChannel.ResponseHandler {


    public final ResultCallback listener;
    public final Payload message;
    public final PostChannel owner;

    public SendCallback(PostChannel owner, ResultCallback receiver, Payload message, ResultCallback listener) {
        // ResponseHandler is an inner class of PostChannel, so owner must supply the enclosing
        // instance for the superclass constructor.
        owner.super(receiver);
        this.owner = owner;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onFailure(int requestId, Exception exception) {
        // Transport and parsing failures map to CHANNEL_UNAVAILABLE, carrying the exception
        // message.
        PostChannel.finishCall(owner, requestId, new SendResult(
                new ChannelError(ChannelErrorCode.CHANNEL_UNAVAILABLE, exception.getMessage())),
                this.getCallback());
        //log message failed to send
        Payload msg = this.message;
        String errorMsg = exception.getMessage();
        // Double quotes are stripped so the text fits the status line. For example, bad "x" is
        // logged as failed: bad x, and a null message is logged as failed: null.
        String error = (errorMsg == null) ? errorMsg : errorMsg.replace("\"", "");
        LogLevel level = LogLevel.DEBUG;
        AppUtils.payloadStatusXml(msg, "failed: " + error);
        timber.log.Timber.tag("ExampleIoT");
    }

    @Override
    public void onErrorResponse(int requestId, int responseCode, Object entry) {

        ErrorEnvelope response = (ErrorEnvelope) entry;
        LogLevel level = LogLevel.DEBUG;
        timber.log.Timber.tag("ExampleIoT");
        // A non-2xx response maps to CHANNEL_ERROR. Its text is the envelope's message value, or
        // empty when the body did not parse.
        PostChannel.finishCall(owner, requestId,
                new SendResult(
                        new ChannelError(ChannelErrorCode.CHANNEL_ERROR, response == null ? "" : response.toString())),
                this.getCallback());
        //log message response error
        Payload msg = this.message;
        // With a null envelope the logged line is just "failed: ".
        String error = (response == null) ? "" : response.toString().replace("\"", "");
        AppUtils.payloadStatusXml(msg, "failed: " + error);
        timber.log.Timber.tag("ExampleIoT");

    }

    @Override
    public void onSuccess(int requestId, Object entry) {

        StatusResponse response = (StatusResponse) entry;
        LogLevel level = LogLevel.DEBUG;
        timber.log.Timber.tag("ExampleIoT");
        //log message sent
        AppUtils.payloadStatusXml(this.message, "sent");
        timber.log.Timber.tag("ExampleIoT");
        // Success is reported to the listener field, not to getCallback as the failure paths are.
        PostChannel.finishCall(owner, requestId, new SendResult(SendStatus.SUCCESS), this.listener);
    }
}
