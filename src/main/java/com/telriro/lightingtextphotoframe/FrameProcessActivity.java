/*
 * Runs the photo-frame editor: the photo in HomeActivity.selectedBitmap is shown under a frame
 * image picked by position from the launching intent's frameIds, and the user can change
 * brightness, apply colour effects, add stickers and text overlays, and then save the composed
 * layout as a JPEG. Every click goes through one onClick switch that opens or closes panels, and
 * each panel has a static open flag that onBackPressed also reads. Frame, sticker and effect
 * choices arrive as broadcasts to receivers that onResume registers and onPause unregisters. Those
 * receivers load a frame, add an overlay to canvasLayout or set a colour filter on the photo. Text
 * is typed in a dialog, drawn to a bitmap, cut down to its visible pixels and added as an overlay,
 * and selectSticker and selectText keep controls visible only on the latest selection. Saving
 * hides those controls, snapshots captureLayout, writes the file, starts SaveActivity and shows an
 * interstitial ad if one has loaded.
 */
package com.telriro.lightingtextphotoframe;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.modal.ImageId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FontAdapter;
import unnamed.EffectAdapter;
import unnamed.FontAdapter2;
import unnamed.FrameChangeAdapter;
import unnamed.StickerAdapter;
import unnamed.FontItem;
import unnamed.EffectItem;
import unnamed.FontInfo;
import unnamed.ConnectivityChecker;
import unnamed.ColorFilterEffects;
import unnamed.PhotoTouchListener;
import unnamed.ControlsHider;
import unnamed.TextOverlayView;
import unnamed.ImageOverlayView;
import unnamed.OverlayItemView;

/**
 * Implements FontAdapter.FontPickListener through onPicked and FontAdapter2.OnFontSelectListener
 * through onSelected, so the text dialog's adapters can report picks straight back to this
 * activity, which passes itself as their listener.
 */
public class FrameProcessActivity extends BaseActivity implements View.OnClickListener, FontAdapter.FontPickListener, FontAdapter2.OnFontSelectListener {

    private ImageView textCloseButton;
    public static RecyclerView lightRecyclerView;
    /**
     * The panel-open flags are static, so they belong to the class and not to one screen: a flag
     * left true when this activity finishes is still true when a new instance starts. Each open
     * method sets its flag at once, before its delayed animation runs, so the guards in onClick
     * refuse a second open during the delay.
     */
    public static boolean toolsPanelOpen = false;
    public static boolean brightnessPanelOpen = false;
    public static boolean stickerPanelOpen = false;
    public static boolean effectPanelOpen = false;
    public static boolean shadowPanelOpen = false;
    public static boolean textPanelOpen = false;
    public static boolean subPanelOpen = false;
    public static boolean secondSubPanelOpen = false;
    private ImageView stickerCloseButton;
    private ImageView effectCloseButton;
    private ImageView shadowCloseButton;
    /**
     * The bottom-bar buttons for brightness, image picking, effects, stickers and text are static.
     * Each bottom-panel open method disables them together with saveLabel, and the matching close
     * method enables them again, so only one bottom panel can be started at a time.
     */
    public static LinearLayout brightnessButton;
    public static LinearLayout brightnessPanel;
    public static LinearLayout pickImageButton;
    private ImageView brightnessCloseButton;
    private RecyclerView frameRecyclerView;
    public static LinearLayout effectButton;
    public static LinearLayout stickerButton;
    public static LinearLayout textButton;
    public static LinearLayout stickerPanel;
    public static LinearLayout effectPanel;
    public static LinearLayout shadowPanel;
    public static LinearLayout textPanel;
    public static LinearLayout saveLayout;
    public static TextView saveLabel;
    public static LinearLayout bottomBarLayout;
    /**
     * Set to GONE 250 ms after a bottom panel has started sliding up.
     */
    public static RelativeLayout overlayLayout;
    public static RelativeLayout topBarLayout;
    /**
     * The same object as this, kept so anonymous inner classes such as the frame receiver can hand
     * it to Picasso and the adapters.
     */
    private Activity activity;

    private ImageView undoIcon, redoIcon, flipIcon, mirrorIcon, zoomIcon, rotateIcon, addTextButton;
    private TextView frameNameLabel, brightnessLabel, opacityLabel, shadowLabel, textSizeLabel, spacingLabel;
    /**
     * These receivers are created again and registered in every onResume and unregistered in
     * onPause, so frame, sticker and effect broadcasts reach this screen only while it is resumed.
     */
    private BroadcastReceiver frameChangeReceiver;
    private BroadcastReceiver stickerReceiver;
    private FrameLayout canvasLayout;
    private ImageView frameImageView;
    public static LinearLayout toolsPanel, subPanel, secondSubPanel;
    private ImageView toolsCloseButton;
    private LinearLayout rotateButton;
    private LinearLayout flipButton, subPanelButton, alignButton;
    private LinearLayout secondSubPanelButton;
    private ImageView subPanelCloseButton, secondSubCloseButton;
    private RecyclerView effectRecyclerView;
    private BroadcastReceiver effectReceiver;
    private TextView brightnessValueText;
    private SeekBarCompat brightnessSeekBar;
    /**
     * framePosition is the starting frame index as a string from the launching intent. It is
     * parsed with Integer.valueOf, so it must be a decimal integer inside the bounds of frameIds.
     */
    private String framePosition, frameTitle;
    /**
     * Frame drawable resource ids from the intent's array_frame extra. Both the starting frame and
     * every FrameChange broadcast index into this list.
     */
    private ArrayList<Integer> frameIds;
    private int screenWidth = 0;

    /**
     * The view group that is snapshotted on save; whatever it holds at that moment is what the
     * JPEG contains.
     */
    private FrameLayout captureLayout;
    private ImageView photoImageView;

    private ImageView colorButton, gradientButton, confirmTextButton, fontButton;
    private ArrayList<FontInfo> fontList;
    private FontAdapter colorAdapter, gradientAdapter;
    private FontAdapter2 fontAdapter;
    private Typeface currentTypeface;
    /**
     * Becomes 1, 2 or 3 when the matching dialog button is tapped. It starts at 0 and is not reset
     * when a new dialog opens, so onPicked acts on the mode of the last tap.
     */
    private int fontPickerMode;
    private RecyclerView fontColorPicker;
    private ArrayList<EffectItem> effectItems;
    private EffectAdapter effectAdapter;
    private InputMethodManager inputManager;
    /**
     * The last rendered and trimmed text image; the confirm handler gives it to the new
     * TextOverlayView.
     */
    private Bitmap textBitmap;
    /**
     * The overlay of each kind whose controls are showing. selectSticker and selectText set these,
     * and controlsHider and the remove callbacks read them.
     */
    public OverlayItemView selectedSticker;
    public OverlayItemView selectedText;
    /**
     * Each sticker and text overlay added to canvasLayout is appended to one of these lists, and
     * the remove callbacks take entries out again.
     */
    public ArrayList<ImageOverlayView> stickers = new ArrayList<ImageOverlayView>();
    public ArrayList<TextOverlayView> texts = new ArrayList<TextOverlayView>();
    private int counter = 0;

