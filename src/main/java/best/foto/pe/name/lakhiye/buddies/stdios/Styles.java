/*
 * Holds one int constant, rate, whose value 2131558400 exceeds every value in the other five
 * classes.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public final class Styles {
	public static final int rate = 2131558400;
}
