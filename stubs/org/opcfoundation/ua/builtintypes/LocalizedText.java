// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.util.Locale;
import java.util.Objects;

/** A text with its locale id ("en", "de-DE"; null when none). */
public final class LocalizedText {
    private final String text;
    private final String locale;

    public LocalizedText(String text, Locale locale) { this(text, locale == null ? null : locale.toLanguageTag()); }
    public LocalizedText(String text, String localeId) { this.text = text; this.locale = localeId; }

    public String getText() { return text; }
    public String getLocaleId() { return locale; }

    @Override public String toString() { return String.valueOf(text); }
    @Override public boolean equals(Object o) {
        return o instanceof LocalizedText && Objects.equals(((LocalizedText) o).text, text) && Objects.equals(((LocalizedText) o).locale, locale);
    }
    @Override public int hashCode() { return Objects.hash(text, locale); }
}
