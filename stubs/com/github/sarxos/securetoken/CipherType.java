// Small working replacement of the secure-token library (not served), written from the app's
// callers: the cipher a token is encrypted with.
package com.github.sarxos.securetoken;

public enum CipherType {
	AES
}
