/*
 * Width and height of a layout area, read by Size2 to copy its dimensions.
 */
package geom;

public final class AppResConfig {
    public double width;
    public double height;

    public AppResConfig(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
