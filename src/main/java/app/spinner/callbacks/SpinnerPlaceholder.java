/*
 * Empty class with no fields or methods beyond the implicit constructor.
 */
package app.spinner.callbacks;

public class SpinnerPlaceholder {
}
