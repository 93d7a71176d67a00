package gmsapi;

import gmscommon.ApiFeature;

/** Stand-in for Play services' UnsupportedApiCallException: the service lacks a needed feature. */
public class UnsupportedApiCallException extends UnsupportedOperationException {
    public UnsupportedApiCallException(ApiFeature feature) {
        super("Missing " + feature);
    }
}
