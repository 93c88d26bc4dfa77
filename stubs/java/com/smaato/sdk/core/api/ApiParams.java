// Stand-in for Smaato SDK's ApiParams (declaration only; see README).
package com.smaato.sdk.core.api;

public class ApiParams {
}
