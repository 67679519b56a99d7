/*
 * Lists five device brands as lower-case constants with no further data or behaviour.
 */
package tv.lorlevia.data;

public enum Brand{
	samsung, 
	lg,
	htc,
	mi,
	sony
}
