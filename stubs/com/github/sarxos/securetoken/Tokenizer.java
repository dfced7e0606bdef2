// Small working replacement of the secure-token library (not served), written from the app's
// callers: packs the @TokenPart fields as key=value pairs (sorted by key) and encrypts them with
// AES/CBC, key and IV taken from SHA-256 of the password, then Base64. The same token and password
// always give the same string.
package com.github.sarxos.securetoken;

import com.github.sarxos.securetoken.annotation.TokenPart;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Tokenizer {
	public static String tokenize(Token token, CipherType type, String password) {
		try {
			TreeMap<String, Object> parts = new TreeMap<>();
			for (Class<?> c = token.getClass(); c != null; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields()) {
					TokenPart part = f.getAnnotation(TokenPart.class);
					if (part == null) continue;
					f.setAccessible(true);
					parts.put(part.value(), f.get(token));
				}
			StringBuilder plain = new StringBuilder();
			for (String k : parts.keySet())
				plain.append(plain.length() == 0 ? "" : ";").append(k).append('=').append(parts.get(k));
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			Cipher cipher = Cipher.getInstance(type.name() + "/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), type.name()),
					new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
			return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
