/*
 * Adds no members of its own and inherits everything from ResultBase unchanged.
 */
package app.net;

public class ApiResultBase extends ResultBase {
}
