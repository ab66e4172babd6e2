/*
 * JSON body conversion backed by a Jackson ObjectMapper. It accepts a request only by media type,
 * through the interface's supportsMediaType, so a null content type also qualifies. Jackson's
 * IOException is wrapped into ConverterException, which keeps converter callers to a single
 * checked type.
 */
package eu.valnevan.restrequests.api.converter.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import eu.valnevan.restrequests.api.converter.ConverterException;
import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.api.http.MediaType;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class JacksonBodyConverter implements HttpBodyConverter {

    /**
     * One mapper per converter instance, reused for every read and write.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public <T> boolean canRead(DeserializationContext context, Class<T> type) {
        // The target type is not checked, so any class passes when the media type matches.
        return supportsMediaType(context.getContentType());
    }

    @Override
    public <T> T read(DeserializationContext context, Class<T> type) throws ConverterException {
        try {
            return objectMapper.readValue(context.getSource(), type);
        } catch (IOException e) {
            throw new ConverterException("Cannot read JSON", e);
        }
    }

    @Override
    public boolean canWrite(SerializationContext context) {
        return supportsMediaType(context.getContentType());
    }

    @Override
    public byte[] write(SerializationContext context) throws ConverterException {
        try {
            return objectMapper.writeValueAsBytes(context.getSource());
        } catch (IOException e) {
            throw new ConverterException("Cannot write JSON", e);
        }
    }

    @Override
    public Collection<MediaType> getSupportedMediaTypes() {
        // Only exact application/json matches, because includes treats only this side's subtype
        // "*" as a wildcard, and this subtype is "json".
        return List.of(new MediaType("application", "json"));
    }
}
