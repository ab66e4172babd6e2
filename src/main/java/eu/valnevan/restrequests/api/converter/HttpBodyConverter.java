/*
 * Pluggable conversion between HTTP bodies and Java objects, chosen by media type. Callers ask
 * canRead or canWrite first, then call read or write with the same context. Each context pairs the
 * declared content type with the raw bytes or the object to serialize.
 */
package eu.valnevan.restrequests.api.converter;

import eu.valnevan.restrequests.api.http.MediaType;

import java.util.Collection;

public interface HttpBodyConverter {

    <T> boolean canRead(DeserializationContext context, Class<T> type);

    <T> T read(DeserializationContext context, Class<T> type) throws ConverterException;

    boolean canWrite(SerializationContext context);

    byte[] write(SerializationContext context) throws ConverterException;

    Collection<MediaType> getSupportedMediaTypes();

    /**
     * A null media type counts as supported by every converter. Otherwise one supported entry must
     * include it, so an empty supported collection rejects every non-null type.
     */
    default boolean supportsMediaType(MediaType mediaType) {
        return mediaType == null || getSupportedMediaTypes().stream().anyMatch(supported -> supported.includes(mediaType));
    }

    /**
     * Input for read: the body bytes plus the content type they arrived with, which may be null.
     */
    class DeserializationContext {

        private final MediaType contentType;
        private final byte[] source;

        public DeserializationContext(MediaType contentType, byte[] source) {
            this.contentType = contentType;
            this.source = source;
        }

        public MediaType getContentType() {
            return contentType;
        }

        public byte[] getSource() {
            return source;
        }
    }

    /**
     * Input for write: the object to encode plus the target content type, which may be null.
     */
    class SerializationContext {

        private final MediaType contentType;
        private final Object source;

        public SerializationContext(MediaType contentType, Object source) {
            this.contentType = contentType;
            this.source = source;
        }

        public MediaType getContentType() {
            return contentType;
        }

        public Object getSource() {
            return source;
        }
    }
}
