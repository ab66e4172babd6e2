/*
 * Checks text charset handling, JSON round-tripping and error wrapping, and ServiceLoader
 * discovery of the builder factory. It also checks how many default converters a builder hands to
 * its setter.
 */
package eu.valnevan.restrequests;

import eu.valnevan.restrequests.api.RestRequestBuilderFactory;
import eu.valnevan.restrequests.api.converter.*;
import eu.valnevan.restrequests.api.converter.HttpBodyConverter.*;
import eu.valnevan.restrequests.api.converter.jackson.*;
import eu.valnevan.restrequests.api.http.MediaType;
import eu.valnevan.restrequests.impl.converter.StringConverter;
import eu.valnevan.restrequests.impl.jdk11.*;
import org.junit.Test;

import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

public class RestRequestsTest {

    private static final MediaType JSON = new MediaType("application", "json");

    @Test
    public void textUsesContentTypeCharsetElseIso88591() throws Exception {
        StringConverter text = new StringConverter();
        MediaType utf8 = new MediaType("text", "plain", UTF_8);
        byte[] bytes = "é".getBytes(UTF_8);
        assertEquals("é", text.read(new DeserializationContext(utf8, bytes), String.class));
        // With no content type the fallback charset applies: the two UTF-8 bytes of "é" decode as
        // two ISO-8859-1 characters, giving "Ã©".
        assertEquals("Ã©", text.read(new DeserializationContext(null, bytes), String.class));
        assertArrayEquals(bytes, text.write(new SerializationContext(utf8, "é")));
        // Shows that text subtypes other than plain are accepted.
        assertTrue(text.canRead(new DeserializationContext(new MediaType("text", "html"), bytes), String.class));
        assertFalse(text.canRead(new DeserializationContext(JSON, bytes), String.class));
        // Rejected because of the target class, even though the media type matches.
        assertFalse(text.canRead(new DeserializationContext(utf8, bytes), Integer.class));
    }

    @Test
    public void jsonRoundTripsAndFailsAsConverterException() throws Exception {
        HttpBodyConverter json = new JacksonHttpBodyConverterFactory().create();
        byte[] bytes = json.write(new SerializationContext(JSON, Map.of("size", 1)));
        // Equality holds because Jackson reads the small number back as an Integer, matching the
        // value in Map.of.
        assertEquals(Map.of("size", 1), json.read(new DeserializationContext(JSON, bytes), Map.class));
        // A lone "{" is truncated JSON, so the parser's IOException must come back wrapped as
        // ConverterException.
        assertThrows(ConverterException.class, () -> json.read(new DeserializationContext(JSON, new byte[] {'{'}), Map.class));
    }

    @Test
    public void discoveryFindsJdkHttpClientBuilderAndDefaultConverters() {
        // The first factory registered for ServiceLoader must produce a JdkHttpClientBuilder.
        assertTrue(ServiceLoader.load(RestRequestBuilderFactory.class).findFirst().orElseThrow().createBuilder() instanceof JdkHttpClientBuilder);
        List<HttpBodyConverter> handedOn = new ArrayList<>();
        // Anonymous subclass intercepts converters() to record the list that defaultConverters
        // passes in, then delegates so normal storage still happens.
        new JdkHttpClientBuilder() {
            @Override
            public JdkHttpClientBuilder converters(List<HttpBodyConverter> converters) {
                handedOn.addAll(converters);
                return super.converters(converters);
            }
        }.defaultConverters().defaultFilters();
        // Exactly two default converters are expected to be handed on.
        assertEquals(2, handedOn.size());
    }
}
