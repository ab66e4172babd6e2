/*
 * Builds the default setup for a builder from `ServiceLoader`: every `HttpBodyConverter` and
 * `ReactiveRestClientFilter` provider on the class or module path is created and passed to the
 * builder's own `converters` or `filters` method. The self-typed `B` comes back from those calls,
 * so subclasses keep fluent chaining.
 */
package eu.valnevan.restrequests.impl;

import eu.valnevan.restrequests.api.ReactiveRestBuilder;
import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.api.filters.ReactiveRestClientFilter;

import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

/**
 *
 * Base implementation for builders
 *
 * This class is intended to be extended
 *
 */
public abstract class BaseBuilder<B extends BaseBuilder<B>> implements ReactiveRestBuilder<B> {

    @Override
    public B defaultConverters() {
        // Each provider is created here by `Provider::get`. The comparator treats all elements as
        // equal, so the stable sort keeps the discovery order.
        List<HttpBodyConverter> converters = ServiceLoader.load(HttpBodyConverter.class).stream()
            .map(ServiceLoader.Provider::get)
            .sorted((converter1, converter2) -> 0)
            .collect(Collectors.toList());
        return converters(converters);
    }

    @Override
    public B defaultFilters() {
        // Filters are discovered and ordered the same way as converters, so their order follows
        // the order in which providers are found.
        List<ReactiveRestClientFilter> filters = ServiceLoader.load(ReactiveRestClientFilter.class).stream()
            .map(ServiceLoader.Provider::get)
            .sorted((filter1, filter2) -> 0)
            .collect(Collectors.toList());
        return filters(filters);
    }

}
