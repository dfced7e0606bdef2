/*
 * Holds an id, a table string and a serial number as named token parts, and turns a license into
 * an AES-encrypted token string through the securetoken Tokenizer.
 */
package tesla.scada2.view.utils;

import com.github.sarxos.securetoken.CipherType;
import com.github.sarxos.securetoken.Token;
import com.github.sarxos.securetoken.Tokenizer;
import com.github.sarxos.securetoken.annotation.TokenPart;

public class License implements Token {
    @TokenPart(value = "id")
    protected int id;

    @TokenPart(value = "sec")
    protected String table;

    @TokenPart(value = "sn")
    protected String sn;

    public License() {

    }

    public License(int id, String table, String sn) {
        this.id = id;
        this.table = table;
        this.sn = sn;
    }

    /**
     * A token of exactly 99 characters is kept whole, so results never exceed 99 characters.
     */
    public static String getToken(License license) {
        String token = Tokenizer.tokenize(license, CipherType.AES, "<token-password>");
        // Tokens longer than 99 characters are cut to 98
        if (token.length() > 99)
            token = token.substring(0, 98);
        return token;
    }
}
