/*
 * Plugs JacksonBodyConverter in through the HttpBodyConverterFactory interface as the converter it
 * creates.
 */
package eu.valnevan.restrequests.api.converter.jackson;

import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.spi.HttpBodyConverterFactory;

public class JacksonHttpBodyConverterFactory implements HttpBodyConverterFactory {

    @Override
    public HttpBodyConverter create() {
        // No instance is cached, so each create call returns a new converter.
        return new JacksonBodyConverter();
    }
}
