package unnamed;

/**
 * A font of the text dialog: display name, asset file name and highlight flag.
 */
public class FontInfo {
    private String name;
    private String fileName;
    private boolean selected;

    public FontInfo(String name, String fileName, boolean selected) {
        this.name = name;
        this.fileName = fileName;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }
}
