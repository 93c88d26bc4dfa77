// Stand-in for Smaato SDK's ParseError (declaration only; see README).
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}
