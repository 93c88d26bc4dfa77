// Stand-in for Smaato SDK's AdRequestExtrasProvider (declaration only; see README).
package com.smaato.sdk.core.api;

public interface AdRequestExtrasProvider {
}