    // hides the controls of the selected sticker and text
    ControlsHider controlsHider = new ControlsHider() {
        @Override
        public void hideControls() {
            // Each selection stays null until the first overlay of that kind is added, so both are
            // checked before use.
            if (selectedSticker != null) {
                selectedSticker.setControlItemsHidden(true);
            }
            if (selectedText != null) {
                selectedText.setControlItemsHidden(true);
            }
        }
    };

    /**
     * The frame extras are read before initViews because initViews uses them at once to load the
     * starting frame. The toolbar and main views are then bound and their lists built. The
     * interstitial ad is loaded only when a network is available; otherwise interstitialAd stays
     * null and showInterstitialAd does nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_new);
        activity = this;

        // From KitKat on, the translucent status flag is cleared, and from Lollipop the window
        // also draws the system bar backgrounds itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = activity.getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }

        Intent data = getIntent();
        framePosition = data.getStringExtra("image_frame_position");

        Log.e("Image>>", "" + framePosition);

        frameIds = data.getIntegerArrayListExtra("array_frame");

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        initToolbarViews();
        initViews();

        if (ConnectivityChecker.isNetworkAvailable(this)) {
            loadInterstitialAd();
        }
    }

    private List<Object> itemList = new ArrayList<>();

    /**
     * Back closes at most one panel per press, checked in a fixed order: brightness, sticker,
     * effect, shadow, text, sub, second sub, then tools. The activity finishes only when no flag
     * is set.
     */
    @Override
    public void onBackPressed() {
        if (brightnessPanelOpen) {
            closeBrightnessPanel();
        } else if (stickerPanelOpen) {
            closeStickerPanel();
        } else if (effectPanelOpen) {
            closeEffectPanel();
        } else if (shadowPanelOpen) {
            closeShadowPanel();
        } else if (textPanelOpen) {
            closeTextPanel();
        } else if (subPanelOpen) {
            closeSubPanel();
        } else if (secondSubPanelOpen) {
            closeSecondSubPanel();
        } else if (toolsPanelOpen) {
            closeToolsPanel();
        } else {
            super.onBackPressed();

            // Called after super.onBackPressed has finished the activity, so the exit uses the
            // right-slide animations instead of the default transition.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Binds the views, builds the frame, sticker, brightness and effect controls, and makes this
     * activity the click listener for all of them. The listener calls must come after the
     * findViewById calls, or they would run on null references.
     */
    private void initViews() {

        saveLabel = (TextView) findViewById(R.id.saveLabel);
        overlayLayout = (RelativeLayout) findViewById(R.id.overlayLayout);
        bottomBarLayout = (LinearLayout) findViewById(R.id.bottomBarLayout);
        topBarLayout = (RelativeLayout) findViewById(R.id.topBarLayout);
        brightnessButton = (LinearLayout) findViewById(R.id.brightnessButton);
        brightnessPanel = (LinearLayout) findViewById(R.id.brightnessPanel);
        brightnessCloseButton = (ImageView) findViewById(R.id.brightnessCloseButton);
        frameRecyclerView = (RecyclerView) findViewById(R.id.frameRecyclerView);
        pickImageButton = (LinearLayout) findViewById(R.id.pickImageButton);
        effectButton = (LinearLayout) findViewById(R.id.effectButton);
        effectPanel = (LinearLayout) findViewById(R.id.effectPanel);
        effectCloseButton = (ImageView) findViewById(R.id.effectCloseButton);
        effectRecyclerView = (RecyclerView) findViewById(R.id.effectRecyclerView);
        stickerButton = (LinearLayout) findViewById(R.id.stickerButton);
        stickerPanel = (LinearLayout) findViewById(R.id.stickerPanel);
        stickerCloseButton = (ImageView) findViewById(R.id.stickerCloseButton);

        brightnessSeekBar = (SeekBarCompat) findViewById(R.id.brightnessSeekBar);
        brightnessValueText = (TextView) findViewById(R.id.brightnessValueText);
        saveLayout = (LinearLayout) findViewById(R.id.saveLayout);
        shadowPanel = (LinearLayout) findViewById(R.id.shadowPanel);
        shadowCloseButton = (ImageView) findViewById(R.id.shadowCloseButton);
        filterRecyclerView = (RecyclerView) findViewById(R.id.filterRecyclerView);
        textButton = (LinearLayout) findViewById(R.id.textButton);
        textPanel = (LinearLayout) findViewById(R.id.textPanel);
        addTextButton = (ImageView) findViewById(R.id.addTextButton);
        textCloseButton = (ImageView) findViewById(R.id.textCloseButton);
        stickerRecyclerView = (RecyclerView) findViewById(R.id.stickerRecyclerView);
        toolsPanel = (LinearLayout) findViewById(R.id.toolsPanel);
        toolsCloseButton = (ImageView) findViewById(R.id.toolsCloseButton);
        rotateButton = (LinearLayout) findViewById(R.id.rotateButton);
        flipButton = (LinearLayout) findViewById(R.id.flipButton);
        alignButton = (LinearLayout) findViewById(R.id.alignButton);
        subPanelButton = (LinearLayout) findViewById(R.id.subPanelButton);
        secondSubPanelButton = (LinearLayout) findViewById(R.id.moreMenuButton);
        // The more-menu button is hidden from the start, although its case in onClick is still
        // wired.
        secondSubPanelButton.setVisibility(View.GONE);

        subPanel = (LinearLayout) findViewById(R.id.subPanel);
        colorRecyclerView = (RecyclerView) findViewById(R.id.colorRecyclerView);
        subPanelCloseButton = (ImageView) findViewById(R.id.subPanelCloseButton);
        secondSubPanel = (LinearLayout) findViewById(R.id.secondSubPanel);
        lightRecyclerView = (RecyclerView) findViewById(R.id.lightRecyclerView);
        secondSubCloseButton = (ImageView) findViewById(R.id.secondSubCloseButton);

        // setupStickerList also fills fontList, which showTextDialog reads, so it must run before
        // any text dialog opens.
        setupFrameList();
        setupStickerList();
        setupBrightnessSeekBar();
        setupEffectList();

        saveLabel.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        brightnessCloseButton.setOnClickListener(this);
        pickImageButton.setOnClickListener(this);
        stickerCloseButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        effectCloseButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        shadowCloseButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        textCloseButton.setOnClickListener(this);
        toolsCloseButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        alignButton.setOnClickListener(this);
        subPanelButton.setOnClickListener(this);
        secondSubPanelButton.setOnClickListener(this);
        subPanelCloseButton.setOnClickListener(this);
        secondSubCloseButton.setOnClickListener(this);

        canvasLayout = (FrameLayout) findViewById(R.id.canvasLayout);
        frameImageView = (ImageView) findViewById(R.id.frameImageView);
        photoImageView = (ImageView) findViewById(R.id.photoImageView);
        captureLayout = (FrameLayout) findViewById(R.id.captureLayout);

        // Integer.valueOf throws on a null or non-numeric framePosition, and get throws on an
        // index outside frameIds, so the launching intent must supply a valid position. The photo
        // view shows whatever bitmap HomeActivity.selectedBitmap holds at this point.
        Picasso.with(activity).load(frameIds.get(Integer.valueOf(framePosition))).into(frameImageView);
        photoImageView.setImageBitmap(HomeActivity.selectedBitmap);
        photoImageView.setOnTouchListener(new PhotoTouchListener());


        // A touch that reaches canvasLayout hides the controls of the selected sticker and text.
        // Returning false leaves the event unconsumed, so later touch handling still runs.
        canvasLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                controlsHider.hideControls();
                return false;
            }
        });
    }

    /**
     * Only binds views; no listener is attached to any of them here.
     */
    private void initToolbarViews() {
        undoIcon = (ImageView) findViewById(R.id.undoIcon);
        redoIcon = (ImageView) findViewById(R.id.redoIcon);
        flipIcon = (ImageView) findViewById(R.id.flipIcon);
        mirrorIcon = (ImageView) findViewById(R.id.mirrorIcon);
        zoomIcon = (ImageView) findViewById(R.id.zoomIcon);
        rotateIcon = (ImageView) findViewById(R.id.rotateIcon);
        frameNameLabel = (TextView) findViewById(R.id.frameNameLabel);
        brightnessLabel = (TextView) findViewById(R.id.brightnessLabel);
        opacityLabel = (TextView) findViewById(R.id.opacityLabel);
        shadowLabel = (TextView) findViewById(R.id.shadowLabel);
        textSizeLabel = (TextView) findViewById(R.id.textSizeLabel);
        spacingLabel = (TextView) findViewById(R.id.spacingLabel);
    }

    /**
     * Hides overlay controls first so their handles stay out of the snapshot, then builds the
     * group's drawing cache and returns that cache bitmap. Caching stays enabled on the group
     * after the call.
     */
    public Bitmap captureGroupBitmap(ViewGroup group) {
        controlsHider.hideControls();

        group.setDrawingCacheEnabled(true);
        group.buildDrawingCache();
        return group.getDrawingCache();
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a LightingTextPhotoFrame folder at the root
     * of external storage. The name holds day, month, year, hour and minute but no seconds. path
     * and file point to the same location, and path is what SaveActivity receives.
     */
    private void saveBitmap(Bitmap bitmap) {
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File folder = new File(storagePath + "/LightingTextPhotoFrame");
        folder.mkdirs();

        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmm");
        Date now = new Date();
        String fileName = "Image_" + sdf.format(now) + ".jpg";
        String path = storagePath + "/LightingTextPhotoFrame/" + fileName;
        File file = new File(folder, fileName);
        // A file that already has this name is deleted first, so a second save in the same minute
        // replaces the earlier image.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        // A write error closes the stream, says so in a toast and stops here: no SaveActivity
        // launch and no ad.
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // On success, SaveActivity is started with CLEAR_TOP and the saved path. The ad is then
        // shown if one has loaded, and the left-slide transition is applied.
        Toast.makeText(getApplicationContext(), "Save In SD Card", Toast.LENGTH_SHORT).show();
        Intent saveIntent = new Intent(getApplicationContext(), SaveActivity.class);
        saveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        saveIntent.putExtra("Path", path);
        startActivity(saveIntent);

        showInterstitialAd();

        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Every open case checks its flag first and every close case checks it too, so repeated taps
     * never run the same open or close twice in a row. Saving captures and writes in one step on
     * the UI thread.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveLayout:
            case R.id.saveLabel:
                // The capture must come first because captureGroupBitmap hides overlay controls
                // before it builds the drawing cache.
                Bitmap bitmap = captureGroupBitmap(captureLayout);
                saveBitmap(bitmap);
                break;

            case R.id.brightnessButton:
                if (!brightnessPanelOpen) {
                    openBrightnessPanel();
                }
                break;

            case R.id.brightnessCloseButton:
                if (brightnessPanelOpen) {
                    closeBrightnessPanel();
                }
                break;

            case R.id.pickImageButton:
                // Request code 1020 must match the case in onActivityResult, where the chosen
                // image replaces the photo.
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, 1020);
                break;

            case R.id.stickerButton:
                if (!stickerPanelOpen) {
                    openStickerPanel();
                }
                break;

            case R.id.stickerCloseButton:
                if (stickerPanelOpen) {
                    closeStickerPanel();
                }
                break;

            case R.id.effectButton:
                if (!effectPanelOpen) {
                    openEffectPanel();
                }
                break;

            case R.id.effectCloseButton:
                if (effectPanelOpen) {
                    closeEffectPanel();
                }
                break;

            case R.id.shadowCloseButton:
                if (shadowPanelOpen) {
                    closeShadowPanel();
                }
                break;

            case R.id.textButton:
                if (!textPanelOpen) {
                    openTextPanel();
                }
                break;

            // The text panel closes before the dialog opens, which enables the bottom-bar buttons
            // again.
            case R.id.addTextButton:
                if (textPanelOpen) {
                    closeTextPanel();
                }
                showTextDialog();
                break;

            case R.id.textCloseButton:
                if (textPanelOpen) {
                    closeTextPanel();
                }
                break;

            case R.id.toolsCloseButton:
                if (toolsPanelOpen) {
                    closeToolsPanel();
                }
                break;

            // The sub panels take the place of the tools panel, not of a bottom panel, so their
            // open and close methods swap with toolsPanel.
            case R.id.subPanelButton:
                if (!subPanelOpen) {
                    openSubPanel();
                }
                break;

            case R.id.subPanelCloseButton:
                if (subPanelOpen) {
                    closeSubPanel();
                }
                break;

            case R.id.moreMenuButton:
                if (!secondSubPanelOpen) {
                    openSecondSubPanel();
                }
                break;

            case R.id.secondSubCloseButton:
                if (secondSubPanelOpen) {
                    closeSecondSubPanel();
                }
                break;
        }
    }

    /**
     * Only RESULT_OK with request 1020 is handled. Any other result, or an image that cannot be
     * read, leaves the current photo as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code is RESULT_OK only if the user selects an Image
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 1020: //gallery image
                    // getData is the content URI of the chosen image, and getBitmap decodes it at
                    // full size before it is scaled below.
                    Uri selectedImage = data.getData();
                    try {
                        HomeActivity.selectedBitmap = MediaStore.Images.Media
                                .getBitmap(getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }

                    // The image is scaled so its longer side matches the display while keeping its
                    // aspect ratio, using integer division. A 3000x4000 portrait on a 1080x1920
                    // display becomes 3000*1920/4000 = 1440 wide and 1920 high. A 4000x3000 image
                    // becomes 1080 wide and 3000*1080/4000 = 810 high. A square image takes the
                    // width branch.
                    Display display = getWindowManager().getDefaultDisplay();
                    int displayWidth = display.getWidth();
                    int displayHeight = display.getHeight();
                    if (HomeActivity.selectedBitmap.getHeight() > HomeActivity.selectedBitmap.getWidth()) {
                        HomeActivity.selectedBitmap = Bitmap.createScaledBitmap(HomeActivity.selectedBitmap,
                                (HomeActivity.selectedBitmap.getWidth() * displayHeight / HomeActivity.selectedBitmap.getHeight()),
                                displayHeight, false);
                    } else {
                        HomeActivity.selectedBitmap = Bitmap.createScaledBitmap(HomeActivity.selectedBitmap, displayWidth,
                                (HomeActivity.selectedBitmap.getHeight() * displayWidth / HomeActivity.selectedBitmap
                                        .getWidth()), false);
                    }

                    // The frame and effect lists are rebuilt for the new photo, and
                    // setupEffectList selects the first entry of the new effect list.
                    photoImageView.setImageBitmap(HomeActivity.selectedBitmap);
                    setupFrameList();
                    setupEffectList();
                    break;
            }

    }

    /**
     * Called from initViews and again after a new photo is picked. Each call installs a new
     * horizontal layout manager and adapter, and the adapter is handed frameImageView directly.
     */
    private void setupFrameList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(FrameProcessActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        frameRecyclerView.setLayoutManager(layoutManager);

        FrameChangeAdapter frameChangeAdapter = new FrameChangeAdapter(activity, frameIds, frameTitle, frameImageView);
        frameRecyclerView.setAdapter(frameChangeAdapter);
    }

    /**
     * Each change shows the raw progress and passes progress + 100 to applyBrightness for the
     * photo.
     */
    private void setupBrightnessSeekBar() {
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                brightnessValueText.setText("" + progressValue);
                applyBrightness(photoImageView, progressValue + 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Turns the value into an offset of brightnesspg − 255 and writes it to entries 4, 9 and 14 of
     * the shared ColorFilterEffects.colorMatrix. In Android's 4x5 row-major colour matrix these
     * are the red, green and blue translation terms. With the seekbar's +100, progress 0 gives
     * −155, progress 155 gives 0 and progress 200 gives +45 per channel. Only those three entries
     * change and the rest of the shared array keeps its values. setColorFilter replaces any filter
     * the photo view already had.
     */
    private void applyBrightness(ImageView imageView, int brightnesspg)

    {
        float brightness = brightnesspg - 255;
        ColorFilterEffects.colorMatrix[4] = brightness;
        ColorFilterEffects.colorMatrix[9] = brightness;
        ColorFilterEffects.colorMatrix[14] = brightness;
        imageView.setColorFilter(new ColorMatrixColorFilter(ColorFilterEffects.colorMatrix));
    }

    /**
     * Rebuilds the item list on every call and selects index 0 in the new adapter. Later
     * selections come through the EFFECT broadcast, whose receiver calls selectItem again.
     */
    private void setupEffectList() {
        buildEffectItems();
        LinearLayoutManager layoutManager = new LinearLayoutManager(FrameProcessActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        effectRecyclerView.setLayoutManager(layoutManager);
        effectAdapter = new EffectAdapter(this, effectItems);
        effectRecyclerView.setAdapter(effectAdapter);
        effectAdapter.selectItem(0);
    }

    /**
     * Eighteen entries that share one icon. Their order is the index scheme used by the EFFECT
     * receiver's switch, so adding or moving an entry means changing the matching case there.
     */
    private void buildEffectItems() {
        effectItems = new ArrayList<EffectItem>();
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_default), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_aden), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_sucre), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_laun), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_brannan), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_earlybird), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_hefe), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_inkwell), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_normal), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_hudson), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_amaro), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_hefe1), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_hefe2), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_kelvin), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_freud), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_blue), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_chestnutred), R.drawable.defaulticon_effect));
        effectItems.add(new EffectItem(getResources().getString(R.string.effect_conan), R.drawable.defaulticon_effect));
    }


    /**
     * Lists 39 sticker drawables, smile1 to smile39 in order, in a horizontal list, and then fills
     * fontList for the text dialog.
     */
    private void setupStickerList() {
        List<ImageId> stickerIds = new ArrayList<>();

        stickerIds.add(new ImageId(R.drawable.smile1));
        stickerIds.add(new ImageId(R.drawable.smile2));
        stickerIds.add(new ImageId(R.drawable.smile3));
        stickerIds.add(new ImageId(R.drawable.smile4));
        stickerIds.add(new ImageId(R.drawable.smile5));
        stickerIds.add(new ImageId(R.drawable.smile6));
        stickerIds.add(new ImageId(R.drawable.smile7));
        stickerIds.add(new ImageId(R.drawable.smile8));
        stickerIds.add(new ImageId(R.drawable.smile9));
        stickerIds.add(new ImageId(R.drawable.smile10));

        stickerIds.add(new ImageId(R.drawable.smile11));
        stickerIds.add(new ImageId(R.drawable.smile12));
        stickerIds.add(new ImageId(R.drawable.smile13));
        stickerIds.add(new ImageId(R.drawable.smile14));
        stickerIds.add(new ImageId(R.drawable.smile15));
        stickerIds.add(new ImageId(R.drawable.smile16));
        stickerIds.add(new ImageId(R.drawable.smile17));
        stickerIds.add(new ImageId(R.drawable.smile18));
        stickerIds.add(new ImageId(R.drawable.smile19));
        stickerIds.add(new ImageId(R.drawable.smile20));

        stickerIds.add(new ImageId(R.drawable.smile21));
        stickerIds.add(new ImageId(R.drawable.smile22));
        stickerIds.add(new ImageId(R.drawable.smile23));
        stickerIds.add(new ImageId(R.drawable.smile24));
        stickerIds.add(new ImageId(R.drawable.smile25));
        stickerIds.add(new ImageId(R.drawable.smile26));
        stickerIds.add(new ImageId(R.drawable.smile27));
        stickerIds.add(new ImageId(R.drawable.smile28));
        stickerIds.add(new ImageId(R.drawable.smile29));
        stickerIds.add(new ImageId(R.drawable.smile30));

        stickerIds.add(new ImageId(R.drawable.smile31));
        stickerIds.add(new ImageId(R.drawable.smile32));
        stickerIds.add(new ImageId(R.drawable.smile33));
        stickerIds.add(new ImageId(R.drawable.smile34));
        stickerIds.add(new ImageId(R.drawable.smile35));
        stickerIds.add(new ImageId(R.drawable.smile36));
        stickerIds.add(new ImageId(R.drawable.smile37));
        stickerIds.add(new ImageId(R.drawable.smile38));
        stickerIds.add(new ImageId(R.drawable.smile39));


        LinearLayoutManager layoutManager = new LinearLayoutManager(FrameProcessActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        stickerRecyclerView.setLayoutManager(layoutManager);
        StickerAdapter adapter = new StickerAdapter(this, stickerIds);
        stickerRecyclerView.setAdapter(adapter);

        fontList = buildFontList();
    }

    /**
     * Sixteen entries, each pairing a display name with a file name. onSelected passes that file
     * name to Typeface.createFromAsset, so it must match an asset exactly, including spaces, case
     * and extension. onSelected uses its argument as a position in this list.
     */
    public static ArrayList<FontInfo> buildFontList() {
        ArrayList<FontInfo> fontList = new ArrayList<FontInfo>();

        fontList.add(new FontInfo("Adlanta", "Adlanta.otf", false));
        fontList.add(new FontInfo("Amateur Camcorder", "Amateur Camcorder.otf", false));
        fontList.add(new FontInfo("Apes On Parade", "Apes On Parade.otf", false));
        fontList.add(new FontInfo("Blueline Paradise", "Blueline Paradise.ttf", false));
        fontList.add(new FontInfo("CiaoBaby", "CiaoBaby.otf", false));

        fontList.add(new FontInfo("Color Time", "Color Time.otf", false));
        fontList.add(new FontInfo("Fierce Brosnan", "Fierce Brosnan.otf", false));
        fontList.add(new FontInfo("HBM Forista", "HBM Forista.ttf", false));
        fontList.add(new FontInfo("Jaoy", "Jaoy.otf", false));
        fontList.add(new FontInfo("Kisah Ceritra Regular", "Kisah Ceritra Regular.otf", false));
        fontList.add(new FontInfo("Patchwork Stitchlings", "Patchwork Stitchlings.ttf", false));
        fontList.add(new FontInfo("Special Valentine", "Special Valentine.ttf", false));
        fontList.add(new FontInfo("StarBlackInline", "StarBlackInline.ttf", false));
        fontList.add(new FontInfo("stick&kick", "stick&kick.ttf", false));
        fontList.add(new FontInfo("Techno Agony", "Techno Agony.otf", false));
        fontList.add(new FontInfo("Wishing Well", "Wishing Well.otf", false));
        return fontList;
    }

    // open brightness panel
    private void openBrightnessPanel() {
        saveLabel.setEnabled(false);
        brightnessButton.setEnabled(false);
        pickImageButton.setEnabled(false);
        effectButton.setEnabled(false);
        stickerButton.setEnabled(false);
        textButton.setEnabled(false);

        // The Handler is created on the UI thread, so the posted runnables also run there, after
        // their delays.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                brightnessPanel.setVisibility(View.VISIBLE);
                brightnessPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        overlayLayout.setVisibility(View.GONE);
                    }
                }, 250);
            }
        }, 50);
        brightnessPanelOpen = true;
    }

    // close brightness panel
    private void closeBrightnessPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        brightnessPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                brightnessPanel.setVisibility(View.GONE);
            }
        }, 250);
        brightnessPanelOpen = false;
    }

    // open sticker panel
    private void openStickerPanel() {
        saveLabel.setEnabled(false);
        brightnessButton.setEnabled(false);
        pickImageButton.setEnabled(false);
        effectButton.setEnabled(false);
        stickerButton.setEnabled(false);
        textButton.setEnabled(false);

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                stickerPanel.setVisibility(View.VISIBLE);
                stickerPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        overlayLayout.setVisibility(View.GONE);
                    }
                }, 250);
            }
        }, 50);
        stickerPanelOpen = true;
    }

    // close sticker panel
    private void closeStickerPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        stickerPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                stickerPanel.setVisibility(View.GONE);
            }
        }, 250);
        stickerPanelOpen = false;
    }

    // open effect panel
    private void openEffectPanel() {
        saveLabel.setEnabled(false);
        brightnessButton.setEnabled(false);
        pickImageButton.setEnabled(false);
        effectButton.setEnabled(false);
        stickerButton.setEnabled(false);
        textButton.setEnabled(false);

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                effectPanel.setVisibility(View.VISIBLE);
                effectPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        overlayLayout.setVisibility(View.GONE);
                    }
                }, 250);
            }
        }, 50);
        effectPanelOpen = true;
    }

    // close effect panel
    private void closeEffectPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        effectPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                effectPanel.setVisibility(View.GONE);
            }
        }, 250);
        effectPanelOpen = false;
    }


    // close shadow panel
    private void closeShadowPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        shadowPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                shadowPanel.setVisibility(View.GONE);
            }
        }, 250);
        shadowPanelOpen = false;
    }

    // open text panel
    private void openTextPanel() {
        saveLabel.setEnabled(false);
        brightnessButton.setEnabled(false);
        pickImageButton.setEnabled(false);
        effectButton.setEnabled(false);
        stickerButton.setEnabled(false);
        textButton.setEnabled(false);

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                textPanel.setVisibility(View.VISIBLE);
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        overlayLayout.setVisibility(View.GONE);
                    }
                }, 250);
            }
        }, 50);
        textPanelOpen = true;
    }

    /**
     * State of the open text dialog. showTextDialog binds textInput again on each call, and
     * onPicked and onSelected write to it, so those callbacks rely on a dialog having been shown.
     * measureText is a detached TextView that follows the chosen colour and typeface and is not
     * added to any layout here.
     */
    private EditText textInput;
    private int textColor = Color.WHITE;
    private TextView measureText;
    private RecyclerView filterRecyclerView, colorRecyclerView;
    private RecyclerView stickerRecyclerView;

    /**
     * Builds a full-screen dialog with no title and a transparent background, where the user
     * enters text and picks a font or colour. Confirming draws the text through previewText into a
     * bitmap, trims its transparent edges, places it on canvasLayout as a new selected
     * TextOverlayView and dismisses the dialog.
     */
    private void showTextDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_addtext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open.
        inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

        measureText = new TextView(this);
        // Each dialog starts with opaque white and the default typeface, whatever the last text
        // used.
        textColor = Color.WHITE;
        currentTypeface = Typeface.DEFAULT;

        textInput = (EditText) dialog.findViewById(R.id.textInput);
        textInput.requestFocus();
        textInput.setTypeface(Typeface.DEFAULT);
        textInput.setTextColor(textColor);
        textInput.setGravity(Gravity.CENTER);

        fontColorPicker = (RecyclerView) dialog.findViewById(R.id.fontColorPicker);
        // The picker starts on the font list, and the three buttons below swap its adapter between
        // fonts, solid colours and gradients.
        fontAdapter = new FontAdapter2(this, fontList, this);
        fontColorPicker.setAdapter(fontAdapter);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontColorPicker.setLayoutManager(horizontalLayoutManager);

        // Each solid item wraps one palette colour. The gradient list starts with an extra
        // FontItem of colour 0, which is fully transparent, so gradient position p refers to
        // palette entry p − 1. The two lists differ only in the third FontItem argument.
        ArrayList<Integer> colorList = buildColorPalette();
        ArrayList<FontItem> items = new ArrayList<FontItem>();
        ArrayList<FontItem> gradientItems = new ArrayList<FontItem>();
        FontItem transparent = new FontItem(0, false, false);
        gradientItems.add(transparent);
        if ((colorList != null) && (colorList.size() > 0)) {
            for (int i = 0; i < colorList.size(); i++) {
                int color = colorList.get(i);
                FontItem colorItem = new FontItem(color, false, false);
                items.add(colorItem);
                FontItem gradientItem = new FontItem(color, false, true);
                gradientItems.add(gradientItem);
            }
        }
        colorAdapter = new FontAdapter(this, items, this);
        gradientAdapter = new FontAdapter(this, gradientItems, this);

        fontButton = (ImageView) dialog.findViewById(R.id.backgroundColorImage);
        // Despite the view ids, mode 1 shows the font list, mode 2 shows the solid colours and
        // mode 3 shows the gradient list. onPicked acts only on modes 2 and 3.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPickerMode = 1;
                fontColorPicker.setAdapter(fontAdapter);
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(FrameProcessActivity.this, LinearLayoutManager.HORIZONTAL, false);
                fontColorPicker.setLayoutManager(horizontalLayoutManager);
            }
        });

        colorButton = (ImageView) dialog.findViewById(R.id.backgroundImage);
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPickerMode = 2;
                fontColorPicker.setAdapter(colorAdapter);
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(FrameProcessActivity.this, LinearLayoutManager.HORIZONTAL, false);
                fontColorPicker.setLayoutManager(horizontalLayoutManager);
            }
        });

        gradientButton = (ImageView) dialog.findViewById(R.id.fontImage);
        gradientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPickerMode = 3;
                fontColorPicker.setAdapter(gradientAdapter);
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(FrameProcessActivity.this, LinearLayoutManager.HORIZONTAL, false);
                fontColorPicker.setLayoutManager(horizontalLayoutManager);
            }
        });

        confirmTextButton = (ImageView) dialog.findViewById(R.id.confirmText);

        final TextView previewText = (TextView) dialog.findViewById(R.id.previewText);
        confirmTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text is refused: it would draw no visible pixel, and
                // trimTransparentBorders would give null.
                if (textInput.getText().toString().trim().matches("")) {
                    Toast.makeText(FrameProcessActivity.this, "Please enter text First", Toast.LENGTH_SHORT).show();
                } else {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String text = textInput.getText().toString();
                    if (!text.isEmpty()) {
                        previewText.setText(text);
                        if (currentTypeface != null) {
                            previewText.setTypeface(currentTypeface);
                        }
                        previewText.setTextColor(textColor);
                        // previewText is drawn through its drawing cache into a new ImageView.
                        // renderViewToBitmap draws that ImageView again into an ARGB_8888 bitmap
                        // sized by measurement. Trimming then cuts it down to the rows and columns
                        // that hold visible pixels, and the ImageView gets those sizes as layout
                        // params.
                        previewText.setDrawingCacheEnabled(true);
                        ImageView textImage = new ImageView(FrameProcessActivity.this);
                        previewText.buildDrawingCache();
                        textImage.setImageBitmap(previewText.getDrawingCache());
                        textBitmap = renderViewToBitmap(textImage);
                        textBitmap = trimTransparentBorders(textBitmap);
                        textImage.setLayoutParams(new FrameLayout.LayoutParams(textBitmap.getWidth(), textBitmap.getHeight()));
                        previewText.setDrawingCacheEnabled(false);
                        InputMethodManager imm = (InputMethodManager) FrameProcessActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
                    } else {
                        Toast.makeText(FrameProcessActivity.this, "text empty", Toast.LENGTH_SHORT).show();
                    }

                    // The overlay is added, selected, which hides the controls of any earlier
                    // selection, and recorded in texts. Its callbacks select it again when tapped
                    // and hide its controls on request.
                    final TextOverlayView currentSticker = new TextOverlayView(FrameProcessActivity.this, true);
                    currentSticker.setImageBitmap(textBitmap);
                    canvasLayout.addView(currentSticker);
                    currentSticker.setListener(new OverlayItemView.OnItemListener() {
                        @Override
                        public void onRemove(OverlayItemView item) {
                            if (item.getParent() != null) {
                                canvasLayout.removeView(selectedText);
                                texts.remove(selectedText);
                            }
                        }

                        @Override
                        public void onHideControls(OverlayItemView item) {
                            item.setControlItemsHidden(true);
                        }

                        @Override
                        public void onSelect(OverlayItemView item) {
                            selectText(item);
                        }
                    });
                    selectText(currentSticker);
                    texts.add(currentSticker);
                    dialog.dismiss();
                }
            }
        });

        // The width and height are set after show so the dialog window fills the screen. The
        // existing attributes are copied first so the other window settings stay as they are.
        dialog.show();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        final Window win = dialog.getWindow();
        wlp.copyFrom(win.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(wlp);
    }

    /**
     * Hue runs from 0 to 360 in steps of 20, which is 19 values per sweep. Since 360 gives the
     * same colour as 0, each sweep starts and ends on the same red. The order is 19 saturated
     * bright colours, then 57 tints at saturation 0.25, 0.5 and 0.75, then 38 shades at value 0.5
     * and 0.75, then a grey ramp starting at black. The grey loop adds 0.1f each step, so float
     * rounding decides whether a value of exactly 1.0 is reached.
     */
    public static ArrayList<Integer> buildColorPalette() {
        ArrayList<Integer> results = new ArrayList<>();
        for (int hue = 0; hue <= 360; hue += 20) {
            int rgb = hsvToArgb(hue, 1f, 1f);
            results.add(rgb);
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            int rgb = hsvToArgb(hue, 0.25f, 1f);
            results.add(rgb);
            rgb = hsvToArgb(hue, 0.5f, 1f);
            results.add(rgb);
            rgb = hsvToArgb(hue, 0.75f, 1f);
            results.add(rgb);
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            int rgb = hsvToArgb(hue, 1.0f, 0.5f);
            results.add(rgb);
            rgb = hsvToArgb(hue, 1.0f, 0.75f);
            results.add(rgb);
        }
        for (float val = 0; val <= 1; val += 0.1f) {
            int rgb = hsvToArgb(0.0f, 0f, val);
            results.add(rgb);
        }

        return results;
    }

    /**
     * Wraps Color.HSVToColor with alpha fixed at 255, so every result is opaque. For example, hue
     * 120 with saturation 1 and value 1 gives 0xFF00FF00.
     */
    public static int hsvToArgb(float hue, float saturation, float brightness) {
        float[] hsv = new float[3];
        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = brightness;
        return Color.HSVToColor(255, hsv);
    }

    /**
     * Reads every pixel with getPixel, takes the alpha from the top byte, and keeps the bounding
     * box of pixels whose alpha is above 0. For a 100x40 bitmap whose visible pixels span x 10..89
     * and y 5..34, the result is an 80x30 crop at (10, 5). The cost grows with width times height.
     */
    Bitmap trimTransparentBorders(Bitmap bmp) {
        int minX = bmp.getWidth();
        int minY = bmp.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                int alpha = (bmp.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // The max values start at −1 and the min values at the bitmap size, so they stay crossed
        // only when no pixel had alpha above 0.
        if ((maxX < minX) || (maxY < minY))
            return null; //Bitmap is entirely transparent
        return Bitmap.createBitmap(bmp, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * A view that was never measured, such as a newly created detached ImageView, is measured,
     * laid out at the origin and drawn into a bitmap of its measured size. A view that was already
     * measured is laid out again at its own bounds and drawn at its current width and height.
     * Bitmap.createBitmap throws if either size comes out as 0.
     */
    public static Bitmap renderViewToBitmap(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }

        return bitmap;
    }

    // close text panel
    private void closeTextPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        textPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                textPanel.setVisibility(View.GONE);
            }
        }, 250);
        textPanelOpen = false;
    }

    // close tools panel
    private void closeToolsPanel() {
        saveLabel.setEnabled(true);
        brightnessButton.setEnabled(true);
        pickImageButton.setEnabled(true);
        effectButton.setEnabled(true);
        stickerButton.setEnabled(true);
        textButton.setEnabled(true);

        toolsPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                toolsPanel.setVisibility(View.GONE);
            }
        }, 250);
        toolsPanelOpen = false;
    }

    // open sub panel
    private void openSubPanel() {
        saveLabel.setEnabled(false);
        toolsPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                toolsPanel.setVisibility(View.GONE);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        subPanel.setVisibility(View.VISIBLE);
                        subPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                    }
                }, 250);
            }
        }, 250);
        subPanelOpen = true;
    }

    // close sub panel
    private void closeSubPanel() {
        saveLabel.setEnabled(false);
        subPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                subPanel.setVisibility(View.GONE);
                toolsPanel.setVisibility(View.VISIBLE);
                toolsPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
            }
        }, 250);
        subPanelOpen = false;
    }

    // open second_sub panel
    private void openSecondSubPanel() {
        saveLabel.setEnabled(false);
        toolsPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                toolsPanel.setVisibility(View.GONE);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        secondSubPanel.setVisibility(View.VISIBLE);
                        secondSubPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
                    }
                }, 250);
            }
        }, 250);
        secondSubPanelOpen = true;
    }

    // close second_sub panel
    private void closeSecondSubPanel() {
        saveLabel.setEnabled(false);
        secondSubPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                secondSubPanel.setVisibility(View.GONE);
                toolsPanel.setVisibility(View.VISIBLE);
                toolsPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
            }
        }, 250);
        secondSubPanelOpen = false;
    }

    /**
     * Creates and registers the three receivers each time the activity resumes. An exception
     * during registration is printed and ignored, and any receiver after the failing step stays
     * unregistered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            IntentFilter frameFilter = new IntentFilter("android.intent.action.FrameChange");
            frameChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Expects a FrameImage string extra holding a decimal index into frameIds, and
                    // loads the frame with that resource id through Picasso.
                    Bundle extra = intent.getExtras();
                    String framePosition = extra.getString("FrameImage");
                    Log.e("Image1>>", "" + framePosition);

                    Picasso.with(activity).load(frameIds.get(Integer.valueOf(framePosition))).into(frameImageView);
                }
            };
            registerReceiver(frameChangeReceiver, frameFilter);

            // register broadcast receiver for sticker
            IntentFilter stickerFilter = new IntentFilter("android.intent.action.STICKER");
            stickerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle extra = intent.getExtras();
                    // stickerDrawable holds a drawable resource id as a decimal string, which
                    // Integer.valueOf parses before getDrawable looks it up.
                    String stickerID = extra.getString("stickerDrawable");

                    final ImageOverlayView currentSticker = new ImageOverlayView(context, false);
                    currentSticker.setImageDrawable(getResources().getDrawable(Integer.valueOf(stickerID)));
                    currentSticker.setListener(new OverlayItemView.OnItemListener() {
                        @Override
                        public void onRemove(OverlayItemView item) {
                            if (item.getParent() != null) {
                                canvasLayout.removeView(selectedSticker);
                                stickers.remove(selectedSticker);
                            }
                        }

                        @Override
                        public void onHideControls(OverlayItemView item) {
                            item.setControlItemsHidden(true);
                        }

                        @Override
                        public void onSelect(OverlayItemView item) {
                            selectSticker(item);
                        }
                    });

                    // The new sticker is recorded, added to canvasLayout above the earlier
                    // children, and selected, which hides the controls of the previous sticker and
                    // text.
                    stickers.add(currentSticker);
                    canvasLayout.addView(currentSticker);
                    selectSticker(currentSticker);
                }
            };
            registerReceiver(stickerReceiver, stickerFilter);

            // register broadcast receiver for effect
            IntentFilter effectFilter = new IntentFilter("android.intent.action.EFFECT");
            effectReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // effectDrawable is an int index. The adapter's selectItem is called first,
                    // and then the matching ColorFilterEffects method is applied to the photo.
                    // Cases 0 to 17 follow the order of buildEffectItems, and an index with no
                    // case only reaches selectItem.
                    Bundle extra = intent.getExtras();
                    int effectID = extra.getInt("effectDrawable");
                    effectAdapter.selectItem(effectID);
                    switch (effectID) {
                        case 0:
                            ColorFilterEffects.Default(photoImageView);
                            break;

                        case 1:
                            ColorFilterEffects.Aden(photoImageView);
                            break;

                        case 2:
                            ColorFilterEffects.Sucre(photoImageView);
                            break;

                        case 3:
                            ColorFilterEffects.Laun(photoImageView);
                            break;

                        case 4:
                            ColorFilterEffects.Brannan(photoImageView);
                            break;

                        case 5:
                            ColorFilterEffects.Earlybird(photoImageView);
                            break;

                        case 6:
                            ColorFilterEffects.Hefe(photoImageView);
                            break;

                        case 7:
                            ColorFilterEffects.Inkwell(photoImageView);
                            break;

                        case 8:
                            ColorFilterEffects.Normal(photoImageView);
                            break;

                        case 9:
                            ColorFilterEffects.Hudson(photoImageView);
                            break;

                        case 10:
                            ColorFilterEffects.Amaro(photoImageView);
                            break;

                        case 11:
                            ColorFilterEffects.Hefe1(photoImageView);
                            break;

                        case 12:
                            ColorFilterEffects.Hefe2(photoImageView);
                            break;

                        case 13:
                            ColorFilterEffects.Kelvin(photoImageView);
                            break;

                        case 14:
                            ColorFilterEffects.Freud(photoImageView);
                            break;

                        case 15:
                            ColorFilterEffects.Blue(photoImageView);
                            break;

                        case 16:
                            ColorFilterEffects.ChestnutRed(photoImageView);
                            break;

                        case 17:
                            ColorFilterEffects.Conan(photoImageView);
                            break;

                        case 18:
                            ColorFilterEffects.YellowBlue(photoImageView);
                            break;

                    }
                }
            };
            registerReceiver(effectReceiver, effectFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hideControls runs before the selection changes, so the previously selected sticker and text
     * both lose their controls. After the call, of the two tracked selections, only the new item
     * shows controls.
     */
    private void selectSticker(OverlayItemView item) {
        controlsHider.hideControls();
        selectedSticker = item;
        selectedSticker.setControlItemsHidden(false);
    }

    /**
     * Same as selectSticker, for text overlays; the previously selected sticker loses its controls
     * as well.
     */
    private void selectText(OverlayItemView item) {
        controlsHider.hideControls();
        selectedText = item;
        selectedText.setControlItemsHidden(false);
    }

    /**
     * Pairs with onResume and unregisters the receivers created there. Any exception, such as the
     * one unregisterReceiver throws for a receiver that is not registered, is printed and ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(frameChangeReceiver);
            unregisterReceiver(stickerReceiver);
            unregisterReceiver(effectReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the unregister calls. onPause normally runs before onDestroy, so these calls can
     * find the receivers already unregistered, and the resulting exceptions are printed and
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(frameChangeReceiver);
            unregisterReceiver(stickerReceiver);
            unregisterReceiver(effectReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour picks from both FontAdapters arrive here, and fontPickerMode tells which list is
     * showing. Mode 2 moves the selection and applies the colour to textInput and measureText, and
     * it becomes the colour previewText gets on confirm. Mode 3 only moves the selection, and any
     * other mode does nothing.
     */
    @Override
    public void onPicked(int position, int color) {
        if (fontPickerMode == 2) {
            colorAdapter.selectItem(position);
            textColor = color;
            textInput.setTextColor(textColor);
            measureText.setTextColor(textColor);
        } else if (fontPickerMode == 3) {
            gradientAdapter.selectItem(position);
        }
    }

    /**
     * Loads the font at position i in fontList from assets by its file name and applies it to
     * textInput and measureText. currentTypeface is the typeface previewText gets on confirm.
     */
    @Override
    public void onSelected(int i) {
        currentTypeface = Typeface.createFromAsset(getAssets(), fontList.get(i).getFileName());
        textInput.setTypeface(currentTypeface);
        measureText.setTypeface(currentTypeface);
    }

    /**
     * Stays null until loadInterstitialAd runs, which onCreate calls only when a network is
     * available.
     */
    private InterstitialAd interstitialAd;

    //--------------------------INTER ADD---------------------------------

    public void loadInterstitialAd() {
        // Creates the ad for the placement in R.string.fb_inter, attaches a listener and starts
        // loading.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A new load starts after each dismissal, so a later save can show another ad.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // load interstitial
        interstitialAd.loadAd();

    }

    /**
     * Shows the ad only when it exists and has finished loading; otherwise the call does nothing
     * and saving goes on without an ad.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

}
