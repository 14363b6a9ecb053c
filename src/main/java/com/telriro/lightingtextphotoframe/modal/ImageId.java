package com.telriro.lightingtextphotoframe.modal;

/**
 * A sticker's drawable id.
 */
public class ImageId {
    public int value;

    public ImageId(int value) {
        this.value = value;
    }
}
