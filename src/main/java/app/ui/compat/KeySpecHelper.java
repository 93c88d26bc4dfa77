/*
 * Builds Android Keystore key-generation specs for the fixed alias "fl.install.id.sec.key" with
 * encrypt and decrypt purposes, and can lift the randomized-encryption requirement on a builder.
 */
package app.ui.compat;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public abstract class KeySpecHelper {
  public static KeyGenParameterSpec.Builder createKeySpecBuilder() {
    return new KeyGenParameterSpec.Builder("fl.install.id.sec.key",
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
  }

  public static void noop() {

  }

  public static KeyGenParameterSpec.Builder disableRandomizedEncryption(
      KeyGenParameterSpec.Builder specBuilder) {
    return specBuilder.setRandomizedEncryptionRequired(false);
  }
}
