package app.net;

/**
 * The base of ApiResultBase; the code uses none of its members.
 */
public class ResultBase {
}
