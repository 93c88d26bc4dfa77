// Stand-in for Smaato SDK's DiRegistry (declaration only; see README).
package com.smaato.sdk.core.di;

public class DiRegistry {
}
