/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package j2;

/** The consent update's parameters. */
public final class e_2 {
}
