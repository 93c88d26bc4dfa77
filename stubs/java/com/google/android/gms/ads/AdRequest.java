// Stand-in for Google Mobile Ads' AdRequest (keeps what the builder was given; see README).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    public final List<String> keywords;
    public final Map<Class<?>, Bundle> extras;

    protected AdRequest(Builder builder) {
        keywords = builder.keywords;
        extras = builder.extras;
    }

    public static class Builder {
        public final List<String> keywords = new ArrayList<>();
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle bundle) {
            extras.put(adapterClass, bundle);
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle bundle) {
            // Custom-event extras go into the same map as network extras, so a second bundle for
            // one adapter class overwrites the first.
            extras.put(adapterClass, bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
