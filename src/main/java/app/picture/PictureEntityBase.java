/*
 * Empty class that declares no fields, constructors or methods.
 */
package app.picture;

public class PictureEntityBase {
}
