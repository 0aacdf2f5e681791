package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ads2.AdProviderManager;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import info.selvatia.android.inputmethod.japanese.R;

import info.selvatia.android.net.HttpClientFactory;

import layout.LayoutMode;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.ui.ResizeViewStubProxy;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The root of the input view: the candidate window above the keyboard. In narrow mode (a hardware
 * keyboard is in use) the keyboard gives way to the small narrow frame.
 */
public class MozcView extends LinearLayout {
    /** The input frame's margins; topMargin is the frame's height. */
    public ViewMargins viewMargins;

    /** Holds the candidate window's place and height until useCandidateView puts it there. */
    public final HorizontalScrollView candidateScroller;
    public final KeyboardView keyboardView;
    /** The narrow frame, inflated from its stub the first time narrow mode is shown. */
    public final NarrowViewProxy narrowViewProxy = new NarrowViewProxy();
    /** The toolbar above the candidates, inflated from its stub the first time it is shown. */
    public final ToolbarViewProxy toolbarViewProxy = new ToolbarViewProxy();

    public SkinType skinType = SkinType.SURFING_SUMMER;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;
    public PopUpColorType popUpColorType = PopUpColorType.DEFAULT;
    public KeyFigureType keyFigureType = KeyFigureType.SHARP;
    public Typeface typeface = Typeface.DEFAULT;

    public MozcView(Context context) {
        this(context, null);
    }

    public MozcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        candidateScroller = new HorizontalScrollView(context);
        candidateScroller.setHorizontalScrollBarEnabled(false);
        int rowHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        ViewStub toolbarStub = new ViewStub(context, R.layout.toolbar_view);
        toolbarViewProxy.setViewStub(toolbarStub);
        addView(toolbarStub, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        addView(candidateScroller, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));

        ViewStub narrowFrameStub = new ViewStub(context, R.layout.narrow_frame);
        narrowFrameStub.setOnInflateListener(new ViewStubInflateListener(narrowViewProxy, 0));
        narrowViewProxy.viewStub = Optional.of(narrowFrameStub);
        addView(narrowFrameStub, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        keyboardView = new KeyboardView(context);
        addView(keyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the height of a view through its layout parameters. */
    public static void setLayoutHeight(int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Sets the receiver of the narrow frame's buttons. */
    public void setViewEventListener(ViewEventListener listener) {
        narrowViewProxy.viewEventListener = listener;
    }

    /** Narrow mode shows the narrow frame (with the composition mode's icon) instead of the keyboard. */
    public void setNarrowMode(boolean narrow, ProtoCommands$CompositionMode compositionMode) {
        narrowViewProxy.compositionMode = compositionMode;
        if (narrowViewProxy.narrowFrameView.isPresent()) {
            narrowViewProxy.narrowFrameView.get().setHardwareCompositionButtonImage(compositionMode);
        }
        narrowViewProxy.setVisibility(narrow ? VISIBLE : GONE);
        keyboardView.setVisibility(narrow ? GONE : VISIBLE);
    }

    /** Applies the skin: colours of the keyboard, typeface and background. */
    public void setSkin(SkinType skinType, PopUpColorType popUpColorType,
                        CandidateColorType candidateColorType, KeyFigureType keyFigureType,
                        Typeface typeface, Uri backgroundImageUri, Uri backgroundVideoUri,
                        boolean keytopTextEnabled, boolean backgroundFitEnabled) {
        this.skinType = skinType;
        this.popUpColorType = popUpColorType;
        this.candidateColorType = candidateColorType;
        this.keyFigureType = keyFigureType;
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        keyboardView.setBackground(new ColorDrawable(skinType.keyboardBackgroundColor));
        keyboardView.applyTheme(skinType, popUpColorType, candidateColorType, keyFigureType, this.typeface,
                backgroundImageUri, backgroundVideoUri, keytopTextEnabled, backgroundFitEnabled);
        if (symbolInputView != null) {
            symbolInputView.setSkin(skinType, this.typeface);
        }
    }

    /** The conversion candidate window; put in place by useCandidateView. */
    public CandidateView candidateView = new CandidateView(getContext());
    /** The floating suggestion view's state (its view is inflated from a stub). */
    public final SuggestionState suggestionState = new SuggestionState();
    /** Whether suggestions are shown. */
    public boolean suggestionEnabled = true;
    /** The panels shown in the keyboard's place; made on first use. */
    public ClipboardInputView clipboardInputView;
    public EmoticonInputView emoticonInputView;

    /** The conversion candidate window, in the current skin. */
    public CandidateView getCandidateView() {
        CandidateView.ConversionCandidateWordView wordView = candidateView.getConversionCandidateWordView();
        if (wordView.skinType != skinType || wordView.candidateColorType != candidateColorType
                || wordView.popUpColorType != popUpColorType || wordView.keyFigureType != keyFigureType) {
            candidateView.setSkin(skinType, popUpColorType, candidateColorType, keyFigureType);
        }
        if (wordView.candidateLayoutRenderer.valuePaint.getTypeface() != typeface) {
            wordView.setTypeface(typeface);
        }
        return candidateView;
    }

    /**
     * Puts the conversion candidate window in its place above the keyboard. Its taps go to the
     * callback, and its fold button folds the keyboard away (and back) to show more candidates.
     */
    public void useCandidateView(final CandidateViewListener callback) {
        final CandidateView view = getCandidateView();
        view.listener = callback;
        if (view.getParent() == null) {
            int index = indexOfChild(candidateScroller);
            ViewGroup.LayoutParams params = candidateScroller.getLayoutParams();
            candidateScroller.setVisibility(GONE);
            addView(view, index + 1, new LayoutParams(LayoutParams.MATCH_PARENT, params.height));
        }
        // A tap on the scroll guide goes back to the first page.
        view.getScrollGuideView().setOnClickListener(new CandidateNavigationListener(callback.controller, 4));
        final FoldToggleListener foldToggleListener = new FoldToggleListener(this, callback, keyboardView);
        view.getInputFrameFoldButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View button) {
                // Folding needs the frame's height; before the settings arrive there is none.
                if (viewMargins != null) {
                    foldToggleListener.onClick(button);
                    // The folded keyboard's height goes to the candidates, which show more rows.
                    ViewGroup.LayoutParams keyboardParams = keyboardView.getLayoutParams();
                    boolean folded = keyboardParams != null && keyboardParams.height == 0;
                    int rowHeight = candidateScroller.getLayoutParams().height;
                    setLayoutHeight(folded ? rowHeight + viewMargins.topMargin : rowHeight, view);
                    view.getConversionCandidateWordView().setScrollPosition(0);
                }
            }
        });
    }

