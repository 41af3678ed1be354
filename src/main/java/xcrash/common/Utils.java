/*
 * Holds an empty final class that cannot be instantiated.
 */
package xcrash.common;

public final class Utils {
  /**
   * The private constructor blocks creating instances from outside.
   */
  private Utils() {}
}
