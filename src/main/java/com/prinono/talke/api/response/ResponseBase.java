package com.prinono.talke.api.response;

/**
 * Base class of the api responses.
 */
public class ResponseBase {


}
