// Small working replacement of the secure-token library (not served), written from the app's
// callers: a class whose @TokenPart fields make up a token.
package com.github.sarxos.securetoken;

public interface Token {
}
