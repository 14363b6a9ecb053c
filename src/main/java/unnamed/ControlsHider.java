package unnamed;

/**
 * Hides the selection controls of the editor's overlays.
 */
public interface ControlsHider {
    void hideControls();
}
