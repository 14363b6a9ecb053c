/*
 * Robolectric tests that drive the frame page and FrameProcessActivity through real clicks,
 * touches and activity results under native graphics, then check views, colour filters, intents,
 * files and toasts. Before each test, reset restores the static state the app keeps across
 * screens: the picked photo, the shared brightness matrix and every panel-open flag. Without that,
 * one test's leftovers would change the next. openEditor reaches the editor as the app does, by
 * tapping frame cell 1 on a fresh FrameSelectionPage and launching the intent that tap started.
 * Loading, animation and posted work run on the main looper, so the helpers advance it with idle
 * and await.
 */
package com.telriro.lightingtextphotoframe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unnamed.ColorFilterEffects;
import unnamed.ImageOverlayView;
import unnamed.TextOverlayView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Frame page and editor and the editor's rules, reached as the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private FrameProcessActivity editor;

    @Before
    public void reset() {
        // A solid red 200x300 photo makes filter results easy to read: its centre pixel is (255,
        // 0, 0) before any effect.
        HomeActivity.selectedBitmap = solid(200, 300, Color.RED);
        // The brightness bar writes its offsets into this static array, so they would otherwise
        // survive into the next test.
        ColorFilterEffects.colorMatrix = new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};
        // These statics decide which panel counts as open and what back does; one left true would
        // change backClosesPanelThenLeaves.
        FrameProcessActivity.toolsPanelOpen = FrameProcessActivity.brightnessPanelOpen = false;
        FrameProcessActivity.stickerPanelOpen = FrameProcessActivity.effectPanelOpen = false;
        FrameProcessActivity.shadowPanelOpen = FrameProcessActivity.textPanelOpen = false;
        FrameProcessActivity.subPanelOpen = FrameProcessActivity.secondSubPanelOpen = false;
    }

    // Cells show the photo under a loaded frame; a tap opens the editor with that frame
    @Test
    public void framePageOpensEditorWithTappedFrame() throws Exception {
        // setup runs the activity through create, start and resume, so the grid is laid out and
        // its children exist.
        FrameSelectionPage page = Robolectric.buildActivity(FrameSelectionPage.class).setup().get();
        idle(100);
        RecyclerView grid = page.findViewById(R.id.frameGrid);
        // Four children means every frame's cell was laid out, with none left off screen.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            View cell = grid.getChildAt(i);
            // assertSame checks that the cell shows the very bitmap object kept in HomeActivity,
            // not a copy.
            assertSame(HomeActivity.selectedBitmap, bitmap((ImageView) cell.findViewById(R.id.ivBackground)));
            // The frame image loads asynchronously; await polls until a drawable appears.
            assertNotNull(await((ImageView) cell.findViewById(R.id.ivFrame), null));
        }
        // Tapping cell 1 must start the editor with the index as a String extra plus the whole
        // frame list.
        grid.getChildAt(1).findViewById(R.id.ivFrame).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FrameProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("image_frame_position"));
        assertEquals(Arrays.asList(R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4),
                next.getIntegerArrayListExtra("array_frame"));
        // The adapter calls onFrameSelected after starting the editor, which finishes the page.
        assertTrue(page.isFinishing());
        openEditor(next);
        // Index 1 resolves to frame2 because positions count from zero.
        assertTrue(sameAs(await(frameView(), null), R.drawable.frame2));
    }

    // A tap in the editor's frame list broadcasts the index and the other frame is loaded
    @Test
    public void frameListChangesFrame() throws Exception {
        openEditor();
        // Kept so that await waits for the drawable to change, not merely to exist.
        Drawable first = await(frameView(), null);
        RecyclerView list = editor.findViewById(R.id.frameRecyclerView);
        // Child 3 is the fourth cell, so frame4 is expected.
        list.getChildAt(3).findViewById(R.id.ivFrame).performClick();
        idle(10);
        // The tap's index goes out as a broadcast with extra FrameImage = "3". The check below
        // shows the editor reacting to it.
        Intent sent = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals("3", sent.getStringExtra("FrameImage"));
        assertTrue(sameAs(await(frameView(), first), R.drawable.frame4));
    }

    // applyBrightness: offsets 4, 9, 14 are progress - 155; 155 is identity
    @Test
    public void brightnessBarFiltersPhoto() {
        openEditor();
        click(R.id.brightnessButton);
        SeekBar bar = editor.findViewById(R.id.brightnessSeekBar);
        // Progress 55 gives an offset of 55 - 155 = -100 on each of red, green and blue.
        bar.setProgress(55);
        assertEquals("55", ((TextView) editor.findViewById(R.id.brightnessValueText)).getText().toString());
        float[] m = photoMatrix();
        assertEquals(-100f, m[4], 0);
        assertEquals(-100f, m[9], 0);
        assertEquals(-100f, m[14], 0);
        // Red 255 + (-100) = 155, while green and blue stay clamped at 0.
        assertEquals(Color.rgb(155, 0, 0), photoPixel());
        bar.setProgress(155);
        assertArrayEquals(new ColorMatrix().getArray(), photoMatrix(), 0);
    }

    // The tapped effect (Inkwell) greys the photo and only its cell is highlighted
    @Test
    public void effectTapFiltersPhotoAndHighlightsIt() {
        openEditor();
        assertEquals(Color.RED, photoPixel());
        click(R.id.effectButton);
        RecyclerView list = editor.findViewById(R.id.effectRecyclerView);
        // Scrolling first makes sure a holder for position 7 exists before
        // findViewHolderForAdapterPosition is asked for it.
        list.scrollToPosition(7);
        idle(100);
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle(100);
        int p = photoPixel();
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.red(p), Color.blue(p));
        // Inkwell's rows all weigh red by .3, so 0.3 × 255 = 76.5 on each channel. The tolerance
        // of 2 covers rounding.
        assertEquals(76, Color.red(p), 2);
        int main = editor.getResources().getColor(R.color.MAIN_COLOR);
        int white = editor.getResources().getColor(R.color.WHITE);
        // Each row is scrolled into view in turn, since only bound holders can be checked. Only
        // index 7 may carry MAIN_COLOR, so the highlight must move rather than add.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
            View cell = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 7 ? main : white, ((ColorDrawable) cell.getBackground()).getColor());
        }
    }

    // A sticker tap adds one selected sticker; it drags, and its remove handle removes it
    @Test
    public void stickerAddedMovedRemoved() {
        openEditor();
        click(R.id.stickerButton);
        RecyclerView list = editor.findViewById(R.id.stickerRecyclerView);
        // Child 0 is the first sticker, compared below against smile1's size.
        list.getChildAt(0).performClick();
        idle(100);
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        ArrayList<View> found = overlays(canvas, ImageOverlayView.class);
        assertEquals(1, found.size());
        View sticker = found.get(0);
        assertSame(sticker, editor.selectedSticker);
        Drawable d = editor.getResources().getDrawable(R.drawable.smile1);
        // The overlay view fills the canvas, so its size is the parent size that
        // OverlayItemView.place scales against.
        float w = sticker.getWidth(), h = sticker.getHeight();
        // Same scale as place: at most 1, and small enough to fit half the width and half the
        // height.
        float k = Math.min(1, Math.min(w / 2 / d.getIntrinsicWidth(), h / 2 / d.getIntrinsicHeight()));
        // The remove handle sits on the centred box's top-right corner: right = (w + scaled width)
        // / 2, top = (h - scaled height) / 2.
        float right = (w + d.getIntrinsicWidth() * k) / 2, top = (h - d.getIntrinsicHeight() * k) / 2;
        // Down at the centre lands inside the image; the move then drags the box by (40, 30).
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, w / 2, h / 2));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, w / 2 + 40, h / 2 + 30));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, w / 2 + 40, h / 2 + 30));
        // After the drag the old corner is 50 px from the handle and above the box, so this down
        // is refused and the sticker stays.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, right, top));
        assertEquals(1, overlays(canvas, ImageOverlayView.class).size());
        // The handle moved with the box to (right + 40, top + 30), so a down there removes the
        // sticker.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, right + 40, top + 30));
        assertEquals(0, overlays(canvas, ImageOverlayView.class).size());
        assertTrue(editor.stickers.isEmpty());
    }

    // Empty and spaces-only text are refused with a toast; typed text adds one selected text overlay
    @Test
    public void textDialogAddsTextOverlay() {
        Dialog dialog = openTextDialog();
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        for (String empty : new String[]{"", "   "}) {
            // Reset so that the assertion reads the toast from this attempt, not from the previous
            // one.
            ShadowToast.reset();
            ((EditText) dialog.findViewById(R.id.textInput)).setText(empty);
            dialog.findViewById(R.id.confirmText).performClick();
            assertEquals("Please enter text First", ShadowToast.getTextOfLatestToast());
            assertEquals(0, overlays(canvas, TextOverlayView.class).size());
        }
        ((EditText) dialog.findViewById(R.id.textInput)).setText("Hello");
        dialog.findViewById(R.id.confirmText).performClick();
        idle(100);
        ArrayList<View> found = overlays(canvas, TextOverlayView.class);
        assertEquals(1, found.size());
        assertSame(found.get(0), editor.selectedText);
        assertFalse(dialog.isShowing());
    }

    // A colour picked in "Color" mode colours the input; a picked font sets its typeface
    @Test
    public void textDialogColourAndFontPicks() {
        Dialog dialog = openTextDialog();
        EditText input = dialog.findViewById(R.id.textInput);
        RecyclerView picker = dialog.findViewById(R.id.fontColorPicker);
        // After a click on backgroundImage the picker lists palette colours, so child 3 must
        // colour the input with palette entry 3.
        dialog.findViewById(R.id.backgroundImage).performClick();
        idle(100);
        picker.getChildAt(3).performClick();
        assertEquals((int) FrameProcessActivity.buildColorPalette().get(3), input.getCurrentTextColor());
        // After a click on backgroundColorImage the same RecyclerView lists fonts, and child 2 is
        // expected to be the font from Apes On Parade.otf.
        dialog.findViewById(R.id.backgroundColorImage).performClick();
        idle(100);
        picker.getChildAt(2).performClick();
        assertSame(Typeface.createFromAsset(editor.getAssets(), "Apes On Parade.otf"), input.getTypeface());
    }

    // One finger drags the photo, two fingers pinch-scale it
    @Test
    public void photoDragAndPinch() {
        openEditor();
        View photo = editor.findViewById(R.id.photoImageView);
        // For these synthetic events raw and view coordinates coincide. PhotoTouchListener uses
        // raw ones for dragging, so the move of (30, 20) becomes the translation.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        assertEquals(30f, photo.getTranslationX(), 0.01);
        assertEquals(20f, photo.getTranslationY(), 0.01);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Pointer 1 goes down 100 px from pointer 0. At scale 1 this gives startSpan = 100 × 1 =
        // 100.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The span grows to 200, so scale = 1 × 200 × 1 / 100 = 2 on both axes.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
        assertEquals(2f, photo.getScaleX(), 0.01);
        assertEquals(2f, photo.getScaleY(), 0.01);
    }

    // A pick replaces the photo, portrait fits height, landscape width (LEGACY: NATIVE getBitmap is always 100x100)
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void pickImageReplacesPhotoScaled() {
        openEditor();
        // The display size is what a picked image is scaled to fit.
        Display display = editor.getWindowManager().getDefaultDisplay();
        int dw = display.getWidth(), dh = display.getHeight();
        pick(100, 200);
        Bitmap shown = bitmap((ImageView) editor.findViewById(R.id.photoImageView));
        assertSame(HomeActivity.selectedBitmap, shown);
        // Portrait 100x200: the height fills dh and the width keeps the ratio, 100 × dh / 200.
        assertEquals(100 * dh / 200, shown.getWidth());
        assertEquals(dh, shown.getHeight());
        pick(200, 100);
        shown = bitmap((ImageView) editor.findViewById(R.id.photoImageView));
        // Landscape 200x100: the width fills dw and the height becomes 100 × dw / 200.
        assertEquals(dw, shown.getWidth());
        assertEquals(100 * dw / 200, shown.getHeight());
    }

    // Save writes a decodable JPEG Image_<ddMMyyyy_HHmm>.jpg and opens SaveActivity with its path
    @Test
    public void saveWritesJpegAndOpensSavePage() {
        openEditor();
        // The name is formed before and after the click, so a minute boundary during the save
        // cannot fail the test.
        SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy_HHmm");
        String before = "Image_" + f.format(new Date()) + ".jpg";
        click(R.id.saveLabel);
        String after = "Image_" + f.format(new Date()) + ".jpg";
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        File file = new File(next.getStringExtra("Path"));
        File dir = new File(Environment.getExternalStorageDirectory(), "LightingTextPhotoFrame");
        assertEquals(dir.getAbsolutePath(), file.getParent());
        assertTrue(file.getName().equals(before) || file.getName().equals(after));
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(file.getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        // The saved JPEG has captureLayout's size, so that view is what gets drawn to the file.
        View capture = editor.findViewById(R.id.captureLayout);
        assertEquals(capture.getWidth(), saved.getWidth());
        assertEquals(capture.getHeight(), saved.getHeight());
    }

    // When the folder can't be made (a file holds its name), no success toast and no save page
    @Test
    public void saveFailureOpensNoSavePage() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "LightingTextPhotoFrame");
        // A plain file under the folder's name makes the folder impossible to create, which forces
        // the save to fail.
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        openEditor();
        click(R.id.saveLabel);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Null means no SaveActivity was started.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    // Back closes the open panel first (GONE after 250 ms), then leaves
    @Test
    public void backClosesPanelThenLeaves() {
        openEditor();
        click(R.id.brightnessButton);
        View panel = editor.findViewById(R.id.brightnessPanel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        editor.onBackPressed();
        // The first back only clears the flag and starts the closing animation, and the activity
        // stays.
        assertFalse(FrameProcessActivity.brightnessPanelOpen);
        assertFalse(editor.isFinishing());
        // The panel turns GONE after 250 ms, so the looper is advanced exactly that far.
        idle(250);
        assertEquals(View.GONE, panel.getVisibility());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    // rules: palette of 124 opaque colours; trim gives the visible box, all-transparent gives null
    @Test
    public void paletteAndTrimRules() {
        ArrayList<Integer> palette = FrameProcessActivity.buildColorPalette();
        assertEquals(124, palette.size());
        for (int c : palette) {
            assertEquals(255, Color.alpha(c));
        }
        Bitmap b = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // The rectangle covers pixels 10 to 89 across and 5 to 34 down, an 80x30 box with
        // transparent margins.
        new Canvas(b).drawRect(10, 5, 90, 35, paint);
        // The activity is only built, not set up; the trim works without the activity's views.
        FrameProcessActivity activity = Robolectric.buildActivity(FrameProcessActivity.class).get();
        Bitmap trimmed = activity.trimTransparentBorders(b);
        assertEquals(80, trimmed.getWidth());
        assertEquals(30, trimmed.getHeight());
        assertEquals(Color.BLUE, trimmed.getPixel(0, 0));
        assertEquals(Color.BLUE, trimmed.getPixel(79, 29));
        // An all-transparent bitmap has no visible box, so the result is null.
        assertNull(activity.trimTransparentBorders(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Follows the app's path: a new frame page, one tap on a cell's frame image, and the intent
     * that tap started.
     */
    private Intent tapFrame(int cell) {
        FrameSelectionPage page = Robolectric.buildActivity(FrameSelectionPage.class).setup().get();
        idle(100);
        ((RecyclerView) page.findViewById(R.id.frameGrid)).getChildAt(cell).findViewById(R.id.ivFrame).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    private void openEditor() {
        openEditor(tapFrame(1));
    }

    private void openEditor(Intent started) {
        // The intent carries the frame index and list that the editor reads when it is created.
        editor = Robolectric.buildActivity(FrameProcessActivity.class, started).setup().get();
        idle(100);
    }

    private Dialog openTextDialog() {
        openEditor();
        click(R.id.textButton);
        click(R.id.addTextButton);
        // After the two clicks, the text dialog is the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private void pick(int w, int h) {
        // The file need not exist, because the ShadowBitmapFactory hints give the decoder its size
        // for this Uri.
        Uri png = Uri.fromFile(new File(editor.getCacheDir(), "pick" + w + "x" + h + ".png"));
        ShadowBitmapFactory.provideWidthAndHeightHints(png, w, h);
        click(R.id.pickImageButton);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        assertEquals(1020, asked.requestCode);
        // Delivers onActivityResult with RESULT_OK and the Uri as data, matched to the pick the
        // editor started.
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(png));
        idle(100);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // 400 ms covers the panel animations and posted work that a click starts.
        idle(400);
    }

    private ImageView frameView() {
        return editor.findViewById(R.id.frameImageView);
    }

    private float[] photoMatrix() {
        // Reads the filter actually set on the photo, so tests compare exact matrix values.
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) ((ImageView) editor.findViewById(R.id.photoImageView)).getColorFilter()).getColorMatrix(m);
        return m.getArray();
    }

    private int photoPixel() {
        View v = editor.findViewById(R.id.photoImageView);
        // The view is drawn into a bitmap so its colour filter is applied, then the centre pixel
        // is sampled.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    private boolean sameAs(Drawable d, int res) {
        // Compares pixels, since the shown drawable is a different object from a fresh decode.
        return ((BitmapDrawable) d).getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), res));
    }

    /**
     * Only direct children are checked, by class.
     */
    private static ArrayList<View> overlays(ViewGroup canvas, Class<?> type) {
        ArrayList<View> found = new ArrayList<View>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (type.isInstance(canvas.getChildAt(i))) {
                found.add(canvas.getChildAt(i));
            }
        }
        return found;
    }

    /**
     * Builds a touch event from x,y pairs, with one finger pointer per pair; pointer ids equal
     * their index.
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0. The touchscreen source makes views treat the event as a
        // finger.
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static Drawable await(ImageView v, Drawable old) throws InterruptedException {
        // Polls at most 100 times. Each pass advances the looper 50 ms and sleeps 10 ms of real
        // time for background loaders. The result may still equal old if nothing arrived.
        for (int i = 0; i < 100 && v.getDrawable() == old; i++) {
            idle(50);
            Thread.sleep(10);
        }
        return v.getDrawable();
    }

    private static Bitmap bitmap(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of simulated time, without waiting in
        // real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
