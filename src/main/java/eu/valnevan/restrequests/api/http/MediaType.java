/*
 * Content type value with an optional charset, used to match bodies against converters.
 */
package eu.valnevan.restrequests.api.http;

import java.nio.charset.Charset;
import java.util.Optional;

public class MediaType {

    public static final MediaType TEXT_PLAIN = new MediaType("text", "plain");

    private final String type;
    private final String subtype;
    private final Charset charset;

    public MediaType(String type, String subtype) {
        this(type, subtype, null);
    }

    public MediaType(String type, String subtype, Charset charset) {
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    public Optional<Charset> getCharset() {
        return Optional.ofNullable(charset);
    }

    public boolean includes(MediaType other) {
        return type.equals(other.type) && (subtype.equals("*") || subtype.equals(other.subtype));
    }
}
