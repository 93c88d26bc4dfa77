/*
 * Checks that VastParseErrorCollector appends what it is given to the list passed to its
 * constructor, whatever int kind it is built with. Several collectors can therefore fill one list
 * in call order.
 */
package com.smaato.sdk.core.openmeasurement;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VastParseErrorCollectorTest {

    @Test
    public void collectsErrorsCompanionsAndNestedListsIntoTheCallersList() {
        List<Object> collected = new ArrayList<>();
        ParseError first = new ParseError();
        ParseError nested = new ParseError();
        ParseError last = new ParseError();
        Companion companion = new Companion();

        new VastParseErrorCollector(collected, 4).accept(first);
        // A list argument adds its element, nested, rather than the list itself.
        new VastParseErrorCollector(collected, 1).accept(Arrays.asList(nested));
        new VastParseErrorCollector(collected, 21).accept(companion);
        new VastParseErrorCollector(collected, 15).accept("any value");
        // Even kind 99 appends the value.
        new VastParseErrorCollector(collected, 99).accept(last);

        assertEquals(Arrays.asList(first, nested, companion, "any value", last), collected);
    }
}
