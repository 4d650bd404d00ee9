/*
 * Empty public class in package app.base with no fields or methods.
 */
package app.base;

public class BaseStub {
}