    /** Shows the command's conversion candidates in the candidate window (if it is in use). */
    public void renderCandidates(ProtoCommands$Command command) {
        if (candidateView.getParent() == null) {
            return;
        }
        ProtoCommands$Output output = command.getOutput();
        getCandidateView().update(output.hasAllCandidateWords() ? output.getAllCandidateWords() : null);
        suggestionState.setCommand(command);
    }

    /** Closes the popups over the input view: the candidates' touch state and the suggestions. */
    public void closePopups() {
        candidateView.dismiss();
        suggestionState.hide();
    }

    /** Gets the candidate window ready for a candidate's menu: popups closed, window shown. */
    public void prepareCandidateMenu() {
        closePopups();
        if (candidateView.getParent() != null) {
            candidateView.setVisibility(VISIBLE);
        }
    }

    public void setSuggestEnabled(boolean enabled) {
        suggestionEnabled = enabled;
        if (!enabled) {
            suggestionState.hide();
        }
    }

    /** Hides the panels shown in the keyboard's place and shows the keyboard again. */
    public void hideSubInputViews() {
        if (clipboardInputView != null) {
            clipboardInputView.setVisibility(GONE);
        }
        if (emoticonInputView != null) {
            emoticonInputView.setVisibility(GONE);
        }
        if (symbolInputView != null) {
            symbolInputView.setVisibility(GONE);
        }
        keyboardView.setVisibility(VISIBLE);
    }

