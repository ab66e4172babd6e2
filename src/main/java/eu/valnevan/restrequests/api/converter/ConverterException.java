/*
 * Checked failure raised when a body converter cannot read or write content.
 */
package eu.valnevan.restrequests.api.converter;

public class ConverterException extends Exception {

    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }
}
