/*
 * Fluent configuration for reactive REST clients; the self-referencing type parameter makes every
 * setter return the concrete builder, so chained calls keep subclass methods.
 */
package eu.valnevan.restrequests.api;

import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.api.filters.ReactiveRestClientFilter;

import java.util.List;

public interface ReactiveRestBuilder<B extends ReactiveRestBuilder<B>> {

    B converters(List<HttpBodyConverter> converters);

    B filters(List<ReactiveRestClientFilter> filters);

    B defaultConverters();

    B defaultFilters();
}
