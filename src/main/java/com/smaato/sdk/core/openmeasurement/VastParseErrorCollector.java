/*
 * Feeds values into a shared list, with the kind code choosing how. Most kinds add one ParseError
 * or Companion, and several add all elements of a received collection. Some pass a fixed message,
 * a tag name, the received Exception and the list to a0_2.v. Kinds 0 and 2 read the list instead
 * of filling it. The list is held by reference, so every collector built on the same list writes
 * into one place, and no synchronization guards it.
 */
package com.smaato.sdk.core.openmeasurement;

import com.ironsource.mediationsdk.a0_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Collection;
import java.util.List;

import callbacks.MraidPropertyConsumer;

// kind selects how the received value is applied to the list
public final class VastParseErrorCollector
        implements Consumer {

    public final List list;
    public final int kind;

    @Override
    public final void accept(Object receiver) {
        switch (this.kind) {
            case 0:
                // Iterates the list, handing each element together with the received DiRegistry to
                // an MraidPropertyConsumer built with kind 12.
                Iterables.forEach(list, new MraidPropertyConsumer(((DiRegistry) receiver), 12));
                break;
            case 1:
                // The Collection cast accepts any collection, while the List casts in kinds 3, 10,
                // 11, 16 and 22 throw ClassCastException for a collection that is not a list.
                this.list.addAll((Collection) receiver);
                break;
            case 2:
                ((MraidInteractor.Callback) receiver).processSupportedFeatures(this.list);
                break;
            case 3:
                this.list.addAll((List) receiver);
                break;
            case 4:
                // Kinds that cast to ParseError throw ClassCastException for any other non-null
                // type.
                this.list.add((ParseError) receiver);
                break;
            case 5:
                // Each a0_2.v branch pairs a fixed message with a tag name, here AdParameters, and
                // passes the list and the received Exception along.
                a0_2.v("Unable to parse AdParameters body", (Exception) receiver, "AdParameters", this.list);
                break;
            case 6:
                this.list.add((ParseError) receiver);
                break;
            case 7:
                this.list.add((ParseError) receiver);
                break;
            case 8:
                this.list.add((ParseError) receiver);
                break;
            case 9:
                a0_2.v("Unable to parse tags in Ad", (Exception) receiver, "Ad", this.list);
                break;
            case 10:
                this.list.addAll((List) receiver);
                break;
            case 11:
                this.list.addAll((List) receiver);
                break;
            case 12:
                this.list.add((ParseError) receiver);
                break;
            case 13:
                a0_2.v("Unable to parse AdServer name value", (Exception) receiver, "AdSystem", this.list);
                break;
            case 14:
                a0_2.v("Unable to parse Advertiser name value", (Exception) receiver, "Advertiser", this.list);
                break;
            case 15:
                // No cast is done here, so kind 15 stores a receiver of any type, null included.
                this.list.add(receiver);
                break;
            case 16:
                this.list.addAll((List) receiver);
                break;
            case 17:
                this.list.add((ParseError) receiver);
                break;
            case 18:
                a0_2.v("Unable to parse Category code value", (Exception) receiver, "Category", this.list);
                break;
            case 19:
                this.list.add((ParseError) receiver);
                break;
            case 20:
                a0_2.v("Unable to parse tags in CompanionAds", (Exception) receiver, "CompanionAds", this.list);
                break;
            case 21:
                // Kind 21 collects Companion objects rather than errors, so the list it fills
                // holds companions.
                this.list.add((Companion) receiver);
                break;
            case 22:
                this.list.addAll((List) receiver);
                break;
            case 23:
                a0_2.v("Unable to parse tags in Companion", (Exception) receiver, "Companion", this.list);
                break;
            case 24:
                this.list.add((ParseError) receiver);
                break;
            case 25:
                this.list.add((ParseError) receiver);
                break;
            case 26:
                this.list.add((ParseError) receiver);
                break;
            case 27:
                this.list.add((ParseError) receiver);
                break;
            case 28:
                this.list.add((ParseError) receiver);
                break;
            default:
                // Kinds above 28 and negative kinds all end here and add the receiver as a
                // ParseError.
                this.list.add((ParseError) receiver);
                break;
        }
    }

    public VastParseErrorCollector(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }
}
