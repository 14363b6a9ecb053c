package unnamed;

/**
 * One entry of the effect list: title, thumbnail drawable and highlight flag.
 */
public class EffectItem {
    private String title;
    private int drawableId;
    private boolean selected;

    public EffectItem(String title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
