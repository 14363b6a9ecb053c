// Stand-in for AdMob's AdRequest under the name the code uses.
package unnamed;

/**
 * An ad request; the stand-in carries nothing.
 */
public class AdRequestParams {

    public static class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
