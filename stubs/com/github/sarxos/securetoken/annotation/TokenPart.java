// Small working replacement of the secure-token library (not served), written from the app's
// callers: marks a field that goes into the token under the given key.
package com.github.sarxos.securetoken.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TokenPart {
	String value();
}
