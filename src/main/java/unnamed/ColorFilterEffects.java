package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's colour effects, each a ColorMatrixColorFilter set on an ImageView.
 * colorMatrix is the 4x5 identity that the brightness bar writes its offsets into.
 */
public class ColorFilterEffects {

    public static float[] colorMatrix = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};

    /**
     * Sets the red, green and blue rows (r, g, b, a, offset each) given; alpha stays as it is.
     */
    private static void apply(ImageView v, float... rgb) {
        float[] m = new float[20];
        System.arraycopy(rgb, 0, m, 0, 15);
        m[18] = 1;
        v.setColorFilter(new ColorMatrixColorFilter(m));
    }

    public static void Default(ImageView v) {
        apply(v, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0);
    }

    // faded, soft and slightly cool
    public static void Aden(ImageView v) {
        apply(v, .85f, .1f, .05f, 0, 20, .05f, .85f, .1f, 0, 20, .05f, .1f, .9f, 0, 30);
    }

    // sweet pinkish warmth
    public static void Sucre(ImageView v) {
        apply(v, 1.1f, 0, 0, 0, 15, 0, 1, 0, 0, 5, 0, 0, 1.05f, 0, 15);
    }

    // washed out and bright
    public static void Laun(ImageView v) {
        apply(v, .8f, .1f, .1f, 0, 25, .1f, .8f, .1f, 0, 25, .1f, .1f, .8f, 0, 25);
    }

    // high contrast, yellowish
    public static void Brannan(ImageView v) {
        apply(v, 1.2f, 0, 0, 0, -20, 0, 1.1f, 0, 0, -10, 0, 0, .9f, 0, -20);
    }

    // vintage sepia-like warmth
    public static void Earlybird(ImageView v) {
        apply(v, .9f, .2f, .1f, 0, 10, .2f, .8f, .1f, 0, 5, .1f, .2f, .6f, 0, 0);
    }

    // warm with strong contrast
    public static void Hefe(ImageView v) {
        apply(v, 1.3f, 0, 0, 0, -30, 0, 1.2f, 0, 0, -30, 0, 0, 1, 0, -30);
    }

    // greyscale
    public static void Inkwell(ImageView v) {
        apply(v, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0);
    }

    public static void Normal(ImageView v) {
        Default(v);
    }

    // cool and bright
    public static void Hudson(ImageView v) {
        apply(v, .9f, 0, 0, 0, 0, 0, 1, 0, 0, 10, 0, 0, 1.2f, 0, 20);
    }

    // brighter exposure
    public static void Amaro(ImageView v) {
        apply(v, 1.1f, 0, 0, 0, 20, 0, 1.1f, 0, 0, 20, 0, 0, 1.1f, 0, 30);
    }

    // sepia
    public static void Hefe1(ImageView v) {
        apply(v, .393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0);
    }

    // saturated
    public static void Hefe2(ImageView v) {
        apply(v, 1.35f, -.295f, -.055f, 0, 0, -.15f, 1.205f, -.055f, 0, 0, -.15f, -.295f, 1.445f, 0, 0);
    }

    // warm light
    public static void Kelvin(ImageView v) {
        apply(v, 1.2f, 0, 0, 0, 20, 0, 1.05f, 0, 0, 0, 0, 0, .8f, 0, -10);
    }

    // moody violet, desaturated
    public static void Freud(ImageView v) {
        apply(v, .7f, .2f, .1f, 0, 10, .2f, .6f, .1f, 0, -10, .2f, .2f, .8f, 0, 30);
    }

    // blue tint
    public static void Blue(ImageView v) {
        apply(v, .6f, 0, 0, 0, 0, 0, .7f, 0, 0, 0, 0, 0, 1, 0, 60);
    }

    // red-brown tint
    public static void ChestnutRed(ImageView v) {
        apply(v, 1, .2f, .1f, 0, 40, .1f, .6f, 0, 0, 0, .05f, 0, .4f, 0, 0);
    }

    // teal tint
    public static void Conan(ImageView v) {
        apply(v, .5f, .2f, .1f, 0, 0, .1f, .9f, .1f, 0, 20, .1f, .2f, .9f, 0, 20);
    }

    // duotone: light parts turn yellow, dark parts blue
    public static void YellowBlue(ImageView v) {
        apply(v, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, -.3f, -.59f, -.11f, 0, 255);
    }
}
