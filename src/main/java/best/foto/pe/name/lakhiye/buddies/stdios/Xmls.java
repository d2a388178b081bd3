/*
 * Holds one int constant, gtm_analytics, whose value 2131034112 lies between the Layouts and Ids
 * ranges.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public final class Xmls {
	public static final int gtm_analytics = 2131034112;
}
