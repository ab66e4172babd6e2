/*
 * Each `createBuilder` call returns a fresh `JdkHttpClientBuilder`, so callers never share builder
 * state.
 */
package eu.valnevan.restrequests.impl.jdk11;

import eu.valnevan.restrequests.api.ReactiveRestBuilder;
import eu.valnevan.restrequests.api.RestRequestBuilderFactory;

public class JdkHttpClientBuilderFactory implements RestRequestBuilderFactory {

    @Override
    public ReactiveRestBuilder<?> createBuilder() {
        return new JdkHttpClientBuilder();
    }
}
