/*
 * Entry point for obtaining a configured client builder without naming its implementation.
 */
package eu.valnevan.restrequests.api;

public interface RestRequestBuilderFactory {

    ReactiveRestBuilder<?> createBuilder();
}
