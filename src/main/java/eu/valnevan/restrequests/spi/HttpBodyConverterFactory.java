/*
 * Service hook that produces a body converter instance on demand.
 */
package eu.valnevan.restrequests.spi;

import eu.valnevan.restrequests.api.converter.HttpBodyConverter;

public interface HttpBodyConverterFactory {

    HttpBodyConverter create();
}