    /** The clipboard panel (hidden until shown), made on first use in the keyboard's place. */
    public ClipboardInputView getClipboardInputView() {
        if (clipboardInputView == null) {
            clipboardInputView = new ClipboardInputView(getContext(), null);
            clipboardInputView.setVisibility(GONE);
            setUpClipboardInputView(clipboardInputView);
            addView(clipboardInputView, indexOfChild(keyboardView) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight()));
            // Shown, the panel takes the keyboard's place (hideSubInputViews brings the keyboard back).
            clipboardInputView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (clipboardInputView.getVisibility() == VISIBLE
                                    && keyboardView.getVisibility() == VISIBLE) {
                                keyboardView.setVisibility(GONE);
                            }
                        }
                    });
        }
        return clipboardInputView;
    }

    /** Shows the emoticon panel in the keyboard's place, making it on first use. */
    public void showEmoticonInputView() {
        if (emoticonInputView == null) {
            emoticonInputView = new EmoticonInputView(getContext(), null);
            // Added hidden, so that showing it below is a change to visible that wires its buttons.
            emoticonInputView.setVisibility(GONE);
            addView(emoticonInputView, indexOfChild(keyboardView) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight()));
            setUpEmoticonInputView(emoticonInputView);
        }
        if (emoticonInputView.isInflated()) {
            // Each showing opens the last category (or the search's) afresh: the word typed is
            // searched from the start, before the listener hears of the opening.
            if (candidateHolder != null) {
                emoticonInputView.setWord(candidateHolder.service.composingText);
            }
            emoticonInputView.setEditorInfo(candidateHolder == null ? null : candidateHolder.service.getCurrentInputEditorInfo());
            emoticonInputView.setupAdapters();
        }
        if (clipboardInputView != null) {
            clipboardInputView.setVisibility(GONE);
        }
        if (symbolInputView != null) {
            symbolInputView.setVisibility(GONE);
        }
        emoticonInputView.setVisibility(VISIBLE);
        keyboardView.setVisibility(GONE);
    }

    /** The view manager that made this view; the panels get the input method's parts through it. */
    public CandidateHolder candidateHolder;
    /** The remote configuration and the panels' banner (made on first use), for the panels. */
    public final Supplier<FirebaseRemoteConfig> remoteConfigSupplier = FirebaseRemoteConfig::getInstance;
    public final Supplier<AdProviderManager> bannerProviderSupplier = Suppliers.memoize(
            () -> new AdProviderManager(getContext().getApplicationContext(), remoteConfigSupplier,
                    LayoutMode.defaultAdConfig, false));

    /** Whether the user has the premium service (no banners on the panels). */
    private boolean isPremiumUser() {
        return candidateHolder != null && candidateHolder.service.clientPreferences != null
                && candidateHolder.service.clientPreferences.premiumUser;
    }

    /**
     * Gives the new clipboard panel the clipboard database, the remote configuration, the banner,
     * the backspace's key handler, the candidate window's callback (which commits a tapped clip)
     * and a close button that brings the keyboard back; then inflates it.
     */
    public void setUpClipboardInputView(ClipboardInputView view) {
        if (candidateHolder == null) {
            return;
        }
        JapaneseInputMethodService service = candidateHolder.service;
        view.setAppDatabase(service.appDatabaseSupplier);
        view.setRemoteConfig(remoteConfigSupplier);
        view.setBannerProvider(bannerProviderSupplier);
        view.setKeyEventHandler(candidateHolder.keyGestureListener);
        view.visibilityListener = candidateHolder.callback;
        view.closeListener = v -> hideSubInputViews();
        view.setPremiumService(isPremiumUser());
        view.initViews();
        view.setClipboardEnabled(service.sharedPreferences.getBoolean("pref_clipboard_key", false));
    }

    /** Shows the clipboard panel in the keyboard's place, reloaded (the toolbar's and menu's clipboard). */
    public void showClipboardInputView() {
        hideSubInputViews();
        ClipboardInputView view = getClipboardInputView();
        view.setVisibility(VISIBLE);
        view.onViewShown();
        keyboardView.setVisibility(GONE);
    }

    /**
     * Gives the new emoticon panel the remote configuration, the banner, the http client for the
     * shared emoticons, the backspace's key handler, the candidate window's callback (which commits
     * a chosen face), a close button that brings the keyboard back and the skin; then inflates it.
     */
    public void setUpEmoticonInputView(EmoticonInputView view) {
        if (candidateHolder == null) {
            return;
        }
        JapaneseInputMethodService service = candidateHolder.service;
        view.setRemoteConfig(remoteConfigSupplier);
        view.setBannerProvider(bannerProviderSupplier);
        view.setHttpClient(HttpClientFactory.create(service.sharedPreferences));
        view.setKeyEventHandler(candidateHolder.keyGestureListener);
        view.visibilityListener = candidateHolder.callback;
        view.closeClickListener = v -> hideSubInputViews();
        view.setPremiumService(isPremiumUser());
        view.setSkinType(skinType);
        view.initViews();
    }

    /** A panel is as high as the keyboard frame (or the keyboard view, before the settings). */
    private int panelHeight() {
        if (viewMargins != null && viewMargins.topMargin > 0) {
            return viewMargins.topMargin;
        }
        return keyboardView.getHeight() > 0 ? keyboardView.getHeight() : LayoutParams.WRAP_CONTENT;
    }

    /** The symbol palette, in the keyboard's place; made (hidden) on first use. */
    public SymbolInputView symbolInputView;

    /**
     * The symbol palette (hidden until shown), made on first use in the keyboard's place: shown, it
     * hides the keyboard; its close button hides it again.
     */
    public SymbolInputView getSymbolInputView() {
        if (symbolInputView == null) {
            symbolInputView = new SymbolInputView(getContext());
            symbolInputView.setVisibility(GONE);
            symbolInputView.coveredView = keyboardView;
            symbolInputView.closeButtonClickListener = v -> symbolInputView.setVisibility(GONE);
            symbolInputView.setSkin(skinType, typeface);
            addView(symbolInputView, indexOfChild(keyboardView) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, keyboardView.getHeight() > 0
                            ? keyboardView.getHeight() : panelHeight()));
        }
        return symbolInputView;
    }

    /**
     * Adds the stub of the floating suggestion view (a layout whose root is a
     * SuggestionViewProxy.SuggestionView) above the keyboard. It is inflated the first time
     * suggestions are shown; the inflation listener fills it from suggestionState.
     */
    public void addSuggestionViewStub(int layoutResource, ViewEventListener listener) {
        ViewStub stub = new ViewStub(getContext(), layoutResource);
        stub.setOnInflateListener(new ViewStubInflateListener(suggestionState, 1));
        suggestionState.suggestionView = Optional.of(stub);
        suggestionState.listener = listener;
        suggestionState.viewHolder = viewMargins;
        addView(stub, indexOfChild(keyboardView),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the suggestions (when enabled), inflating the suggestion view the first time. */
    public void showSuggestions(org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList suggestions) {
        SuggestionState state = suggestionState;
        state.candidateList = suggestions;
        if (!suggestionEnabled || suggestions == null || suggestions.getCandidatesCount() == 0) {
            state.hide();
            return;
        }
        if (state.suggestionViewProxy.isPresent()) {
            SuggestionViewProxy.SuggestionView view = (SuggestionViewProxy.SuggestionView) state.suggestionViewProxy.get();
            view.setVisibility(VISIBLE);
            view.getSuggestionCandidateView().setScrollPosition(0);
            view.getSuggestionCandidateView().update(suggestions);
        } else if (state.suggestionView.isPresent()) {
            // The height of the inflated view (see ViewStubInflateListener): three rows of candidates.
            if (state.selectedIndex <= 0) {
                state.selectedIndex = candidateScroller.getLayoutParams().height * 3;
            }
            ((ViewStub) state.suggestionView.get()).inflate();
            // The list's text sizes are the candidate window's (18sp, descriptions 10sp).
            android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
            ((SuggestionViewProxy.SuggestionView) state.suggestionViewProxy.get()).update(null,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, metrics) / 0.9f);
        }
    }

    /** The frame to move and resize the keyboard; its view is inflated from a stub over the keyboard. */
    public final ResizeViewStubProxy resizeViewStubProxy = new ResizeViewStubProxy();

    /**
     * Shows the resize frame over the keyboard (the last child, pulled up over the keyboard's
     * height and bottom margin) with a copy of the margins, which a drag changes; the listener gets
     * them on each release.
     */
    public void showResizeView(ViewMargins margins, ViewEventListener listener, boolean fullscreen) {
        ResizeViewStubProxy proxy = resizeViewStubProxy;
        proxy.layoutAdjustment = new ViewMargins(margins);
        proxy.viewEventListener = listener;
        proxy.fullscreenMode = fullscreen;
        int height = margins.topMargin + margins.bottomMargin;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.topMargin = -height;
        if (proxy.resizeView.isPresent()) {
            ResizeViewStubProxy.ResizeView view = proxy.resizeView.get();
            view.setLayoutParams(params);
            view.setFullscreenMode(fullscreen);
            view.setViewEventListener(listener);
            view.setLayoutAdjustment(proxy.layoutAdjustment);
            view.setVisibility(VISIBLE);
            return;
        }
        if (!proxy.viewStub.isPresent()) {
            ViewStub stub = new ViewStub(getContext(), R.layout.resize_view);
            stub.setOnInflateListener(new ViewStubInflateListener(proxy, 3));
            proxy.viewStub = Optional.of(stub);
            addView(stub, params);
        }
        proxy.setVisibility(VISIBLE);
    }
}
