package se.opendataexchange.ethernetip4j.exceptions;

import java.io.IOException;

/** Small working replacement of ethernetip4j, written from the app's callers: a reply that carries no value. */
public class NoValueInResponseException extends IOException {
    public NoValueInResponseException(String message) {
        super(message);
    }
}
