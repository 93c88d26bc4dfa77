// Stand-in for Smaato SDK's ClassFactory (declaration only; see README).
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
