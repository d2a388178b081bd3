package best.foto.pe.name.lakhiye.buddies.stdios;

/**
 * Scaling modes: CROP or FIT.
 */
public enum ScaleMode{
	/**
	 * This enum has two values, CROP and FIT.
	 */
	CROP,
	FIT;
}
