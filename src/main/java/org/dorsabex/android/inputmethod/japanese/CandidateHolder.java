package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.settings.KeyboardSettings;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.Collections;
import java.util.List;

import menu.Launcher;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardFactory;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;

import settings.InputSettings;

import org.dorsabex.android.inputmethod.japanese.hardwarekeyboard.HardwareKeyboard;

import info.selvatia.android.util.SelvaTiaUtils;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The view manager of the input method: builds the input view (MozcView), renders the engine's
 * commands on it, keeps the skin and the layout modes.
 */
public class CandidateHolder implements InputViewCallback {
    public final JapaneseInputMethodService service;
    /** Null until the input view is created. */
    public MozcView mozcView;

    /** Narrow mode: only the small frame for a hardware keyboard is shown. */
    public boolean narrowMode = false;
    /** The hardware keyboard's composition mode, shown on the narrow frame. */
    public final HardwareKeyboard hardwareKeyboard = new HardwareKeyboard();
    /** Receives the input view's events; set by the service. */
    public ViewEventListener viewEventListener;
    /** Compact mode: the candidate window is kept small. */
    public boolean compactMode = false;
    /** Whether the candidate window is expanded. */
    public boolean expanded = false;
    /** The input frame's margins; null until settings are applied. */
    public ViewMargins viewMargins;
    public CandidateWindowCallback callback;

    public SkinType skinType = SkinType.SURFING_SUMMER;
    public PopUpColorType popUpColorType = PopUpColorType.DEFAULT;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;
    public KeyFigureType keyFigureType = KeyFigureType.SHARP;
    public Typeface typeface = Typeface.DEFAULT;
    public Uri backgroundImageUri;
    public Uri backgroundVideoUri;
    public boolean keytopTextEnabled;
    public boolean backgroundFitEnabled;
    /** The candidate window's rows and its text size (sp), as set. */
    public int candidateRows = 2;
    public int candidateTextSize = 21;
    public boolean backgroundMute;
    public float backgroundVolume = 1.0f;
    /** Plays the skin's video behind the input view, whose keyboard is then transparent. */
    public final BackgroundViewProxy backgroundViewProxy = new BackgroundViewProxy();

    /** The last command rendered. */
    public ProtoCommands$Command lastCommand = ProtoCommands$Command.getDefaultInstance();

    public CandidateHolder(JapaneseInputMethodService service) {
        this.service = service;
    }

    /** Builds a new input view with the current skin. */
    public View createInputView(Context context) {
        mozcView = new MozcView(context);
        mozcView.candidateHolder = this;
        mozcView.viewMargins = viewMargins;
        mozcView.setViewEventListener(viewEventListener);
        mozcView.narrowViewProxy.widenClickListener = v -> setNarrowMode(false);
        mozcView.setNarrowMode(narrowMode, hardwareKeyboard.compositionMode);
        mozcView.useCandidateView(createCandidateWindowCallback());
        mozcView.addSuggestionViewStub(R.layout.suggestion_view, viewEventListener);
        setUpKeyboard(context);
        View inputView = createBackgroundFrame(context);
        applySkin();
        applyToolbar();
        applySymbolSettings();
        return inputView;
    }

