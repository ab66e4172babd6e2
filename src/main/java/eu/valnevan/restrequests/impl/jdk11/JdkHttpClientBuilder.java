/*
 * Concrete builder that records the converter and filter lists it is handed. Each setter stores
 * the given list reference and returns this for chaining, so a later call replaces an earlier list
 * instead of merging into it.
 */
package eu.valnevan.restrequests.impl.jdk11;

import eu.valnevan.restrequests.api.converter.HttpBodyConverter;
import eu.valnevan.restrequests.api.filters.ReactiveRestClientFilter;
import eu.valnevan.restrequests.impl.BaseBuilder;

import java.util.List;

public class JdkHttpClientBuilder extends BaseBuilder<JdkHttpClientBuilder> {

    private List<HttpBodyConverter> converters;
    private List<ReactiveRestClientFilter> filters;

    @Override
    public JdkHttpClientBuilder converters(List<HttpBodyConverter> converters) {
        this.converters = converters;
        return this;
    }

    @Override
    public JdkHttpClientBuilder filters(List<ReactiveRestClientFilter> filters) {
        this.filters = filters;
        return this;
    }
}
