/*
 * Routes each keyboard command code to an action by comparing it, in a fixed order, against key
 * codes held on the shared controller. The order is silent keys, keyboard-mode switches, the menu,
 * input-method-picker and settings keys, then the symbol, emoticon, action and extra keys. Each
 * branch returns when it is done, so if two controller codes were equal the earlier branch wins. A
 * code that matches none of them is sent as an ordinary key through controller.sendKey. Mode
 * switches write the new mode into the controller's keyboard state and rebuild the keyboard from
 * it, and the symbol branch inflates and wires the symbol view the first time it is shown.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ads2.AdProviderManager;
import dialog.MenuDialog;
import ui.drawables.DrawableFactory;
import menu.Launcher;
import ui.MenuItemListener;
import prefs.PreferenceUtil;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.util.c_2;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardBackgroundFactory;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardCommandListener;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

public final class KeyboardCommandDispatcher implements KeyboardCommandListener {
    /**
     * Source of every key code, view, listener and flag this dispatcher reads; the keyboard mode
     * and menu dialog are written back to it.
     */
    public final CandidateHolder controller;

    public KeyboardCommandDispatcher(CandidateHolder controller) {
        this.controller = controller;
    }

    @Override
    public void onCommand(int keyEventType, List candidateWords) {

        // Either silent code only forwards a key event with null key data plus the candidate list;
        // nothing else happens.
        if (keyEventType == controller.silentKeyCode || keyEventType == controller.otherSilentKeyCode) {
            if (controller.viewEventListener != null) {
                controller.viewEventListener.onKeyEvent(null, null, null, candidateWords);
            }
            return;
        }

        // The local names do not follow the modes they pick; the mapping below decides:
        // kanaKeyCode gives KANA, numberToggleKeyCode, otherNumberToggleKeyCode and
        // kanaNumberKeyCode give KANA_NUMBER, alphabetKeyCode gives ALPHABET, and
        // alphabetNumberKeyCode gives ALPHABET_NUMBER.
        final int gotoAlphabetNumber3Event = controller.alphabetNumberKeyCode;
        final int gotoHiraganaEvent = controller.otherNumberToggleKeyCode;
        final int gotoAlphabetNumberEvent = controller.kanaNumberKeyCode;
        final int gotoAlphabetEvent = controller.alphabetKeyCode;
        final int gotoAlphabetNumber2Event = controller.numberToggleKeyCode;
        final int gotoAlphabetNumber1Event = controller.kanaKeyCode;

        if (keyEventType == gotoAlphabetNumber1Event
                || keyEventType == gotoAlphabetNumber2Event
                || keyEventType == gotoAlphabetEvent
                || keyEventType == gotoHiraganaEvent
                || keyEventType == gotoAlphabetNumber3Event
                || keyEventType == gotoAlphabetNumberEvent) {
            KeyboardMode nextMode;
            if (keyEventType == gotoAlphabetNumber1Event) {
                nextMode = KeyboardMode.KANA;
            } else if (keyEventType == gotoAlphabetNumber2Event) {
                nextMode = KeyboardMode.KANA_NUMBER;
            } else if (keyEventType == gotoAlphabetEvent) {
                nextMode = KeyboardMode.ALPHABET;
            } else if (keyEventType == gotoHiraganaEvent) {
                nextMode = KeyboardMode.KANA_NUMBER;
            } else if (keyEventType == gotoAlphabetNumberEvent) {
                nextMode = KeyboardMode.KANA_NUMBER;
            } else if (keyEventType == gotoAlphabetNumber3Event) {
                nextMode = KeyboardMode.ALPHABET_NUMBER;
            } else {
                // Not reached, since the enclosing test already matched one of the six codes.
                nextMode = null;
            }

            // Example: with toggleAlphabetToKana on, pressing numberToggleKeyCode on a TWELVE_KEYS
            // layout in ALPHABET mode with a non-TOGGLE input style goes to KANA rather than
            // KANA_NUMBER; any other layout, mode or style keeps KANA_NUMBER.
            if ((keyEventType == gotoAlphabetNumber2Event || keyEventType == gotoHiraganaEvent)
                    && controller.toggleAlphabetToKana) {
                if (controller.keyboardState.keyboardLayout == KeyboardLayout.TWELVE_KEYS
                        && controller.keyboardState.keyboardMode == KeyboardMode.ALPHABET
                        && controller.keyboardState.inputStyle != InputStyle.TOGGLE) {
                    nextMode = KeyboardMode.KANA;
                }
            }

            // The mode is stored before getSpecification is called on the same state, which then
            // passes the specification to changeKeyboard.
            controller.keyboardState.keyboardMode = (nextMode);

            controller.changeKeyboard(controller.keyboardState.getSpecification(), candidateWords);
            return;
        }

        if (keyEventType == controller.menuDialogKeyCode
                || keyEventType == controller.imePickerKeyCode
                || keyEventType == controller.settingsKeyCode) {
            // All three system keys close popups and report onSystemKey first; this happens even
            // when mozcView is null and the branch below then stops.
            if (controller.mozcView != null) {
                controller.mozcView.closePopups();
            }
            if (controller.viewEventListener != null) {
                controller.viewEventListener.onSystemKey(candidateWords);
            }
            final Launcher launcher = controller.launcher;

            if (keyEventType == controller.menuDialogKeyCode) {
                // Without a view there is no context or window token, so the press is dropped
                // after the message is logged.
                if (controller.mozcView == null) {
                    c_2.g0("mozcView is not initialized.");
                    return;
                }

                boolean isVoiceInputAvailable = controller.voiceInputAllowed && controller.imeSwitcher.isVoiceImeAvailable();
                // A new MenuDialog is built on each press and stored on the controller, replacing
                // the previous one; voice input is offered only when it is allowed and a voice IME
                // is available.
                controller.menuDialog = new MenuDialog(controller.mozcView.getContext(), Optional.fromNullable(launcher), isVoiceInputAvailable);
                IBinder windowToken = controller.mozcView.getWindowToken();
                // A missing window token is only logged; the dialog is still shown below, just
                // without the token attached.
                if (windowToken == null) {
                    c_2.g0("Unknown window token");
                } else if (((Optional) controller.menuDialog.dialog).isPresent()) {
                    DefaultValues.setWindowToken(windowToken, (Dialog) ((Optional) controller.menuDialog.dialog).get());
                }
                MenuDialog toolbarMenuDialog = controller.menuDialog;
                // The listener's onShow runs before show, and both are skipped when the dialog
                // Optional is absent.
                if (((Optional) toolbarMenuDialog.dialog).isPresent()) {
                    ((MenuItemListener) toolbarMenuDialog.listener).onShow((DialogInterface) ((Optional) toolbarMenuDialog.dialog).get());
                    ((AlertDialog) ((Optional) toolbarMenuDialog.dialog).get()).show();
                }
                return;
            }
            if (keyEventType == controller.imePickerKeyCode) {
                if (controller.mozcView == null) {
                    c_2.g0("mozcView is not initialized.");
                    return;
                }
                Context context = controller.mozcView.getContext();
                // A failed picker request is only logged; the key has no other effect.
                if (!DefaultValues.requestShowInputMethodPicker(context)) {
                    c_2.m("Failed to send message to launch the input method picker dialog.");
                }
                return;
            }
            if (keyEventType == controller.settingsKeyCode) {
                if (controller.mozcView == null) {
                    c_2.g0("mozcView is not initialized.");
                    return;
                }
                Context context = controller.mozcView.getContext();
                ((SettingsLauncher) launcher).launch(context);
                return;
            }
            return;
        }

        // Dispatch special function.
        if (keyEventType == controller.symbolKeyCode) {
            if (controller.viewEventListener != null) {
                controller.viewEventListener.prepareSymbolInput();
            }
            if (controller.mozcView != null) {
                controller.mozcView.closePopups();
                controller.mozcView.hideSubInputViews();
                SymbolInputView symbolInputView = controller.mozcView.getSymbolInputView();
                if (symbolInputView.getVisibility() != View.VISIBLE) {
                    // Having any child view is taken to mean the layout was already inflated.
                    boolean inflated = symbolInputView.getChildCount() > 0;
                    SharedPreferences sharedPreferences = symbolInputView.sharedPreferences;
                    DeleteKeyTouchListener deleteKeyListener = symbolInputView.deleteKeyListener;
                    // Inflates the symbol view on first use.
                    if (!inflated) {
                        LayoutInflater.from(symbolInputView.getContext())
                                .inflate(R.layout.symbol_view, symbolInputView);
                        // The banner view is attached only when an ad loader supplier was set.
                        Supplier bannerAdLoaderSupplier = symbolInputView.bannerAdLoaderSupplier;
                        if (bannerAdLoaderSupplier != null) {
                            ((AdProviderManager) bannerAdLoaderSupplier.get())
                                    .attachView((BannerProvider$BannerView) symbolInputView.findViewById(R.id.ad_layout));
                        }
                        int functionKeyTextColor = symbolInputView.skin.functionKeyTextColor;
                        // The selected and unselected states map to the same function-key color,
                        // so the icon tint does not change with selection.
                        ColorStateList tintList = new ColorStateList(
                                new int[][]{{android.R.attr.state_selected}, {-android.R.attr.state_selected}},
                                new int[]{functionKeyTextColor, functionKeyTextColor});
                        float density = symbolInputView.getResources().getDisplayMetrics().density;
                        // Every category must have a button in the layout, or an
                        // IllegalStateException is thrown. When emoji are unavailable, the EMOJI
                        // button is hidden and gets no tint, background or click listener.
                        for (SymbolMajorCategory category : SymbolMajorCategory.values()) {
                            AppCompatImageButton button =
                                    (AppCompatImageButton) symbolInputView.findViewById(category.buttonResourceId);
                            if (button == null) {
                                throw new IllegalStateException("The view corresponding to "
                                        + category.name() + " is not found.");
                            }
                            if (category == SymbolMajorCategory.EMOJI && !symbolInputView.emojiSupport.available) {
                                button.setVisibility(View.GONE);
                            } else {
                                button.setImageTintList(tintList);
                                button.setBackground(KeyboardBackgroundFactory.createCategoryButtonBackground(
                                        symbolInputView.skin, density));
                                button.setOnClickListener(new SymbolCategoryClickListener(symbolInputView, category));
                            }
                        }
                        ImageView closeButton = (ImageView) symbolInputView.findViewById(R.id.symbol_view_close_button);
                        View.OnClickListener closeButtonClickListener = symbolInputView.closeButtonClickListener;
                        // Without a close listener, the close button is styled but does nothing on
                        // click.
                        if (closeButtonClickListener != null) {
                            closeButton.setOnClickListener(closeButtonClickListener);
                        }
                        closeButton.setBackground(KeyboardBackgroundFactory.createFunctionButtonBackground(
                                symbolInputView.skin, symbolInputView.getResources().getDisplayMetrics().density));
                        DrawableFactory drawableFactory = symbolInputView.drawableFactory;
                        Optional closeIcon = drawableFactory.getDrawable(R.raw.hardware__function__close);
                        if (closeIcon.isPresent()) {
                            closeButton.setImageDrawable((Drawable) closeIcon.get());
                        }
                        closeButton.setPadding(2, 2, 2, 2);
                        ImageView deleteButton = (ImageView) symbolInputView.findViewById(R.id.symbol_view_delete_button);
                        deleteButton.setOnTouchListener(deleteKeyListener);
                        deleteButton.setBackground(KeyboardBackgroundFactory.createFunctionButtonBackground(
                                symbolInputView.skin, symbolInputView.getResources().getDisplayMetrics().density));
                        Optional deleteIcon = drawableFactory.getDrawable(R.raw.twelvekeys__function__delete__icon);
                        if (deleteIcon.isPresent()) {
                            deleteButton.setImageDrawable((Drawable) deleteIcon.get());
                        }
                        deleteButton.setPadding(0, 0, 0, 0);
                        SymbolMajorCategory defaultCategory = PreferenceUtil.defaultSymbolMajorCategory;
                        // On first use the category is restored and the delete listener reset
                        // before updateViews builds the content; the same restore and reset are
                        // repeated below for every showing.
                        symbolInputView.setMajorCategory((SymbolMajorCategory) PreferenceUtil.getEnum(sharedPreferences,
                                "internal_last_symbol_major_category_key", SymbolMajorCategory.class,
                                defaultCategory, defaultCategory));
                        deleteKeyListener.reset();
                        symbolInputView.updateViews();
                    }
                    // Each time the view goes from hidden to visible, the last-used category is
                    // read from preferences under the internal key, falling back to the default
                    // category. The delete listener is reset before the view becomes visible.
                    SymbolMajorCategory defaultCategory = PreferenceUtil.defaultSymbolMajorCategory;
                    symbolInputView.setMajorCategory((SymbolMajorCategory) PreferenceUtil.getEnum(sharedPreferences,
                            "internal_last_symbol_major_category_key", SymbolMajorCategory.class,
                            defaultCategory, defaultCategory));
                    deleteKeyListener.reset();
                    symbolInputView.setVisibility(View.VISIBLE);
                }
                // This notification is sent even when the symbol view was already visible, but
                // only when mozcView exists.
                if (controller.viewEventListener != null) {
                    controller.viewEventListener.onShowSymbolInputView(candidateWords);
                }
            }
            return;
        }

        if (keyEventType == controller.emoticonKeyCode) {
            if (controller.mozcView != null) {
                controller.mozcView.closePopups();
                // The emoticon key only acts when mozcView exists, and candidates are reported
                // after the emoticon view is shown.
                controller.mozcView.showEmoticonInputView();
                if (controller.viewEventListener != null) {
                    controller.viewEventListener.showCandidates(candidateWords);
                }
            }
            return;
        }

        if (keyEventType == controller.actionKeyCode) {
            if (controller.viewEventListener != null) {
                controller.viewEventListener.onActionKey(candidateWords);
            }
            return;
        }

        if (keyEventType == controller.extraKeyCode) {
            // When the extra key is disabled, extraKeyFallbackCode is sent as an ordinary key
            // instead.
            if (controller.extraKeyEnabled) {
                if (controller.mozcView != null) {
                    controller.mozcView.closePopups();
                    if (controller.viewEventListener != null) {
                        controller.viewEventListener.onExtraKey(candidateWords);
                    }
                }
            } else {
                controller.sendKey(controller.extraKeyFallbackCode, candidateWords);
            }
            return;
        }

        // Any code not matched above, such as a character key, goes straight to sendKey with the
        // candidate list.
        controller.sendKey(keyEventType, candidateWords);
    }
}
