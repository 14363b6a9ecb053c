/*
 * Mutable holder of one colour entry. color and gradient are fixed at construction, while
 * FontAdapter.selectItem flips selected to move the highlight between entries.
 */
package unnamed;

/**
 * A colour entry of the text dialog's colour and gradient lists.
 */
public class FontItem {
    private int color;
    private boolean selected;
    private boolean gradient;

    public FontItem(int color, boolean selected, boolean gradient) {
        this.color = color;
        this.selected = selected;
        this.gradient = gradient;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isGradient() {
        return gradient;
    }
}
