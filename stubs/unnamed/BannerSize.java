// Stand-in for AdMob's AdSize under the name the code uses.
package unnamed;

/**
 * A banner's size in dp.
 */
public class BannerSize {

    public static final BannerSize BANNER = new BannerSize(320, 50);

    final int width, height;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
