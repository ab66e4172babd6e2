/*
 * Converts HTTP bodies between raw bytes and `String` for `text/plain` and any other `text`
 * subtype. `canRead` and `canWrite` gate `read` and `write` on the Java type and the content type.
 * Both directions pick the charset the same way: the content type's charset parameter if present,
 * else the default charset. The default is ISO-8859-1 unless another charset is passed to the
 * constructor.
 */
package eu.valnevan.restrequests.impl.converter;

import eu.valnevan.restrequests.api.converter.ConverterException;
import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.api.http.MediaType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class StringConverter implements HttpBodyConverter {

    private final Charset defaultCharset;
    private final List<MediaType> supportedMediaTypes;

    public StringConverter() {
        this(StandardCharsets.ISO_8859_1);
    }

    public StringConverter(Charset defaultCharset) {
        this.defaultCharset = Objects.requireNonNull(defaultCharset, "defaultCharset cannot be null");
        this.supportedMediaTypes = List.of(MediaType.TEXT_PLAIN, new MediaType("text", "*"));
    }

    @Override
    public <T> boolean canRead(DeserializationContext context, Class<T> type) {
        return type == String.class && supportsMediaType(context.getContentType());
    }

    @Override
    public <T> T read(DeserializationContext context, Class<T> type) throws ConverterException {
        // A missing content type and a content type without a charset both fall back to
        // `defaultCharset`.
        Charset charset = context.getContentType() == null ? defaultCharset : context.getContentType().getCharset().orElse(defaultCharset);
        return type.cast(new String(context.getSource(), charset));
    }

    @Override
    public boolean canWrite(SerializationContext context) {
        // Only an exact `String` instance passes, combined with the same media-type check as
        // `canRead`.
        return context.getSource().getClass() == String.class && supportsMediaType(context.getContentType());
    }

    @Override
    public byte[] write(SerializationContext context) throws ConverterException {
        final Object source = context.getSource();
        // A null source is written as an empty body rather than failing.
        if (source == null) {
            return new byte[0];
        }
        Charset charset = context.getContentType() == null ? defaultCharset : context.getContentType().getCharset().orElse(defaultCharset);
        return source.toString().getBytes(charset);

    }

    public Collection<MediaType> getSupportedMediaTypes() {
        return supportedMediaTypes;
    }
}
