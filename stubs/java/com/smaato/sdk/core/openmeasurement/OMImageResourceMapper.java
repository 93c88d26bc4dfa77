// Stand-in for Smaato SDK's OMImageResourceMapper (declaration only; see README).
package com.smaato.sdk.core.openmeasurement;

public class OMImageResourceMapper {
}
