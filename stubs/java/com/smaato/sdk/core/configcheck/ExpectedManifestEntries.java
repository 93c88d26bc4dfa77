// Stand-in for Smaato SDK's ExpectedManifestEntries (declaration only; see README).
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