    /**
     * The input view's frame: the video background at its back, fitted to its bottom where the
     * keyboard is, and the input view over it. The background's surface events come to the view
     * event listener.
     */
    private View createBackgroundFrame(Context context) {
        final MozcView inputView = mozcView;
        FrameLayout frame = new FrameLayout(context) {
            /** The frame takes the input view's size, and the video behind it the same. */
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                measureChild(inputView, widthMeasureSpec, heightMeasureSpec);
                int width = inputView.getMeasuredWidth();
                int height = inputView.getMeasuredHeight();
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) != inputView) {
                        getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    }
                }
                setMeasuredDimension(width, height);
            }
        };
        frame.setId(R.id.keyboard_frame);
        frame.addView(mozcView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new input view takes a new background view; the old one leaves the old frame.
        if (backgroundViewProxy.container != null) {
            backgroundViewProxy.removeBackgroundView();
        }
        backgroundViewProxy.setContainer(frame, R.id.keyboard_frame);
        backgroundViewProxy.viewEventListener = viewEventListener;
        return frame;
    }

    /** Takes the skin and layout settings. */
    public void applySettings(KeyboardSettings settings) {
        skinType = settings.skinType;
        popUpColorType = settings.popUpColorType;
        candidateColorType = settings.candidateColorType;
        keyFigureType = settings.keyFigureType;
        backgroundImageUri = SelvaTiaUtils.fileToUri(settings.softwareKeyboardBackgroundImage);
        backgroundVideoUri = SelvaTiaUtils.fileToUri(settings.backgroundVideoUri);
        keytopTextEnabled = settings.keytopTextEnabled;
        backgroundFitEnabled = settings.backgroundFitEnabled;
        backgroundMute = settings.backgroundMute;
        backgroundVolume = settings.backgroundVolume;
        viewMargins = settings.backgroundConfig;
        candidateRows = settings.fixedCandidateRows;
        candidateTextSize = settings.candidateTextSize;
        applyKeyboardSettings(settings);
        if (mozcView != null) {
            mozcView.viewMargins = viewMargins;
            applySkin();
            applyToolbar();
            applySymbolSettings();
        }
    }

    /** The symbol palette has no banner for the premium user, and shows emoji by the emoji-compat setting. */
    private void applySymbolSettings() {
        KeyboardSettings settings = service.clientPreferences;
        SymbolInputView symbolInputView = mozcView.getSymbolInputView();
        symbolInputView.bannerAdLoaderSupplier =
                settings != null && settings.premiumUser ? null : mozcView.bannerProviderSupplier;
        symbolInputView.controller.useEmojiCompat = settings != null && settings.emojiCompatEnabled;
    }

    /**
     * Shows the toolbar while its setting is on, in the candidates' colours; its buttons go to the
     * launcher, and its mute button shows with a background video.
     */
    private void applyToolbar() {
        KeyboardSettings settings = service.clientPreferences;
        ToolbarViewProxy toolbar = mozcView.toolbarViewProxy;
        toolbar.setMenuDialogListener(launcher);
        toolbar.setCandidateColorType(candidateColorType);
        toolbar.setVolumeButtonVisibility(backgroundVideoUri != null ? View.VISIBLE : View.GONE);
        toolbar.setBackgroundMute(backgroundMute);
        toolbar.setVisibility(settings != null && settings.toolbarEnabled ? View.VISIBLE : View.GONE);
    }

    /** Applies the skin to the input view and plays its video (if any) behind the keyboard. */
    void applySkin() {
        mozcView.setSkin(skinType, popUpColorType, candidateColorType, keyFigureType, typeface,
                backgroundImageUri, backgroundVideoUri, keytopTextEnabled, backgroundFitEnabled);
        // The candidate window (and the place it holds) is as high as its rows of text.
        CandidateView.ConversionCandidateWordView words = mozcView.candidateView.getConversionCandidateWordView();
        android.util.DisplayMetrics metrics = mozcView.getResources().getDisplayMetrics();
        words.setTextSizes(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP,
                candidateTextSize, metrics), words.candidateLayoutRenderer.descriptionTextSize);
        int height = Math.round(candidateRows * words.naturalLineHeight);
        MozcView.setLayoutHeight(height, mozcView.candidateScroller);
        MozcView.setLayoutHeight(height, mozcView.candidateView);
        backgroundViewProxy.setMuteAndVolume(backgroundMute, backgroundVolume);
        backgroundViewProxy.setBackground(skinType, backgroundVideoUri, backgroundFitEnabled);
        backgroundViewProxy.setVisibility2(backgroundVideoUri != null ? View.VISIBLE : View.GONE);
        if (backgroundViewProxy.backgroundView != null) {
            ((FrameLayout.LayoutParams) backgroundViewProxy.backgroundView.getLayoutParams()).gravity =
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }

    /** Shows the command's output (candidates) on the input view. */
    public void render(ProtoCommands$Command command) {
        lastCommand = command;
        if (mozcView != null) {
            mozcView.renderCandidates(command);
            // While composing, the engine's candidates are suggestions: the suggestion window shows them.
            ProtoCandidates$CandidateList words = command.getOutput().getAllCandidateWords();
            boolean suggested = words.getCategory() == ProtoCandidates$Category.SUGGESTION
                    || words.getCategory() == ProtoCandidates$Category.PREDICTION;
            if (callback != null) {
                callback.showSuggestions(suggested ? words.getCandidatesList() : Collections.emptyList());
            }
            if (!command.getOutput().hasPreedit()) {
                // Nothing left to replace: toggle input and the kana modifier start afresh.
                mozcView.keyboardView.resetTypingState();
            }
        }
    }

    public void setNarrowMode(boolean narrowMode) {
        this.narrowMode = narrowMode;
        if (mozcView != null) {
            mozcView.setNarrowMode(narrowMode, hardwareKeyboard.compositionMode);
        }
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Hides the panels shown over the keyboard (symbols, emoticons, clipboard). */
    public void hideSubInputView() {
        if (mozcView != null) {
            mozcView.hideSubInputViews();
        }
    }

    /** Clears the candidates. */
    @Override
    public void hide() {
        render(ProtoCommands$Command.getDefaultInstance());
    }

    // The software keyboard.

    /** Key codes of the keyboard's function keys; the ones without a resource are fixed here. */
    public static final int IME_PICKER_KEY_CODE = -26;
    public static final int SETTINGS_KEY_CODE = -27;
    public static final int EMOTICON_KEY_CODE = -28;
    public static final int ACTION_KEY_CODE = -29;
    public static final int SILENT_KEY_CODE = -30;
    public static final int OTHER_SILENT_KEY_CODE = -31;
    public static final int EXTRA_KEY_CODE = -32;

    public int silentKeyCode = SILENT_KEY_CODE;
    public int otherSilentKeyCode = OTHER_SILENT_KEY_CODE;
    public int kanaKeyCode = -10;
    public int numberToggleKeyCode = -11;
    public int alphabetKeyCode = -12;
    public int kanaNumberKeyCode = -13;
    public int alphabetNumberKeyCode = -14;
    /** A second number-toggle code; the same key as numberToggleKeyCode here. */
    public int otherNumberToggleKeyCode = -11;
    public int symbolKeyCode = -20;
    public int menuDialogKeyCode = -24;
    public int imePickerKeyCode = IME_PICKER_KEY_CODE;
    public int settingsKeyCode = SETTINGS_KEY_CODE;
    public int emoticonKeyCode = EMOTICON_KEY_CODE;
    public int actionKeyCode = ACTION_KEY_CODE;
    public int extraKeyCode = EXTRA_KEY_CODE;
    /** Without the extra key, its press types extraKeyFallbackCode (an ideographic comma). */
    public boolean extraKeyEnabled = false;
    public int extraKeyFallbackCode = 0x3001;
    /** Whether the number key on the twelve-key alphabet keyboard goes back to kana. */
    public boolean toggleAlphabetToKana = false;

    public final KeyboardModelState keyboardState = new KeyboardModelState(1);
    /** The engine's special keys, read from the key code resources once the view exists. */
    public KeyCodeResources keyCodeResources;
    public final KeyboardFactory keyboardFactory = new KeyboardFactory(1);
    public final KeyboardActionHandler keyboardActionHandler = new KeyboardActionHandler(this);
    public final KeyboardCommandDispatcher keyboardCommandDispatcher = new KeyboardCommandDispatcher(this);
    /** Follows the touches on the keyboard and on the palettes' backspace buttons. */
    public final KeyGestureListener keyGestureListener = new KeyGestureListener(keyboardActionHandler);
    public FeedbackDispatcher feedbackDispatcher;

    /** Opens the settings screens from the menu; set by the service. */
    public Launcher launcher;
    public boolean voiceInputAllowed = false;
    public InputSettings imeSwitcher;
    /** The menu last shown. */
    public dialog.MenuDialog menuDialog;

    /** Reads the key codes and shows the keyboard of the current state on the new input view. */
    public void setUpKeyboard(Context context) {
        Resources resources = context.getResources();
        kanaKeyCode = resources.getInteger(R.integer.key_chartype_to_kana);
        numberToggleKeyCode = resources.getInteger(R.integer.key_chartype_to_123);
        otherNumberToggleKeyCode = numberToggleKeyCode;
        alphabetKeyCode = resources.getInteger(R.integer.key_chartype_to_abc);
        kanaNumberKeyCode = resources.getInteger(R.integer.key_chartype_to_kana_123);
        alphabetNumberKeyCode = resources.getInteger(R.integer.key_chartype_to_abc_123);
        symbolKeyCode = resources.getInteger(R.integer.key_symbol);
        menuDialogKeyCode = resources.getInteger(R.integer.key_menu_dialog);
        keyCodeResources = new KeyCodeResources(context, keyboardState::getSpecification);
        if (feedbackDispatcher == null) {
            feedbackDispatcher = service::onFeedback;
        }
        if (imeSwitcher == null) {
            imeSwitcher = new InputSettings(service);
        }
        if (launcher == null) {
            SettingsLauncher settingsLauncher = new SettingsLauncher(service, imeSwitcher);
            settingsLauncher.eventListener = viewEventListener;
            launcher = settingsLauncher;
        }
        mozcView.keyboardView.cancelGestures();
        mozcView.keyboardView.gestureListener = keyGestureListener;
        SymbolInputView symbolInputView = mozcView.getSymbolInputView();
        symbolInputView.listener = feedbackDispatcher;
        symbolInputView.setKeyEventHandler(keyGestureListener);
        symbolInputView.setCandidateWindowCallback(callback);
        // Until the candidate window's callback exists, symbols are typed directly; once it does,
        // the palette hands them to it.
        symbolInputView.symbolCommitter = symbol -> {
            if (callback != null) {
                symbolInputView.setCandidateWindowCallback(callback);
            }
            service.commitText(symbol, 1);
        };
        changeKeyboard(keyboardState.getSpecification(), Collections.emptyList());
    }

    /** Takes the keyboard layout and input style of the settings. */
    public void applyKeyboardSettings(KeyboardSettings settings) {
        if (settings.keyboardLayout != null) {
            keyboardState.setKeyboardLayout(settings.keyboardLayout);
        }
        if (settings.inputStyle != null) {
            keyboardState.inputStyle = settings.inputStyle;
        }
        keyboardState.qwertyLayoutForAlphabet = settings.qwertyAlphabetLayout;
        keyboardState.twelveKeysLayoutForNumber = settings.twelveKeysNumberLayout;
        toggleAlphabetToKana = settings.withoutNumberFromModeCycle;
        if (mozcView != null) {
            changeKeyboard(keyboardState.getSpecification(), Collections.emptyList());
        }
    }

    /**
     * Shows the keyboard of the specification, laid out for the input frame (the screen width less
     * the frame's side margins, the frame's height) and placed at the frame's left, right and bottom
     * margins, and tells the engine its composition mode.
     */
    public void changeKeyboard(Keyboard.KeyboardSpecification specification, List touchEvents) {
        if (mozcView == null) {
            return;
        }
        Resources resources = mozcView.getResources();
        int width = resources.getDisplayMetrics().widthPixels;
        int height = Math.round(220 * resources.getDisplayMetrics().density);
        if (viewMargins != null) {
            width -= viewMargins.left + viewMargins.rightMargin;
            if (viewMargins.topMargin > 0) {
                height = viewMargins.topMargin;
            }
            // The keyboard takes the frame's place too: in from the sides, up from the bottom.
            ((ViewGroup.MarginLayoutParams) mozcView.keyboardView.getLayoutParams()).setMargins(
                    viewMargins.left, 0, viewMargins.rightMargin, viewMargins.bottomMargin);
        }
        mozcView.keyboardView.setKeyboard(keyboardFactory.getKeyboard(width, height, resources, specification));
        // Twelve-key input styles: TOGGLE cycles by taps only, FLICK by flicks only, TOGGLE_FLICK both.
        mozcView.keyboardView.flickEnabled = keyboardState.inputStyle != ClientSidePreference.InputStyle.TOGGLE;
        mozcView.keyboardView.toggleInputEnabled = keyboardState.inputStyle != ClientSidePreference.InputStyle.FLICK;
        KeyboardSettings settings = service.clientPreferences;
        if (settings != null) {
            mozcView.keyboardView.renderer.popupEnabled = settings.popupFeedback;
            mozcView.keyboardView.flickSensitivity = settings.flickSensitivity;
            mozcView.keyboardView.flickClearAction = settings.flickClear && callback != null ? callback::clearInput : null;
            mozcView.candidateView.foldButtonEnabled = settings.flingConversionExpanding;
            // Without the automatic move, a toggle key keeps cycling however long the wait.
            mozcView.keyboardView.toggleTimeoutMillis = settings.autoCommitToggleEnabled
                    ? settings.autoCommitToggleTime : Long.MAX_VALUE;
        }
        mozcView.keyboardView.resetTypingState();
        if (viewEventListener != null) {
            viewEventListener.onKeyEvent(null, null, specification, touchEvents);
        }
    }

    /**
     * Sends a typed key to the engine: the special keys (backspace, enter, space, arrows) as the
     * engine's special key events, characters by their code; the application gets the key if the
     * engine does not use it.
     */
    public void sendKey(int keyCode, List touchEvents) {
        if (viewEventListener == null) {
            return;
        }
        ProtoCommands$KeyEvent keyEvent;
        KeyCodeResources keys = keyCodeResources;
        if (keys != null && keyCode == keys.backspaceKeyCode) {
            keyEvent = ProtoKeyEvents.backspaceKeyEvent;
        } else if (keys != null && keyCode == keys.enterKeyCode) {
            keyEvent = ProtoKeyEvents.virtualEnterKeyEvent;
        } else if (keys != null && keyCode == keys.upKeyCode) {
            keyEvent = ProtoKeyEvents.upKeyEvent;
        } else if (keys != null && keyCode == keys.downKeyCode) {
            keyEvent = ProtoKeyEvents.downKeyEvent;
        } else if (keys != null && keyCode == keys.leftKeyCode) {
            keyEvent = ProtoKeyEvents.virtualLeftKeyEvent;
        } else if (keys != null && keyCode == keys.rightKeyCode) {
            keyEvent = ProtoKeyEvents.virtualRightKeyEvent;
        } else if (keys != null && keyCode == keys.f7KeyCode) {
            keyEvent = ProtoKeyEvents.f7KeyEvent;
        } else if (keys != null && keyCode == keys.f8KeyCode) {
            keyEvent = ProtoKeyEvents.f8KeyEvent;
        } else if (keys != null && keyCode == keys.alternateSpaceKeyCode) {
            keyEvent = ProtoKeyEvents.spaceShiftKeyEvent;
        } else if (keyCode == ' ') {
            keyEvent = ProtoKeyEvents.spaceKeyEvent;
        } else if (keyCode > ' ' && keyCode <= '~') {
            keyEvent = ProtoKeyEvents.asciiKeyEvents[keyCode - ' '];
        } else if (keyCode > '~') {
            keyEvent = ProtoCommands$KeyEvent.newBuilder().setKeyCode(keyCode).build();
        } else {
            return;
        }
        KeyEventSource keySource = keys == null ? null : new CharToKeyCodeMapper(keys, keyCode);
        viewEventListener.onKeyEvent(keyEvent, keySource, keyboardState.getSpecification(), touchEvents);
    }

    /** The candidate window's parts (its pager), for the navigation buttons. */
    public final CandidateViewHolder viewHolder = new CandidateViewHolder(this);

    /**
     * Makes the candidate window's callback for an input view: view adjustments (CandidateViewListener)
     * around the service's actions (CandidateActionListener). It becomes the holder's callback.
     */
    public CandidateViewListener createCandidateWindowCallback() {
        CandidateViewListener listener = new CandidateViewListener(this, new CandidateActionListener(service));
        callback = listener;
        return listener;
    }
}
