/*
 * Marker type for client filters; it declares no methods.
 */
package eu.valnevan.restrequests.api.filters;

public interface ReactiveRestClientFilter {
}
