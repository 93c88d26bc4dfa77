// Stand-in for Smaato SDK's AdPresenterBuilderException (declaration only; see README).
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(AdPresenterBuilder.Error error, Exception cause) {
        super(String.valueOf(error), cause);
    }
}
