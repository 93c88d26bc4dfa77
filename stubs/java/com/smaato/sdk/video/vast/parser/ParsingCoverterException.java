// Stand-in for Smaato SDK's ParsingCoverterException (its checked conversion exception, spelt as the SDK spells it; see README).
package com.smaato.sdk.video.vast.parser;

public class ParsingCoverterException extends Exception {
    public ParsingCoverterException(String message) {
        super(message);
    }
}
